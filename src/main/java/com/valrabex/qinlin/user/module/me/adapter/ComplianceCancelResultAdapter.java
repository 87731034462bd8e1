/*
 * Draws a vertical progress timeline of cancellation steps, one row per step. Each row's connector
 * lines, dot and name color depend on where it sits relative to the last row. setState supplies
 * the overall result code, and only the last row's name turns red when that code is ADMIN_FAIL or
 * HGB_FAIL.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.ComplianceCancelResultVo;

public class ComplianceCancelResultAdapter extends BaseQuickAdapter<ComplianceCancelResultVo.ListBean, BaseRecyclerHolder> {
    private String state = "";

    public ComplianceCancelResultAdapter() {
        super(R.layout.adapter_compliance_cancel_result);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ComplianceCancelResultVo.ListBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // This is the index of the last row, not the count. With 3 rows (value 2), row 0 hides its
        // top line and row 1 gets the shaded bottom line. Row 2 hides its bottom line and takes
        // the shaded top line and the highlighted dot.
        int itemCount = getItemCount() - 1;
        helper.setGone(R.id.v_accr_top_line, layoutPosition > 0)
                .setGone(R.id.v_accr_bottom_line, layoutPosition < itemCount)
                .setText(R.id.tv_accr_name, item.name)
                .setText(R.id.tv_accr_hint, item.hint)
                .setGone(R.id.tv_accr_hint, !TextUtils.isEmpty(item.hint))
                .setBackgroundRes(R.id.v_accr_top_line, layoutPosition == itemCount ? R.drawable.shape_compliance_shade_line : R.color.complianceGray)
                .setBackgroundRes(R.id.v_accr_bottom_line, layoutPosition == itemCount - 1 ? R.drawable.shape_compliance_shade_line : R.color.complianceGray)
                .setBackgroundRes(R.id.v_accr_circle, layoutPosition == itemCount ? R.drawable.shape_compliance_circle : R.drawable.shape_circle_b2);
        boolean isFail = state.equals("ADMIN_FAIL") || state.equals("HGB_FAIL");
        // Earlier rows use textLesser, and the last row uses textMain unless the state is a
        // failure.
        helper.setTextColor(R.id.tv_accr_name, ContextCompat.getColor(mContext, layoutPosition == itemCount ? (isFail ? R.color.oaoTextGoodsRed : R.color.textMain) : R.color.textLesser));
    }

    /**
     * Does not redraw, so set the state before binding or refresh afterwards; a null state throws
     * in convert.
     */
    public void setState(String state) {
        this.state = state;
    }
}
