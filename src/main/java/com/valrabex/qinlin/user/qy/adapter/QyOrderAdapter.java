/*
 * Binds order-list rows that always show order number, status and total. Each row then shows
 * either one featured item with name, price and quantity, or a strip of thumbnails for
 * multi-product orders. Certain OAO orders show their supplier in place of any product.
 */
package com.valrabex.qinlin.user.qy.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.wrapper.utils.UIUtils;

public class QyOrderAdapter extends BaseQuickAdapter<RefactorOrderListVo.ListBean, BaseRecyclerHolder> {

    public QyOrderAdapter() {
        super(R.layout.qy_adapter_order);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorOrderListVo.ListBean item) {
        helper.setText(R.id.tvQaoOrderNo, "订单编号：" + item.orderNo)
                .setText(R.id.tvQaoOrderState, item.statusName)
                .setText(R.id.tvQaoOrderTotalPrice, "¥ " + item.totalPrice);
        LinearLayout llImgs = helper.getView(R.id.llQaoImgs);

        // True only for OAO orders whose transaction mode is one of the two store-payment modes;
        // extInfo is read only when businessCode is OAO, so it must be non-null for those orders.
        boolean gune = TextUtils.equals("OAO", item.businessCode)
                && (TextUtils.equals(item.extInfo.transactionMode, "PAY_AT_UP_STORE")
                || TextUtils.equals(item.extInfo.transactionMode, "PAY_AT_OFFLINE_STORE_SIDIAN"));

        // These orders are shown as a single item with the supplier's logo and name, priced at the
        // order total, and the method returns before the product list is read.
        if (gune) {
            llImgs.setVisibility(View.GONE);
            helper.setImageManager(mContext, R.id.ivQaoOrderImg, item.supplierInfo.logoUrl,
                    R.drawable.ic_placeholder_1);
            helper.setText(R.id.tvQaoOrderName, item.supplierInfo.name)
                    .setText(R.id.tvQaoOrderPrice, "¥ " + item.totalPrice)
                    .setText(R.id.tvQaoOrderTotalNum, "共1件 实付：")
                    .setText(R.id.tvQaoOrderNum, "x1");
            return;
        }
        // A one-product order shows that product in the single-item views, with its own price and
        // quantity.
        if (item.productList.size() == 1) {
            llImgs.setVisibility(View.GONE);
            RefactorOrderListVo.ListBean.ProductListBean productListBean = item.productList.get(0);
            helper.setImageManager(mContext, R.id.ivQaoOrderImg, productListBean.imageUrl,
                    R.drawable.ic_placeholder_1);
            helper.setText(R.id.tvQaoOrderName, productListBean.name)
                    .setText(R.id.tvQaoOrderPrice, "¥ " + productListBean.price)
                    .setText(R.id.tvQaoOrderTotalNum, "共1件 实付：")
                    .setText(R.id.tvQaoOrderNum, "x" + productListBean.quantity);
        } else {
            // Row views are recycled, so thumbnails added for an earlier order must be cleared
            // before this order's images are added.
            if (llImgs.getChildCount() > 0) {
                llImgs.removeAllViews();
            }
            llImgs.setVisibility(View.VISIBLE);
            for (RefactorOrderListVo.ListBean.ProductListBean bean : item.productList) {

                // 动态添加商品图片
                UIUtils.addGoodImageChat(mContext, helper, llImgs, bean.imageUrl);
            }
            // The count is the number of product entries, not summed quantities: three products
            // give 共3件. An empty list also reaches this branch and gives 共0件.
            helper.setText(R.id.tvQaoOrderTotalNum, String.format("共%s件 实付：", item.productList.size()));
        }
    }
}
