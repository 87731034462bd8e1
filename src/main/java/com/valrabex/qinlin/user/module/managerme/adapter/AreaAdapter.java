/*
 * Binds area entries to item_area_q_detail rows: each row shows area_name as its title and
 * area_points as its value, with no formatting or click handling.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AreaQVo;

public class AreaAdapter extends BaseQuickAdapter<AreaQVo.ListBean, BaseRecyclerHolder> {
    public AreaAdapter() {
        super(R.layout.item_area_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AreaQVo.ListBean item) {
        helper.setText(R.id.tv_title, item.area_name)
                .setText(R.id.tv_value, item.area_points);
    }
}
