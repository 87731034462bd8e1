/*
 * Shows each element configuration entry as a label holding only its name.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialEditVo;

public class MaterialLabelAdapter extends BaseQuickAdapter<MaterialEditVo.ElementConfigBean, BaseRecyclerHolder> {

    public MaterialLabelAdapter() {
        super(R.layout.item_material_label);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MaterialEditVo.ElementConfigBean item) {
        helper.setText(R.id.tv_name, item.name);


    }
}
