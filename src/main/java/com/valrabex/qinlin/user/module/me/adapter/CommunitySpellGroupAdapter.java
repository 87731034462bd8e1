/*
 * Shows community group-buy offers. Each row whose activity_state is 5 runs a one-second
 * CountDownTimer that fills four countdown fields. Timers are tracked twice: in timerList for the
 * bulk cancel, and as the tv_date tag so a row's own timer can be found on rebind or recycle. Each
 * tick saves the remaining seconds into the item, so a row bound again resumes where its last
 * timer stopped. A finished countdown moves the item to state 1 and redraws the row with the 立即开团
 * button.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.CommunitySpellGroupVo;
import com.valrabex.wrapper.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 便捷社区拼团列表
 */
public class CommunitySpellGroupAdapter extends BaseQuickAdapter<CommunitySpellGroupVo.DataBeanX.DataBean, BaseRecyclerHolder> {
    /**
     * Every running timer, so detachedAllDownTimer can cancel them all.
     */
    private List<CountDownTimer> timerList = new ArrayList<>();

    public CommunitySpellGroupAdapter() {
        super(R.layout.adapter_community_spell_group);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final CommunitySpellGroupVo.DataBeanX.DataBean item) {
        // Cancels the timer left by this row's previous binding before another starts, so two
        // timers never write into the same views.
        if (helper.getView(R.id.tv_date) != null) {
            Object oldTimer = helper.getView(R.id.tv_date).getTag();
            if (oldTimer instanceof CountDownTimer) {
                ((CountDownTimer) oldTimer).cancel();
                timerList.remove(oldTimer);
                helper.setTag(R.id.tv_date, null);
            }
        }
        TextView tvRefPrice = helper.getView(R.id.tv_csg_goods_reference_price);
        tvRefPrice.getPaint().setFlags(tvRefPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setImageManager(mContext, R.id.sriv_csg_goods_icon, item.getProduct_img(), R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_csg_goods_name, item.getActivity_name());
        helper.setText(R.id.tv_csg_goods_spec
                , String.format("1份%s%s %s份成团", item.getOne_num(), item.getUnit_type(), item.getNeed_num()));
        helper.setText(R.id.tv_csg_goods_price, "¥ " + item.getPrice());
        tvRefPrice.setText(item.getReference_price());//建议零售价:xxx
        helper.setText(R.id.tv_csg_goods_q, "服务价值：¥ " + item.getQ_value());
        helper.setGone(R.id.iv_end, item.getStock_num() == 0);
        // The countdown strip appears only for state 5; the end marker above appears only when
        // stock_num is 0.
        helper.setGone(R.id.ll_status, item.getActivity_state() == 5);
        // In state 5 the button reads 已预约 when subscribe is 1 and 立即预约 otherwise; every other
        // state reads 立即开团.
        helper.setText(R.id.tv_csg_submit, item.getActivity_state() == 5 ? (item.getSubscribe() == 1 ? "已预约" : "立即预约") : "立即开团");
        if (item.getActivity_state() == 5) {
            // In state 5 the button is enabled only while subscribe is 0, whatever the stock.
            helper.getView(R.id.tv_csg_submit).setEnabled(item.getSubscribe() == 0);
            // The long multiply avoids int overflow: 3,000,000 seconds × 1000 is past the int
            // maximum of 2,147,483,647.
            CountDownTimer timer = new CountDownTimer(item.getRest_second() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Saving the remaining seconds lets a later binding, which reads rest_second
                    // again, start from this point.
                    item.setRest_second((int) (millisUntilFinished / 1000));
                    List<String> dateList = DateUtils.getIntervalTimeList(0, millisUntilFinished);
                    // Fields are written only when the list has exactly four entries; otherwise
                    // the previous text stays.
                    if (dateList.size() == 4) {
                        helper.setText(R.id.tv_date, dateList.get(0));
                        helper.setText(R.id.tv_hour, dateList.get(1));
                        helper.setText(R.id.tv_minute, dateList.get(2));
                        helper.setText(R.id.tv_second, dateList.get(3));
                    }
                }

                @Override
                public void onFinish() {
                    timerList.remove(this);
                    // Moving the item out of state 5 makes later bindings take the other branch
                    // and start no new timer.
                    item.setActivity_state(1);
                    helper.setGone(R.id.ll_status, item.getActivity_state() == 5);
                    helper.setText(R.id.tv_csg_submit, item.getActivity_state() == 5 ? (item.getSubscribe() == 1 ? "已预约" : "立即预约") : "立即开团");
                    // After the countdown the button follows stock, the same as in the
                    // non-countdown branch.
                    helper.getView(R.id.tv_csg_submit).setEnabled(item.getStock_num() != 0);
                }
            }.start();
            timerList.add(timer);
            // Kept on tv_date so onViewRecycled can find and cancel this row's timer.
            helper.setTag(R.id.tv_date, timer);
        } else {
            helper.getView(R.id.tv_csg_submit).setEnabled(item.getStock_num() != 0);
        }
    }

    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        super.onViewRecycled(holder);
        // A recycled row stops its timer; binding it again starts a new one from the saved
        // rest_second.
        if (holder.getView(R.id.tv_date) != null) {
            CountDownTimer timer = (CountDownTimer) holder.getView(R.id.tv_date).getTag();
            if (timer != null) {
                timer.cancel();
                timerList.remove(timer);
            }
        }
    }

    public void detachedAllDownTimer() {
        // Cancels every timer still in timerList, whether or not its row is visible; the list
        // itself is not emptied.
        for (CountDownTimer timer : timerList) {
            timer.cancel();
        }
    }
}
