/*
 * Draws refund progress as a vertical timeline with one step per row, where the last row is the
 * highlighted current step. Earlier steps use the grey colour, and the connector lines are hidden
 * at the two ends so the timeline starts and stops at a circle.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.MerchantsRefundProgressVo;

public class MerchantsRefundProgressAdapter extends BaseQuickAdapter<MerchantsRefundProgressVo, BaseRecyclerHolder> {
    private String state = "";

    public MerchantsRefundProgressAdapter() {
        super(R.layout.adapter_compliance_cancel_result);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MerchantsRefundProgressVo item) {
        // itemCount is the index of the last row. With three rows it is 2, so row 0 hides its top
        // line and row 2 hides its bottom line.
        int position = helper.getLayoutPosition();
        int itemCount = getItemCount() - 1;
        // The second-to-last row's bottom line gets the highlight colour, so the segment leading
        // into the last step matches that step's top line.
        helper.setGone(R.id.v_accr_top_line, position > 0)
                .setGone(R.id.v_accr_bottom_line, position < itemCount)
                .setText(R.id.tv_accr_name, item.getTitle())
                .setText(R.id.tv_accr_hint, item.getContent())
                .setGone(R.id.tv_accr_hint, !TextUtils.isEmpty(item.getContent()))
                .setBackgroundRes(R.id.v_accr_top_line, position == itemCount ? R.color.b2bTextMajor : R.color.complianceGray)
                .setBackgroundRes(R.id.v_accr_bottom_line, position == itemCount - 1 ? R.color.b2bTextMajor : R.color.complianceGray)
                .setBackgroundRes(R.id.v_accr_circle, position == itemCount ? R.drawable.shape_compliance_circle2 : R.drawable.shape_circle_b2);
        // Only the last step's title and hint use the stronger text colours.
        helper.setTextColor(R.id.tv_accr_name, position == itemCount ? ColorUtils.getColor(R.color.b2bTextMajor) : ColorUtils.getColor(R.color.complianceGray));
        helper.setTextColor(R.id.tv_accr_hint, position == itemCount ? ColorUtils.getColor(R.color.textMinor) : ColorUtils.getColor(R.color.complianceGray));
    }
}
