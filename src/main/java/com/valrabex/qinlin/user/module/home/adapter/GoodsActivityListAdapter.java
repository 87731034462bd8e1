/*
 * Renders an activity row with its name and one generated text line for each of its coupons. Rows
 * are recycled, so convert empties the coupon container first and then rebuilds it from the item's
 * couponList. getTxt builds each line as a wrap-content TextView with fixed text size and colour
 * and a scaled top margin.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.GoodsActivityVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.autolayout.utils.AutoUtils;

public class GoodsActivityListAdapter extends BaseQuickAdapter<GoodsActivityVo.ListBean, BaseViewHolder> {
    public GoodsActivityListAdapter() {
        super(R.layout.adapter_goods_activity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsActivityVo.ListBean item) {
        helper.setText(R.id.tv_agal_name, item.name);
        LinearLayout ll_agal_describe = helper.getView(R.id.ll_agal_describe);
        // A recycled holder still has the previous item's coupon lines, and without this clear the
        // lines would pile up across binds.
        if (ll_agal_describe.getChildCount() > 0) ll_agal_describe.removeAllViews();
        // couponList must be non-null here; an empty list leaves the container blank apart from
        // the name above it.
        for (GoodsActivityVo.ListBean.CouponListBean couponListBean : item.couponList) {
            // Each line is coupon name in brackets followed by the rule remark, so a coupon "A"
            // with remark "B" reads 【A】B.
            ll_agal_describe.addView(getTxt(String.format("【%s】%s", couponListBean.couponName, couponListBean.ruleRemark)));
        }

    }

    private View getTxt(String info) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16 goes through AutoUtils' height-based sizing, so the gap between lines scales with
        // the screen instead of staying a fixed pixel value.
        layoutParams.topMargin = AutoUtils.getPercentHeightSize(16);
        textView.setLayoutParams(layoutParams);
        textView.setText(info);
        textView.setTextSize(12);
        textView.setTextColor(UIUtils.getColor(R.color.textMain));
        return textView;
    }
}
