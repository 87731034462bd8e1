/*
 * Binds after-sales requests into rows: request number, application time and status, product
 * details when the request holds exactly one product, up to four product thumbnails, and an icon
 * and label picked by request type. A click on the details button is passed to the adapter's
 * child-click listener.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.GoodsRefundListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.UIUtils;

public class RefundAdapter extends BaseQuickAdapter<GoodsRefundListVo.ListBean, BaseRecyclerHolder> {

    public RefundAdapter() {
        super(R.layout.item_refund);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GoodsRefundListVo.ListBean item) {
        helper.addOnClickListener(R.id.tv_view_details);
        helper.setText(R.id.tv_no, String.format("售后编号：%1$s", item.no));
        // createTime is joined with the string "000" through CommonTools.join before it is
        // formatted as yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_date, String.format("申请时间：%1$s",
                CommonTools.getFormatTime("yyyy-MM-dd HH:mm", CommonTools.join(item.createTime, "000"))));
        helper.setText(R.id.tv_state, item.statusName);

        if (item.productList != null && item.productList.size() > 0) {
            // The single-product text block shows only when the list holds exactly one product.
            // With several products, only the thumbnails describe them.
            helper.setGone(R.id.refund_layout_content, item.productList.size() == 1);
            if (item.productList.size() == 1) {
                final GoodsRefundListVo.ListBean.ProductListBean productListBean = item.productList.get(0);
                helper.setText(R.id.tv_name,productListBean.name);
                helper.setText(R.id.tv_flag,productListBean.spec);
                helper.setText(R.id.tv_count,"X"+productListBean.itemQty);
            }
            int start = 0;
            if ("SHOPKEEPER".equals(item.productList.get(0).productType)) {//兼容购买了商品也购买了店主的情况
                start = 1;
            }
            // Thumbnails start after a leading SHOPKEEPER entry and are capped at four. For
            // example, six products with that entry first give 6 - 1 = 5, capped to 4, which shows
            // indices 1 to 4. A lone SHOPKEEPER entry gives 0 thumbnails.
            int size = item.productList.size() - start > 4 ? 4 : item.productList.size() - start;
            LinearLayout linearLayout = helper.getView(R.id.refund_layout_image);
            // Row views are recycled, so thumbnails from an earlier binding are removed here
            // before new ones are added.
            linearLayout.removeAllViews();
            for (int j = 0; j < size; j++) {
                GoodsRefundListVo.ListBean.ProductListBean productListBean = item.productList.get(j + start);
                UIUtils.addGoodImage(mContext, helper, linearLayout, productListBean.pic);
            }
        }
        // Any type other than the three listed, including a plain refund, gets the refund icon and
        // label. type must be non-null for this switch.
        switch (item.type) {
            case "BARTER_SALES_REBATE"://换货
                helper.setImageResource(R.id.iv_state_icon, R.mipmap.icon_goods);
                helper.setText(R.id.tv_state2, "换货");
                break;
            case "COMPENSATE_ORDER"://赔偿
                helper.setImageResource(R.id.iv_state_icon, R.mipmap.icon_pei);
                helper.setText(R.id.tv_state2, "损坏包赔");
                break;
            case "BARTER_SALES_REBATE_MONEY"://退货
                helper.setImageResource(R.id.iv_state_icon, R.mipmap.icon_tuihuo);
                helper.setText(R.id.tv_state2, "退货");
                break;
            default://退款
                helper.setImageResource(R.id.iv_state_icon, R.mipmap.icon_refund);
                helper.setText(R.id.tv_state2, "退款");
                break;
        }
    }
}
