/*
 * Binds deposit bill entries to rows showing the order number and three yuan-prefixed deposit
 * amounts.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.BillDepositListVo;

public class BillDepositAdapter extends BaseQuickAdapter<BillDepositListVo.ListBean, BaseRecyclerHolder> {

    public BillDepositAdapter() {
        super(R.layout.item_bill_deposit);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BillDepositListVo.ListBean item) {
        // Values are concatenated as they are, so a null field shows as "¥null" rather than a
        // blank.
        helper.setText(R.id.tv_order_no, "订单号：" + item.order_no)
                .setText(R.id.tv_deposit_1, "¥" + item.non_deposit)
                .setText(R.id.tv_deposit_2, "¥" + item.return_deposit)
                .setText(R.id.tv_staging_2, "¥" + item.sales_deposit);
    }
}
