/*
 * Binds the product lines of an order's detail view: image, name, price, spec and quantity. When
 * the type set through setType is MALL_SHOPKEEPER, the quantity is hidden. A nested list built
 * from the product's productListBeans then shows whenever that list is non-empty.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.OrderInfoVo;
import com.valrabex.wrapper.core.manager.ImageManager;

/**
 * 订单详情列表适配器
 */
public class OrderDetailsAdpter extends BaseQuickAdapter<OrderInfoVo.ProductListBean, BaseRecyclerHolder> {

    /**
     * Empty by default, so every row takes the non-shopkeeper branch. setType must run before rows
     * are bound to take effect.
     */
    private String type = "";

    public OrderDetailsAdpter() {
        super(R.layout.manager_item_order_details);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderInfoVo.ProductListBean item) {
        ImageManager.load(mContext,
                (ImageView) helper.getView(R.id.img_item_o_d),
                item.pic,
                R.drawable.ic_placeholder_1,
                R.drawable.ic_placeholder_1
        );
        helper.setText(R.id.tv_item_o_d_name, item.name);
        // A salesPrice of 59.9 and an itemQty of 2 render as "¥59.9" and "x2".
        helper.setText(R.id.tv_item_o_d_money, String.format("¥%s", item.salesPrice));
        helper.setText(R.id.tv_item_o_number, String.format("x%s", item.itemQty));
        helper.setGone(R.id.tv_item_o_number, !type.equals("MALL_SHOPKEEPER"));
        helper.setText(R.id.tv_item_o_desc, item.spec);

        // In shopkeeper mode productListBeans must be non-null. A new nested adapter is built on
        // every bind.
        if (type.equals("MALL_SHOPKEEPER") && item.productListBeans.size() > 0) {
            helper.setGone(R.id.ll_order_vip, true);
            RecyclerView view = helper.getView(R.id.vipRecyclerView);
            SalesOrderDetailsVipAdapter adapter = new SalesOrderDetailsVipAdapter();
            adapter.addData(item.productListBeans);
            view.setAdapter(adapter);
        } else {
            helper.setGone(R.id.ll_order_vip, false);
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
