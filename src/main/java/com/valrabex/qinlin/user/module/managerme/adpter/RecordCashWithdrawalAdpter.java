/*
 * Renders withdrawal records as rows showing amount, date and state text. For returned requests it
 * also shows a feedback remark, and the state text is colored by status.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.WithdrawRecordVo;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 提现记录
 */
public class RecordCashWithdrawalAdpter extends BaseQuickAdapter<WithdrawRecordVo.ListBean, BaseRecyclerHolder> {

    public RecordCashWithdrawalAdpter() {
        super(R.layout.item_record_cash_withdrawal_adpter);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, WithdrawRecordVo.ListBean item) {
        helper.setText(R.id.tv_record_c_w_money, String.format("¥%s", item.amount));
        helper.setText(R.id.tv_record_c_w_time, item.date);
        helper.setText(R.id.tv_record_c_w_state, item.state);
        // The remark line shows only for RETURN records that have non-empty feedback. Otherwise
        // its text is still set, but on a hidden view.
        helper.setGone(R.id.tv_record_c_w_remark
                , "RETURN".equals(item.status) && !TextUtils.isEmpty(item.feedback));
        helper.setText(R.id.tv_record_c_w_remark, item.feedback);
        // Each listed status gets its own color, and any other value falls back to the waiting
        // color. status must not be null, because switching on a null String throws
        // NullPointerException.
        switch (item.status) {
            case "TRANSFER":
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textTransfer));
                break;
            case "FINISH":
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textPass));
                break;
            case "RETURN":
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.oaoTextGoodsRed));
                break;
            default:
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textWaiting));
                break;
        }
    }
}
