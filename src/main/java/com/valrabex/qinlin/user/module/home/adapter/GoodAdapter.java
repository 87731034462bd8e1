/*
 * Binds GoodListVo.ListBean products into adapter_b2c_goods cards with price, VIP price, service
 * value and a cart button. The cart button's look, enabled state and visibility depend on stock,
 * status, FacePay and the adapter's hideCart flag.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class GoodAdapter extends BaseQuickAdapter<GoodListVo.ListBean, BaseRecyclerHolder> {

    public GoodAdapter() {
        super(R.layout.adapter_b2c_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GoodListVo.ListBean item) {

        // Lets the adapter's child-click listener receive cart button taps.
        helper.addOnClickListener(R.id.iv_vec_add);


        helper.setImageManager(mContext, R.id.iv_vec_img, item.img, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_vec_name, item.name);
        // salePrice is a numeric string parsed here, so "12.5" shows as ¥12.50; a value that does
        // not parse throws.
        helper.setText(R.id.tv_vec_price, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.parseDouble(item.salePrice)), 17, 11));
        // vipSalePrice is formatted directly, unlike salePrice and q, which are parsed first.
        helper.setText(R.id.tv_vip_price, String.format("¥%1$.2f", item.vipSalePrice));
        helper.setText(R.id.tv_vec_q, CommonTools.setTextSize(String.format("服务价值%s", String.format("¥%1$.2f", Double.parseDouble(item.q))), 9, 6, 4, 5));
        helper.setGone(R.id.tv_vec_q, WrapperApplication.getIsShopkeeper());
        // An item is down when its status is DOWN or its stock is exactly 0; the cart button then
        // shows the disabled icon and ignores taps.
        boolean isDown = "DOWN".equals(item.po_status) || item.stockQty == 0;
        helper.setImageResource(R.id.iv_vec_add, isDown ? R.mipmap.btn_shopping_disable : R.mipmap.btn_shopping);
        helper.getView(R.id.iv_vec_add).setEnabled(!isDown);
        // setGone runs first, and the FacePay check below overrides it, so FacePay items are
        // always INVISIBLE and keep their space even when hideCart is true.
        helper.setGone(R.id.iv_vec_add,!hideCart);
        if ("FacePay".equals(item.specialGoods)){
            helper.getView(R.id.iv_vec_add).setVisibility(View.INVISIBLE);
        }else if (!hideCart) {
            helper.getView(R.id.iv_vec_add).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read on each bind; rows already shown change only after the list is redrawn.
     */
    private boolean hideCart;

    public void setHideCart(boolean hideCart) {
        this.hideCart = hideCart;
    }
}
