/*
 * Binds each shipping entry of an order into the delivery-info layout, showing its name and its
 * number in two text views.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;

public class DeliveryAdapter extends BaseQuickAdapter<OrderDetailsVo.ProductListShippingBean, BaseRecyclerHolder> {


    public DeliveryAdapter() {
        super(R.layout.adapter_delivery_info);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderDetailsVo.ProductListShippingBean item) {
        helper.setText(R.id.tv_adapter_delivery_name, item.name);
        helper.setText(R.id.tv_adapter_delivery_no, item.no);
    }
}
