/*
 * Binds each order summary in a RecyclerView list to item_order_shop: creation date, status name
 * coloured by status, either one product's details or up to four product thumbnails, total
 * quantity and amount due. The type field, set through setType, picks how every row is drawn.
 * Value 1 gives the "sell" badge with no action bar, and 2 gives the "buy" badge with a bar of
 * action buttons built from the order's operate flags. Any other value, including the default 3,
 * chooses between those two per row by comparing the seller customer, the buyer and the logged-in
 * member. Row taps reach the OnAdapterClickListener and taps on generated buttons reach the
 * OnAdapterChildClickListener, both with the row's index in the data list. getSamePerson applies a
 * similar per-position test so callers can tell which case a row falls in.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.OrderListVo;
import com.valrabex.qinlin.user.oao.util.DateUtils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.listener.OnAdapterChildClickListener;
import com.valrabex.wrapper.base.listener.OnAdapterClickListener;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.Date;
import java.util.List;

import me.winds.widget.utils.DensityUtils;

public class OrderShopAdpter extends BaseQuickAdapter<OrderListVo.ListBean, BaseRecyclerHolder> {
    //判断是否是从我的订单近来的
    private int type = 3;

    /**
     * Gets taps on the action buttons created by addFunButton; while null those taps do nothing.
     */
    private OnAdapterChildClickListener mOnAdapterChildClickListener;

    /**
     * Gets taps on a whole row; while null row taps are ignored.
     */
    private OnAdapterClickListener mOnAdapterClickListener;
    public OrderShopAdpter() {
        super(R.layout.item_order_shop);
    }
    /**
     * Only stores the mode and does not redraw, so rows already bound keep their old look until
     * they are bound again.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderListVo.ListBean item) {
        // setGone shows the view when the flag is true, so the header icon appears only for
        // MALL_SHOPKEEPER orders; item.type is dereferenced here and must not be null.
        helper.setGone(R.id.iv_vip_header, item.type.equals("MALL_SHOPKEEPER"));
        helper.setBackgroundRes(R.id.ll_order, item.type.equals("MALL_SHOPKEEPER") ? R.drawable.common_bj_white_round_10dp_line : R.drawable.common_bj_white_round_10dp);
        // createTime is in seconds and Date wants milliseconds, e.g. 1700000000 becomes
        // 1700000000000; the long literal keeps the product in long arithmetic so an int-sized
        // value cannot overflow.
        helper.setText(R.id.tv_order_number, DateUtils.getFormatDate(new Date(item.createTime * 1000L)));
        helper.setText(R.id.tv_order_state, item.statusName);
        helper.setTextColor(R.id.tv_order_state, getStatusColor(item.statusName));

        // An empty productList matches neither branch and leaves both product blocks as they were.
        if (item.productList.size() == 1) {
            OrderListVo.ListBean.ProductListBean productListBean = item.productList.get(0);
            helper.setGone(R.id.rl_order_one, true);
            helper.setGone(R.id.rl_order_many, false);
            helper.setImageManager(mContext, R.id.img_order, productListBean.pic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            helper.setText(R.id.tv_order_shop_name, productListBean.name);
            // e.g. an itemQty of 3 is shown as "X3".
            helper.setText(R.id.tv_quantity, String.format("X%s", productListBean.itemQty));
            helper.setText(R.id.tv_specification, productListBean.spec);
        } else if (item.productList.size() > 1) {
            helper.setGone(R.id.rl_order_one, false);
            helper.setGone(R.id.rl_order_many, true);
            LinearLayout layout = helper.getView(R.id.rl_order_many);
            // The holder is recycled, so thumbnails added for a previously bound order must be
            // cleared or they would pile up.
            layout.removeAllViews();
            int size;
            if (item.type.equals("MALL_SHOPKEEPER")) {
                //代客下单，第一件为置顶商品，其他为下单商品
                List<OrderListVo.ListBean.ProductListBean> productListBeans = item.productList.subList(1, item.productList.size());

                // At most four thumbnails are drawn, e.g. 5 candidates give 4 and 3 give 3.
                if (productListBeans.size() > 4) {
                    size = 4;
                } else {
                    size = productListBeans.size();
                }
                for (int i = 0; i < size; i++) {
                    OrderListVo.ListBean.ProductListBean productListBean = productListBeans.get(i);
                    UIUtils.addGoodImage(mContext, helper, layout, productListBean.pic);
                }
            } else {
                // For other order types every product counts, e.g. 7 products draw 4 and 2 draw 2.
                if (item.productList.size() > 4) {
                    size = 4;
                } else {
                    size = item.productList.size();
                }
                for (int i = 0; i < size; i++) {
                    OrderListVo.ListBean.ProductListBean productListBean = item.productList.get(i);
                    UIUtils.addGoodImage(mContext, helper, layout, productListBean.pic);
                }
            }
        }
        helper.setText(R.id.tv_order_quantity, String.format("共%s件    合计：  ", item.productListTotal.totalQty));
        // needAmount is a numeric string parsed to double and formatted with two decimals, e.g.
        // "12.5" becomes "¥12.50"; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        helper.setText(R.id.tv_order_money, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.parseDouble(item.payment.needAmount)), 14, 11));
        // Registers ll_order with the base adapter's own child-click mechanism, separate from the
        // two custom listeners here.
        helper.addOnClickListener(R.id.ll_order);
        // Index found with indexOf at bind time and captured by the click closures; indexOf uses
        // equals, so if two equal items exist the first one's index is used.
        final int position = getItemPosition(item);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterClickListener != null) {
                    mOnAdapterClickListener.onAdapterClick(v, position);
                }
            }
        });
        // Hides the order-type badge for every row; the branches below still set its drawable.
        helper.setGone(R.id.iv_order_typ, false);
        switch (type) {
            // Sell view: badge drawable set and no action bar.
            case 1:
                helper.setImageDrawable(R.id.iv_order_typ, UIUtils.getDrawable(R.mipmap.sell));
                helper.setGone(R.id.layout_fun, false);
                break;
            // Buy view: the action bar is first shown and then its visibility is settled by isFun
            // below.
            case 2:
                helper.setImageDrawable(R.id.iv_order_typ, UIUtils.getDrawable(R.mipmap.buy));
                helper.setGone(R.id.layout_fun, true);

                // True when any operate flag is set, or when the order is cancelled ("已取消") and
                // not MALL_SHOPKEEPER; e.g. a cancelled ordinary order with all flags false gives
                // true, yet every addFunButton call below gets false, so the bar ends up empty.
                boolean isFun = (item.operate.isCanCancel || item.operate.isCanPay || item.operate.isCanConfirmAccept || item.operate.isCanSeeFreight
                        || item.operate.isCanEvaluate) || (item.statusName.equals("已取消") && !item.type.equals("MALL_SHOPKEEPER"));

                // Even when a FINISH status (checked case-insensitively) hides the bar, the
                // buttons are still rebuilt below if isFun is true.
                helper.setGone(R.id.layout_fun, isFun && !item.status.equalsIgnoreCase("FINISH"));
                //底部按钮区域
                if (isFun) {
                    LinearLayout layout = helper.getView(R.id.layout_fun);
                    // Clears buttons left from the previous order bound to this recycled row
                    // before adding new ones in a fixed left-to-right order.
                    layout.removeAllViews();
                    //取消订单
                    addFunButton(layout, R.id.btn_order_cancel, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "取消订单", item.operate.isCanCancel, position);//可取消订单
                    //去支付
                    addFunButton(layout, R.id.btn_order_pay, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "去支付", item.operate.isCanPay, position);
                    //查看物流
                    if (item.operate.isCanSeeFreight) {
                        //如果全部商品均为虚拟物品，且商家不可发货，则显示虚拟发货备注
                        if (item.AllFictitiousLogistics && !item.productListShippingCount) {
                            // Takes the place of the logistics button, so at most one of the two
                            // is added.
                            addFunButton(layout, R.id.btn_order_virtual, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "查看备注", true, position);
                        } else {
                            addFunButton(layout, R.id.btn_order_wuliu, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "查看物流", true, position);
                        }
                    }
                    //确认收货
                    addFunButton(layout, R.id.btn_order_shouhuo, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "确认收货", item.operate.isCanConfirmAccept, position);
                    //立即评价
                    addFunButton(layout, R.id.btn_order_evaluate, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "立即评价", item.operate.isCanEvaluate, position);
                }
                break;
            default:
                // Sell view only when a seller customer exists, it differs from the buyer, the
                // current user is a shopkeeper, and the buyer's id turned into a string differs
                // from the member's customerId; otherwise the buy view.
                if (item.salesCustomer != null
                        && item.salesCustomer.id != item.buyer.id
                        && WrapperApplication.getIsShopkeeper()
                        && !("" + item.buyer.id).equals(WrapperApplication.getMember().userBasicInfoResponseDTO.customerId)) {
                    helper.setImageDrawable(R.id.iv_order_typ, UIUtils.getDrawable(R.mipmap.sell));
                    helper.setGone(R.id.layout_fun, false);
                } else {
                    helper.setImageDrawable(R.id.iv_order_typ, UIUtils.getDrawable(R.mipmap.buy));
                    helper.setGone(R.id.layout_fun, true);

                    // Reuses the isFun variable declared in case 2, which Java allows because all
                    // cases of one switch share a single scope.
                    isFun = (item.operate.isCanCancel || item.operate.isCanPay || item.operate.isCanConfirmAccept || item.operate.isCanSeeFreight
                            || item.operate.isCanEvaluate) || (item.statusName.equals("已取消") && !item.type.equals("MALL_SHOPKEEPER"));

                    helper.setGone(R.id.layout_fun, isFun && !item.status.equalsIgnoreCase("FINISH"));
                    //底部按钮区域
                    if (isFun) {
                        LinearLayout layout = helper.getView(R.id.layout_fun);
                        layout.removeAllViews();
                        //取消订单
                        addFunButton(layout, R.id.btn_order_cancel, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "取消订单", item.operate.isCanCancel, position);//可取消订单
                        //去支付
                        addFunButton(layout, R.id.btn_order_pay, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "去支付", item.operate.isCanPay, position);
                        //查看物流
                        if (item.operate.isCanSeeFreight) {
                            //如果全部商品均为虚拟物品，且商家不可发货，则显示虚拟发货备注
                            if (item.AllFictitiousLogistics && !item.productListShippingCount) {
                                addFunButton(layout, R.id.btn_order_virtual, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "查看备注", true, position);
                            } else {
                                addFunButton(layout, R.id.btn_order_wuliu, R.drawable.selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mContext, R.color.textMain), "查看物流", true, position);
                            }
                        }
                        //确认收货
                        addFunButton(layout, R.id.btn_order_shouhuo, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "确认收货", item.operate.isCanConfirmAccept, position);
                        //立即评价
                        addFunButton(layout, R.id.btn_order_evaluate, R.drawable.selector_bg_btn_order_pay, ContextCompat.getColor(mContext, R.color.colorFore), "立即评价", item.operate.isCanEvaluate, position);
                    }
                }
                break;
        }
    }

    /**
     * Type 1 gives true and type 2 false. Otherwise it is true only when the row has a seller
     * customer that differs from the buyer and the buyer is not the logged-in member. Unlike
     * convert's default branch it does not check getIsShopkeeper. postion must be a valid index in
     * the data list.
     */
    public boolean getSamePerson(int postion) {
        boolean isSamePerson;
        if (type == 1) {
            isSamePerson = true;
        } else if (type == 2) {
            isSamePerson = false;
        } else {
            if (getData().get(postion).salesCustomer != null
                    && getData().get(postion).salesCustomer.id != getItem(postion).buyer.id
                    && !("" + getItem(postion).buyer.id).equals(WrapperApplication.getMember().userBasicInfoResponseDTO.customerId)) {
                isSamePerson = true;
            } else {//下单人是自己
                isSamePerson = false;
            }
        }
        return isSamePerson;
    }

    /**
     * Adds nothing when isVisible is false; otherwise appends a 90x30dp single-line centred 14sp
     * button with a 10dp left margin, so the order of calls sets the button order.
     */
    private void addFunButton(LinearLayout viewGroup, int id, int bgId, int textColor, String text, boolean isVisible, final int position) {
        if (isVisible) {
            TextView tv = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(90), DensityUtils.dp2px(30));
            params.leftMargin = DensityUtils.dp2px(10);
            tv.setClickable(true);
            tv.setText(text);
            tv.setTextColor(textColor);
            tv.setMaxLines(1);
            tv.setBackgroundResource(bgId);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            // The resource id lets the child listener tell which action was tapped through the
            // clicked view's id.
            tv.setId(id);
            viewGroup.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterChildClickListener != null) {
                        // Passes the index captured at bind time, not a fresh lookup.
                        mOnAdapterChildClickListener.onAdapterChildClick(v, position);
                    }
                }
            });
        }
    }

    public void setOnAdapterChildClickListener(OnAdapterChildClickListener onAdapterChildClickListener) {
        mOnAdapterChildClickListener = onAdapterChildClickListener;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        mOnAdapterClickListener = onAdapterClickListener;
    }


    private int getItemPosition(OrderListVo.ListBean itemData) {
        // Returns -1 when the item is no longer in the data list.
        return mData.indexOf(itemData);
    }

    /**
     * "已取消" (cancelled) maps to textMajor, "已完成" (completed) to textMain and any other status to
     * the red goods colour; a String switch throws NullPointerException on null, so statusName
     * must be set.
     */
    private int getStatusColor(String info) {
        int color;
        switch (info) {
            case "已取消":
                color = UIUtils.getColor(R.color.textMajor);
                break;
            case "已完成":
                color = UIUtils.getColor(R.color.textMain);
                break;
            default:
                color = UIUtils.getColor(R.color.oaoTextGoodsRed);
        }
        return color;
    }
}
