/*
 * Lists third-level dealer options for selection as one text row per entry, showing that entry's
 * newField value.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.SubVo;

/**
 * 描述：三级经销商选择
 */

public class SubAdapter extends BaseQuickAdapter<SubVo.ListBean, BaseRecyclerHolder> {
    public SubAdapter() {
        super(R.layout.item_agent_selector);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SubVo.ListBean item) {
        // Only newField is bound, so no other field of the entry is displayed.
        helper.setText(R.id.txt_agent, item.newField);
    }
}
