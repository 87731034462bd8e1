/*
 * Binds order rows with the order number, state, total and a product area. A single product gets a
 * name, spec, price and quantity block, while up to four thumbnails are always drawn. A row of
 * action buttons is rebuilt from the order's operate flags. Row taps and button taps go to two
 * listeners set by the host, each receiving the item's index found in mData when the row was
 * bound.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.GoodsOrderVo;
import com.valrabex.wrapper.base.listener.OnAdapterChildClickListener;
import com.valrabex.wrapper.base.listener.OnAdapterClickListener;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * @说明: 订单列表适配器
 */
public class OrderAdapter extends BaseQuickAdapter<GoodsOrderVo.ListBean,BaseRecyclerHolder> {
    /**
     * Receives taps on the action buttons; set through setOnAdapterChildClickListener and may stay
     * null.
     */
    private OnAdapterChildClickListener mOnAdapterChildClickListener;
    /**
     * Receives taps on a whole row; set through setOnAdapterClickListener and may stay null.
     */
    private OnAdapterClickListener mOnAdapterClickListener;

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    /**
     * indexOf uses equals, so it returns the first equal item, or -1 if the item is not in the
     * list.
     */
    private int getItemPosition(GoodsOrderVo.ListBean item) {
        return mData.indexOf(item);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GoodsOrderVo.ListBean item) {
        helper.setText(R.id.tv_no, String.format("", item.no))
            .setText(R.id.tv_state, item.statusName);

        helper.setText(R.id.tv_amount, String.format("", item.productListTotal.totalQty, item.payment.needAmount));

        // An order with a null or empty product list skips the detail block and thumbnails
        // entirely, so its image row is not cleared either.
        if (item.productList != null && item.productList.size() > 0) {
            // layout_content and layout_other are visible only when the order has exactly one
            // product.
            helper.setGone(R.id.layout_content, item.productList.size() == 1);
            helper.setGone(R.id.layout_other,item.productList.size()==1);

            if (item.productList.size() == 1) {
                GoodsOrderVo.ListBean.ProductListBean bean = item.productList.get(0);
                helper.setText(R.id.tv_name, bean.name);
                helper.setText(R.id.tv_desc, bean.spec);
                helper.setText(R.id.tv_price,String.format("", bean.salesPrice));
                helper.setText(R.id.tv_num,String.format("", bean.itemQty));
            }

            // Caps the thumbnails at four: an order with 6 products shows 4 images, and one with 2
            // shows 2.
            int size = item.productList.size() <= 4 ? item.productList.size() : 4;

            LinearLayout layoutImage = helper.getView(R.id.layout_image);
            // Recycled rows still hold the previous order's thumbnails, so they are removed before
            // adding new ones.
            layoutImage.removeAllViews();

            for (int i = 0; i < size; i++) {
                addGoodImage(helper, layoutImage, item.productList.get(i).pic);
            }
        }

        boolean visibility = false;
        // The function area is wanted if any one of the five operate flags is set; operate must be
        // non-null.
        if (item.operate.isCanCancel || item.operate.isCanPay || item.operate.isCanConfirmAccept || item.operate.isCanSeeFreight || item.operate.isCanEvaluate) {
            visibility = true;
        }

        // Even with flags set, the button area is hidden when status equals FINISH ignoring case,
        // and it also requires a non-null status.
        helper.setGone(R.id.layout_fun, visibility && !item.status.equalsIgnoreCase("FINISH"));

        // The index is captured at bind time, so both click listeners report where the item sat in
        // mData when this row was last bound.
        final int position = getItemPosition(item);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterClickListener != null) {
                    mOnAdapterClickListener.onAdapterClick(v, position);
                }
            }
        });

        // Buttons are rebuilt whenever a flag is set, even for finished orders whose area was just
        // hidden.
        if (visibility) {
            LinearLayout layoutFun = helper.getView(R.id.layout_fun);
            layoutFun.removeAllViews();

            int textColor = ContextCompat.getColor(mContext, R.color.textLesser);

            // Buttons are appended in a fixed order: cancel, pay, logistics, confirm receipt, then
            // evaluate, each only when its flag is true.
            addFunButton(layoutFun,
                    R.id.btn_cancel,
                    R.drawable.selector_bg_btn_border_gray_round_s,
                    textColor,
                    "",
                    item.operate.isCanCancel,
                    position);
            addFunButton(layoutFun,
                    R.id.btn_payment,
                    R.drawable.selector_bg_btn_s,
                    ContextCompat.getColor(mContext, R.color.colorFore),
                    "",
                    item.operate.isCanPay,
                    position);
            addFunButton(layoutFun,
                    R.id.btn_see_logistics,
                    R.drawable.selector_bg_btn_border_gray_round_s,
                    ContextCompat.getColor(mContext, R.color.textLesser),
                    "",
                    item.operate.isCanSeeFreight,
                    position);
            addFunButton(layoutFun,
                    R.id.btn_seal_chain,
                    R.drawable.selector_bg_btn_s,
                    ContextCompat.getColor(mContext, R.color.colorFore),
                    "",
                    item.operate.isCanConfirmAccept,
                    position);
            addFunButton(layoutFun,
                    R.id.btn_evaluate,
                    R.drawable.selector_bg_btn_s,
                    ContextCompat.getColor(mContext, R.color.colorFore),
                    "",
                    item.operate.isCanEvaluate,
                    position);
        }
    }

    private void addGoodImage(BaseRecyclerHolder helper,LinearLayout layoutImage,String url) {
        ImageView imageView = new ImageView(mContext);

        // The 130x130 size and 22 margin are design pixels that AutoUtils.auto rescales below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(130, 130);
        layoutParams.rightMargin = 22;
        imageView.setLayoutParams(layoutParams);
        helper.setImageManager(mContext, imageView, url, R.drawable.ic_placeholder_1);

        // Called after the params are set, so the scaling applies to the fixed size and margin.
        AutoUtils.auto(imageView);

        layoutImage.addView(imageView);
    }

    /**
     * 添加功能button
     *
     * @param layout      布局layout
     * @param id          控件id
     * @param background  背景
     * @param textColor   文字颜色
     * @param text        文字
     * @param visibility  是否显示
     * @param position    position
     */
    private void addFunButton(LinearLayout layout, int id, int background, int textColor, String text, boolean visibility, final int position) {
        // A false flag adds nothing, so the row holds only the buttons whose actions are allowed.
        if (visibility) {
            TextView textView = new TextView(mContext);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 25;

            textView.setClickable(true);
            textView.setPadding(25, 15, 25, 15);
            textView.setText(text);
            textView.setTextColor(textColor);
            textView.setMaxLines(1);
            textView.setBackgroundResource(background);
            // The 26px size, like the padding and margin, is scaled afterwards by AutoUtils.auto.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            // The fixed id lets the child-click listener tell which action was tapped through the
            // view passed to it.
            textView.setId(id);
            AutoUtils.auto(textView);
            layout.addView(textView);

            textView.setOnClickListener(new View.OnClickListener() {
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
     * 设置Item内部控件的点击事件
     *
     * @param listener OnAdapterChildClickListener
     */
    public void setOnAdapterChildClickListener(OnAdapterChildClickListener listener) {
        // Replaces any earlier listener; rows bound before this call already use the field, so
        // they pick up the new value.
        mOnAdapterChildClickListener = listener;
    }

    /**
     * 设置Item的点击事件
     *
     * @param listener OnAdapterClickListener
     */
    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        // Read inside each row's click handler at tap time, so it takes effect for rows already on
        // screen.
        mOnAdapterClickListener = listener;
    }

}
