/*
 * Binds order coupon choices to rows showing promo value, name and expiry text. A selected coupon
 * is highlighted on the row and both texts.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderVo;

/**
 * 描述：选择优惠券
 */
public class CouponItemAdapter extends BaseQuickAdapter<ConfirmOrderVo.CouponBean, BaseRecyclerHolder> {
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_CASH = 2;

    public CouponItemAdapter() {
        super(R.layout.item_order_coupon);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, ConfirmOrderVo.CouponBean data) {
        holder.setText(R.id.tv_num, data.promo).setText(R.id.tv_name, data.name);
        // Whenever "有效期" appears anywhere in the text, its first four characters are cut off.
        holder.setText(R.id.tv_time, data.showVoucherExpiration.contains("有效期") ?
                data.showVoucherExpiration.substring(4) : data.showVoucherExpiration);
        // The selected state is set on the row and both texts so their selectors change together.
        holder.getView(R.id.parent).setSelected(data.select);
        holder.getView(R.id.tv_num).setSelected(data.select);
        holder.getView(R.id.tv_name).setSelected(data.select);
    }
}
