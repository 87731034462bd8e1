/*
 * Binds coupon rows on the confirm-order screen. One adapter-wide type switches all rows between
 * usable and unusable styling. The checkbox image depends on businessCode, and its checked state
 * comes from bestCheckd for overlay coupons or from isSelected for the others. Each row can expand
 * its rule text in place.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;

public class ConfirmOrderCouponAdapter extends BaseQuickAdapter<ConfirmOrderCouponVo.ListBean, BaseViewHolder> {
    /**
     * This applies to every row at once. setType does not refresh the list, so rows update only on
     * the next bind.
     */
    private int type = 0;//0可用 1不可用
    /**
     * This defaults to "B2C", and the constructor that takes a business code overrides it.
     */
    private String businessCode = "B2C";

    public ConfirmOrderCouponAdapter() {
        super(R.layout.adapter_confirm_order_coupon);
    }

    public ConfirmOrderCouponAdapter(String businessCode) {
        super(R.layout.adapter_confirm_order_coupon);
        this.businessCode = businessCode;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmOrderCouponVo.ListBean bean) {
        // Only a canOverlay value of exactly "YES" counts as an overlay coupon. That decides both
        // which selection field drives the checkbox and whether the overlay icon is drawn before
        // the name.
        boolean isOldOverlay = "YES".equals(bean.canOverlay);
        holder.addOnClickListener(R.id.iv_acoc_checkbox);
        holder.setImageResource(R.id.iv_cash_bg, type == 0 ? R.mipmap.discount_coupon_new : R.mipmap.discount_coupon_cannot_use);
        //B2B转售优惠券样式
        holder.setText(R.id.tv_cash_b2b, bean.businessRemark).setImageResource(R.id.iv_acoc_checkbox, "B2B".equals(businessCode) ? R.drawable.selector_b2b_pitch : R.drawable.selector_style_checkbox_red)
                .setGone(R.id.iv_acoc_checkbox, type == 0).getView(R.id.iv_acoc_checkbox).setSelected(isOldOverlay ? bean.bestCheckd : bean.isSelected);
        //叠加优惠券标识
        TextView tvTitle = (TextView) holder.getView(R.id.tv_name);
        tvTitle.setText(bean.name);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(isOldOverlay ? R.mipmap.icon_overlay_coupon : 0, 0, 0, 0);
        //价格
        holder.setText(R.id.tv_price, bean.deductionAmount);
        //标题
        holder.setText(R.id.tv_cash_desc, bean.typeName).setText(R.id.tv_validity_date, bean.validityEndTime + "到期");
        //规则
        TextView tvRule = (TextView) holder.getView(R.id.tv_rule);
        tvRule.setText(bean.explains);

        TextView tvViewDetail = (TextView) holder.getView(R.id.tv_view_details);
        // isShown is read after setVisibility, so the arrow reflects the new state: up when the
        // rule was just expanded, down when collapsed.
        tvViewDetail.setOnClickListener(v -> {
            tvRule.setVisibility(tvRule.isShown() ? View.GONE : View.VISIBLE);
            tvViewDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, tvRule.isShown() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
        });

    }

    public void setType(int type) {
        this.type = type;
    }
}
