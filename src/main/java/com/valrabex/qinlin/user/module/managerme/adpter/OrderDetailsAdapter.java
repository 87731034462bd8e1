/*
 * Binds order line items into rows with image, name, spec, price and quantity, plus an optional
 * refund button and shipping-view button. The owning screen sets the rules for those buttons
 * through setShowable, setType and setShowTrans. convert reads those fields on every bind, so a
 * setter that calls notifyDataSetChanged re-evaluates every visible row. Clicks on the refund
 * button, image, info block and shipping button are passed to the adapter's child-click listener.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.ui.order.ManagerBaseOrderActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsVo.ProductListBean, BaseRecyclerHolder> {

    private ManagerBaseOrderActivity mActivity;
    private String type = "";
    private boolean showable;
    private List<OrderDetailsVo.ProductListShippingBean> shippingBean;
    private boolean showTrans;
    private java.util.List<OrderDetailsVo.ProductListBean> beans = new ArrayList<>();

    public OrderDetailsAdapter(ManagerBaseOrderActivity activity) {
        super(R.layout.item_goods_order_details);
        this.mActivity = activity;
    }

    public void setShowable(boolean showable) {
        this.showable = showable;
        notifyDataSetChanged();
    }

    /**
     * Stores the order type that the refund rule in convert checks. Unlike the other setters, it
     * does not refresh the list, so the new type applies only to rows bound after the call.
     */
    public void setType(String type, List<OrderDetailsVo.ProductListBean> beans) {
        this.type = type;
        this.beans = beans;
    }

    public String getType() {
        return this.type;
    }

    public void setShowTrans(List<OrderDetailsVo.ProductListShippingBean> shippingBean, boolean showTrans) {
        this.shippingBean = shippingBean;
        this.showTrans = showTrans;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderDetailsVo.ProductListBean item) {
        helper.addOnClickListener(R.id.tv_apply_refund)
                .addOnClickListener(R.id.iv_image)
                .addOnClickListener(R.id.ll_info)
                .addOnClickListener(R.id.tv_trans_view);
        // Refund is offered only while some units remain unreturned. For example, itemQty 3 with
        // returnedQty 3 hides the button. It is also never offered for product id -1 or for a
        // MALL_SHOPKEEPER order.
        helper.setGone(R.id.tv_apply_refund, showable && item.itemQty > item.returnedQty
                && item.product.id != -1 && !type.equals("MALL_SHOPKEEPER"));
        helper.setGone(R.id.tv_trans_view, showTrans(item.id) && showTrans);
        // The button bar's visibility is read back from its two buttons, so this line must come
        // after both setGone calls above.
        helper.setGone(R.id.ll_btn, helper.getView(R.id.tv_apply_refund).getVisibility() == View.VISIBLE || helper.getView(R.id.tv_trans_view).getVisibility() == View.VISIBLE);
        helper.setImageManager(mContext, R.id.iv_image, item.pic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_desc, item.product.id == -1 ? "有效期一年" : item.spec)
                .setText(R.id.tv_price, CommonTools.setPriceSize(String.format("¥%1$.2f", item.salesPrice), 14, 11))
                .setText(R.id.tv_num, String.format("X%1$s", item.itemQty));
    }

    /**
     * Returns true when any shipping entry's shop_id equals the given item id and that entry's
     * name is not 虚拟商品. It returns false while no shipping list has been set.
     */
    private boolean showTrans(int id) {
        if (shippingBean == null) return false;
        return shippingBean.stream().anyMatch(shippingBean -> id == shippingBean.shop_id && !"虚拟商品".equals(shippingBean.name));
    }
}
