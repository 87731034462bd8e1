/*
 * Binds one coupon per row into the cash-coupon layout: price, expiry, name, rules text and the
 * state of the use and share buttons. The status string picks the enabled look and the badge icon,
 * and the effective flag picks the look of the use button. The type passed to the constructor
 * switches the row into a mode where type 3 shows who claimed the coupon and hides the use and
 * details controls. The item's rule text expands in place when its details toggle is tapped.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.wrapper.utils.UIUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponVo, BaseRecyclerHolder> {

    /**
     * Layout mode fixed at construction; 3 shows the claimant's mobile and the shared badge and
     * hides the use button and the details toggle.
     */
    private int type;

    public CouponAdapter(int type) {
        super(R.layout.coupon_item_cash);
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CouponVo item) {
        // Registers both buttons as child views so taps reach the adapter's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.tv_immediate_use)
                .addOnClickListener(R.id.tv_share_btn);
        boolean show = "YES".equals(item.canShare);
        // A null or empty status is treated as OVERDUE, so such a coupon renders expired with the
        // overdue badge.
        String status = TextUtils.isEmpty(item.status) ? "OVERDUE" : item.status;

        // Whole amounts drop their decimals: 10.0 casts to 10, equals 10.0, and shows as "10";
        // 10.5 fails the test and keeps "10.5".
        if ((int) item.deductionAmount == item.deductionAmount) {
            helper.setText(R.id.tv_price, CommonTools.setPriceIntegerAndRmb(String.valueOf((int) item.deductionAmount), 32, 16));
        } else {
            helper.setText(R.id.tv_price, CommonTools.setPriceSizeAndRmb(String.valueOf(item.deductionAmount), 32, 16));
        }
        // The failure badge shows for every status but UNUSED; the claimant line and the shared
        // badge show only in type 3.
        helper.setText(R.id.tv_validity_date, String.format("%s到期", item.validityEndTime))
                .setText(R.id.tv_cash_desc, item.typeName == null || item.typeName.isEmpty() ? "满减券" : item.typeName)
                .setGone(R.id.iv_failure_state, !"UNUSED".equals(status))
                .setGone(R.id.tv_share_user, type == 3)
                .setText(R.id.tv_share_user, String.format("领券人：%s", item.mobile))
                .setGone(R.id.iv_share_used, type == 3)
                .setText(R.id.tv_cash_businessCode, item.businessRemark);

        TextView immediateUseView = helper.getView(R.id.tv_immediate_use);
        // The use button shows only for an UNUSED coupon outside type 3; the effective check below
        // still styles it when hidden.
        immediateUseView.setVisibility("UNUSED".equals(status) && type != 3 ? View.VISIBLE : View.GONE);
        // Both branches set every property, because rows are recycled and a view last bound to a
        // not-yet-effective coupon would otherwise stay grey and disabled.
        if (item.effective == 0) {
            immediateUseView.setEnabled(false);
            immediateUseView.setText("未生效");
            immediateUseView.setTextColor(UIUtils.getColor(R.color.baseTextGray3));
            immediateUseView.setBackgroundResource(R.drawable.shape_60gray_line_17r);
            helper.getConvertView().setAlpha(0.8f);
        } else {
            immediateUseView.setEnabled(true);
            immediateUseView.setText("去使用");
            immediateUseView.setTextColor(UIUtils.getColor(R.color.white));
            immediateUseView.setBackgroundResource(R.drawable.coupon_button_red_shape);
            helper.getConvertView().setAlpha(1f);
        }

        TextView viewDetails = helper.getView(R.id.tv_view_details);
        viewDetails.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        TextView tvRule = helper.getView(R.id.tv_rule);
        tvRule.setText(item.explains);
        // After the visibility change, isShown reports the new state, so the arrow points up when
        // the rule text has just been expanded.
        viewDetails.setOnClickListener(view -> {
            tvRule.setVisibility(tvRule.isShown() ? View.GONE : View.VISIBLE);
            viewDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, tvRule.isShown() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
        });
        // statuses other than USED and OVERDUE are shown as usable
        switch (status) {
            default:
            case "UNUSED":
                //未使用
                helper.setEnable(R.id.iv_cash_bg, true);
                helper.setEnable(R.id.tv_price, true);
                helper.setEnable(R.id.tv_cash_desc, true);
                helper.setEnable(R.id.tv_cash_businessCode, true);
                helper.setEnable(R.id.tv_rule, true);
                helper.setEnable(R.id.clContent, true);
                helper.setGone(R.id.tv_share_btn, show);
                break;
            // Expired and used coupons disable every text and background view and never offer
            // sharing; only the badge image differs.
            case "OVERDUE":
                //失效
                helper.setEnable(R.id.iv_cash_bg, false);
                helper.setEnable(R.id.tv_price, false);
                helper.setEnable(R.id.tv_cash_desc, false);
                helper.setEnable(R.id.tv_cash_businessCode, false);
                helper.setEnable(R.id.tv_rule, false);
                helper.setEnable(R.id.clContent, false);
                helper.setGone(R.id.tv_share_btn, false);
                helper.setImageResource(R.id.iv_failure_state, R.mipmap.icon_coupon_overdue);
                break;
            case "USED":
                //已使用
                helper.setEnable(R.id.iv_cash_bg, false);
                helper.setEnable(R.id.tv_price, false);
                helper.setEnable(R.id.tv_cash_desc, false);
                helper.setEnable(R.id.tv_cash_businessCode, false);
                helper.setEnable(R.id.tv_rule, false);
                helper.setEnable(R.id.clContent, false);
                helper.setGone(R.id.tv_share_btn, false);
                helper.setImageResource(R.id.iv_failure_state, R.mipmap.icon_coupon_used);
                break;
        }
        TextView nameView = helper.getView(R.id.tv_name);
        // A coupon whose rules allow stacking gets an inline overlay icon before its name; null
        // rules fall back to the plain name.
        if (item.applyRules != null && "YES".equals(item.applyRules.getCanOverlay())) {
            nameView.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_overlay_coupon, item.name));
        } else {
            nameView.setText(item.name);
        }
        nameView.setTextColor(UIUtils.getColor("UNUSED".equals(status) ? R.color.baseTextTitleGray1 : R.color.baseLine2));
        // In type 3 a shareable coupon's name is greyed even when unused, overriding the colour
        // set just above.
        if (show && type == 3) {
            nameView.setTextColor(UIUtils.getColor(R.color.baseLine2));
        }
    }
}
