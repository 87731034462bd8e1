/*
 * Binds each bank option row from item_bank, showing its name and a check mark.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;

public class BankAdapter extends BaseQuickAdapter<NewBankOptionsVo.ListBean,BaseRecyclerHolder> {
    public BankAdapter() {
        super(R.layout.item_bank);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, NewBankOptionsVo.ListBean item) {
        // setGone shows the check image when selected is true and removes it from layout
        // otherwise, so the item's selected flag alone decides the mark.
        helper.setText(R.id.tv_item_bank_name,item.name)
            .setGone(R.id.img_item_bank_check,item.selected)
        ;
    }
}
