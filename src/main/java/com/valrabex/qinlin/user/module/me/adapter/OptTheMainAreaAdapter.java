/*
 * Shows a list of regions as one row each, displaying only the region name and using the list
 * passed to the constructor as the adapter's data.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.RegionListVo;

import java.util.List;

public class OptTheMainAreaAdapter extends BaseQuickAdapter<RegionListVo.RegionVo, BaseRecyclerHolder> {
    public OptTheMainAreaAdapter(List<RegionListVo.RegionVo> list) {
        super(R.layout.adapter_opt_the_main_area, list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RegionListVo.RegionVo item) {
        helper.setText(R.id.tv_aotma_name, item.name);
    }

}
