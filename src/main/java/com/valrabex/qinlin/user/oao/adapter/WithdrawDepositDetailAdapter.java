/*
 * Binds one withdrawal record per row: the amount after a ¥ sign, the apply time, and a state
 * label whose text and color depend on the record's state code. The in-progress codes APPLY and
 * TRANSFER use the textState color, while CANCEL, FINISH and RETURN use textMinor.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.WithdrawDepositDetailLogsVo;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 描述：提现明细adapter
 */
public class WithdrawDepositDetailAdapter extends BaseQuickAdapter<WithdrawDepositDetailLogsVo.RequestResultBean.ReturnDataBean.DataListBean, BaseRecyclerHolder> {

    public WithdrawDepositDetailAdapter() {
        super(R.layout.item_record_cash_withdrawal_adpter);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, WithdrawDepositDetailLogsVo.RequestResultBean.ReturnDataBean.DataListBean item) {
        // The %s pattern prints the amount exactly as given, so an amount of "12.50" shows as
        // ¥12.50.
        helper.setText(R.id.tv_record_c_w_money, String.format("¥%s", item.getAvailable_amount()));
        helper.setText(R.id.tv_record_c_w_time, item.getApply_time());
        // Only these five codes change the state label; for any other code, the text and color
        // stay as the holder last had them.
        switch (item.getState()) {
            case "APPLY":
                helper.setText(R.id.tv_record_c_w_state, "申请中");
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textState));
                break;
            case "CANCEL":
                helper.setText(R.id.tv_record_c_w_state, "已取消");
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textMinor));
                break;
            case "TRANSFER":
                helper.setText(R.id.tv_record_c_w_state, "转账中");
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textState));
                break;
            case "FINISH":
                helper.setText(R.id.tv_record_c_w_state, "提现成功");
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textMinor));
                break;
            case "RETURN":
                helper.setText(R.id.tv_record_c_w_state, "驳回申请");
                helper.setTextColor(R.id.tv_record_c_w_state, UIUtils.getColor(R.color.textMinor));
                break;
        }
    }
}
