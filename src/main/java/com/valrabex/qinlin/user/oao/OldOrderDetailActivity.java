/*
 * Shows one order's details, fetched by order number. initView prepares the product list, then
 * loadData calls orderDetails. Its success callback stores the returned bean in dataBean and fills
 * the layout along one of two paths: one for order type 1, and one for every other type, which
 * switches on the order state. dataBean and shopPhone, set only in that callback, feed the click
 * handler's copy, cancel and call actions. A successful cancel or a main-thread PayEvent with
 * payType 1 re-runs orderDetails. The state-1 CountDownTimer is cancelled on each successful
 * refresh and in onDestroy.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.GoodDetailEvent;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.oao.adapter.OldOrderDetailAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.BaseBean;
import com.valrabex.qinlin.user.oao.javabean.CreateOrderVo;
import com.valrabex.qinlin.user.oao.javabean.OrderDetailsBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OldOrderDetailActivity extends WrapperMvpActivity {
    /**
     * Created in initView and refilled with the product list on each successful detail response
     * for orders whose type is not 1.
     */
    private OldOrderDetailAdapter mAdapter;
    @BindView(R.id.tv_od_order_time_text) TextView tvOdOrderTimeText;//时间标题
    @BindView(R.id.tv_od_order_no) TextView tvOdOrderNo;//订单号
    @BindView(R.id.tv_od_create_time) TextView tvOdCreateTime;//订单时间
    @BindView(R.id.tv_od_copy) TextView tvOdCopy;//复制按钮
    @BindView(R.id.v_od_line) View vOdLine;//复制按钮布局
    @BindView(R.id.tv_od_pay_way) TextView tvOdPayWay;//支付方式
    @BindView(R.id.tv_remark) TextView tv_remark;//备注
    @BindView(R.id.ll_remark) AutoLinearLayout ll_remark;//备注布局
    @BindView(R.id.all_od_pay_way) AutoLinearLayout allOdPayWay;//支付方式布局

    @BindView(R.id.tv_od_shop_name) TextView tvOdShopName;//店铺名称
    @BindView(R.id.tv_od_q) TextView tvOdQ;//Q值
    @BindView(R.id.all_od_shop_data) AutoLinearLayout allOdShopData;//店铺地址/Q值布局
    @BindView(R.id.tv_od_money) TextView tvOdMoney;//实付款
    @BindView(R.id.tv_od_state) TextView tvOdState;//状态

    @BindView(R.id.all_od_shop_info) AutoLinearLayout allOdShopInfo;//商品/店铺信息大布局
    @BindView(R.id.tv_od_shop_names) TextView tvOdShopNames;//跳转店铺名称
    @BindView(R.id.tv_od_shop_address) TextView tvOdShopAddress;//店铺地址
    @BindView(R.id.tv_od_hint) TextView tvOdHint;//提示
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.all_od_refund) AutoLinearLayout allOdRefund;//退款原因布局
    @BindView(R.id.tv_od_refund_reason) TextView tvOdRefundReason;//退款原因
    @BindView(R.id.all_od_take_food) AutoLinearLayout allOdTakeFood;//取货布局
    @BindView(R.id.tv_od_take_text) TextView tvOdTakeText;//取货文本
    @BindView(R.id.tv_od_take_food_code) TextView tvOdTakeFoodCode;//取货码

    @BindView(R.id.all_od_pay_money) AutoLinearLayout allOdPayMoney;//实付款布局
    @BindView(R.id.tv_od_pay_money) TextView tvOdPayMoney;//实付款
    @BindView(R.id.all_od_actually_money) AutoLinearLayout allOdActuallyMoney;//实际价格
    @BindView(R.id.tv_od_actually_money) TextView tvOdActuallyMoney;//实际金额
    @BindView(R.id.all_od_q) AutoLinearLayout allOdQ;//Q值布局
    @BindView(R.id.tv_od_order_q) TextView tvOdOrderQ;//Q值
    @BindView(R.id.all_od_q1) AutoLinearLayout allOdQ1;//Q值布局
    @BindView(R.id.all_od_phone) AutoLinearLayout allOdPhone;//电话布局
    @BindView(R.id.tv_od_phone) TextView tvOdPhone;//电话

    @BindView(R.id.arl_od_wait_pay) AutoRelativeLayout arlOdWaitPay;//剩余支付时间布局
    @BindView(R.id.tv_od_residue_time) TextView tvOdResidueTime;//剩余支付时间文本
    @BindView(R.id.tv_od_residue_pay_time) TextView tvOdResiduePayTime;//剩余支付时间

    @BindView(R.id.all_od_cancel) AutoLinearLayout allOdCancel;//已取消布局

    @BindView(R.id.tv_od_go_pay) TextView tvOdGoPay;//去支付
    @BindView(R.id.tv_od_cancel_function) TextView tvOdCancelFunction;//取消订单
    @BindView(R.id.tv_od_another_list) TextView tvOdAnotherList;//再来一单

    /**
     * Built on the first cancel click and reused afterwards. Its confirm action reads dataBean
     * when it runs, so it cancels the order from the latest successful response.
     */
    private AlertTipsDialog cancelDialog;

    /**
     * Null until the first successful detail response. The copy action checks for null, and the
     * callback replaces this value on every successful refresh.
     */
    private OrderDetailsBean.RequestResultBean.ReturnDataBean dataBean;
    /**
     * Taken from each successful response and passed to the dial action when the user confirms the
     * call dialog. It stays null before the first load.
     */
    private String shopPhone;

    /**
     * Read from the "orderNo" extra in initView. When it is null or empty, orderDetails shows a
     * toast and sends no request.
     */
    private String orderNo;
    /**
     * Non-null only while a state-1 order is counting down. It is cancelled and cleared before
     * each rebuild and in onDestroy, so at most one timer updates the views at a time.
     */
    private CountDownTimer downTimer;

    /**
     * Obtained from the system on the first copy click and reused for later copies.
     */
    private ClipboardManager myClipboard;

    /**
     * The "orderNo" extra key must match the key initView reads, or orderNo arrives null and no
     * details load.
     */
    public static Intent getIntent(Activity activity, String orderNo) {
        return new Intent(activity, OldOrderDetailActivity.class)
                .putExtra("orderNo", orderNo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleState, Intent intent) {
        orderNo = getIntent().getStringExtra("orderNo");
        mAdapter = new OldOrderDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item, the first included, 74 pixels of top space on top of the zero
                // offsets the default implementation sets. For example, three products take 222
                // pixels of gaps in total.
                outRect.top = 74;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The only first-time trigger of the detail request; later refreshes come from
        // cancellation and PayEvent.
        orderDetails();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.old_oao_activity_order_detail;
    }

    /**
     * Left empty because every request in this class handles its result in its own JsonCallback.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * ButterKnife binds these views to this method. The switch compares each view id with R.id
     * constants, and an id with no matching case does nothing.
     */
    @OnClick({2131297790, 2131301059, 2131301063, 2131301058, 2131301060, 2131301077, 2131297791, 2131301078})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_od_back:
                finish();
                break;
            case R.id.iv_od_shop_phone:
            case R.id.tv_od_call_merchant:
                // Builds a new dialog on every click. The confirm action dials whatever shopPhone
                // holds when it is pressed.
                new AlertTipsDialog(mActivity, false).showImage()
                        .setContent("\u662f\u5426\u62e8\u6253\u5546\u5bb6\u7535\u8bdd?")
                        .setCancel("\u53d6\u6d88", null)
                        .setConfirm("\u786e\u5b9a", ()-> SystemUtil.dial(mActivity, shopPhone))
                        .show();
                break;
            case R.id.tv_od_cancel_function:
                // Creates and configures the dialog once; every later click only shows it again.
                if (cancelDialog == null) {
                    cancelDialog = new AlertTipsDialog(mActivity);
                    cancelDialog.showImage();
                    cancelDialog.setContent("\u662f\u5426\u53d6\u6d88\u8be5\u8ba2\u5355\uff1f");
                    cancelDialog.setCancel("\u53d6\u6d88", ()-> cancelDialog.dismiss());
                    cancelDialog.setConfirm("\u786e\u5b9a", ()-> cancellationOrder(dataBean.getOrder_no()));
                }
                cancelDialog.show();
                break;
            case R.id.tv_od_copy:
                if (dataBean == null) {
                    break;
                }
                if(myClipboard == null){
                    myClipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                }
                // Copies the current order number as plain text under the label "text".
                ClipData myClip = ClipData.newPlainText("text", dataBean.getOrder_no());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(mActivity, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 获取订单详情
     */
    private void orderDetails() {
        // Stops before any loading view or request when there is no order number, so onStopLoading
        // is never needed on this path.
        if (TextUtils.isEmpty(orderNo)) {
            showToast("\u8ba2\u5355\u4fe1\u606f\u6709\u8bef\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        showLoadingView();
        // The body is the common parameter map from Utils.getPram with the order number nested
        // under "data". The cancel and pay-info requests use the same layout.
        Map pram = Utils.getPram();
        Map map = new HashMap(16);
        map.put("orderNo", orderNo);
        pram.put("data", map);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.orderDetails, this, pram, new JsonCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(Response<OrderDetailsBean> response) {
                // A missing requestResult and an unsuccessful one fall into the same else branch
                // and show the same failure toast.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    dataBean = response.body().getRequestResult().getReturnData();
                    // Stops the previous countdown before rebuilding. Without this, a reload after
                    // cancelling or paying would leave the old timer writing to the same views
                    // alongside any new one.
                    if (downTimer != null) {
                        downTimer.cancel();
                        downTimer = null;
                    }
                    // Type 1 shows the shop, phone, paid-amount and actual-amount rows and hides
                    // the copy button and its divider line. The Q row appears only when
                    // WrapperApplication reports a shopkeeper.
                    if (dataBean.getOrder_type() == 1) {
                        tvOdState.setText("\u5230\u5e97\u652f\u4ed8");
                        tvOdOrderTimeText.setText("\u6d88\u8d39\u65f6\u95f4\uff1a");
                        allOdShopData.setVisibility(View.VISIBLE);
                        allOdPhone.setVisibility(View.VISIBLE);
                        allOdPayMoney.setVisibility(View.VISIBLE);
                        allOdQ.setVisibility(WrapperApplication.getIsShopkeeper() ? View.VISIBLE : View.GONE);
                        allOdActuallyMoney.setVisibility(View.VISIBLE);
                        tvOdCopy.setVisibility(View.GONE);
                        vOdLine.setVisibility(View.GONE);

                        tvOdShopNames.setText(dataBean.getShop_name());
                        tvOdShopAddress.setText(dataBean.getShopAddress().getDetail_address());
                        tvOdPhone.setText(dataBean.getUser_phone());
                        // Amounts are joined to a currency prefix by string concatenation, so the
                        // digits follow the getter's toString. For example, 12.5 shows as the
                        // prefix followed by "12.5".
                        tvOdPayMoney.setText("\u00a5 " + dataBean.getTotal_amount());
                        tvOdOrderQ.setText("\u00a5 " + dataBean.getTotal_q_value());
                        tvOdActuallyMoney.setText("\u00a5 " + dataBean.getProduct_amount());
                    }else {
                        // Every other type always shows the remark row. When buy_remark is null or
                        // empty, fixed placeholder text is shown instead.
                        ll_remark.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(dataBean.getBuy_remark())){
                            tv_remark.setText("\u6682\u65e0\u5907\u6ce8");
                        }else {
                            tv_remark.setText(dataBean.getBuy_remark());
                        }
                        allOdShopInfo.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(dataBean.getProductList());//填充cart商品
                        // Visibility is set here from the state, and the switch below may override
                        // it. For example, state 15 hides the take-food layout on the next line
                        // and then shows it again in case 15.
                        allOdRefund.setVisibility(dataBean.getState() == 20 ? View.VISIBLE : View.GONE);//退款理由
                        allOdTakeFood.setVisibility(dataBean.getState() == 5 || dataBean.getState() == 10 ? View.VISIBLE : View.GONE);//取货布局
                        tvOdHint.setVisibility(dataBean.getState()==1?View.VISIBLE:View.GONE);
                        arlOdWaitPay.setVisibility(dataBean.getState() == 1 ? View.VISIBLE : View.GONE);//待支付布局
                        allOdQ1.setVisibility(WrapperApplication.getIsShopkeeper() ? View.VISIBLE : View.GONE);//实付下方Q值布局

                        switch (dataBean.getState()) {
                            case 1:
                                tvOdState.setText("\u5f85\u652f\u4ed8");
                                // Counts down rest_second seconds and ticks once per second; for
                                // example, 125 gives 125000 ms and about 125 ticks. The long
                                // literal makes the multiplication run in long arithmetic.
                                downTimer = new CountDownTimer(dataBean.getRest_second() * 1000L, 1000) {//取消定时
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Shows the remaining milliseconds formatted with the
                                        // "mm:ss" pattern.
                                        tvOdResiduePayTime.setText(DateUtils.getFormatTime("mm:ss", millisUntilFinished));
                                    }

                                    @Override
                                    public void onFinish() {
                                        tvOdState.setText("\u5df2\u53d6\u6d88");
                                        allOdCancel.setVisibility(View.VISIBLE);//已取消布局
                                        tvOdHint.setVisibility(View.GONE);
                                        arlOdWaitPay.setVisibility(View.GONE);
                                    }
                                };
                                downTimer.start();
                                break;
                            case 5:
                            case 10:
                                tvOdState.setText("\u5f85\u53d6\u8d27");
                                tvOdTakeFoodCode.setText("\u53d6\u8d27\u7801\uff1a" + dataBean.getTake_food_code());
                                break;
                            case 15:
                                tvOdState.setText("\u5df2\u5b8c\u6210");
                                allOdTakeFood.setVisibility(View.VISIBLE);//取货布局
                                tvOdTakeText.setText("\u611f\u8c22\u60a8\u5bf9\u672c\u5e97\u7684\u4fe1\u4efb\uff0c\u671f\u5f85\u518d\u6b21\u5149\u4e34\uff5e");
                                // Completed orders reuse the take-food layout for a thank-you text
                                // and hide the code line.
                                tvOdTakeFoodCode.setVisibility(View.GONE);
                                break;
                            case 20:
                                tvOdState.setText("\u5df2\u5173\u95ed");
                                tvOdRefundReason.setText(dataBean.getRefund_reason());
                                break;
                            // Any state other than 1, 5, 10, 15 and 20 gets this text.
                            default:
                                tvOdState.setText("\u5df2\u53d6\u6d88");
                                break;
                        }
                        tvOdShopName.setText(dataBean.getShop_name());
                        tvOdQ.setText("\u00a5 " + dataBean.getTotal_q_value());
                        tvOdMoney.setText("\u00a5 " + dataBean.getPay_amount());
                    }

                    // Fields shared by both order-type branches, set after either one runs.
                    tvOdOrderNo.setText(dataBean.getOrder_no());
                    tvOdCreateTime.setText(dataBean.getCreate_time());

                    // When pay_mode is 0, the pay-way row keeps its current visibility. A value of
                    // 1 selects one label, and any other nonzero value selects the other.
                    if (dataBean.getPay_mode() != 0) {
                        allOdPayWay.setVisibility(View.VISIBLE);
                        tvOdPayWay.setText(dataBean.getPay_mode() == 1 ? "\u5fae\u4fe1\u652f\u4ed8" : "\u652f\u4ed8\u5b9d\u652f\u4ed8");
                    }

                    // Refreshed on every successful load, so the call dialog dials the number from
                    // the latest response.
                    shopPhone = dataBean.getShop_phone();
                }else {
                    Toast.makeText(mActivity, "\u83b7\u53d6\u8ba2\u5355\u8be6\u60c5\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<OrderDetailsBean> response) {
                super.onError(response);
                // A timeout gets its own retry message; every other failure gets the generic
                // connection message.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading view from showLoadingView is
                // always dismissed.
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancellationOrder(String orderNo) {
        // Sends the order number under the key "order_no", unlike the detail request's "orderNo",
        // and adds the member's code as "userId" at the top level.
        showLoadingView();
        Map pram = Utils.getPram();
        Map map = new HashMap();
        map.put("order_no", orderNo);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.cancelOrder, this, pram, new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    // Posts the event before re-fetching, so subscribers learn about the
                    // cancellation even if the refresh fails.
                    EventBus.getDefault().post(new GoodDetailEvent());
                    // Re-fetching cancels any running countdown and redraws the order in its new
                    // server state.
                    orderDetails();
                }else {
                    // The server message is shown only when a requestResult exists. With a null
                    // requestResult, the failure shows no toast.
                    if (response.body().getRequestResult() != null) {
                        Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5", Toast.LENGTH_SHORT).show();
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
     * 获取订单支付信息
     */
    private void getOrderPayInfo(int order_id) {
        // Sends the order id under "data", with the member's code as "userId", in the same shape
        // as the cancel request.
        showLoadingView();
        Map pram = Utils.getPram();
        Map map = new HashMap(16);
        map.put("order_id", order_id);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getOrderPayInfo, this, pram, new JsonCallback<CreateOrderVo>() {
            @Override
            public void onSuccess(Response<CreateOrderVo> response) {
                // A successful result returns without a toast; only a missing or unsuccessful
                // result shows the failure message.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    return;
                }
                Toast.makeText(mActivity, "\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u4fe1\u606f\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<CreateOrderVo> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5", Toast.LENGTH_SHORT).show();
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
     * Delivered on the main thread, so the refresh can touch views directly. Events with any
     * payType other than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent event) {
        if (event.payType == 1) {
            orderDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no further ticks or onFinish calls touch views after the
        // activity is destroyed.
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
