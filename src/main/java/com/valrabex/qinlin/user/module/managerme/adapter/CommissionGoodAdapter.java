/*
 * Inflates item_commission_good for each String in the data list; convert binds nothing, so every
 * row shows the layout as inflated whatever the string holds.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;

/**
 * 类描述（一般写用途）:商品adapter
 */
public class CommissionGoodAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    public CommissionGoodAdapter() {
        super(R.layout.item_commission_good);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
    }
}
