/*
 * Lists an order's products as text-only rows inside a ShopChooseAdapter card: name, x plus the
 * buy count, and ¥ plus the unit price.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;

import java.util.List;

public class ShopChooseGoodsAdapter extends BaseQuickAdapter<MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean, BaseRecyclerHolder> {

    /**
     * The list given here is shown as it is; ShopChooseAdapter passes either the full product list
     * or its first three, and later swaps them with setNewData.
     */
    public ShopChooseGoodsAdapter(List<MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean> data) {
        super(R.layout.oao_adapter_shop_choose_goods, data);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean item) {
        helper.setText(R.id.tv_adapter_scg_name, item.getProduct_name());
        helper.setText(R.id.tv_adapter_scg_num, "x" + item.getBuy_num());
        helper.setText(R.id.tv_adapter_scg_price, "¥ " + item.getUnit_price());
    }

}
