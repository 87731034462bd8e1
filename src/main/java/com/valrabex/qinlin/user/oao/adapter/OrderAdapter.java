/*
 * Renders one card per order in a list. For each row, convert derives flags from the order's
 * transactionMode and status, then fills several parts of the card: the supplier header, price,
 * item count, status text and colour, a delivery-mode tag, up to four product thumbnails and the
 * action buttons. getStatusName repeats the same store-pay and pick-up tests to choose the status
 * label, so the two must change together. Child clicks on the pay, delete, logo, reorder and name
 * views are registered per row and reach the item-child listener set on the adapter. destroy
 * cancels each timer held in downTimers.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<RefactorOrderListVo.ListBean, BaseRecyclerHolder> {

    private List<CountDownTimer> downTimers = new ArrayList<>();

    public OrderAdapter() {
        super(R.layout.oao_order_list_item);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, RefactorOrderListVo.ListBean item) {
        // Three modes count as paying at a store: they turn pending statuses into 已付款 (paid),
        // colour the status with textMain and hide the reorder button.
        boolean isStorePay = TextUtils.equals("PAY_AT_UP_STORE", item.extInfo.transactionMode)
                || TextUtils.equals("PAY_AT_OFFLINE_STORE_SIDIAN", item.extInfo.transactionMode)
                || TextUtils.equals("SCAN_CODE_ORDER_SIDIAN", item.extInfo.transactionMode);
        boolean PICK_UP_AT_UP_STORE = TextUtils.equals("PICK_UP_AT_UP_STORE", item.extInfo.transactionMode);

        helper.addOnClickListener(R.id.tv_ooli_pay)
                .addOnClickListener(R.id.tv_can_delete)
                .addOnClickListener(R.id.iv_ooli_logo)
                .addOnClickListener(R.id.tv_can_another_order)
                .addOnClickListener(R.id.tv_ooli_name);

        // 购买产品总数
        int sumQuantity = 0;
        // A null product list leaves the total at zero; quantities 2 and 3 give 共5件 (5 items in
        // total).
        if (item.productList != null) {
            for (RefactorOrderListVo.ListBean.ProductListBean v : item.productList) {
                sumQuantity += v.quantity;
            }
        }

        // The pickup-code strip appears only for store pick-up orders still at WAIT_SEND or
        // WAIT_PICK_UP, and the same flag later keeps the button bar visible.
        boolean showPickupCode = PICK_UP_AT_UP_STORE &&
                (TextUtils.equals(item.status, "WAIT_SEND") || TextUtils.equals(item.status, "WAIT_PICK_UP"));

        helper.setImageManager(mContext, R.id.iv_ooli_logo, UrlUtils.handleImageUrl(item.supplierInfo.logoUrl), R.drawable.ic_placeholder_1);
        // The same formatted payAmount fills both the price and total-price views, and rows
        // without a payTime show the creation time instead of the consumption time.
        helper.setText(R.id.tv_ooli_name, item.supplierInfo.name)
                .setText(R.id.tv_ooli_price, CommonTools.setPriceSizeAndRmb2(item.payAmount, 14, 11))
                .setText(R.id.tv_ooli_total_price, CommonTools.setPriceSizeAndRmb2(item.payAmount, 14, 11))
                .setText(R.id.tv_ooli_status, getStatusName(item.status, item.extInfo.transactionMode))
                .setText(R.id.tv_ooli_number, "共" + sumQuantity + "件")
                .setText(R.id.tv_ooli_pickup_type, item.extInfo.transactionModeName)
                .setText(R.id.tv_ooli_create_time, TextUtils.isEmpty(item.payTime) ? "创建时间：" + item.createdAt : "消费时间：" + item.payTime)
                .setText(R.id.tv_ooli_pickup_code, item.extInfo.selfLiftingCode)
                .setGone(R.id.ll_ooli_pickup_code, showPickupCode);

        // Pending statuses use textMain for store-pay modes. WAIT_SEND under store pick-up uses
        // oaoTextSecondary, like WAIT_PICK_UP. Any status not listed falls back to textLesser.
        switch (item.status) {
            case "WAIT_PAY":
            case "WAIT_TAKING":
                helper.setTextColor(R.id.tv_ooli_status, UIUtils.getColor(isStorePay ? R.color.textMain : R.color.oaoTextSubordinate));
                break;
            case "WAIT_SEND":
                helper.setTextColor(R.id.tv_ooli_status, UIUtils.getColor(isStorePay ? R.color.textMain : PICK_UP_AT_UP_STORE ? R.color.oaoTextSecondary : R.color.oaoTextSubordinate));
                break;
            case "WAIT_PICK_UP":
                helper.setTextColor(R.id.tv_ooli_status, UIUtils.getColor(R.color.oaoTextSecondary));
                break;
            default:
                helper.setTextColor(R.id.tv_ooli_status, UIUtils.getColor(R.color.textLesser));
                break;
        }
        // Delivery and store pick-up each get their own text colour and outline, and every other
        // mode shares the branded-card style.
        switch (item.extInfo.transactionMode) {
            case "MERCHANT_DISTRIBUTION": // 配送
                helper.setTextColor(R.id.tv_ooli_pickup_type, UIUtils.getColor(R.color.oaoTextSubordinate))
                        .setBackgroundRes(R.id.tv_ooli_pickup_type, R.drawable.shape_oao_line_subordinate);
                break;
            case "PICK_UP_AT_UP_STORE": // 到店自提
                helper.setTextColor(R.id.tv_ooli_pickup_type, UIUtils.getColor(R.color.oaoTextSecondary))
                        .setBackgroundRes(R.id.tv_ooli_pickup_type, R.drawable.shape_oao_line_secondary);
                break;
            default:
                helper.setTextColor(R.id.tv_ooli_pickup_type, UIUtils.getColor(R.color.coBrandedCardHint))
                        .setBackgroundRes(R.id.tv_ooli_pickup_type, R.drawable.shape_oao_line_branded_card);
                break;
        }
        FrameLayout fl_ooli_goods = helper.getView(R.id.fl_ooli_goods);
        LinearLayout fl_ooli_store_pay = helper.getView(R.id.ll_ooli_store_pay);
        // Rows are recycled, so thumbnails added for a previous order are removed before new ones
        // are appended to the first child of fl_ooli_goods.
        LinearLayout mShowingContent = (LinearLayout) fl_ooli_goods.getChildAt(0);
        if (mShowingContent.getChildCount() > 0) {
            mShowingContent.removeAllViews();
        }
        // PAY_AT_UP_STORE orders, and orders with no products, swap the thumbnail strip for the
        // store-pay layout; the other store-pay modes still show goods when they have any.
        if (item.productList != null && item.productList.size() > 0 && !"PAY_AT_UP_STORE".equals(item.extInfo.transactionMode)) {
            fl_ooli_goods.setVisibility(View.VISIBLE);
            fl_ooli_store_pay.setVisibility(View.GONE);
            // At most four thumbnails are drawn; with six products only the first four image URLs
            // are added.
            if (item.productList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    UIUtils.addGoodImageChat(mContext, helper, mShowingContent, item.productList.get(i).imageUrl);
                }
            } else {
                for (int i = 0; i < item.productList.size(); i++) {
                    UIUtils.addGoodImageChat(mContext, helper, mShowingContent, item.productList.get(i).imageUrl);
                }
            }
        } else {
            fl_ooli_goods.setVisibility(View.GONE);
            fl_ooli_store_pay.setVisibility(View.VISIBLE);
        }

        boolean isCanPay = item.btn.isCanPay == 1; // 是否可付款
        // Reorder is also hidden for store-pay modes, even when isCanAnotherOrder is 1.
        boolean isCanAnother = item.btn.isCanAnotherOrder == 1 && !isStorePay; // 是否可以再来一单
        boolean isCanDelete = item.btn.isCanDelete == 1; // 是否可以删除

        // Each button is shown when its flag is true, and the whole bar collapses only when no
        // button and no pickup code is shown.
        helper.setGone(R.id.tv_ooli_pay, isCanPay)
                .setGone(R.id.tv_can_another_order, isCanAnother)
                .setGone(R.id.tv_can_delete, isCanDelete)
                .setGone(R.id.ll_ooli_btn, isCanPay || isCanAnother || isCanDelete || showPickupCode);
    }

    /**
     * WAIT_TAKING and PAY_FINISH read 已付款 for store-pay modes and 待接单 otherwise. WAIT_SEND reads
     * 已付款, then 待提货 for store pick-up, else 待配送. Any status not listed returns 交易完成 (transaction
     * complete).
     */
    private String getStatusName(String status, String transactionMode) {
        boolean isStorePay = TextUtils.equals(transactionMode, "PAY_AT_UP_STORE")
                || TextUtils.equals(transactionMode, "PAY_AT_OFFLINE_STORE_SIDIAN")
                || TextUtils.equals(transactionMode, "SCAN_CODE_ORDER_SIDIAN");
        boolean PICK_UP_AT_UP_STORE = TextUtils.equals("PICK_UP_AT_UP_STORE", transactionMode);

        switch (status) {
            case "REFUSE": // 已拒绝
                return "已拒绝";
            case "CANCEL": // 已取消
                return "已取消";
            case "CLOSE": // 已关闭
                return "已关闭";
            case "WAIT_TAKING":
            case "PAY_FINISH":
                return isStorePay ? "已付款" : "待接单";
            case "WAIT_PAY": // 待支付
                return "待支付";
            case "WAIT_SEND":
                return isStorePay ? "已付款" : PICK_UP_AT_UP_STORE ? "待提货" : "待配送";
            case "WAIT_PICK_UP": // 待提货
                return "待提货";
            case "RECEIVE": // 已收货
                return "已收货";
        }
        return "交易完成";
    }


    public void destroy() {
        for (CountDownTimer timer : downTimers) {
            timer.cancel();
        }
    }

}
