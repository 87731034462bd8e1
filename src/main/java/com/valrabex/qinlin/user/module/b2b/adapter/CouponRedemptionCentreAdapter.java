/*
 * Binds coupon cards. Each card shows the amount, type, business remark and validity text, a name
 * with a share or overlay icon, and a claim/use button. The button is registered as a child click.
 * The card also has a rule text that expands and collapses locally. Because rows are recycled,
 * each bind resets every view it touches: the button state and the collapsed rule.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.wrapper.utils.UIUtils;

public class CouponRedemptionCentreAdapter extends BaseQuickAdapter<CouponVo, BaseViewHolder> {
    public CouponRedemptionCentreAdapter() {
        super(R.layout.item_cash);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponVo item) {
        helper.addOnClickListener(R.id.tv_immediate_use);
        // A whole amount is shown without decimals: 5.0 becomes "5" through the integer formatter,
        // while 5.5 keeps "5.5".
        if ((int) item.deductionAmount == item.deductionAmount) {
            helper.setText(R.id.tv_price, CommonTools.setPriceIntegerAndRmb(String.valueOf((int) item.deductionAmount), 36, 16));
        } else {
            helper.setText(R.id.tv_price, CommonTools.setPriceSizeAndRmb(String.valueOf(item.deductionAmount), 36, 16));
        }
        helper.setGone(R.id.tv_share_user, false)
                .setText(R.id.tv_cash_desc, item.typeName)
                .setText(R.id.tv_cash_businessCode, item.businessRemark)

                .setText(R.id.tv_validity_date, "FIXED_TIME".equals(item.validityType) ? String.format("%s到期", item.validityEndTime) : item.validityRemark);

        TextView tvName = helper.getView(R.id.tv_name);
        if ("YES".equals(item.canShare)){
            tvName.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_coupon_share, item.name));
        }else{
            tvName.setText(item.name);
        }
        // This runs after the share check and replaces its text. A coupon that is both shareable
        // and stackable shows only the overlay icon.
        if ("YES".equals(item.applyRules.getCanOverlay())) {
            tvName.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_overlay_coupon, item.name));
        }
        TextView tvImmediateUse = helper.getView(R.id.tv_immediate_use);
        // The button is disabled and greyed as "已领取" only when the user has received it and
        // isHaveCoupon is false. Otherwise it stays enabled, labelled use or claim by
        // isHaveCoupon.
        if (item.userReceiveNum > 0 && !item.isHaveCoupon) {
            tvImmediateUse.setEnabled(false);
            tvImmediateUse.setText("已领取");
            tvImmediateUse.setBackgroundResource(R.drawable.shape_60gray_line_17r);
            tvImmediateUse.setTextColor(UIUtils.getColor(R.color.textLesser));
        } else {
            tvImmediateUse.setEnabled(true);
            tvImmediateUse.setText(item.isHaveCoupon ? "立即使用" : "立即领取");
            tvImmediateUse.setBackgroundResource(R.drawable.shape_f10f3b_15r);
            tvImmediateUse.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
        }

        TextView tvViewDetails = helper.getView(R.id.tv_view_details);
        TextView tvRule = helper.getView(R.id.tv_rule);
        tvRule.setText(item.explains);
        // The rule is collapsed on every bind so a recycled card never opens expanded.
        tvRule.setVisibility(View.GONE);
        tvViewDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.oao_arrow_down, 0);
        tvViewDetails.setOnClickListener(v -> {
            // The arrow is chosen after the toggle, so isShown already reflects the new
            // visibility. That check also depends on the card being attached and its ancestors
            // visible.
            tvRule.setVisibility(tvRule.isShown() ? View.GONE : View.VISIBLE);
            tvViewDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, tvRule.isShown() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
        });
    }
}
