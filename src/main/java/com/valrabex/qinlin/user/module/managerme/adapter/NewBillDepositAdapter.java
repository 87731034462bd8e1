/*
 * Binds each deposit detail entry into an item_bill_deposit row, showing the labelled order number
 * and three deposit amounts, each prefixed with a yen sign.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.NewBillDepositVo;

public class NewBillDepositAdapter extends BaseQuickAdapter<NewBillDepositVo.DetailListBean, BaseRecyclerHolder> {
    public NewBillDepositAdapter() {
        super(R.layout.item_bill_deposit);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, NewBillDepositVo.DetailListBean item) {

        // Amounts are appended after the yen sign with no formatting, so their text comes straight
        // from the bean fields.
        helper.setText(R.id.tv_order_no, "订单号：" + item.orderNo)
                .setText(R.id.tv_deposit_1, "¥" + item.nonDeposit)
                .setText(R.id.tv_deposit_2, "¥" + item.returnDeposit)
                .setText(R.id.tv_staging_2, "¥" + item.salesDeposit);
    }
}
