/*
 * Binds one product of an order-details response to a row of oao_adapter_shop_choose_detail, the
 * layout ShopChooseDetailAdapter also uses. The row shows an image loaded through
 * UrlUtils.handleImageUrl with a placeholder, the name, the quantity as X plus the count, and the
 * price prefixed by ¥.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.utils.UrlUtils;

public class OrderDetailAdapter extends BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean.ProductListBean, BaseRecyclerHolder> {

    public OrderDetailAdapter() {
        super(R.layout.oao_adapter_shop_choose_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorOrderDetailsVo.OrderListBean.ProductListBean item) {
        helper.setImageManager(mContext, R.id.iv_adapter_scd_icon, UrlUtils.handleImageUrl(item.imageUrl),R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_adapter_scd_name, item.name);
        helper.setText(R.id.tv_adapter_scd_num, "X" + item.quantity);
        helper.setText(R.id.tv_adapter_scd_price, "¥" + item.price);
    }
}
