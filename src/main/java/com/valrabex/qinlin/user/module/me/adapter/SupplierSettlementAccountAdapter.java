/*
 * Shows settlement accounts, one row each, with the merchant name and the balance. The balance is
 * prefixed with a full-width yuan sign and a space and is otherwise left exactly as received.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.SupplierSettlementAccountVo;

public class SupplierSettlementAccountAdapter extends BaseQuickAdapter<SupplierSettlementAccountVo.DataDTO, BaseRecyclerHolder> {

    public SupplierSettlementAccountAdapter() {
        super(R.layout.adapter_supplier_settlement_account);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SupplierSettlementAccountVo.DataDTO item) {
        helper.setText(R.id.tv_ssa_account_name, item.merchantName);
        helper.setText(R.id.tv_ssa_account_amount, "￥ "+item.balance);
    }
}
