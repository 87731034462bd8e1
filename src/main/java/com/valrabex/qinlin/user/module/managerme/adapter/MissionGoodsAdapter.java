/*
 * Shows each product linked to a task: its name, its price prefixed with a yuan sign and a space,
 * and its product image, using the same placeholder for loading and failure.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MissionDetailVo;

public class MissionGoodsAdapter extends BaseQuickAdapter<MissionDetailVo.AssociationProductDtoBean, BaseRecyclerHolder> {
    public MissionGoodsAdapter() {
        super(R.layout.item_mission_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MissionDetailVo.AssociationProductDtoBean item) {
        helper.setText(R.id.tv_title, item.ProductName).setText(R.id.tv_value, "¥ " + item.Price);
        helper.setImageManager(mContext, R.id.iv_header, item.ProductImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }
}
