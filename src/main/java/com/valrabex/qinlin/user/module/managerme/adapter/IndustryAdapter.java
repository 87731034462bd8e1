/*
 * Shows each industry type's cname in the single text view of the reused area selector item
 * layout.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.IndustryVo;

public class IndustryAdapter extends BaseQuickAdapter<IndustryVo.IndustryTypeListBean, BaseRecyclerHolder> {
    public IndustryAdapter() {
        super(R.layout.item_area_selector);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, IndustryVo.IndustryTypeListBean item) {
        helper.setText(R.id.txt, item.cname);
    }
}
