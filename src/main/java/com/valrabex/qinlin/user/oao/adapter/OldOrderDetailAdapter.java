/*
 * Renders the product lines of one order's details. Each line shows the image, loaded through the
 * holder's image helper with ic_placeholder_1 given as its fallback drawables, plus the name,
 * quantity and unit price. The quantity is prefixed with "x", so buy_num 3 shows "x3". The price
 * gets "¥ " with a trailing space, so 12.5 shows "¥ 12.5".
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.OrderDetailsBean;

public class OldOrderDetailAdapter extends BaseQuickAdapter<OrderDetailsBean.RequestResultBean.ReturnDataBean.ProductListBean, BaseRecyclerHolder> {

    public OldOrderDetailAdapter() {
        super(R.layout.old_oao_adapter_shop_choose_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderDetailsBean.RequestResultBean.ReturnDataBean.ProductListBean item) {
        helper.setImageManager(mContext, R.id.iv_adapter_scd_icon, item.getProduct_image(), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_adapter_scd_name, item.getProduct_name());
        helper.setText(R.id.tv_adapter_scd_num, "x" + item.getBuy_num());
        helper.setText(R.id.tv_adapter_scd_price, "¥ " + item.getUnit_price());
    }
}
