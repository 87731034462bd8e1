/*
 * Shows a merchant-side detail screen for one order number passed in the Intent. initView reads
 * that number and sets up the product list, and loadData calls getOrderDateFromSever, whose
 * callback fills in the status, pickup code, amounts, pay mode, remark and the first products. The
 * callback also stores orderId and the full product list for the click handlers. The "more" toggle
 * switches between the first three products and all of them, the refund button opens the refund
 * screen with orderId, and the pickup button asks for confirmation in a dialog before taskFood
 * sends the change. After a successful pickup, and on any UpdateShopEvent, the detail is fetched
 * again.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.adapter.ShopChooseDetailAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.BaseBean;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*商家端 订单详情*/
@BindEventBus
public class MangerShopChooseDetailActivity extends WrapperMvpActivity {

    @BindView(R.id.ll_remark)
    FrameLayout ll_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_mscd_state)
    TextView tvMscdState;
    @BindView(R.id.tv_mscd_cancel_hint)
    TextView tvMscdCancelHint;
    @BindView(R.id.tv_mscd_food_code)
    TextView tvMscdFoodCode;
    @BindView(R.id.all_mscd_take_food_info)
    AutoLinearLayout allMscdTakeFoodInfo;
    @BindView(R.id.tv_mscd_goods_name)
    TextView tvMscdGoodsName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_mscd_q)
    TextView tvMscdQ;
    @BindView(R.id.tv_mscd_money)
    TextView tvMscdMoney;
    @BindView(R.id.tv_mscd_order_no)
    TextView tvMscdOrderNo;
    @BindView(R.id.tv_mscd_create_time)
    TextView tvMscdCreateTime;
    @BindView(R.id.tv_mscd_more)
    TextView tvMscdMore;
    @BindView(R.id.all_mscd_refund_reason)
    AutoLinearLayout allMscdRefundReason;
    @BindView(R.id.tv_mscd_refund_reason)
    TextView tvMscdRefundReason;
    @BindView(R.id.all_mscd_pay_mode)
    AutoLinearLayout allMscdPayMode;
    @BindView(R.id.tv_mscd_pay_mode)
    TextView tvMscdPayMode;

    /**
     * Order number from the launching Intent; it is shown in the header and sent in both the
     * detail request and the pickup request.
     */
    private String orderNo;
    private ShopChooseDetailAdapter mAdapter;
    /**
     * Full product list of the last loaded order; the toggle rebuilds the adapter from it, so a
     * load must succeed before tv_mscd_more is clicked.
     */
    private List<MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean> productListBeanList;
    /**
     * When isMore is true the list is collapsed to three items and the next click expands it; it
     * is set to true only when the order has more than three products.
     */
    private boolean isMore;     //记录展开和收起状态
    private int orderId;  //退款页面使用的订单ID
    /**
     * Confirm-pickup dialog, built on first use and reused after that.
     */
    private AlertTipsDialog mDialog;

    /**
     * Builds the launch Intent; the "orderNo" extra is the only input initView reads from it.
     */
    public static Intent getIntent(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, MangerShopChooseDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        orderNo = getIntent().getStringExtra("orderNo");
        tvMscdOrderNo.setText(orderNo);
        mAdapter = new ShopChooseDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Gives every product row, the first one included, a 74-pixel gap above it.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 74;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //从网络请求获取订单详情
        getOrderDateFromSever();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_manger_shop_choose_detail;
    }

    @Override
    public void showContentView(String requestCode, BaseVo vo) {

    }

    @OnClick({R.id.iv_mscd_back, R.id.tv_mscd_refund, R.id.tv_mscd_have_take_food, R.id.tv_mscd_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mscd_back:
                finish();
                break;
            // Example with five products: after the load, isMore is true and three rows show; a
            // click shows all five, labels the button for collapsing and sets isMore to false; the
            // next click cuts the list back to subList(0, 3) and sets it to true again.
            case R.id.tv_mscd_more:
                if (isMore) {
                    tvMscdMore.setText("收起");
                    tvMscdMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on_arrow, 0);
                    mAdapter.setNewData(productListBeanList);
                } else {
                    tvMscdMore.setText("更多");
                    tvMscdMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                    mAdapter.setNewData(productListBeanList.subList(0, 3));

                }
                isMore = !isMore;
                break;
            case R.id.tv_mscd_refund:
                startActivity(MangerOrderRefundActivity.getIntent(this, orderId));
                break;
            case R.id.tv_mscd_have_take_food:
                // The listeners reach the dialog through the mDialog field, so cancel dismisses
                // the same instance that was shown.
                if (mDialog == null) {
                    mDialog = new AlertTipsDialog(mActivity)
                            .showImage()
                            .setContent("请确认是否已取货？")
                            .setCancel("取消", new AlertTipsDialog.OnAlertClickListener() {
                                @Override
                                public void onClick() {
                                    mDialog.dismiss();
                                }
                            })
                            .setConfirm("已取货", new AlertTipsDialog.OnAlertClickListener() {
                                @Override
                                public void onClick() {
                                    // The dialog is not dismissed here; taskFood's onFinish closes
                                    // it once the request ends, whether it succeeded or failed.
                                    taskFood();
                                }
                            });
                }
                mDialog.show();
                break;
        }
    }

    /**
     * Posts a detail query for this order number with orderType 3 and the other filter fields
     * fixed at 0, then renders only the first entry of the returned list.
     */
    private void getOrderDateFromSever() {
        showLoadingView();
        Map pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>(16);
        map.put("orderNo", orderNo);
        map.put("shopId", 0);
        map.put("orderType", 3);
        map.put("pageIndex", 0);
        map.put("pageSize", 0);
        map.put("state", 0);
        pram.put("data", map);
        // The caller is identified by the logged-in member's basic-info code.
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.mangerOrderList, this, pram, new JsonCallback<MangerOrderBean>() {

            @Override
            public void onSuccess(Response<MangerOrderBean> response) {
                // A null result or a failed flag stops rendering; the server message is shown as a
                // toast only when a result object exists.
                if (response.body().getRequestResult() == null || !response.body().getRequestResult().isSuccess()) {
                    if (response.body().getRequestResult() != null) {
                        Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // An empty returnData leaves the screen unchanged; onFinish still stops the
                // loading view.
                if (response.body().getRequestResult().getReturnData().isEmpty()) {
                    return;
                }
                MangerOrderBean.RequestResultBean.ReturnDataBean returnDataBean = response.body().getRequestResult().getReturnData().get(0);
                orderId = returnDataBean.getOrder_id();
                productListBeanList = returnDataBean.getProductList();
                // Orders with up to three products show all of them and leave the toggle alone;
                // orders with more show the first three and make the toggle visible.
                if (productListBeanList.size() <= 3) {
                    mAdapter.setNewData(productListBeanList);
                } else {
                    isMore = true;
                    tvMscdMore.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(productListBeanList.subList(0, 3));
                }
                switch (returnDataBean.getOrder_state()) {
                    //10:待取货，15:已完成，20:已退款，1:待支付
                    case 1:
                        tvMscdState.setText("待支付");
                        break;
                    case 10:
                        tvMscdState.setText("待取货");
                        break;
                    case 15:
                        tvMscdState.setText("已完成");
                        break;
                    case 20:
                        tvMscdState.setText("已退款");
                        allMscdRefundReason.setVisibility(View.VISIBLE);
                        // Uses refund_message, and falls back to refund_reason when the message is
                        // null or empty.
                        tvMscdRefundReason.setText(TextUtils.isEmpty(returnDataBean.getRefund_message()) ? returnDataBean.getRefund_reason() : returnDataBean.getRefund_message());
                        break;
                    // Any state code other than 1, 10, 15 and 20 is shown as cancelled, together
                    // with the cancel hint.
                    default:
                        tvMscdState.setText("已取消");
                        tvMscdCancelHint.setVisibility(View.VISIBLE);
                }
                // The pickup-code block is visible only while the order waits for pickup (state
                // 10).
                allMscdTakeFoodInfo.setVisibility(returnDataBean.getOrder_state() == 10 ? View.VISIBLE : View.GONE);
                tvMscdFoodCode.setText(String.valueOf(returnDataBean.getTake_food_code()));
                tvMscdGoodsName.setText(returnDataBean.getShop_name());
                tvMscdQ.setText("¥ " + returnDataBean.getTotal_q_value());
                tvMscdMoney.setText("¥ " + returnDataBean.getTotal_amount());
                tvMscdCreateTime.setText(returnDataBean.getOrder_time());
                // Pay mode 0 leaves the pay-mode row untouched; 1 shows WeChat Pay and any other
                // nonzero value shows Alipay.
                if (returnDataBean.getPay_mode() != 0){
                    tvMscdPayMode.setText(returnDataBean.getPay_mode() == 1 ? "微信支付" : "支付宝支付");
                    allMscdPayMode.setVisibility(View.VISIBLE);
                }

                /**
                 * 订单备注
                 */
                ll_remark.setVisibility(View.VISIBLE);
                // A null or empty buyer remark shows a "no remark" placeholder instead of a blank
                // field.
                if(TextUtils.isEmpty(returnDataBean.getBuy_remark())){
                    tv_remark.setText("暂无备注");
                }else {
                    tv_remark.setText(returnDataBean.getBuy_remark());
                }
            }

            @Override
            public void onError(Response<MangerOrderBean> response) {
                super.onError(response);

                // A timeout shows a retry prompt; every other failure is reported as no network
                // connection.
                if (response.getException() instanceof SocketTimeoutException) {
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
     * Marks this order as picked up on the server, then reloads the detail.
     */
    private void taskFood() {
        showLoadingView();
        Map prams = Utils.getPram();
        Map<String, Object> data = new HashMap<>();
        data.put("orderNo", orderNo);
        prams.put("data", data);
        prams.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.taskFood, this, prams, new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // A missing or unsuccessful result shows a generic failure toast and skips the
                // reload.
                if (response.body().getRequestResult() == null || !response.body().getRequestResult().isSuccess()) {
                    Toast.makeText(mActivity, "修改订单状态失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Notifies UpdateShopEvent subscribers before reloading this screen's own detail.
                EventBus.getDefault().post(new UpdateShopEvent());
                getOrderDateFromSever();

            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);

                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                // Closes the confirm dialog after the request ends, however it ended.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }

    /**
     * Runs on the main thread because getOrderDateFromSever shows a loading view and its callback
     * updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateShopEvent event) {
        getOrderDateFromSever();
    }


}
