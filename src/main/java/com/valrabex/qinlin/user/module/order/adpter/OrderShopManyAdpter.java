/*
 * Shows one product thumbnail per row, loading the product's pic into img_order_many through
 * ImageManager.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.OrderListVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class OrderShopManyAdpter extends BaseQuickAdapter<OrderListVo.ListBean.ProductListBean, BaseRecyclerHolder> {

    public OrderShopManyAdpter() {
        super(R.layout.item_order_shop_many);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderListVo.ListBean.ProductListBean item) {
        // Only the picture is bound; name, quantity and spec are not shown in this row.
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_order_many), item.pic);
    }
}
