/*
 * Turns each plain string item into an order-number line on the logistics row. The string is
 * inserted unchanged into the "订单编号：%s" label.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;

/**
 * Description:物流信息adapter
 */
public class LogisticsDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LogisticsDetailsAdapter() {
        super(R.layout.adapter_logistics_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_ald_order_no,String.format("订单编号：%s",item));

    }
}
