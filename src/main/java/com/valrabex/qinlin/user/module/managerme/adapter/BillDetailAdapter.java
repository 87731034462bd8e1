/*
 * Binds bill detail entries to rows with an income title and value, marking entries that have a
 * sub type with a trailing arrow.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.BillRetailAmountListVo;

public class BillDetailAdapter extends BaseQuickAdapter<BillRetailAmountListVo.DetailListBean, BaseRecyclerHolder> {
    private boolean isCanClick;

    public BillDetailAdapter() {
        super(R.layout.item_bill_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BillRetailAmountListVo.DetailListBean item) {
        // A null item returns early, leaving the row as it was last bound.
        if (item == null) {
            return;
        }
        // A subType above 0 appends " >", e.g. value 12.50 with subType 1 shows "12.50 >"; 0 or
        // less shows the value alone.
        String value = item.getIncomeValue() + ((item.getSubType() > 0) ? " >" : "");
        helper.setText(R.id.tv_order_no, item.getIncomeTitle())
                .setText(R.id.tv_amount, value);
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }
}
