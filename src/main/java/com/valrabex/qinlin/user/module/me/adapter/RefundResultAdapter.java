/*
 * Adapter over plain String items that inflates the item_address layout. Its convert sets nothing,
 * so each row keeps the layout's inflated content.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;

public class RefundResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundResultAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
