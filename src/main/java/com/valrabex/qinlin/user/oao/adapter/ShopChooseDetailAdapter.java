/*
 * Binds a product of a MangerOrderBean order into oao_adapter_shop_choose_detail: its image,
 * product name, x plus the buy count, and ¥ plus the unit price.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;

public class ShopChooseDetailAdapter extends BaseQuickAdapter<MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean, BaseRecyclerHolder> {


    public ShopChooseDetailAdapter() {
        super(R.layout.oao_adapter_shop_choose_detail);

    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean item) {
        // The image URL goes straight to setImageManager, without UrlUtils.handleImageUrl or a
        // placeholder, unlike OrderDetailAdapter.
        helper.setImageManager(mContext, R.id.iv_adapter_scd_icon, item.getProduct_image());
        helper.setText(R.id.tv_adapter_scd_name, item.getProduct_name());
        helper.setText(R.id.tv_adapter_scd_num, "x" + item.getBuy_num());
        helper.setText(R.id.tv_adapter_scd_price, "¥ " + item.getUnit_price());
    }

}
