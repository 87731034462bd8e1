/*
 * Renders one order row for the rebate-application list. It shows the order number, a
 * name/spec/quantity block that is filled only when the order holds a single product, and a
 * horizontal strip of product thumbnails built in code. convert rebuilds the strip on every bind,
 * calling addGoodImage once for each product that passes the seller-product filter.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.ApplyRebateVo;
import com.valrabex.qinlin.user.widget.SelectableRoundedImageView;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.utils.AutoUtils;

public class ApplyRebateAdapter extends BaseQuickAdapter<ApplyRebateVo.ListBean, BaseRecyclerHolder> {

    public ApplyRebateAdapter() {
        super(R.layout.adapter_apply_rebate);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ApplyRebateVo.ListBean item) {
        helper.setText(R.id.tv_rebate_order_no, String.format("订单编号：%s", item.no));
        if (item.productList != null && item.productList.size() > 0) {
            // The detail block is visible only for a one-product order; with two or more products
            // the row shows just the thumbnail strip.
            helper.setGone(R.id.all_rebate_info, item.productList.size() == 1);
            if (item.productList.size() == 1) {
                ApplyRebateVo.ListBean.ProductListBean bean = item.productList.get(0);
                helper.setText(R.id.tv_rebate_name, bean.name);
                helper.setText(R.id.tv_rebate_desc, bean.spec);
                helper.setText(R.id.tv_rebate_num, String.format("数量：x%s", bean.itemQty));
            }
            AutoLinearLayout allGroup = helper.getView(R.id.all_rebate_image);
            // Rows are recycled, so thumbnails from an earlier binding are cleared first; without
            // this each rebind would append another set.
            allGroup.removeAllViews();
            for (int i = 0; i < item.productList.size(); i++) {
                ApplyRebateVo.ListBean.ProductListBean bean = item.productList.get(i);
                // 卖家赠品处理
                if (!"SHOPKEEPER".equals(bean.productType) || bean.id == -1)
                    addGoodImage(helper, allGroup, bean.pic);
            }
        }
    }

    private void addGoodImage(BaseRecyclerHolder holder, LinearLayout contain, String url) {
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(mContext);
        // The thumbnail is sized 200×200 with a 22 right margin before AutoUtils.auto is applied
        // to it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
        layoutParams.rightMargin = 22;
        imageView.setLayoutParams(layoutParams);
        imageView.setCornerRadiiDP(2, 2, 2, 2);
        imageView.setOval(false);
        holder.setImageManager(mContext,imageView, url, R.drawable.ic_placeholder_1);
        AutoUtils.auto(imageView);
        contain.addView(imageView);
    }
}
