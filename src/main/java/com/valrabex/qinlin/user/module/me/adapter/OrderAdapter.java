/*
 * Renders order list rows: order number, status, totals, and either a single-product detail block
 * or up to four product thumbnails. Below them is a row of action buttons that is rebuilt on every
 * bind from the boolean flags in item.operate. Row taps and button taps go to two listeners set
 * separately, both given the item's index in the data list. The buttons carry fixed view ids, so
 * the child listener can tell them apart by v.getId().
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderListVo;
import com.valrabex.wrapper.base.listener.OnAdapterChildClickListener;
import com.valrabex.wrapper.base.listener.OnAdapterClickListener;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * description: 我的订单列表适配器
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListVo.ListBean, BaseRecyclerHolder> {
    public OrderAdapter() {
        super(R.layout.item_order);
    }

    /**
     * indexOf uses equals and returns the first match, or -1 when absent. The result indexes the
     * data list and does not count header rows.
     */
    private int getItemPosition(OrderListVo.ListBean item) {
        return mData.indexOf(item);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderListVo.ListBean item) {
        // item.type must be non-null because equals is called on it. The order-number format is
        // chosen by whether the type is MALL_SHOPKEEPER.
        String format = item.type.equals("MALL_SHOPKEEPER") ? "" : "";
        helper.setText(R.id.tv_no, String.format(format, item.no))
                .setText(R.id.tv_state, item.statusName);
        // productListTotal and payment are dereferenced here, so both must be present for every
        // order.
        helper.setText(R.id.tv_amount, String.format("", item.productListTotal.totalQty, item.payment.needAmount));
        if (item.productList != null && item.productList.size() > 0) {
            // Both the detail block and layout_other are shown only when the order has exactly one
            // product.
            helper.setGone(R.id.layout_content, item.productList.size() == 1);
            helper.setGone(R.id.layout_other, item.productList.size() == 1);
            if (item.productList.size() == 1) {
                OrderListVo.ListBean.ProductListBean productListBean = item.productList.get(0);
                helper.setText(R.id.tv_name, productListBean.name);
                helper.setText(R.id.tv_desc, productListBean.spec);
                helper.setText(R.id.tv_price, String.format("", productListBean.salesPrice));
                helper.setText(R.id.tv_num, String.format("", productListBean.itemQty));
            }
            // Thumbnails are capped at four, so six products show four images. The container is
            // emptied first so a recycled row does not keep images added by earlier binds.
            int count = item.productList.size() > 4 ? 4 : item.productList.size();
            LinearLayout layoutImage = helper.getView(R.id.layout_image);
            layoutImage.removeAllViews();
            for (int i = 0; i < count; i++) {
                OrderListVo.ListBean.ProductListBean productListBean = item.productList.get(i);
                UIUtils.addGoodImage(mContext, helper, layoutImage, productListBean.pic);
            }
        }
        // True when at least one action is allowed. It decides both whether the action bar is
        // shown and whether its buttons are rebuilt.
        final boolean isHasFun = item.operate.isCanCancel
                || item.operate.isCanPay
                || item.operate.isCanConfirmAccept
                || item.operate.isCanSeeFreight
                || item.operate.isCanEvaluate;
        // Orders with status FINISH (any case) hide the action bar even when flags allow actions,
        // although the buttons below are still built into it. status must be non-null.
        helper.setGone(R.id.layout_fun, isHasFun && !item.status.equalsIgnoreCase("FINISH"));
        // The index is captured at bind time and baked into fresh click listeners, which replace
        // the ones from this view's previous binding.
        final int position = getItemPosition(item);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterClickListener != null) {
                    mOnAdapterClickListener.onAdapterClick(v, position);
                }
            }
        });

        // Buttons are cleared and re-added in a fixed order: cancel, pay, freight, confirm,
        // evaluate. Each is added only when its flag is true. Cancel and freight use the grey
        // bordered style, and the other three use the filled style.
        if (isHasFun) {
            LinearLayout funLayout = helper.getView(R.id.layout_fun);
            funLayout.removeAllViews();

            int style = ContextCompat.getColor(mContext, R.color.textLesser);
            int resid = R.drawable.selector_bg_btn_border_gray_round_s;
            addFunButton(funLayout, R.id.btn_cancel, resid, style, "", item.operate.isCanCancel, position);

            style = ContextCompat.getColor(mContext, R.color.colorFore);
            resid = R.drawable.selector_bg_btn_s;
            addFunButton(funLayout, R.id.btn_pay, resid, style, "", item.operate.isCanPay, position);

            style = ContextCompat.getColor(mContext, R.color.textLesser);
            resid = R.drawable.selector_bg_btn_border_gray_round_s;
            addFunButton(funLayout, R.id.btn_freight, resid, style, "", item.operate.isCanSeeFreight, position);

            style = ContextCompat.getColor(mContext, R.color.colorFore);
            resid = R.drawable.selector_bg_btn_s;
            addFunButton(funLayout, R.id.btn_confirm, resid, style, "", item.operate.isCanConfirmAccept, position);


            style = ContextCompat.getColor(mContext, R.color.colorFore);
            resid = R.drawable.selector_bg_btn_s;
            addFunButton(funLayout, R.id.btn_add_comment, resid, style, "", item.operate.isCanEvaluate, position);
        }
    }


    /**
     * Builds one action button only when isShow is true. Width, margin, padding and text size are
     * given as raw pixel values before AutoUtils.auto is applied to the view. The button is
     * appended to parent, so the call order decides the left-to-right order.
     */
    private void addFunButton(LinearLayout parent, int id, int resid, int color, String text, boolean isShow, final int position) {
        if (isShow) {
            TextView consultTV = new TextView(mContext);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(174, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 25;
            consultTV.setClickable(true);
            consultTV.setPadding(25, 15, 25, 15);
            consultTV.setText(text);
            consultTV.setTextColor(color);
            consultTV.setMaxLines(1);
            consultTV.setBackgroundResource(resid);
            consultTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26);
            consultTV.setLayoutParams(params);
            consultTV.setGravity(Gravity.CENTER);
            // The fixed id is what the child-click listener receives through v, letting one
            // handler route cancel, pay, freight, confirm and evaluate.
            consultTV.setId(id);
            AutoUtils.auto(consultTV);
            parent.addView(consultTV);
            consultTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterChildClickListener != null) {
                        mOnAdapterChildClickListener.onAdapterChildClick(v, position);
                    }
                }
            });
        }
    }


    /**
     * Both listeners may stay null. Taps are then ignored, because each click checks for null
     * before calling.
     */
    private OnAdapterChildClickListener mOnAdapterChildClickListener;

    public void setOnAdapterChildClickListener(OnAdapterChildClickListener onAdapterChildClickListener) {
        mOnAdapterChildClickListener = onAdapterChildClickListener;
    }

    private OnAdapterClickListener mOnAdapterClickListener;

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        mOnAdapterClickListener = onAdapterClickListener;
    }
}
