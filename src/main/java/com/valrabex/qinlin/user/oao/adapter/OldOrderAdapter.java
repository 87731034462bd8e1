/*
 * Binds the user's order list and runs a live payment countdown on each unpaid row. convert sets
 * shop picture, name, total and status, then branches on order type and state. Type 1 rows only
 * show a consumption time. Other types show the order time and choose which of the countdown,
 * pickup code, refund and more views appear. Every started countdown is also kept in downTimers,
 * so destroy can cancel them all. The host should call destroy when the list goes away, since a
 * CountDownTimer keeps firing until finished or cancelled.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.OrderBean;
import com.valrabex.wrapper.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OldOrderAdapter extends BaseQuickAdapter<OrderBean.RequestResultBean.ReturnDataBean.DataListBean, BaseRecyclerHolder> {
    private List<CountDownTimer> downTimers = new ArrayList<>();

    public OldOrderAdapter() {
        super(R.layout.old_oao_order_list_item);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final OrderBean.RequestResultBean.ReturnDataBean.DataListBean item) {
        // Refund, more and go-pay clicks go through the quick adapter's child-click listener, so
        // the host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_reimburse).addOnClickListener(R.id.tv_more).addOnClickListener(R.id.tv_go_pay);
        helper.setImageManager(mContext, R.id.image_shop, item.getShop_pic(), R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        helper.setText(R.id.tv_order_price, String.format("总计：¥%s", item.getProduct_amount()));
        helper.setText(R.id.order_status, getOrderStatus(item.getOrder_state()));
        helper.setGone(R.id.order_status, item.getOrder_state() != 1);
        if (item.getOrder_type() != 1) {
            helper.setText(R.id.tv_order_time, String.format("下单时间：%s", item.getCreate_time()));
            switch (item.getOrder_state()) {
                case 1:
                    helper.setGone(R.id.all_time_remaining, true);
                    helper.setGone(R.id.tv_food_code, false);
                    helper.setGone(R.id.tv_reimburse, false);
                    helper.setGone(R.id.tv_more, false);
                    // Rest_second is whole seconds left. It is multiplied as a long by 1000 to get
                    // milliseconds, and the timer ticks every second. For example, 90 seconds left
                    // gives a 90000 ms timer that shows "01:30" at start.
                    CountDownTimer timer = new CountDownTimer(item.getRest_second() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The remaining seconds are written back to the item, so a later
                            // rebind starts its new timer from the current remaining time rather
                            // than the original value.
                            item.setRest_second((int) millisUntilFinished / 1000);
                            helper.setText(R.id.tv_time_remaining, DateUtils.getFormatTime("mm:ss", millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // On expiry the item moves to state 25, which getOrderStatus labels
                            // "已取消" (cancelled). A later rebind therefore takes the default branch
                            // instead of restarting the countdown. The visible row is updated
                            // directly here.
                            item.setOrder_state(25);
                            helper.setGone(R.id.all_time_remaining, false);
                            helper.setGone(R.id.order_status, true);
                            helper.setText(R.id.order_status, "已取消");
                        }
                    }.start();
                    // The timer is stored as the view's tag so that onViewRecycled can find and
                    // cancel it before the row is bound again.
                    helper.setTag(R.id.tv_time_remaining, timer);
                    downTimers.add(timer);
                    break;
                // default comes before cases 5 and 10, but a switch matches by value, so states 5
                // and 10 still reach their own branch.
                default:
                    helper.setGone(R.id.tv_reimburse, false);
                    helper.setGone(R.id.all_time_remaining, false);
                    helper.setGone(R.id.tv_food_code, false);
                    break;
                // States 5 and 10 both mean awaiting pickup, and only they show the pickup code.
                case 5:
                case 10:
                    helper.setGone(R.id.tv_reimburse, false);
                    helper.setGone(R.id.tv_more, false);
                    helper.setGone(R.id.all_time_remaining, false);
                    helper.setGone(R.id.tv_food_code, true);
                    helper.setText(R.id.tv_food_code, "取货码：" + item.getTake_food_code());
                    break;
            }
        } else {
            helper.setText(R.id.tv_order_time, String.format("消费时间：%s", item.getCreate_time()));
        }

    }

    /**
     * 25 and any unlisted state read as cancelled, matching the state that onFinish sets.
     */
    private String getOrderStatus(int state) {
        switch (state) {
            case 1:
                return "待支付";
            case 5:
            case 10:
                return "待取货";
            case 15:
                return "已完成";
            case 20:
                return "退款完成";
            case 25:
            default:
                return "已取消";
        }
    }


    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        super.onViewRecycled(holder);
        // Rows never bound in state 1 have no tag, so the null check skips them. Cancelling here
        // stops an old timer from writing its countdown into this holder after it is reused for
        // another order.
        if (holder.getView(R.id.tv_time_remaining) != null) {
            CountDownTimer timer = (CountDownTimer) holder.getView(R.id.tv_time_remaining).getTag();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Timers that have already finished or were cancelled in onViewRecycled are cancelled again
     * without effect.
     */
    public void destroy() {
        for (CountDownTimer timer : downTimers) {
            timer.cancel();
        }
    }
}
