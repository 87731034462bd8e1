/*
 * Binds area detail entries to the same row layout as the area list, picking the title from a
 * fallback chain and showing area_points as the value.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AreaDetailQVo;

public class AreaDetailAdapter extends BaseQuickAdapter<AreaDetailQVo.ListBean, BaseRecyclerHolder> {
    public AreaDetailAdapter() {
        super(R.layout.item_area_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AreaDetailQVo.ListBean item) {
        // Title order is points_type_name if non-empty, else city_name if non-empty, else
        // area_name; e.g. empty type and city names give the area name.
        if (!TextUtils.isEmpty(item.points_type_name))
            helper.setText(R.id.tv_title, item.points_type_name);
        else {
            helper.setText(R.id.tv_title, TextUtils.isEmpty(item.city_name) ? item.area_name : item.city_name);
        }
        helper.setText(R.id.tv_value, item.area_points);
    }
}
