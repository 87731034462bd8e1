/*
 * Binds each activity entry to the adapter_goods_activity row layout and shows only its name;
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.GoodsActivityVo;

public class GoodsActivityAdapter extends BaseQuickAdapter<GoodsActivityVo.ListBean, BaseViewHolder> {
    public GoodsActivityAdapter() {
        super(R.layout.adapter_goods_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsActivityVo.ListBean item) {
        helper.setText(R.id.tv_aga_name, item.name);
    }
}
