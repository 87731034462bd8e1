/*
 * Binds stock Q-value detail rows, showing the labelled order number followed by total, remaining
 * and real point values, each with a yen prefix.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.StockQVo;

/**
 * 用途：我的 --> 库存Q值明细
 */

public class StockQAdapter extends BaseQuickAdapter<StockQVo.ListBean, BaseRecyclerHolder> {

    public StockQAdapter() {
        super(R.layout.item_stock_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StockQVo.ListBean item) {

        // tv_left receives sales_points and tv_percent receives realPoints, each appended
        // unformatted after the yen sign.
        helper.setText(R.id.tv_title, "订单号：" + item.orderNo)
                .setText(R.id.tv_total, "¥" + item.totalSalesPoints)
                .setText(R.id.tv_left, "¥" + item.sales_points)
                .setText(R.id.tv_percent, "¥" + item.realPoints);
    }
}
