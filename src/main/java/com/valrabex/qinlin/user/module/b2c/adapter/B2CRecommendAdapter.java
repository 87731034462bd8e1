/*
 * Binds recommended goods into the same card layout used for channel products, formatting the
 * sale, VIP and service-value prices to two decimals. The add button is registered for child
 * clicks. It is hidden for FacePay items and greyed out and disabled when the item is off shelf or
 * out of stock.
 */
package com.valrabex.qinlin.user.module.b2c.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class B2CRecommendAdapter extends BaseQuickAdapter<GoodListVo.ListBean, BaseRecyclerHolder> {
    public B2CRecommendAdapter() {
        super(R.layout.adapter_b2c_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GoodListVo.ListBean item) {
        helper.addOnClickListener(R.id.iv_vec_add);
        helper.setImageManager(mContext, R.id.iv_vec_img, item.img, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_vec_name, item.name);
        // Example: salePrice "8" is parsed and shown as "¥8.00"; a null or non-numeric string
        // throws.
        helper.setText(R.id.tv_vec_price, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.parseDouble(item.salePrice)), 17, 11));
        helper.setText(R.id.tv_vip_price,String.format("¥%1$.2f",Double.valueOf(item.vipSalePrice)));
        helper.setText(R.id.tv_vec_q, CommonTools.setTextSize(String.format("服务价值%s", String.format("¥%1$.2f", Double.parseDouble(item.q))), 9, 6, 4, 5));
        // The service-value line is shown only when the current user is a shopkeeper.
        helper.setGone(R.id.tv_vec_q,WrapperApplication.getIsShopkeeper());

        if (!TextUtils.isEmpty(item.specialGoods) && "FacePay".equals(item.specialGoods)){
            helper.getView(R.id.iv_vec_add).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.iv_vec_add).setVisibility(View.VISIBLE);
        }
        boolean goodsOver = false; //商品状态
        // Status "DOWN" or a stock quantity of exactly 0 marks the item unavailable; other
        // quantities count as in stock.
        if ("DOWN".equals(item.po_status) || item.stockQty == 0) {
            goodsOver = true;
        }
        helper.setImageResource(R.id.iv_vec_add, goodsOver ? R.mipmap.btn_shopping_disable : R.mipmap.btn_shopping);
        // Disabling the view stops it from receiving clicks, so the child-click handler is not
        // reached for unavailable items.
        helper.getView(R.id.iv_vec_add).setEnabled(!goodsOver);
    }

}
