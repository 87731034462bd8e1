/*
 * Binds each product of an order being confirmed to one oao_adapter_create_order_pay_info row: its
 * picture with a placeholder, its name, its quantity shown as "x2" and its price shown as "¥ 9.9".
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;

public class CreateOrderPayInfoAdapter extends BaseQuickAdapter<RefactorConfirmOrderVo.ProductBean, BaseRecyclerHolder> {
    public CreateOrderPayInfoAdapter() {
        super(R.layout.oao_adapter_create_order_pay_info);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorConfirmOrderVo.ProductBean item) {
        helper.setImageManager(mContext,R.id.iv_copi_icon,item.pic,R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_copi_goods_name,item.productName);
        // Concatenating with "x" turns the quantity into text before it is set.
        helper.setText(R.id.tv_copi_goods_num,"x"+item.quantity);
        helper.setText(R.id.tv_copi_goods_price, String.format("¥ %s",item.price));
    }
}
