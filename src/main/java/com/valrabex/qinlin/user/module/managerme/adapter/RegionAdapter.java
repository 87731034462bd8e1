/*
 * Shows one region name per row in the three-level address picker, binding only the entry's name
 * into the item's text view.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.RegionVo;

/**
 * 描述： 地址选择三级地址
 */

public class RegionAdapter extends BaseQuickAdapter<RegionVo.RegionListBean, BaseRecyclerHolder> {
    public RegionAdapter() {
        super(R.layout.item_area_selector);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RegionVo.RegionListBean item) {
        helper.setText(R.id.txt, item.name);
    }
}
