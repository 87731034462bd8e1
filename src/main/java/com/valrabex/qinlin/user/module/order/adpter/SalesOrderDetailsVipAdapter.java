/*
 * Lists the products of an order detail with image, name, "x"-prefixed quantity and spec. A
 * per-product logistics label appears only after setShowTrans has supplied a shipping list and
 * enabled the flag, and only for products whose id matches some entry's shop_id. Tapping the label
 * shows a short toast.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.module.order.vo.OrderInfoVo;

import java.util.List;

public class SalesOrderDetailsVipAdapter extends BaseQuickAdapter<OrderInfoVo.ProductListBean, BaseRecyclerHolder> {
    /**
     * Null until setShowTrans is called; while null no product gets the label.
     */
    private List<OrderDetailsVo.ProductListShippingBean> shippingBean;
    private boolean showTrans;

    public SalesOrderDetailsVipAdapter() {
        super(R.layout.adapter_shop_vip_product_list);
    }

    /**
     * Stores the shipping list and flag together, then rebinds all rows so their labels reflect
     * the new values.
     */
    public void setShowTrans(List<OrderDetailsVo.ProductListShippingBean> shippingBean, boolean isShowTrans) {
        this.shippingBean = shippingBean;
        this.showTrans = isShowTrans;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderInfoVo.ProductListBean item) {
        helper.setImageManager(mContext, R.id.iv_srvpl_goods_name, item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_srvpl_goods_name, item.name);
        helper.setText(R.id.tv_srvpl_goods_num, "x" + item.itemQty);
        helper.setText(R.id.tv_srvpl_goods_spec, item.spec);
        // Needs both an id match and the flag, e.g. id 12 with entries whose shop_id values are 7
        // and 12 shows the label when the flag is true and hides it when false.
        if (showTrans(item.id) && showTrans) {
            helper.setGone(R.id.tv_vip_logistics, true);
            helper.setClickListener(R.id.tv_vip_logistics, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "查看物流", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            helper.setGone(R.id.tv_vip_logistics, false);
        }


    }

    /**
     * Linear scan that stops at the first entry whose shop_id equals id; an empty list gives
     * false.
     */
    private boolean showTrans(int id) {
        if (shippingBean == null) {
            return false;
        } else {
            boolean showTrans = false;
            for (OrderDetailsVo.ProductListShippingBean item : shippingBean) {
                if (id == item.shop_id) {
                    showTrans = true;
                    break;
                }
            }
            return showTrans;
        }

    }
}
