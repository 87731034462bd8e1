/*
 * Binds group-buy order rows, with a live countdown for groups still waiting to fill (state 1).
 * Each such row starts its own CountDownTimer. Each tick writes the seconds left back into the
 * item and refreshes the countdown text. On finish, the row is switched to state 20 and
 * relabelled. A timer is tracked two ways: in timerList, and as the tag of the row's countdown
 * view. Rebinding a holder in convert, or recycling it in onViewRecycled, finds the old timer by
 * that tag and cancels it, so at most one timer drives a given view. detachedAllDownTimer cancels
 * everything still listed; nothing in the adapter calls it itself.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.SpellGroupOrderVo;
import com.valrabex.wrapper.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

//拼团订单列表
public class SpellGroupOrderAdapter extends BaseQuickAdapter<SpellGroupOrderVo.DataBeanX.DataBean, BaseRecyclerHolder> {

    /**
     * Holds every running timer that convert starts, so detachedAllDownTimer can cancel them all.
     */
    private List<CountDownTimer> timerList = new ArrayList<>();

    public SpellGroupOrderAdapter() {
        super(R.layout.adapter_spell_group_order);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final SpellGroupOrderVo.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.tv_adapter_sgo_share);
        TextView tvRefPrice = helper.getView(R.id.tv_adapter_sgo_reference_price);
        tvRefPrice.getPaint().setFlags(tvRefPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        helper.setText(R.id.tv_adapter_sgo_no, item.getOrder_no());
        helper.setImageManager(mContext, R.id.sriv_adapter_sgo_goods_icon, item.getProduct_img(), R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_adapter_sgo_goods_name, item.getActivity_name());
        helper.setText(R.id.tv_adapter_sgo_goods_price, "¥ " + item.getPrice());
        helper.setText(R.id.tv_adapter_sgo_reference_price, item.getReference_price());
        helper.setText(R.id.tv_adapter_sgo_num, "X" + item.getHad_people_num());
        // A recycled holder may still carry the timer of the item it showed before. If that timer
        // were not cancelled, it would keep writing the old item's time into this view alongside
        // the new one.
        Object oldTimer = helper.getView(R.id.tv_adapter_sgo_count_down).getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            timerList.remove(oldTimer);
            helper.setTag(R.id.tv_adapter_sgo_count_down, null);
        }
        // Only state 1 starts a timer. States 5, 10, 12 and 15 get fixed labels, and any other
        // value, including 20 set by onFinish, falls to the default label.
        switch (item.getGroup_state()) {
            case 1:
                helper.setText(R.id.tv_adapter_sgo_state, "待成团");
                helper.setText(R.id.tv_adapter_sgo_clustering_count, Html.fromHtml("已拼成<font color='#754F07'> " + item.getHad_people_num() + " </font>份，还差<font color='#754F07'> " + item.getOnly_num() + " </font>份成团"));
                // The remaining seconds are widened to milliseconds with a long literal:
                // rest_second 90 gives 90000 ms, ticking every 1000 ms. A rest_second of 0 or less
                // gives a timer that finishes at once.
                CountDownTimer timer =new CountDownTimer(item.getRest_second() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates: 89500 ms left stores 89. A later rebind
                        // therefore restarts from at most the last whole second.
                        item.setRest_second((int) (millisUntilFinished / 1000));
                        helper.setText(R.id.tv_adapter_sgo_count_down, "倒计时：" + DateUtils.getIntervalTime(0, millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // The finished timer drops itself from the list; it stays as the view's
                        // tag until the next rebind or recycle clears it.
                        timerList.remove(this);
                        item.setGroup_state(20);
                        helper.setText(R.id.tv_adapter_sgo_state, "未成团");
                        helper.setGone(R.id.arl_adapter_sgo_info, false);
                    }
                }.start();
                timerList.add(timer);
                // Tagged on the countdown view so onViewRecycled can find and cancel this row's
                // timer.
                helper.setTag(R.id.tv_adapter_sgo_count_down,timer);
                break;
            case 5:
                helper.setText(R.id.tv_adapter_sgo_state, "待出库");
                break;
            case 10:
                helper.setText(R.id.tv_adapter_sgo_state, "待收货");
                break;
            case 12:
                helper.setText(R.id.tv_adapter_sgo_state, "待取货");
                break;
            case 15:
                helper.setText(R.id.tv_adapter_sgo_state, "已完成");
                break;
            default:
                helper.setText(R.id.tv_adapter_sgo_state, "未成团");
                break;
        }
        // The info block's flag is true only for state 1. After onFinish sets state 20, the same
        // view is passed false directly, without a rebind.
        helper.setGone(R.id.arl_adapter_sgo_info, item.getGroup_state() == 1);
        // The flag is true for every state except 1 and 20.
        helper.setGone(R.id.tv_adapter_sgo_reference_num, !(item.getGroup_state() == 1 || item.getGroup_state() == 20));
        helper.setText(R.id.tv_adapter_sgo_reference_num, String.format("已成团，参团人数%s人", item.getHad_count()));
    }

    /**
     * Stops the row's timer when the row is recycled. The time left is already saved in the item
     * by onTick, so rebinding resumes it.
     */
    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        super.onViewRecycled(holder);
        // convert only ever tags this view with a CountDownTimer or null, which is why the cast
        // below holds.
        if (holder.getView(R.id.tv_adapter_sgo_count_down)!=null){
            CountDownTimer tag = (CountDownTimer) holder.getView(R.id.tv_adapter_sgo_count_down).getTag();
            if (tag != null) {
                tag.cancel();
                timerList.remove(tag);
            }
        }
    }

    /**
     * Cancels every timer still in the list. Timers already removed, on finish, rebind or recycle,
     * are not touched again.
     */
    public void detachedAllDownTimer(){
        for (CountDownTimer countDownTimer : timerList) {
            countDownTimer.cancel();
        }
    }
}
