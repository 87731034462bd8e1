/*
 * Binds each freight entry into the same delivery-info layout, reading the name and number from
 * the entry's nested express object.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.DeliveryOrderVo;

public class DeliveryListAdapter extends BaseQuickAdapter<DeliveryOrderVo.ListBean.FreightBean, BaseRecyclerHolder> {


    public DeliveryListAdapter() {
        super(R.layout.adapter_delivery_info);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, DeliveryOrderVo.ListBean.FreightBean item) {
        // Reads through item.express, so each freight entry must carry a non-null express object
        // or binding fails.
        helper.setText(R.id.tv_adapter_delivery_name, item.express.name);
        helper.setText(R.id.tv_adapter_delivery_no, item.express.no);
    }
}
