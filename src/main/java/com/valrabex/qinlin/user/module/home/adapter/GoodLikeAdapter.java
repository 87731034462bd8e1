/*
 * Binds GoodListVo.ListBean products into the same adapter_b2c_goods card as GoodAdapter, for a
 * list with no hideCart switch. Each bind sets the cart button's visibility, icon and enabled
 * state from the item alone, so recycled holders never keep a state from an earlier item.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class GoodLikeAdapter extends BaseQuickAdapter<GoodListVo.ListBean, BaseRecyclerHolder> {

    public GoodLikeAdapter() {
        super(R.layout.adapter_b2c_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GoodListVo.ListBean item) {
        // Lets the adapter's child-click listener receive cart button taps.
        helper.addOnClickListener(R.id.iv_vec_add);
        helper.setImageManager(mContext, R.id.iv_vec_img, item.img, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_vec_name, item.name);
        // salePrice and q are numeric strings parsed before formatting; for example "8" shows as
        // ¥8.00.
        helper.setText(R.id.tv_vec_price, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.parseDouble(item.salePrice)), 17, 11));
        // The VIP price is read from vipSalesPrice and formatted without parsing.
        helper.setText(R.id.tv_vip_price, String.format("¥%1$.2f", item.vipSalesPrice));
        helper.setText(R.id.tv_vec_q, CommonTools.setTextSize(String.format("服务价值%s", String.format("¥%1$.2f", Double.parseDouble(item.q))), 9, 6, 4, 5));
        // The service-value line shows only for shopkeepers.
        helper.setGone(R.id.tv_vec_q, WrapperApplication.getIsShopkeeper());

        // FacePay items keep the button's space but hide it; every other item sets it back to
        // VISIBLE, which a recycled holder needs.
        if (!TextUtils.isEmpty(item.specialGoods) && "FacePay".equals(item.specialGoods)){
            helper.getView(R.id.iv_vec_add).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.iv_vec_add).setVisibility(View.VISIBLE);
        }

        // Down means status DOWN or stock exactly 0; the button stays visible but shows the
        // disabled icon and is not enabled.
        boolean isDown = "DOWN".equals(item.po_status) || item.stockQty == 0;
        helper.setImageResource(R.id.iv_vec_add, isDown ? R.mipmap.btn_shopping_disable : R.mipmap.btn_shopping);
        helper.getView(R.id.iv_vec_add).setEnabled(!isDown);
    }

}
