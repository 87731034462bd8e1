/*
 * Shows an account's balance changes as rows. Each row has a description, a change amount and a
 * running balance, both stored in minor units and shown in yuan, and a change time. For withdrawal
 * entries there is also a coloured status label. withdrawalStatus is nullable: null means the row
 * is not a withdrawal and the status view is not shown.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.SupplierRevenueVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.utils.UIUtils;

public class SupplierRevenueListAdapter extends BaseQuickAdapter<SupplierRevenueVo.AccountAmountChangeListResponseDTOListBean, BaseRecyclerHolder> {

    public SupplierRevenueListAdapter() {
        super(R.layout.adapter_supplier_revenue_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SupplierRevenueVo.AccountAmountChangeListResponseDTOListBean item) {
        // Both amounts are divided by 100.0 with 2 as the scale argument before formatting; for
        // instance a ChgAmount of 12345 is shown as 123.45.
        helper.setText(R.id.tv_srl_describe,"描述："+item.ExtendInfo)
                .setText(R.id.tv_srl_amount, DoubleUtil.decimalToString(DoubleUtil.div(item.ChgAmount,100.0,2)))
                .setText(R.id.tv_srl_time,item.ChangeTime)
                .setText(R.id.tv_srl_balance, "余额（元）："+DoubleUtil.decimalToString(DoubleUtil.div(item.CurAmount,100.0,2)))
                .setGone(R.id.tvWithdrawStatus, item.withdrawalStatus != null);

        // This null check guards the switch below, which would otherwise unbox a null status.
        if (item.withdrawalStatus != null) {
            // Statuses -1, 3 and 4 each get their own colour and label. Every other non-null value
            // falls to default and is shown in blue as still in progress.
            switch (item.withdrawalStatus) {
                case -1:
                    helper.setTextColor(R.id.tvWithdrawStatus, UIUtils.getColor(R.color.colorStatusYellow))
                            .setText(R.id.tvWithdrawStatus, "提现余额返回");
                    break;
                case 3:
                    helper.setTextColor(R.id.tvWithdrawStatus, UIUtils.getColor(R.color.colorStatusRed))
                            .setText(R.id.tvWithdrawStatus, "提现失败");
                    break;
                case 4:
                    helper.setTextColor(R.id.tvWithdrawStatus, UIUtils.getColor(R.color.colorStatusGreen))
                            .setText(R.id.tvWithdrawStatus, "已到账");
                    break;
                default:
                    helper.setTextColor(R.id.tvWithdrawStatus, UIUtils.getColor(R.color.colorStatusBlue))
                            .setText(R.id.tvWithdrawStatus, "提现中");
                    break;
            }
        }
    }
}
