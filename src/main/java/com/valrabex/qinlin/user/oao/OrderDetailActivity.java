/*
 * Shows one order from the OAO business line and lets the user act on it. loadData and refresh
 * post the order id to the details API. The presenter hands each reply to showContentView, which
 * chooses a branch by the request URL. The details reply is stored in the shared view model and
 * rendered by setData: the label icon, the product list, the deduction totals, the status texts, a
 * payment countdown and a row of action buttons. Each button, like the static views, routes
 * through onViewClicked. That method starts cancel, delete, pay, reorder or refund requests, whose
 * replies come back to showContentView. Pay, refund and unpaid-order events from the event bus
 * trigger another refresh.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.OaoActivityOrderDetailBinding;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.order.OrderPresenter;
import com.valrabex.qinlin.user.oao.adapter.OrderDetailAdapter;
import com.valrabex.qinlin.user.oao.event.OaoCartNumEvent;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.RefundBeforeShipmentEvent;
import com.valrabex.qinlin.user.oao.ui.after_sale.OaoApplyAfterSalesActivity;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanDetailActivity;
import com.valrabex.qinlin.user.oao.viewmodel.OaoOrderDetailViewModel;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@WelcomeIndent
public class OrderDetailActivity extends WrapperMvpActivity<OrderPresenter> {
    /**
     * Holds at most one running payment countdown; setData cancels it before starting another or
     * when the order leaves WAIT_PAY, and onDestroy cancels it too.
     */
    private CountDownTimer downTimer;
    /**
     * Read from the launch extra in loadData and sent by every refresh.
     */
    private String orderId;
    private OrderDetailAdapter mAdapter;
    /**
     * Activity-scoped view model whose data and booleanHave values are read by the layout binding,
     * setData and the click handlers.
     */
    private OaoOrderDetailViewModel mViewModel;

    private OaoActivityOrderDetailBinding mBinding;

    /**
     * Builds the launch intent; loadData reads the same "orderId" extra back.
     */
    public static Intent getIntent(Activity activity, String orderId) {
        return new Intent(activity, OrderDetailActivity.class)
                .putExtra("orderId", orderId);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setDarkMode(this);
        // Binds the first child of the base container view, which is the inflated root of the
        // layout from getViewLayout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(OaoOrderDetailViewModel.class);
        mBinding.setVm(mViewModel);
        // Setting the lifecycle owner lets the layout react to LiveData changes in the view model.
        mBinding.setLifecycleOwner(this);

        mAdapter = new OrderDetailAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 11dp gap under every product row.
                outRect.bottom = DensityUtil.dp2px(11);
            }
        });
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Set before refresh so that every presenter request from this screen carries the OAO
        // business code.
        presenter.businessCode = "OAO";

        orderId = intent.getStringExtra("orderId");

        refresh();
    }

    /**
     * Returns true when the first sub-order's transaction mode is one of the three in-store or
     * scan-code modes. Callers use that flag to hide the reorder and refund buttons and the
     * total-discount line, and to show "已付款" in place of the waiting states.
     */
    public boolean getBooleanHave(RefactorOrderDetailsVo vo) {
        return TextUtils.equals(vo.orderList.get(0).orderExt.transactionMode, "PAY_AT_UP_STORE")
                || TextUtils.equals(vo.orderList.get(0).orderExt.transactionMode, "PAY_AT_OFFLINE_STORE_SIDIAN")
                || TextUtils.equals(vo.orderList.get(0).orderExt.transactionMode, "SCAN_CODE_ORDER_SIDIAN");
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Replies are matched by substring of the request URL, and each matched branch returns so
        // that only one runs.
        if (url.contains(ApiConfig.API_ORDER_DETAILS_INFO)) {
            RefactorOrderDetailsVo value = (RefactorOrderDetailsVo) vo;

            // booleanHave is set before setData runs, because setData and getStatusName read it
            // back from the view model.
            mViewModel.booleanHave.setValue(getBooleanHave(value));
            mViewModel.data.setValue(value);

            setData(value);
            return;
        }
        // After a cancel, a change event goes out and the page reloads so that the new status and
        // buttons are shown.
        if (url.contains(ApiConfig.API_ORDER_CANCEL)) {
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            refresh();
            return;
        }
        // A deleted order can no longer be shown, so the page closes after notifying listeners.
        if (url.contains(ApiConfig.API_ORDER_DELETE)) {
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            finish();
            return;
        }
        // A successful refund-before-receipt request posts its own event and closes the page.
        if (url.contains("api/order/customer/afterBarterOrder/apply")) {
            EventBus.getDefault().post(new RefundBeforeShipmentEvent());
            finish();
            return;
        }
        // Reorder reply: broadcasts the shop id with the new cart count from the reply, then opens
        // that shop's page.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo countVo = (CartCountVo) vo;
            EventBus.getDefault().post(new OaoCartNumEvent(
                    mViewModel.data.getValue().orderList.get(0).supplierInfo.id,
                    countVo.count));
            startActivity(ShopChooseBuyActivity.getIntent(mActivity,
                    mViewModel.data.getValue().orderList.get(0).supplierInfo.id, 0));
            return;
        }
        if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo payVo = (UnifyPayVo) vo;
            // An empty cashier URL means no payment page can be opened, so only a toast is shown.
            if (TextUtils.isEmpty(payVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("groupOrderNo", mViewModel.data.getValue().groupOrderNo);
            // The app flag is appended with "&", so the cashier URL is treated as already carrying
            // a query string. groupOrderNo goes along in the bundle with the OAO payment tag.
            startActivity(X5WebViewActivity.payIntent(mActivity, payVo.cashierH5Url + "&isFormApp=1", PaymentTagEnum.SPECIAL_TAG_OAO_PAY.getTag(), bundle));
        }
    }

    public void onViewClicked(View view) {
        // Snapshot of the last loaded order. The buttons that setData adds at run time call this
        // method too, so every case acts on that snapshot.
        RefactorOrderDetailsVo value = mViewModel.data.getValue();
        switch (view.getId()) {
            case R.id.ivOaodBack:
                onBackPressedSupport();
                break;
            case R.id.ivOaodNavigation:
            case R.id.ivOaodNavigation2:
                // Both navigation icons copy the shop address to the clipboard rather than opening
                // a map.
                ClipboardUtils.copyText(mViewModel.data.getValue().orderList.get(0).supplierInfo.address);
                showToast("复制成功");
                break;
            case R.id.tvOaodCallSupplier:
            case R.id.tv_can_contact_the_merchant:
            case R.id.tvAopsCallSupplier:
                SystemUtil.dial(mActivity, value.orderList.get(0).supplierInfo.contactPhone);
                break;
            case R.id.tvOaodCopy:
                SystemUtil.copy(mActivity, value.orderNo);
                showToast("复制成功");
                break;
            case R.id.tvOaodOpenMore:
                // Toggles between expanded and collapsed states. Selected means expanded: the list
                // wraps its content, and otherwise it returns to the same 198dp cap that setData
                // applies to lists of more than three items.
                mBinding.tvOaodOpenMore.setSelected(!mBinding.tvOaodOpenMore.isSelected());
                mBinding.tvOaodOpenMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        mBinding.tvOaodOpenMore.isSelected() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
                mBinding.tvOaodOpenMore.setText(mBinding.tvOaodOpenMore.isSelected() ? "收起" : "展开更多");
                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
                lp1.height = mBinding.tvOaodOpenMore.isSelected() ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(198);
                mBinding.mRecyclerView.setLayoutParams(lp1);
                break;
            case R.id.tvOaodSupplierName:
            case R.id.tvOaodSupplierName2:
                startActivity(ShopChooseBuyActivity.getIntent(mActivity, value.orderList.get(0).supplierInfo.id, 0));
                break;
            case R.id.tv_can_another_order:
                // Group-buy orders open the group-buy detail page and are skipped when no
                // group-buy id is present. Every other order type is re-added to the cart through
                // detailOneMoreOrder, whose reply is the cart-add branch of showContentView.
                if (TextUtils.equals(value.orderList.get(0).type, "OaoPinTuan")) {
                    if (value.orderList.get(0).orderExt.operatePintuanId == null)
                        return;
                    startActivity(OaoPingTuanDetailActivity.getIntent(mActivity, value.orderList.get(0).orderExt.operatePintuanId));
                    break;
                }
                presenter.detailOneMoreOrder(value.orderList);
                break;
            case R.id.tv_can_apply_refund:
                applyRefund(value);
                break;
            case R.id.tv_can_cancel:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确认取消订单？")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.oaoTextSubordinate
                                , () -> {
                                    // An unpaid order is cancelled outright. Any other status,
                                    // such as WAIT_TAKING where setData also shows this button, is
                                    // sent as a refund-before-receipt request for the full pay
                                    // amount.
                                    if (TextUtils.equals(value.status, "WAIT_PAY")) {
                                        presenter.onCancel(value.groupOrderNo, true);
                                        return;
                                    }
                                    presenter.refundBeforeReceiptApply(value.payAmount, value.orderList.get(0).id);
                                }, true)
                        .show();
                break;
            case R.id.tv_can_delete:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确认要删除订单？")
                        .setCancel("取消", null)
                        .setConfirm("删除", R.color.oaoTextSubordinate
                                , () -> {
                            presenter.onDelete(value.orderList.get(0).id);
                        }, true)
                        .show();
                break;
            case R.id.tv_can_pay:
                // The pay request wraps these fields as a JSON string under "data". Its reply
                // reaches the create-pay branch of showContentView, which opens the cashier page.
                Map<String, Object> params = new HashMap<>();
                params.put("groupOrderNo", value.groupOrderNo);
                params.put("cashier", true);
                params.put("businessCode", "OAO");
                params.put("terminalType", 1);
                params.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
                presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY,
                        new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(),
                        UnifyPayVo.class);
                break;
        }
    }

    /**
     * The only place the detail request is sent; its reply is handled in showContentView, which
     * calls setData.
     */
    private void refresh() {
        Map<String, Serializable> params = new ArrayMap<>();
        params.put("id", orderId);
        presenter.postData(ApiConfig.API_ORDER_DETAILS_INFO, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(params).get(),
                RefactorOrderDetailsVo.class);
    }

    public void setData(RefactorOrderDetailsVo data) {
        // Chooses the label icon by transaction mode; a null or unknown mode keeps the
        // pay-at-store icon, as does PAY_AT_UP_STORE.
        String transactionMode = data.orderList.get(0).orderExt.transactionMode;
        int resId = R.mipmap.ic_pay_at_the_store;
        if (transactionMode != null) {
            switch (transactionMode) {
                case "PAY_AT_UP_STORE":
                default:
                    break;
                case "PICK_UP_AT_UP_STORE":
                    resId = R.mipmap.ic_oao_order_self_mention;
                    break;
                case "MERCHANT_DISTRIBUTION":
                    resId = R.mipmap.ic_oao_order_delivery;
                    break;
                case "SCAN_CODE_ORDER_SIDIAN":
                    resId = R.mipmap.ic_oao_order_scan;
                    break;
                case "PAY_AT_OFFLINE_STORE_SIDIAN":
                    resId = R.mipmap.ic_oao_order_shop;
                    break;
            }
        }
        mBinding.ivOaodTypeLabel.setImageResource(resId);

        mAdapter.setNewData(data.orderList.get(0).productList);
        // More than three products caps the list at 198dp. The "展开更多" toggle in onViewClicked then
        // switches between this cap and wrap_content.
        if (mAdapter.getItemCount() > 3) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
            lp.height = DensityUtil.dp2px(198);
            mBinding.mRecyclerView.setLayoutParams(lp);
        }

        // pointsDeduction is divided by 100 and rounded up to two places; for example 1250 shows
        // as 12.50.
        mBinding.tvOaodDeductIntegral.setText(
                CommonTools.setPriceAndRmbAndSub(data.pointsDeduction.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UP).toString()));
        // Sums discountPrice, margin deduction and points divided by 100. For example, "3.5" + 2 +
        // 500/100 gives 10.5, shown as "共优惠¥10.50" after the two-place round-up. The line is
        // hidden when the sum is zero or booleanHave is true.
        BigDecimal bigDecimal = new BigDecimal(data.discountPrice)
                .add(data.marginDeduction)
                .add(data.pointsDeduction.divide(new BigDecimal(100)));
        mBinding.tvOaodTotalDeduct.setVisibility(mViewModel.booleanHave.getValue() || bigDecimal.doubleValue() == 0 ? View.GONE : View.VISIBLE);
        String text1 = "共优惠¥" + bigDecimal.setScale(2, BigDecimal.ROUND_UP);
        mBinding.tvOaodTotalDeduct.setText(CommonTools.setColorful(text1, ColorUtils.getColor(R.color.textMain),
                ColorUtils.getColor(R.color.communityRed), 3));

        boolean booleanHave = mViewModel.booleanHave.getValue();
        // Runs before the WAIT_PAY handling below because it hides tvOaodHint for WAIT_PAY. The
        // PAY_AT_UP_STORE branch then makes the hint visible again and sets the status text, which
        // getStatusName leaves unset for WAIT_PAY.
        getStatusName(data, booleanHave);
        if (TextUtils.equals(data.status, "WAIT_PAY")) {
            if (TextUtils.equals(data.orderList.get(0).orderExt.transactionMode, "PAY_AT_UP_STORE")) {
                mBinding.tvOaodStatus.setText("待支付");
                mBinding.tvOaodHint.setVisibility(View.VISIBLE);
            } else {
                // The difference is taken as seconds and multiplied by 1000 for the timer. For
                // example, 90 gives a 90,000 ms countdown ticking each second. A zero or negative
                // difference cancels the order at once.
                long delay = data.estimateCancelTime - data.systemTime;
                if (delay > 0) {
                    // stop a countdown left over from an earlier refresh
                    if (downTimer != null) {
                        downTimer.cancel();
                    }
                    downTimer = new CountDownTimer(delay * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Hours are shown only when more than one hour remains. For example,
                            // 5,400,000 ms uses "HH:mm:ss", while 1,800,000 ms uses "mm:ss".
                            String pattern = millisUntilFinished > 3600000 ? "HH:mm:ss" : "mm:ss";
                            String text = String.format("等待支付，剩余%s", DateUtils.getFormatTimeDef(pattern, millisUntilFinished));
                            mBinding.tvOaodStatus.setText(CommonTools.setColorful(text,
                                    UIUtils.getColor(R.color.textMain),
                                    UIUtils.getColor(R.color.communityRed), 7));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown runs out, a cancel is requested. Its reply leads
                            // to a refresh that redraws the page.
                            presenter.onCancel(data.groupOrderNo, true);
                        }
                    }.start();
                } else {
                    presenter.onCancel(data.groupOrderNo, true);
                }
            }
        } else {
            // Any status other than WAIT_PAY stops a countdown left from an earlier load, so it
            // cannot later cancel the order.
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
        }

        // The button row is rebuilt from scratch on every load so that repeated refreshes do not
        // add duplicate buttons.
        if (mBinding.llOaodFun.getChildCount() > 0)
            mBinding.llOaodFun.removeAllViews();
        if (data.btn.isCanDelete == 1) {
            UIUtils.addNormalTextView(mActivity, mBinding.llOaodFun, "删除订单", R.id.tv_can_delete,
                    view -> onViewClicked(view));
        }
        // Reorder and refund are offered only when booleanHave is false.
        if (data.btn.isCanAnotherOrder == 1 && !booleanHave) {
            UIUtils.addNormalTextView(mActivity, mBinding.llOaodFun, "再来一单", R.id.tv_can_another_order,
                    view -> onViewClicked(view));
        }
        if (TextUtils.equals(data.status, "WAIT_TAKING")
                || TextUtils.equals(data.status, "WAIT_PICK_UP")
                || TextUtils.equals(data.status, "WAIT_SEND")
                || TextUtils.equals(data.status, "RECEIVE")
                || TextUtils.equals(data.status, "PAY_FINISH")) {
            UIUtils.addNormalTextView(mActivity, mBinding.llOaodFun, "联系商家", R.id.tv_can_contact_the_merchant,
                    R.mipmap.ic_oao_phone_small, view -> onViewClicked(view));
        }
        if (data.btn.isCanApplyRefund == 1 && !booleanHave && (TextUtils.equals(data.status, "WAIT_PICK_UP")
                || TextUtils.equals(data.status, "WAIT_SEND")
                || TextUtils.equals(data.status, "RECEIVE"))) {
            UIUtils.addNormalTextView(mActivity, mBinding.llOaodFun, "申请退款", R.id.tv_can_apply_refund,
                    view -> onViewClicked(view));
        }
        // Cancel also appears for a WAIT_TAKING order that allows refund. onViewClicked turns that
        // cancel into a refund-before-receipt request.
        if (data.btn.isCanCancel == 1
                || (data.btn.isCanApplyRefund == 1 && TextUtils.equals(data.status, "WAIT_TAKING"))) {
            UIUtils.addNormalTextView(mActivity, mBinding.llOaodFun, "取消订单", R.id.tv_can_cancel,
                    view -> onViewClicked(view));
        }
        if (data.btn.isCanPay == 1) {
            UIUtils.addSubordinateTextView(mActivity, mBinding.llOaodFun, "立即支付", R.id.tv_can_pay,
                    view -> onViewClicked(view));
        }
        // The row stays hidden when no button qualifies.
        mBinding.llOaodFun.setVisibility(mBinding.llOaodFun.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // The content is made visible only after the first successful load has filled it.
        mBinding.mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the status texts and the panels that depend on the transaction mode. The first switch
     * handles panels: in active statuses it shows the hint, delivery or self-pickup panel to match
     * the mode, and in any other status it shows the hint alone. The second switch sets texts, and
     * a status it does not list keeps whatever texts were there before.
     */
    private void getStatusName(RefactorOrderDetailsVo data, boolean booleanHave) {
        String transactionMode = data.orderList.get(0).orderExt.transactionMode;
        switch (data.status) {
            case "WAIT_TAKING":
            case "WAIT_PAY":
            case "PAY_FINISH":
            case "WAIT_PICK_UP":
            case "WAIT_SEND":
            case "RECEIVE":
                mBinding.tvOaodHint.setVisibility(TextUtils.equals(transactionMode, "PAY_AT_UP_STORE") ? View.VISIBLE : View.GONE);
                mBinding.clOaodDelivery.setVisibility(TextUtils.equals(transactionMode, "MERCHANT_DISTRIBUTION") ? View.VISIBLE : View.GONE);
                mBinding.flOaodSelfMention.setVisibility(TextUtils.equals(transactionMode, "PICK_UP_AT_UP_STORE") ? View.VISIBLE : View.GONE);
                break;
            default:
                mBinding.tvOaodHint.setVisibility(View.VISIBLE);
                mBinding.clOaodDelivery.setVisibility(View.GONE);
                mBinding.flOaodSelfMention.setVisibility(View.GONE);
                break;
        }
        // Set before the switch so that cases which hide the status hint override this default.
        mBinding.tvOaodStatusHint.setVisibility(booleanHave ? View.GONE : View.VISIBLE);
        switch (data.status) {
            case "CANCEL":
                mBinding.tvOaodStatus.setText("已取消");
                mBinding.tvOaodStatusHint.setVisibility(View.GONE);
                mBinding.tvOaodHint.setText("支付超时，订单已取消");
                break;
            case "WAIT_PAY":
                // WAIT_PAY sets no status text here; setData supplies it, either as a fixed label
                // or through the countdown.
                mBinding.tvOaodStatusHint.setText("请在" + data.unPayAutoCancleTime + "内完成支付，超时将自动取消");
                mBinding.tvOaodHint.setText("请在" + data.unPayAutoCancleTime + "内完成支付，超时将自动取消");
                mBinding.tvOaodHint.setVisibility(View.GONE);
                break;
            case "WAIT_TAKING":
                mBinding.tvOaodStatus.setText(booleanHave ? "已付款" : "待接单");
                mBinding.tvOaodStatusHint.setText("下单成功，请耐心等待商家接单");
                break;
            // PAY_FINISH sets no status hint text, so the hint keeps any earlier text.
            case "PAY_FINISH":
                mBinding.tvOaodStatus.setText(booleanHave ? "已付款" : "待接单");
                break;
            case "WAIT_PICK_UP":
                mBinding.tvOaodStatus.setText("待提货");
                mBinding.tvOaodStatusHint.setText("商家已接单，请在自取时间内进行提货");
                break;
            case "WAIT_SEND":
                mBinding.tvOaodStatus.setText(booleanHave ? "已付款" : "待配送");
                mBinding.tvOaodStatusHint.setText("商家已接单，会在配送时间内进行配送");
                break;
            case "RECEIVE":
                mBinding.tvOaodStatus.setText("已收货");
                mBinding.tvOaodStatusHint.setVisibility(View.GONE);
                break;
            case "FINISH":
                mBinding.tvOaodStatus.setText("交易完成");
                mBinding.tvOaodStatusHint.setVisibility(View.GONE);
                break;
            case "CLOSE":
                mBinding.tvOaodStatus.setText("已关闭");
                mBinding.tvOaodStatusHint.setVisibility(View.GONE);
                break;
            case "REFUSE":
                mBinding.tvOaodStatus.setText("已拒绝");
                // The shop's refusal remark is inserted into the hint, colored starting at index 5
                // through setColorful.
                mBinding.tvOaodHint.setText(CommonTools.setColorful(
                        String.format("拒单原因：%s", data.orderList.get(0).supplierRemark),
                        UIUtils.getColor(R.color.textOrderHint), UIUtils.getColor(R.color.communityRed), 5));
                mBinding.tvOaodStatusHint.setText("商家已拒绝接单，退款将原路返回");
                break;
        }
    }

    /**
     * Collects the first sub-order's products that allow refund and have a sent quantity above
     * zero. Each one is written as a JSON object string, for example
     * {"productId":"p1","quantity":"2","skuId":"s1"}, with the quantity quoted. The list is then
     * serialized as a JSON array of those strings and passed, with the order id and shop name and
     * phone, to the after-sales screen.
     */
    private void applyRefund(RefactorOrderDetailsVo value) {
        List<String> mStrings = new ArrayList<>();
        for (RefactorOrderDetailsVo.OrderListBean.ProductListBean bean : value.orderList.get(0).productList) {
            if (bean.btn.isCanRefund == 1 && bean.sendQuantity > 0) {
                mStrings.add(String.format("{\"productId\":\"%s\",\"quantity\":\"%s\",\"skuId\":\"%s\"}",
                        bean.productId, bean.sendQuantity, bean.skuId));
            }
        }
        startActivity(OaoApplyAfterSalesActivity.getIntent(mActivity,
                value.orderList.get(0).id,
                JSON.toJSONString(mStrings),
                value.orderList.get(0).supplierInfo.name,
                value.orderList.get(0).supplierInfo.contactPhone
        ));
    }

    /*事件区域*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent event) {
        // A payment result reloads the order so the status and buttons match the server.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundChanged refundChanged) {
        // Refund changes from other business lines are ignored.
        if (TextUtils.equals("OAO", refundChanged.businessCode)) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // An unpaid-order event also reloads the details.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps ticks from writing to the binding after the screen closes and
        // stops onFinish from cancelling the order afterwards.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    protected int getTitleState() {
        // Passes -1 as the title state to the base class; back navigation on this page comes from
        // ivOaodBack in onViewClicked.
        return -1;
    }

    @Override
    protected int getViewLayout() {
        // initView binds the root of this layout through DataBindingUtil.
        return R.layout.oao_activity_order_detail;
    }
}
