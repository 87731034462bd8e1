/*
 * Shows one member's sub-order within a group order and lets the user confirm pickup. initView
 * reads the sub-order id from the launching intent. loadData posts that id to the order-detail
 * endpoint, and handleData fills the views from the reply. Tapping submit posts the same id to the
 * confirm endpoint; on success it posts a ConfirmGroupSonEvent and reloads the details. While the
 * order waits for the group to form, a countdown updates the hint every second and reloads the
 * details when it ends, and onDestroy cancels it.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ConfirmGroupSonEvent;
import com.valrabex.qinlin.user.module.me.bean.GroupDetailCrewDetailVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能： 我的成团 - 群团成员详情
 */

public class GroupDetailCrewDetailActivity extends WrapperMvpActivity {
    /**
     * Sub-order id sent as order_id by both requests; it stays 0 when the intent carries no
     * "child_id" extra.
     */
    private int child_id;
    /**
     * Countdown for the waiting-for-group state; it stays null until handleData reaches that
     * state, hence the null check in onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Last value returned by CommonTools.isRepeatedClicks for the submit button; it starts at 0 so
     * the first comparison has a baseline.
     */
    private long clickTime = 0;
    @BindView(R.id.iv_gdcd_goods_icon)
    ImageView ivGdcdGoodsIcon;
    @BindView(R.id.tv_gdcd_goods_name)
    TextView tvGdcdGoodsName;
    @BindView(R.id.tv_gdcd_goods_price)
    TextView tvGdcdGoodsPrice;
    @BindView(R.id.tv_gdcd_goods_reference_price)
    TextView tvGdcdGoodsReferencePrice;
    @BindView(R.id.tv_gdcd_goods_num)
    TextView tvGdcdGoodsNum;
    @BindView(R.id.tv_gdcd_leave_words)
    TextView tvGdcdLeaveWords;
    @BindView(R.id.tv_gdcd_consignee)
    TextView tvGdcdConsignee;
    @BindView(R.id.tv_gdcd_no)
    TextView tvGdcdNo;
    @BindView(R.id.tv_gdcd_time)
    TextView tvGdcdTime;
    @BindView(R.id.all_gdcd_cover_charge)
    AutoLinearLayout allGdcdCoverCharge;
    @BindView(R.id.tv_gdcd_cover_charge)
    TextView tvGdcdCoverCharge;
    @BindView(R.id.all_gdcd_price)
    AutoLinearLayout allGdcdPrice;
    @BindView(R.id.tv_gdcd_price)
    TextView tvGdcdPrice;
    @BindView(R.id.all_gdcd_pick_up_time)
    AutoLinearLayout allGdcdPickUpTime;
    @BindView(R.id.tv_gdcd_pick_up_time)
    TextView tvGdcdPickUpTime;
    @BindView(R.id.tv_gdcd_state)
    TextView tvGdcdState;
    @BindView(R.id.tv_gdcd_state_hint)
    TextView tvGdcdStateHint;
    @BindView(R.id.tv_gdcd_submit)
    TextView tvGdcdSubmit;

    /**
     * Builds the launch intent; the id goes under "child_id", the same key initView reads back.
     */
    public static Intent newInstance(Activity activity, int child_order_id) {
        return new Intent(activity, GroupDetailCrewDetailActivity.class)
                .putExtra("child_id", child_order_id);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_detail_crew_detail;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        userOrderDetail();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        child_id = getIntent().getIntExtra("child_id", 0);
        // ORs the strike-through flag into the existing paint flags, so any flags already set are
        // kept and the reference price is drawn struck out.
        tvGdcdGoodsReferencePrice.getPaint().setFlags(tvGdcdGoodsReferencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @OnClick({R.id.iv_gdcd_back, R.id.tv_gdcd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gdcd_back://返回
                finish();
                break;
            case R.id.tv_gdcd_submit://确认提货
                // The confirm request is sent only when the returned value is greater than the
                // stored clickTime, which is then advanced to it; a result not above the stored
                // value drops the tap.
                long checkResult = CommonTools.isRepeatedClicks(clickTime);
                if (clickTime < checkResult) {
                    clickTime = checkResult;
                    confirmGroupSonOrder();
                }
                break;
        }
    }

    //订单详情
    private void userOrderDetail() {
        showLoadingView();
        // 16 is only an initial capacity hint; the map holds a single entry.
        Map<String, String> params = new HashMap<>(16);
        params.put("order_id", String.valueOf(child_id));
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/userOrderDetail", this, params, new JsonCallback<GroupDetailCrewDetailVo>() {
            @Override
            public void onSuccess(Response<GroupDetailCrewDetailVo> response) {
                // When the server marks the reply unsuccessful, its message is shown and the views
                // keep their previous content.
                if (!response.body().isSuccess()) {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                handleData(response.body().getData());
            }

            @Override
            public void onError(Response<GroupDetailCrewDetailVo> response) {
                super.onError(response);
                // A timeout gets a retry message; every other failure is reported as a lost
                // network connection.
                if ((response.getException()) instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows the success or error callback, so the loading view shown before
                // the request is dismissed either way.
                onStopLoading();
            }
        });
    }

    //确认提货
    private void confirmGroupSonOrder() {
        showLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(child_id));
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/confirmGroupSonOrder", this, params, new JsonCallback<GroupDetailCrewDetailVo>() {
            @Override
            public void onSuccess(Response<GroupDetailCrewDetailVo> response) {
                if (!response.body().isSuccess()) {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Order of steps: confirm to the user, post ConfirmGroupSonEvent to EventBus
                // subscribers, then fetch the details again so the state and the submit button
                // reflect the pickup.
                showToast("提货成功");
                EventBus.getDefault().post(new ConfirmGroupSonEvent());
                userOrderDetail();
            }

            @Override
            public void onError(Response<GroupDetailCrewDetailVo> response) {
                super.onError(response);
                if ((response.getException()) instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * Fills the screen from one detail reply: product image and prices come from order_detail, and
     * the order fields come from order_info. The order state then chooses the status text, its
     * icon and the hint. Calling it again writes over the same views.
     */
    private void handleData(GroupDetailCrewDetailVo.DataBean dataBeans) {
        GroupDetailCrewDetailVo.DataBean.OrderDetailBean orderDetailBean = dataBeans.getOrder_detail();
        ImageManager.load(mActivity, ivGdcdGoodsIcon, orderDetailBean.getProduct_img(), R.drawable.ic_placeholder_1);
        tvGdcdGoodsPrice.setText("¥ " + orderDetailBean.getPrice());
        tvGdcdGoodsReferencePrice.setText(orderDetailBean.getReference_price());
        GroupDetailCrewDetailVo.DataBean.OrderInfoBean orderInfoBean = dataBeans.getOrder_info();
        tvGdcdGoodsName.setText(orderInfoBean.getActivity_name());
        tvGdcdGoodsNum.setText("x" + orderInfoBean.getBuy_num());
        tvGdcdLeaveWords.setText(orderInfoBean.getRemark());//留言
        tvGdcdNo.setText(orderInfoBean.getSon_order_no());
        tvGdcdTime.setText(orderInfoBean.getCreate_time());
        tvGdcdConsignee.setText(orderInfoBean.getReceiver_name() + "   " + orderInfoBean.getMobile_phone());//真实姓名和手机号码
        //子订单状态：1待付款，2待成团，5已成团待发货，10待提货，15已完成，25已关闭，其他为已取消
        int iconId = R.drawable.consignment;
        String orderState;
        switch (orderInfoBean.getOrder_state()) {
            case 1://待付款
                iconId = R.drawable.wait_for_pay;
                orderState = "待支付";
                tvGdcdStateHint.setText("买家还未支付");
                break;
            case 2://待成团
                orderState = "待成团";
                tvGdcdStateHint.setTextColor(ContextCompat.getColor(mActivity, R.color.textRelocation));
                // rest_second is in seconds, so 90 becomes 90000 ms with a tick every 1000 ms;
                // each tick shows the remaining milliseconds formatted by
                // DateUtils.getIntervalTime.
                downTimer = new CountDownTimer(orderInfoBean.getRest_second() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGdcdStateHint.setText(String.format("剩余：%s", DateUtils.getIntervalTime(0, millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the details are fetched again so the screen
                        // shows whatever state the server now reports.
                        userOrderDetail();
                    }
                };
                // When rest_second is 0 or less, the timer never starts, so the hint keeps its
                // earlier text and no reload follows.
                if (orderInfoBean.getRest_second() > 0) {
                    downTimer.start();
                }
                break;
            case 5://待发货（成团）
                iconId = R.drawable.wait_for_receiving;
                orderState = "已成团，待发货";
                tvGdcdStateHint.setText("已成团，请尽快安排发货");
                break;
            case 10://待提货（发货）
                orderState = "待提货";
                tvGdcdStateHint.setText("等待提货人提货～");
                break;
            case 15://提货完成
                iconId = R.drawable.remain_to_evaluated;
                orderState = "已完成";
                tvGdcdStateHint.setText("提货人已经提货～");
                // The pickup-time row is made visible only here, for completed orders.
                allGdcdPickUpTime.setVisibility(View.VISIBLE);
                tvGdcdPickUpTime.setText(orderInfoBean.getFinish_time());
                break;
            case 25://团已关闭
                iconId = R.drawable.gb;
                orderState = "已关闭";
                tvGdcdStateHint.setText("订单已关闭");
                break;
            default:
                iconId = R.drawable.quxiao;
                orderState = "已取消";
                tvGdcdStateHint.setText("订单已取消");
                break;
        }
        tvGdcdState.setText(orderState);
        tvGdcdState.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        //价格
        allGdcdCoverCharge.setVisibility(View.VISIBLE);
        allGdcdPrice.setVisibility(View.VISIBLE);
        tvGdcdCoverCharge.setText("¥ " + orderInfoBean.getService_total_amount());
        tvGdcdPrice.setText("¥ " + orderInfoBean.getTotal_amount());
        //等待提货人提货
        tvGdcdSubmit.setVisibility(orderInfoBean.getOrder_state() != 10 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks and the reload in onFinish once the activity is gone.
        if (null != downTimer) {
            downTimer.cancel();//清除定时器
        }
    }
}
