/*
 * Binds one shop card per list entry with BaseQuickAdapter: logo, name, address, monthly sales,
 * cart count, open or closed badge and service-type tags. The bottom strip shows one of two
 * things. If the shop has products, it holds up to four product tiles with prices, padded with
 * blank tiles to a fixed four-slot row. If it has none, it shows the shop's text labels in a flow
 * layout through ShopLabelAdapter.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.ShopListVo;
import com.valrabex.qinlin.user.oao.view.FlowLayoutManager;
import com.valrabex.qinlin.user.utils.UrlUtils;

import me.winds.widget.autolayout.utils.AutoUtils;

public class ShopNewAdapter extends BaseQuickAdapter<ShopListVo.ListBean, BaseRecyclerHolder> {

    public ShopNewAdapter() {
        super(R.layout.oao_home_shop_item);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ShopListVo.ListBean item) {
        // Only the exact string "OPEN" counts as open; any other value, including null, shows the
        // closed badge.
        boolean isOpen = "OPEN".equals(item.openStatus);
        helper.setImageManager(mContext, R.id.shop_image, UrlUtils.handleImageUrl(item.logUrl), R.drawable.ic_placeholder_1);
        helper.setText(R.id.shop_name, item.name).setText(R.id.shop_address, item.address);
        helper.setText(R.id.tv_ohsi_monthly_sales, "月销" + item.order);
        helper.setText(R.id.tv_ohsi_dot, item.cartNum + "");
        // setGone shows a view when the flag is true and hides it otherwise, so the cart dot
        // appears only for a positive count and monthly sales appear only when there are orders.
        helper.setGone(R.id.tv_ohsi_dot, item.cartNum > 0);
        helper.setGone(R.id.tv_ohsi_monthly_sales, item.order > 0);
        helper.setGone(R.id.tv_ohsi_open, isOpen);
        helper.setGone(R.id.tv_ohsi_close, !isOpen);
        //服务类型
        boolean isType1 = false;
        boolean isType2 = false;
        if (item.serviceType != null) {
            for (ShopListVo.ListBean.ServiceTypeBean x : item.serviceType) {
                if (TextUtils.equals("PICK_UP_AT_UP_STORE", x.key)) {
                    helper.setText(R.id.tv_ohsi_service_type1, x.value);
                    isType1 = true;
                }
                if (TextUtils.equals("MERCHANT_DISTRIBUTION", x.key)) {
                    helper.setText(R.id.tv_ohsi_service_type2, x.value);
                    isType2 = true;
                }
            }
        }
        helper.setGone(R.id.tv_ohsi_service_type1, isType1).setGone(R.id.tv_ohsi_service_type2, isType2);
        //商品
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        LinearLayout ll_hsi_goods = helper.getView(R.id.ll_hsi_goods);
        // Clearing first is needed because holders are reused; without it, each bind would append
        // four more tiles after the previous ones.
        ll_hsi_goods.removeAllViews();
        if (item.productList != null && item.productList.size() > 0) {
            mRecyclerView.setVisibility(View.GONE);
            // Products past the fourth are dropped, and a spacer follows every tile except the one
            // in the fourth slot.
            for (int i = 0; i < item.productList.size() && i < 4; i++) {
                View view_goods = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list_goods, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view_goods.setLayoutParams(layoutParams);
                helper.setImageManager(mContext, (ImageView) view_goods.findViewById(R.id.iv_slg_img), UrlUtils.handleImageUrl(item.productList.get(i).imageUrl, 150), R.drawable.ic_placeholder_1);
                ((TextView) view_goods.findViewById(R.id.tv_slg_price)).setText("¥" + item.productList.get(i).price);
                ll_hsi_goods.addView(view_goods);
                if (i != 3) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(14), LinearLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams2);
                    ll_hsi_goods.addView(view);
                }
            }
            // Pads the row to four slots with empty tiles. With two products, the first loop adds
            // two tiles and two spacers; this loop then runs twice, and the spacer test size + i
            // gives 2 (spacer) and then 3 (none), so the row ends with four tiles and three
            // spacers. With four or more products the count is zero or negative and nothing is
            // added.
            for (int i = 0; i < 4 - item.productList.size(); i++) {
                View view_goods = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list_goods, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view_goods.setLayoutParams(layoutParams);
                ll_hsi_goods.addView(view_goods);
                if (item.productList.size() + i != 3) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(14), LinearLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams2);
                    ll_hsi_goods.addView(view);
                }
            }
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A new ShopLabelAdapter is built on each bind over the item's label list, and it
            // hides empty label strings.
            ShopLabelAdapter shopLabelAdapter = new ShopLabelAdapter(mContext, item.lable);
            mRecyclerView.setLayoutManager(new FlowLayoutManager(mContext, true));
            mRecyclerView.setAdapter(shopLabelAdapter);
            // A null listener leaves the label rows unclickable.
            shopLabelAdapter.setClickListener(null);
        }

    }
}
