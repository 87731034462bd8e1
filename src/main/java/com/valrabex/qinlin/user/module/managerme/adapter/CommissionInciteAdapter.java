/*
 * Lists commission invitation strings, showing the agree and reject buttons on the first row and
 * reporting taps on them as child clicks.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;

/**
 * 类描述（一般写用途）:佣金邀请
 */
public class CommissionInciteAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    public CommissionInciteAdapter() {
        super(R.layout.item_commission_invite);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        // indexOf matches by equals, so a later string equal to the first one also shows the
        // buttons.
        helper.setGone(R.id.btn_agree, getData().indexOf(item) == 0).setGone(R.id.btn_reject, getData().indexOf(item) == 0);
        helper.addOnClickListener(R.id.btn_agree).addOnClickListener(R.id.btn_reject);
    }
}
