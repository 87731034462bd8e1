/*
 * Binds each bill detail row, showing its title, amount and income in three text views.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailDataListVo;

/**
 * @包名: com.valrabex.qinlin.user.module.managerme.adpter
 */
public class BillDetailListAdapter extends BaseQuickAdapter<BillDetailDataListVo.DetailBean,BaseRecyclerHolder> {
    public BillDetailListAdapter() {
        super(R.layout.adapter_bill_detail_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BillDetailDataListVo.DetailBean item) {
        // Appending an empty string turns the amount and income into text whatever their numeric
        // type, so setText always receives a string rather than a number.
        helper.setText(R.id.tvAbdlName,item.getDataTitle())
        .setText(R.id.tvAbdlServiceFee,item.getAmount()+"")
        .setText(R.id.tvAbdlPoints,item.getIncome()+"");
    }
}
