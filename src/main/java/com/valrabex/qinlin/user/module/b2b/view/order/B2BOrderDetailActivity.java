/*
 * Shows one B2B order's detail, lets the user act on it, and runs the payment path. After initView
 * binds the layout and the ViewModel, loadData asks the presenter for the order. Every server
 * reply comes back through showContentView, which is routed by URL. The order reply is pushed into
 * the ViewModel, whose observer calls setData to fill the header, amounts, order list, action
 * buttons and countdown. Tapping pay chains getCouponList, getConfirmBalance, the coupon dialog,
 * an optional SMS check, createOrder and gotoPay, then opens the cashier page. Fields such as
 * couponDialog, communityVo and clickProductId carry state between these asynchronous steps.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertMessageDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityB2bOrderDetailBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BOrderPresenter;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BRefundCashPledgeActivity;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BOrderCouponDialog;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BOrderDetailViewModel;
import com.valrabex.qinlin.user.module.b2b.vo.B2BVoucherLookVo;
import com.valrabex.qinlin.user.module.b2b.vo.BusinessGameVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.ApplyInvoiceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.InvoiceResultActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRebateActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRefundActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderLogisticListActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.BaseConfirmOrderActivity;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@WelcomeIndent
public class B2BOrderDetailActivity extends BaseConfirmOrderActivity<B2BOrderPresenter> {
    /**
     * Taken from the "groupOrderNo" extra. It is sent to presenter.getData together with
     * isWaitPay, so it may hold either a group order number or a plain order id, depending on how
     * the caller built the intent.
     */
    private String groupOrderNo;
    /**
     * True when the screen was opened for an unpaid order. It changes the request key in
     * createOrder ("groupOrderNo" instead of "id") and is forwarded to presenter.getData.
     */
    private boolean isWaitPay;
    private ActivityB2bOrderDetailBinding mBinding;
    private AlertMessageDialog msgDialog;
    /**
     * Order row whose shop-level child view was last tapped. It is set in the outer adapter's
     * child-click listener before the switch reads its businessCode and supplierInfo.
     */
    private RefactorOrderDetailsVo.OrderListBean selectBean;
    private B2BOrderDetailViewModel mViewModel;
    private BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Latest confirmBalance reply. It holds the points and margin switches and amounts that decide
     * whether the coupon dialog is needed, and it is handed to that dialog.
     */
    private RefactorOrderDetailsVo orderVo;
    /**
     * Created lazily by the first coupon-list result and reused on later pay taps. It is set back
     * to null after a useCoupon success, so the next pay tap fetches coupons again.
     */
    private B2BOrderCouponDialog couponDialog;
    /**
     * Falls back to "B2B" when the extra is missing or empty. It is copied into the presenter and
     * into nearly every request and started intent.
     */
    private String businessCode;
    /**
     * Cached reply of the community shop summary, or null until fetched. Only a sign_state of "2"
     * lets community-shop users reach the cart or a product page.
     */
    private CommunityVo communityVo;
    /**
     * Counts down the unpaid time while the order is WAIT_PAY. It is replaced on each setData and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Product the user tapped while communityVo was still null, so the summary reply can open that
     * product. -1 means no pending product, and the summary reply then opens the cart.
     */
    private int clickProductId = -1;

    /**
     * Convenience overload for an order that is not waiting for payment.
     */
    public static Intent getIntent(Context context, String orderId, String businessCode) {
        return getIntent(context, orderId, false, businessCode);
    }

    /**
     * All three extras are read back by initView and loadData under the same keys. A null
     * businessCode later becomes "B2B".
     */
    public static Intent getIntent(Context context, String orderId, boolean isWaitPay, String businessCode) {
        return new Intent(context, B2BOrderDetailActivity.class)
                .putExtra("groupOrderNo", orderId)
                .putExtra("isWaitPay", isWaitPay)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Falls back to "B2B" when the extra is absent or empty, so requests never carry an empty
        // business code.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        // The base class inflates getViewLayout into the container, so its first child is the
        // data-binding root of activity_b2b_order_detail.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The ViewModel is scoped to this activity, so its LiveData survives configuration changes
        // and is shared by the observers and adapters below.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(B2BOrderDetailViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        // View.setOnScrollChangeListener exists only from API 23. On older devices the title bar
        // keeps its initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Two thresholds give a dead zone. The bar turns solid once scrollY reaches 50 and
                // turns transparent again only at exactly 0. For example, scrolling to 60 and then
                // back to 30 keeps the solid bar.
                if (scrollY >= 50) {
                    mBinding.llArodTitle.setBackgroundResource(R.drawable.layer_bottom_line);
                    mBinding.ivAbodBack2.setVisibility(View.VISIBLE);
                    mBinding.tvAbodTitle.setVisibility(View.VISIBLE);
                    StatusBarUtils.setDarkMode(this);
                } else if (scrollY == 0) {
                    mBinding.llArodTitle.setBackgroundColor(UIUtils.getColor(R.color.transparent));
                    mBinding.ivAbodBack2.setVisibility(View.GONE);
                    mBinding.tvAbodTitle.setVisibility(View.GONE);
                    StatusBarUtils.setLightMode(this);
                }
            });
        }
        // The adapter must exist before the observers are attached, because setData calls
        // mAdapter.setNewData as soon as order data arrives.
        setAdapter();
        bindViewModelListener();
    }

    /**
     * 监听
     */
    private void bindViewModelListener() {
        // Each new order detail posted to the ViewModel re-renders the whole screen through
        // setData.
        mViewModel.getData().observe(this, this::setData);
        // Fires when the coupon list request succeeds. The dialog is built only once, using the
        // first order's balanceRealPayment, and later emissions reuse it.
        mViewModel.getCouponData().observe(this, vo -> {
            if (couponDialog == null) {
                couponDialog = new B2BOrderCouponDialog(mActivity, vo, mViewModel.getData().getValue().orderList.get(0).orderExt.balanceRealPayment);
                couponDialog.setCouponId(new B2BOrderCouponDialog.OnCouponId() {
                    @Override
                    public void getCouponId(String id, String points, String margin) {
                        // Each coupon, points or margin change in the dialog re-asks the server
                        // for the balance. That reply returns through the confirmBalance branch
                        // and updates the dialog's orderVo.
                        getConfirmBalance(id, points, margin);
                    }

                    @Override
                    public void payFinalPayment(String id, String points, String margin) {
                        // Any margin other than "0" needs SMS verification first.
                        // onSmsVerificationSuc then calls createOrder with the values still held
                        // by the dialog.
                        if (!TextUtils.equals(margin, "0")) {
                            showSmsDialog();
                            getMarginSms(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
                        } else {
                            createOrder(id, points, margin);
                        }
                    }
                });
            }
            // Starts the balance check with the dialog's current coupon and no points or margin.
            // The confirmBalance reply then decides between paying directly and showing the
            // dialog.
            getConfirmBalance(couponDialog.getCouponId(), "0", "0");
        });
    }

    private void getData() {
        // The same call serves the first load and every refresh after a cancel, a useCoupon
        // success or an order or refund event. Its reply lands in the API_ORDER_DETAILS_INFO
        // branch.
        presenter.getData(isWaitPay, groupOrderNo);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Set before the first request so the presenter's own calls carry the same business code.
        presenter.businessCode = businessCode;
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        isWaitPay = intent.getBooleanExtra("isWaitPay", false);
        getData();
    }

    /**
     * 创建订单
     */
    final void createOrder(String couponId, String points, String margin) {
        Map<String, Serializable> params = new ArrayMap<>();
        params.put(isWaitPay ? "groupOrderNo" : "id", groupOrderNo);
        params.put("groupOrderNo", mViewModel.getData().getValue().groupOrderNo);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        // Both deductions are written as soon as either one is non-zero, with the values inserted
        // unquoted. For example, points "200" and margin "0" give
        // [{"type":"Points","num":200},{"type":"Margin","num":0}].
        if (!TextUtils.equals(points, "0") || !TextUtils.equals(margin, "0")) {
            params.put("deductions", String.format("[{\"type\":\"Points\",\"num\":%s},{\"type\":\"Margin\",\"num\":%s}]", points, margin));
        }
        presenter.postData("api/order/customer/order/useCoupon", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
    }

    /**
     * Requests a unified cashier for the whole group order. The API_ORDER_CREATE_PAY branch of
     * showContentView then opens cashierH5Url in a web view.
     */
    private void gotoPay() {
        RefactorOrderDetailsVo detailsVo = mViewModel.getData().getValue();
        Map<String, Serializable> params = new HashMap<>();
        params.put("groupOrderNo", detailsVo.groupOrderNo);
        params.put("cashier", true);
        params.put("businessCode", businessCode);
        params.put("terminalType", 1);
        params.put("frontUrl", "https://h5.mall.example/pages/views/home/home?abcdefg=back");
        presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), UnifyPayVo.class);
    }

    /**
     * Routes each successful reply by substring match on its URL. The first matching branch wins,
     * so an endpoint whose path contains another endpoint's path would be handled by whichever
     * branch comes earlier.
     */
    @Override
    public void showContentView(String url, BaseVo vo) {
        super.showContentView(url, vo);
        if (url.contains(ApiConfig.API_ORDER_DETAILS_INFO)) {
            mViewModel.setData((RefactorOrderDetailsVo) vo);
        } else if (url.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            mViewModel.setCouponData((ConfirmOrderCouponVo) vo);
        } else if (url.contains("api/order/customer/order/confirmBalance")) {
            orderVo = (RefactorOrderDetailsVo) vo;
            // Points count as usable only when the switch is 1 and the amount is a positive
            // non-null value. Margin is judged the same way from marginSwitch and deposit.
            boolean isPoint = orderVo.pointsSwitch == 1 && orderVo.points != null && orderVo.points.doubleValue() > 0;
            boolean isMargin = orderVo.marginSwitch == 1 && orderVo.deposit != null && orderVo.deposit.doubleValue() > 0;
            // With no usable points, no usable margin and no usable coupon (or no coupon reply at
            // all), there is nothing to choose, so payment starts directly.
            if (!isPoint && !isMargin && (mViewModel.getCouponData().getValue() == null || mViewModel.getCouponData().getValue().canUse.count <= 0)) {
                gotoPay();
            } else {
                // The dialog may be null when coupon listing failed and onError went straight to
                // confirmBalance. In that case nothing is shown here.
                if (couponDialog != null) {
                    couponDialog.setOrderVo(orderVo);
                    if (!couponDialog.isShowing()) {
                        couponDialog.show();
                    }
                }
            }
        } else if (url.contains(ApiConfig.API_ORDER_DELETE)) {
            // Deleting ends this screen. The event lets the order lists refresh.
            showToast("删除成功");
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            finish();
        } else if (url.contains(ApiConfig.API_ORDER_RECEIVE)) {
            // After a confirmed receipt, every product of every order becomes one evaluation entry
            // with a default score of 5 and no images. The comment screen opens two seconds later.
            showToast("收货成功，正在前往评价...");
            RefactorOrderCommentVo cv = new RefactorOrderCommentVo();
            cv.isAnonymous = "NO";
            cv.systemType = "Customer";
            cv.businessCode = businessCode;
            cv.productEvaluateList = new ArrayList<>();
            RefactorOrderDetailsVo detailVo = mViewModel.getData().getValue();
            for (RefactorOrderDetailsVo.OrderListBean listB : detailVo.orderList) {
                for (RefactorOrderDetailsVo.OrderListBean.ProductListBean pb : listB.productList) {
                    RefactorOrderCommentVo.ProductEvaluateListBean bean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                    // The comment entry needs a numeric order id. A non-numeric id throws
                    // NumberFormatException here.
                    bean.orderId = Integer.parseInt(listB.id);
                    bean.productId = pb.productId;
                    bean.productSkuId = pb.skuId;
                    bean.imageUrl = pb.imageUrl;
                    bean.name = pb.name;
                    bean.skuName = pb.skuName;
                    bean.url = new ArrayList<>();
                    bean.score = 5;
                    cv.productEvaluateList.add(bean);
                }
            }
            // The delay goes through the activity's main-thread handler. onDestroy clears that
            // handler, so leaving within two seconds cancels the navigation.
            handler.postDelayed(() -> startActivity(OrderCommentActivity.getIntent(mActivity, cv, businessCode)), 2000);
            EventBus.getDefault().post(new B2BOrderChangeEvent());
        } else if (url.contains(ApiConfig.API_ORDER_CANCEL)) {
            showToast("取消成功");
            getData();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo data = (CartCountVo) vo;
            EventBus.getDefault().post(new B2BCartNumEvent(data.count));
            // Community-shop users may open the cart only with sign_state "2". A missing summary
            // is fetched first, and its branch then opens the cart because clickProductId is -1.
            if ("COMMUNITY_SHOP".equals(businessCode)) {
                if (communityVo == null) {
                    presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1, new RequestParams().get(), CommunityVo.class);
                } else if ("2".equals(communityVo.sign_state)) {
                    startActivity(B2BCartActivity.getIntent(mActivity, businessCode));
                }
            } else {
                startActivity(B2BCartActivity.getIntent(mActivity, businessCode));
            }
        } else if (url.contains("api/order/customer/order/getPayRecord")) {
            // Stored so tvAbodVoucherOne and tvAbodVoucherTwo can open the first and second pay
            // record.
            B2BVoucherLookVo voucherVo = (B2BVoucherLookVo) vo;
            mViewModel.setVoucherData(voucherVo);
        } else if (url.contains("CommunityShop/getApplicationSummary")) {
            // Reached from either the cart-add branch or a product tap. clickProductId tells which
            // one: a pending id opens that product and is reset to -1, otherwise the cart opens.
            communityVo = (CommunityVo) vo;
            if ("2".equals(communityVo.sign_state)) {
                if (clickProductId != -1) {
                    startActivity(B2BGoodsActivity.getIntent(mActivity, clickProductId, businessCode).putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                    clickProductId = -1;
                } else {
                    startActivity(B2BCartActivity.getIntent(mActivity, businessCode));
                }
            }
        } else if (url.contains("api/order/customer/order/useCoupon")) {
            getData();
            RefactorOrderDetailsVo details = mViewModel.getData().getValue();
            Map<String, Serializable> params = new HashMap<>();
            params.put("groupOrderNo", details.groupOrderNo);
            params.put("cashier", true);
            params.put("businessCode", businessCode);
            params.put("terminalType", 1);
            params.put("frontUrl", "https://h5.mall.example/pages/views/home/home?abcdefg=back");
            presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), UnifyPayVo.class);
            if (couponDialog != null) {
                couponDialog.dismiss();
                couponDialog = null;
            }
        } else if (url.endsWith("api/open/business/getGameId")) {
            BusinessGameVo data = (BusinessGameVo) vo;
            String gameUrl = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", data.gameId);
            RefactorOrderDetailsVo details = mViewModel.getData().getValue();
            startActivity(B2BActivity.getIntent(mActivity, gameUrl).putExtra("orderNo", details.orderNo));
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo data = (UnifyPayVo) vo;
            if (TextUtils.isEmpty(data.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
            bundle.putString("businessCode", "B2B");
            bundle.putString("orderNo", groupOrderNo);
            startActivity(X5WebViewActivity.getIntent(mActivity, data.cashierH5Url + "&isFormApp=1", null, bundle));
        }
    }

    /**
     * Called by the base class once the SMS code for a margin deduction passes. It reuses the
     * coupon, points and margin still held by the dialog, or sends none when the dialog is gone.
     */
    @Override
    protected void onSmsVerificationSuc() {
        super.onSmsVerificationSuc();
        if (couponDialog != null) {
            createOrder(couponDialog.getCouponId(), couponDialog.getPoints(), couponDialog.getMargin());
        } else {
            createOrder("", "0", "0");
        }
    }

    /**
     * A failed coupon-list request does not stop payment. The balance is confirmed with no coupon
     * and zero deductions. Errors without a URL are ignored after the base handling.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.url)) return;
        if (responseInfo.url.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            getConfirmBalance(null, "0", "0");
        }
    }

    /**
     * Handles the header and amount views by id. Ids not listed fall to the empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbodBack:
            case R.id.ivAbodBack2:
                finish();
                break;
            case R.id.tvAbodCopy:
                SystemUtil.copy(mActivity, mViewModel.getData().getValue().orderNo);
                showToast("复制成功");
                break;
            case R.id.ivAbodQInfo:
                showQHint();
                break;
            case R.id.tvAbodCut:
                // The selected state doubles as the expand flag. Each tap flips it, then the label
                // and the visibility of llAbodGone follow the new state.
                mBinding.tvAbodCut.setSelected(!mBinding.tvAbodCut.isSelected());
                mBinding.tvAbodCut.setText(mBinding.tvAbodCut.isSelected() ? "收起" : "查看完整信息");
                mBinding.llAbodGone.setVisibility(mBinding.tvAbodCut.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvAbodPayAmount://申请退款
                // An empty refundAmount counts as 0. A non-numeric value throws
                // NumberFormatException from Double.valueOf.
                double refundAmount=TextUtils.isEmpty(mViewModel.getData().getValue().orderList.get(0).orderExt.refundAmount)?0:Double.valueOf(mViewModel.getData().getValue().orderList.get(0).orderExt.refundAmount);
                // The refund row is tappable only for a full-purchase order that has a barter
                // record and a positive refund. With no bank card and a payMode other than ONLINE,
                // the cash-pledge refund screen opens, otherwise the after-sale result opens.
                if ("FULL_PURCHASE".equals(mViewModel.getData().getValue().orderList.get(0).orderExt.transactionMode) && mViewModel.getData().getValue().orderList.get(0).barterInfo != null && !TextUtils.isEmpty(mViewModel.getData().getValue().orderList.get(0).barterInfo.id)&&refundAmount>0) {
                    if (!mViewModel.getData().getValue().orderList.get(0).barterInfo.haveBankcard && !"ONLINE".equals(mViewModel.getData().getValue().orderList.get(0).orderExt.payMode)) {
                        startActivity(B2BRefundCashPledgeActivity.getIntent(mActivity, mViewModel.getData().getValue().orderList.get(0).barterInfo.id, "ONLINE".equals(mViewModel.getData().getValue().orderList.get(0).orderExt.payMode),businessCode));
                    }else {
                        startActivity(AfterSaleResultActivity.getIntent(mActivity, mViewModel.getData().getValue().orderList.get(0).barterInfo.id,businessCode));
                    }
                }
                break;
            case R.id.tvAbodVoucherOne:
                // The first and second voucher buttons map to payRecord indexes 0 and 1. Each
                // opens only when that many records exist.
                if (mViewModel.getVoucherData().getValue() != null && mViewModel.getVoucherData().getValue().payRecord.size() > 0) {
                    startActivity(B2BOrderVoucherLookActivity.getIntent(mActivity,mViewModel.getData().getValue().orderList.get(0).supplierInfo.id, mViewModel.getVoucherData().getValue().payRecord.get(0),businessCode));
                }
                break;
            case R.id.tvAbodVoucherTwo:
                if (mViewModel.getVoucherData().getValue() != null && mViewModel.getVoucherData().getValue().payRecord.size() > 1) {
                    startActivity(B2BOrderVoucherLookActivity.getIntent(mActivity, mViewModel.getData().getValue().orderList.get(0).supplierInfo.id,mViewModel.getVoucherData().getValue().payRecord.get(1),businessCode));
                }
                break;
            default:
        }
    }

    /**
     * Builds one 90dp-wide action button with an 8dp left gap. The ids listed for isCheck (pay,
     * confirm receipt, upload or edit voucher, evaluate, view or sign contract, video) get the
     * highlighted background and text colour, all others the plain style.
     */
    private View addFunction(int id, String value, View.OnClickListener listener) {
        TextView textView = new TextView(mActivity);
        textView.setId(id);
        boolean isCheck = id == R.id.tv_can_pay || id == R.id.tv_can_confirm_accept || id == R.id.tv_can_upload_payment_voucher
                || id == R.id.tv_can_edit_payment_voucher || id == R.id.tv_can_evaluate || id == R.id.tv_can_view_contract || id == R.id.tv_can_sign_contract
                || id == R.id.video_view;
        textView.setBackgroundResource(isCheck ? R.drawable.selector_b2b_bg_btn : R.drawable.shape_normal_40r);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(90), LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = DensityUtil.dp2px(8);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(value);
        textView.setTextSize(15);
        textView.setTextColor(UIUtils.getColor(isCheck ? R.color.colorFore : R.color.textMain));
        textView.setOnClickListener(listener);
        return textView;
    }

    /**
     * Bottom sheet explaining the service value. Its height comes from AutoUtils percent sizing of
     * 556, and only the close icon dismisses it.
     */
    private void showQHint() {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentWidthSize(556));
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.iv_dbqh_close, v -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_b2b_q_hint;
            }
        }.show();
    }

    /**
     * Any order change posted elsewhere, including this screen's own receive branch, reloads the
     * detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BOrderChangeEvent event) {
        getData();
    }

    /**
     * A refund change reloads the detail so amounts and buttons reflect the new refund state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundChanged event) {
        getData();
    }

    /**
     * Shared by every action button that setData adds. It always reads the first order of the
     * current detail, so these buttons act on orderList.get(0).
     */
    View.OnClickListener listener = (v) -> {
        RefactorOrderDetailsVo detailsVo = mViewModel.getData().getValue();
        RefactorOrderDetailsVo.OrderListBean bean = detailsVo.orderList.get(0);
        String orderId = detailsVo.orderList.get(0).id;
        switch (v.getId()) {
            case R.id.tv_can_cancel:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确定取消此订单")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.b2bTextMajor, () -> {
                            // An unpaid order is cancelled by its group order number, any other
                            // status by the first order's id. The same rule appears in the
                            // countdown's onFinish.
                            boolean isWaitPay = "WAIT_PAY".equals(detailsVo.status);
                            String cancelOrderId = isWaitPay ? detailsVo.groupOrderNo : orderId;
                            presenter.onCancel(cancelOrderId, isWaitPay);
                        }, true).show();
                break;
            case R.id.tv_can_confirm_accept:
                new AlertTipsDialog(mActivity, false)
                        .setTitle("确认收到货了吗？")
                        .setContent("为保障您的售后权益，请收到商品后检查无误再确认收货", R.color.textLesser, 14)
                        .setCancel("取消", null)
                        .setConfirm("确认收货", R.color.b2bTextMajor, () -> presenter.onConfirmAccept(orderId), true).show();
                break;
            case R.id.tv_can_pay:
                // A special product that already has a confirmTime first opens the game, until a
                // stored boolean keyed by orderNo reads true.
                if (detailsVo.specialProduct && !TextUtils.isEmpty(detailsVo.orderList.get(0).orderExt.confirmTime)) {
                    if (!PreferenceUtils.getPreference(mActivity, detailsVo.orderNo, false)) {
                        presenter.postData("api/open/business/getGameId", ApiConfig.HOST_GROUP_APPLY, null, BusinessGameVo.class);
                        return;
                    }
                }
                // Only an online deposit order with a confirmed balance and no discount, points or
                // margin applied yet goes through coupon selection. All other payable orders go
                // straight to the cashier. discountPrice must parse as a double, and both
                // deduction amounts must be non-null.
                if ("ONLINE".equals(detailsVo.orderList.get(0).orderExt.payMode)
                        && "DEPOSIT_PURCHASE".equals(detailsVo.orderList.get(0).orderExt.transactionMode)
                        && !TextUtils.isEmpty(detailsVo.orderList.get(0).orderExt.confirmTime)
                        && Double.parseDouble(detailsVo.discountPrice) == 0
                        && detailsVo.pointsDeduction.doubleValue() == 0
                        && detailsVo.marginDeduction.doubleValue() == 0
                ) {
                    // The first tap fetches coupons, which builds the dialog in the observer.
                    // Later taps reopen the existing dialog until a useCoupon success clears it.
                    if (couponDialog == null) {
                        getCouponList();
                    } else {
                        couponDialog.show();
                    }
                } else {
                    gotoPay();
                }
                break;
            case R.id.tv_can_download_indent:
                startActivity(B2BIndentActivity.getIntent(mActivity, detailsVo.orderList.get(0).id, businessCode));
                break;
            case R.id.tv_can_apply_refund:
                startActivity(RefactorApplyRebateActivity.getIntent(mActivity, detailsVo.orderList.get(0).id, "", businessCode));
                break;
            case R.id.tv_can_see_freight:
                startActivity(RefactorOrderLogisticListActivity.getIntent(mActivity, orderId, businessCode));
                break;
            case R.id.tv_can_delete:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确定要删除此订单")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.b2bTextMajor, () -> presenter.onDelete(orderId), true).show();
                break;
            case R.id.tv_can_evaluate:
                RefactorOrderCommentVo cv = new RefactorOrderCommentVo();
                cv.isAnonymous = "NO";
                cv.systemType = "Customer";
                cv.businessCode = "B2B";
                cv.productEvaluateList = new ArrayList<>();
                for (RefactorOrderDetailsVo.OrderListBean listB : detailsVo.orderList) {
                    for (RefactorOrderDetailsVo.OrderListBean.ProductListBean pb : listB.productList) {
                        RefactorOrderCommentVo.ProductEvaluateListBean bean2 = new RefactorOrderCommentVo.ProductEvaluateListBean();
                        bean2.orderId = Integer.parseInt(listB.id);
                        bean2.productId = pb.productId;
                        bean2.productSkuId = pb.skuId;
                        bean2.imageUrl = pb.imageUrl;
                        bean2.name = pb.name;
                        bean2.skuName = pb.skuName;
                        bean2.url = new ArrayList<>();
                        bean2.score = 5;
                        cv.productEvaluateList.add(bean2);
                    }
                }
                startActivity(OrderCommentActivity.getIntent(mActivity, cv, businessCode));
                break;
            case R.id.tv_can_open_invoice:
                // A granted invoice opens its result, otherwise the application form. Both use the
                // first product's image and the first order's number and amount.
                startActivity(detailsVo.isInvoiceIsGrant ? InvoiceResultActivity.getIntent(mActivity, orderId, bean.productList.get(0).imageUrl, bean.orderNo,
                        bean.payAmount, businessCode)
                        : ApplyInvoiceActivity.getIntent(mActivity, orderId, bean.productList.get(0).imageUrl, bean.orderNo, bean.payAmount, null, businessCode));
                break;
            case R.id.tv_can_open_invoice_more:
                // When the bar is crowded, the invoice entry moves into a bubble menu anchored on
                // the "more" text. Choosing it opens the same invoice screen and closes the
                // bubble.
                View bubbleView = LayoutInflater.from(mActivity).inflate(R.layout.b2b_order_menu_pop, null);
                BubbleDialog dialog = new BubbleDialog(mActivity)
                        .setBubbleContentView(bubbleView)
                        .setClickedView(v)
                        .autoPosition(Auto.UP_AND_DOWN)
                        .setTransParentBackground();
                bubbleView.findViewById(R.id.tv_pop_open_invoice).setOnClickListener(view ->
                        {
                            startActivity(detailsVo.isInvoiceIsGrant ? InvoiceResultActivity.getIntent(mActivity, orderId, bean.productList.get(0).imageUrl, bean.orderNo,
                                    bean.payAmount, businessCode)
                                    : ApplyInvoiceActivity.getIntent(mActivity, orderId, bean.productList.get(0).imageUrl, bean.orderNo, bean.payAmount, null, businessCode));
                            dialog.dismiss();
                        }
                );
                dialog.show();
                break;
            case R.id.tv_can_another_order:
                // The presenter receives the whole order list to rebuild a cart from it.
                presenter.detailOneMoreOrder(detailsVo.orderList);
                break;
            case R.id.tv_can_edit_payment_voucher:
            case R.id.tv_can_upload_payment_voucher:
                String voucherAmount;
                // For a deposit order the voucher covers the balance actually due, falling back to
                // the down payment before a balance exists. For full purchase and any other mode
                // it covers payAmount. A null transactionMode would throw at this switch.
                switch (detailsVo.orderList.get(0).orderExt.transactionMode) {
                    case "DEPOSIT_PURCHASE":
                        voucherAmount = TextUtils.isEmpty(detailsVo.orderList.get(0).orderExt.balanceRealPayment) ? detailsVo.orderList.get(0).orderExt.downPayment : detailsVo.orderList.get(0).orderExt.balanceRealPayment;
                        break;
                    case "FULL_PURCHASE":
                    default:
                        voucherAmount = detailsVo.payAmount;
                }
                // The last boolean tells the voucher screen whether it edits an existing voucher
                // or uploads a new one.
                startActivity(B2BOrderVoucherActivity.getIntent(mActivity, detailsVo.orderList.get(0).id, voucherAmount, detailsVo.orderList.get(0).supplierInfo.id, v.getId() == R.id.tv_can_edit_payment_voucher, businessCode));
                break;
            case R.id.tv_can_view_contract:
            case R.id.tv_can_sign_contract:
                // Any real-name status other than 0 blocks the contract screens and offers the
                // verification flow instead.
                if (0 != WrapperApplication.getRealAuthStatue()) {
                    new AlertTipsDialog(mActivity).setTitle("合作须知").setContent("请先完成实名认证后继续入驻合作")
                            .setCancel("取消").setConfirm("立即认证", R.color.baseNormalBtnEnableLeft, () -> RealAuthManage.realLogic(mActivity, true, -1, -1)).show();
                    return;
                }
                startActivity(PtPackageSignListActivity.getIntent(mActivity, detailsVo.ptPackageOrderId,detailsVo.agreementCode));
                break;
            case R.id.video_view:
                // Builds the video page URL from the session token and the member's user code,
                // then opens it in the web view.
                String videoUrl = String.format("https://video.mall.example/#/pages/home/index?qltoken=%s&userCode=%s&source=QLB2B"
                        , WrapperApplication.getToken(), WrapperApplication.getMember().userBasicInfoResponseDTO.code);
                startActivity(X5WebViewActivity.getIntent(mActivity, videoUrl, null, false));
            default:
        }
    };

    /**
     * Collects every product of every order as an id, quantity and sku entry. For example, product
     * 12, quantity 3, sku 45 becomes {"id":12,"num":3,"skuId":45}. List.toString joins the entries
     * as "[a, b]", which forms a JSON array.
     */
    private void getCouponList() {
        List<String> productList = new ArrayList<>();
        for (RefactorOrderDetailsVo.OrderListBean orderListBean : mViewModel.getData().getValue().orderList) {
            for (RefactorOrderDetailsVo.OrderListBean.ProductListBean productListBean : orderListBean.productList) {
                productList.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", productListBean.productId, productListBean.quantity, productListBean.skuId));
            }
        }
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", mViewModel.getData().getValue().orderList.get(0).id);
        params.put("productList", productList.toString());
        params.put("orderId", mViewModel.getData().getValue().orderList.get(0).id);
        presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), ConfirmOrderCouponVo.class);
    }

    /**
     * Asks the server for the payable balance under a coupon and deductions. The reply comes back
     * to the confirmBalance branch. points and margin must be numeric strings, because BigDecimal
     * throws on anything else.
     */
    final void getConfirmBalance(String couponId, String points, String margin) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", mViewModel.getData().getValue().orderList.get(0).id);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        List<Map<String, String>> depList = new ArrayList<>(2);
        // Only positive deductions are sent, and each num stays a string. For example, points
        // "150" and margin "0" give [{"type":"Points","num":"150"}], and with both zero the
        // deductions key is left out.
        if (new BigDecimal(points).doubleValue() > 0) {
            Map<String, String> deMap = new ArrayMap<>(2);
            deMap.put("type", "Points");
            deMap.put("num", points);
            depList.add(deMap);
        }
        if (new BigDecimal(margin).doubleValue() > 0) {
            Map<String, String> deMap = new ArrayMap<>(2);
            deMap.put("type", "Margin");
            deMap.put("num", margin);
            depList.add(deMap);
        }
        if (depList.size() > 0) {
            params.put("deductions", JSON.toJSONString(depList));
        }
        presenter.postData("api/order/customer/order/confirmBalance", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), RefactorOrderDetailsVo.class);
    }

    /**
     * Renders one detail reply. The first order decides pay mode, transaction mode and service
     * value. Pay records, the product list, the address block, the amounts, the action bar and the
     * countdown are refreshed in that order.
     */
    private void setData(RefactorOrderDetailsVo orderVo) {
        // Offline payments have uploaded vouchers, which are fetched so the two voucher buttons
        // have records to open.
        if ("OFFLINE".equals(orderVo.orderList.get(0).orderExt.payMode)) {
            Map<String, Serializable> params = new ArrayMap<>();
            params.put("id", orderVo.orderList.get(0).id);
            presenter.postData("api/order/customer/order/getPayRecord", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), B2BVoucherLookVo.class);
        }
        mBinding.mScrollView.setVisibility(View.VISIBLE);
        mAdapter.setNewData(orderVo.orderList);
        // A confirmed service value shows as an exact amount in main colour without the info icon.
        // Otherwise an approximate amount shows in lesser colour with the icon that opens
        // showQHint.
        mBinding.tvAbodQ.setText(String.format(orderVo.orderList.get(0).serviceValueConfirm ? "服务价值为¥%s" : "总服务价值约为¥%s", orderVo.totalServiceFee));
        mBinding.tvAbodQ.setTextColor(UIUtils.getColor(orderVo.orderList.get(0).serviceValueConfirm ? R.color.textMain : R.color.textLesser));
        mBinding.ivAbodQInfo.setVisibility(orderVo.orderList.get(0).serviceValueConfirm ? View.GONE : View.VISIBLE);
        // For self-pickup the header shows the pickup address only when there is one order with
        // one product. With more, each product row shows its own address in the nested adapter.
        if ("User".equals(orderVo.shippingType)) {
            if (orderVo.orderList.size() == 1 && orderVo.orderList.get(0).productList.size() == 1) {
                mBinding.clAbodSelfTake.setVisibility(View.VISIBLE);
                mBinding.tvAbodSelfTakeTxt.setVisibility(View.VISIBLE);
                RefactorOrderDetailsVo.OrderListBean.ProductListBean.ShippingAddressBean addressBean = orderVo.orderList.get(0).productList.get(0).shippingAddress;
                mBinding.tvAbodAddressOne.setText(addressBean.address);
                mBinding.tvAbodAddressTwo.setText(addressBean.username + " " + addressBean.mobile);
            } else {
                mBinding.clAbodSelfTake.setVisibility(View.GONE);
            }
        } else {
            mBinding.clAbodSelfTake.setVisibility(View.VISIBLE);
            mBinding.tvAbodAddressOne.setText(orderVo.orderAddressInfo.name + " " + orderVo.orderAddressInfo.tel);
            mBinding.ivAbodAddressIcon.setVisibility(View.VISIBLE);
            mBinding.tvAbodAddressTwo.setText(orderVo.orderAddressInfo.address);
        }
        // The transaction mode picks which amounts and labels appear. Full purchase and deposit
        // have their own layouts, and any other mode shows a plain total.
        switch (orderVo.orderList.get(0).orderExt.transactionMode) {
            case "FULL_PURCHASE":
                //单位总价展示
                if(!TextUtils.isEmpty(orderVo.orderList.get(0).orderExt.realWeight)){
                    mBinding.tvAbodRealTotalPrice.setText(CommonTools.setPriceAndRmb(DoubleUtil.decimalToString(DoubleUtil.mul(Double.valueOf(orderVo.orderList.get(0).orderExt.realWeight),Double.valueOf(orderVo.orderList.get(0).orderExt.realPrice)))));
                }
                mBinding.ivAbodLabel.setVisibility(View.VISIBLE);
                mBinding.ivAbodLabel.setImageResource(R.mipmap.icon_b2b_order_total_label);
                mBinding.tvAbodBalanceAmount.setText(CommonTools.setPriceAndRmb(orderVo.fullPayment));
                // Before a confirmTime the full payment due is shown. After it the screen switches
                // to the settled view, with real discount, real deductions and the amount to
                // refund.
                if (TextUtils.isEmpty(orderVo.orderList.get(0).orderExt.confirmTime)) {
                    mBinding.tvAbodPayAmountTxt.setText("全款支付金额：");
                    mBinding.llAbodFullHint.setVisibility(View.VISIBLE);
                    mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.payAmount, 18, 14));
                } else {
                    mBinding.tvAbodRealDiscounts.setVisibility(View.VISIBLE);
                    String realDiscounts = String.format("*实际优惠金额¥%s", orderVo.realDiscountPrice);
                    mBinding.tvAbodRealDiscounts.setText(CommonTools.setColorful(realDiscounts, UIUtils.getColor(R.color.textRefactorRed), UIUtils.getColor(R.color.textLesser), 1));
                    BigDecimal marginDecimal = new BigDecimal("0");
                    BigDecimal pointsDecimal = new BigDecimal("0");
                    // Refunded margin and points are summed over all orders. Every orderExt must
                    // carry non-null values, or BigDecimal.add throws.
                    for (RefactorOrderDetailsVo.OrderListBean orderListBean : orderVo.orderList) {
                        marginDecimal = marginDecimal.add(orderListBean.orderExt.refundMargin);
                        pointsDecimal = pointsDecimal.add(orderListBean.orderExt.refundPoints);
                    }
                    String backMargin = "";
                    if (marginDecimal.doubleValue() > 0) {//有退金额
                        backMargin = "退团购保证金¥" + marginDecimal.doubleValue();
                    }
                    // Real margin used equals the deducted margin minus what was refunded. For
                    // example, 50.00 − 20.00 = 30.00, which setScale with rounding mode 4 (half
                    // up) and doubleValue print as 30.0.
                    BigDecimal realMargin = orderVo.marginDeduction.subtract(marginDecimal);
                    mBinding.tvAbodRealDeductMargin.setVisibility(View.VISIBLE);
                    String realMarginStr = String.format("*实际抵扣金额¥%s", realMargin.setScale(2, 4).doubleValue());
                    mBinding.tvAbodRealDeductMargin.setText(CommonTools.setColorful(realMarginStr, UIUtils.getColor(R.color.textRefactorRed), UIUtils.getColor(R.color.textLesser), 1));

                    String backPoints = "";
                    // The points text comes before the margin text and ends with a Chinese comma
                    // only when margin text follows. For example, 300 points and ¥20 give
                    // "退金币300，退团购保证金¥20.0".
                    if (pointsDecimal.intValue() > 0) {//有退积分
                        backPoints = "退金币" + pointsDecimal.intValue() + (TextUtils.isEmpty(backMargin) ? "" : "，");
                    }
                    BigDecimal realPoints = orderVo.pointsDeduction.subtract(pointsDecimal);
                    mBinding.tvAbodRealDeductIntegral.setVisibility(View.VISIBLE);
                    // The amount is shown with two decimals, so 250 points give ¥2.50. 100 points
                    // equal ¥1.
                    String realPointsStr = String.format("*实际使用%s金币抵扣¥%s", realPoints.intValue(), realPoints.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString());
                    mBinding.tvAbodRealDeductIntegral.setText(CommonTools.setColorful(realPointsStr, UIUtils.getColor(R.color.textRefactorRed), UIUtils.getColor(R.color.textLesser), 1));

                    mBinding.tvAbodPayAmountTxt.setText("需退回金额：");
                    // The refund hint row shows only when some margin or points were returned.
                    mBinding.llAbodFullHint.setVisibility((TextUtils.isEmpty(backMargin) && TextUtils.isEmpty(backPoints)) ? View.GONE : View.VISIBLE);
                    mBinding.tvAbodFullStar.setVisibility(View.GONE);
                    mBinding.tvAbodFullHint.setText(backPoints + backMargin);
                    mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.orderList.get(0).orderExt.refundAmount, 18, 14));
                    // The arrow marks the amount as tappable, matching the refund conditions in
                    // onViewClicked. An unparsable refund amount is swallowed, so no arrow
                    // appears.
                    try {
                        double refundAmount = Double.parseDouble(orderVo.orderList.get(0).orderExt.refundAmount);
                        if (orderVo.orderList.get(0).barterInfo != null && !TextUtils.isEmpty(orderVo.orderList.get(0).barterInfo.id)&&refundAmount>0) {
                            mBinding.tvAbodPayAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
                        }

                    }catch (NumberFormatException ex){}

                }
                break;
            case "DEPOSIT_PURCHASE":
                mBinding.ivAbodLabel.setVisibility(View.VISIBLE);
                mBinding.ivAbodLabel.setImageResource(R.mipmap.icon_b2b_order_subscription_label);
                // Before a confirmTime the down payment is due and the expected balance is shown.
                // After it the view shows the real amount paid once payOver is set, or the balance
                // still due, next to the confirmed balance.
                if (TextUtils.isEmpty(orderVo.orderList.get(0).orderExt.confirmTime)) {
                    mBinding.tvAbodPayAmountTxt.setText("意向金支付金额：");
                    mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.orderList.get(0).orderExt.downPayment, 18, 14));
                    mBinding.tvAbodBalanceAmount.setText(CommonTools.setPriceAndRmb(orderVo.orderList.get(0).orderExt.expectedBalancePayment));
                } else {
                    if (orderVo.orderList.get(0).payOver) {
                        mBinding.tvAbodPayAmountTxt.setText("实付金额：");
                        mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.orderList.get(0).orderExt.realPayAmount, 18, 14));
                    } else {
                        mBinding.tvAbodPayAmountTxt.setText("尾款支付金额：");
                        mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.orderList.get(0).orderExt.balanceRealPayment, 18, 14));
                    }
                    mBinding.tvAbodBalanceAmount.setText(CommonTools.setPriceAndRmb(orderVo.orderList.get(0).orderExt.balancePayment));
                }
                break;
            default:
                // Orders without a known transaction mode show only the total and never the
                // service-value info icon.
                mBinding.tvAbodPayAmountTxt.setText(String.format("合计："));
                mBinding.tvAbodPayAmount.setText(CommonTools.setPriceSizeAndRmb(orderVo.payAmount, 18, 14));
                mBinding.ivAbodQInfo.setVisibility(View.GONE);
                break;
        }
        // getHint also writes tvAcodReason for review statuses, so it must run after the data is
        // in the ViewModel and before the countdown below may overwrite that text.
        mBinding.tvAbodStatusHint.setText(getHint(orderVo.status));
        mBinding.tvAbodStatusName.setCompoundDrawablesWithIntrinsicBounds(getStatusIcon(orderVo.status), 0, 0, 0);
        // The action bar is rebuilt from scratch on each render. count tracks how many buttons
        // precede the invoice check.
        mBinding.llAbodFun.removeAllViews();
        int count = 0;
        if (orderVo.btn.isCanCancel == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_cancel, "取消订单", listener));
        }
        if (orderVo.btn.isCanApplyRefund == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_apply_refund, "申请退款", listener));
        }
        if (orderVo.btn.isCanViewContract == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_view_contract, "查看协议", listener));
        }
        if (orderVo.btn.isCanSignContract == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_sign_contract, "签约协议", listener));
        }
        if (orderVo.btn.isCanDownOrderForm == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_download_indent, "下载订货单", listener));
        }
        // The video button does not come from the server's btn flags. It appears only for a
        // finished special-product order.
        if("FINISH".equals(orderVo.status) && orderVo.specialProduct) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.video_view, "视频查看", listener));

        }
        if (orderVo.btn.isCanSeeFreight == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_see_freight, "查看物流", listener));
        }
        if (orderVo.btn.isCanEvaluate == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_evaluate, "评价", listener));
        }
        if (orderVo.btn.isCanDelete == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_delete, "删除订单", listener));
        }
        if (orderVo.btn.isCanAnotherOrder == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_another_order, "再来一单", listener));
        }
        if (orderVo.btn.isCanPay == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_pay, "立即支付", listener));
        }
        if (orderVo.btn.isCanConfirmAccept == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_confirm_accept, "确认收货", listener));
        }
        if (orderVo.btn.isCanUploadPaymentVoucher == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_upload_payment_voucher, "上传凭证", listener));
        }
        if (orderVo.btn.isCanEditPaymentVoucher == 1) {
            count++;
            mBinding.llAbodFun.addView(addFunction(R.id.tv_can_edit_payment_voucher, "修改凭证", listener));
        }
        // The invoice entry always goes first (index 0). With three or more other buttons it
        // becomes a weighted "more" text that opens a bubble menu, otherwise a normal button. For
        // example, cancel, delete and pay give count 3, so "more" is used.
        if (orderVo.btn.isCanOpenInvoice == 1) {
            if (count >= 3) {
                TextView textView = new TextView(mActivity);
                textView.setId(R.id.tv_can_open_invoice_more);
                textView.setText("更多");
                textView.setTextSize(16);
                textView.setTextColor(UIUtils.getColor(R.color.textLesser));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                textView.setLayoutParams(params);
                textView.setOnClickListener(listener);
                mBinding.llAbodFun.addView(textView, 0);
            } else
                mBinding.llAbodFun.addView(addFunction(R.id.tv_can_open_invoice, "申请开票", listener), 0);
        }
        // Both times are in seconds, as the ×1000 below shows. For example, estimateCancelTime
        // 1000 and systemTime 940 give 60 s, so the timer runs 60000 ms and ticks each second as
        // HH:mm:ss.
        long countDown = orderVo.estimateCancelTime - orderVo.systemTime;
        if ("WAIT_PAY".equals(orderVo.status) && countDown > 0) {
            // Each refresh cancels the previous timer, so two timers never write the label or
            // cancel the order twice.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvAcodReason.setText(CommonTools.getFormatTime("HH:mm:ss", millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When time runs out the order is cancelled by the same id rule as the cancel
                    // button. presenter is checked because the timer can outlive it.
                    if (presenter != null) {
                        boolean isWaitPay = "WAIT_PAY".equals(orderVo.status);
                        String orderId = isWaitPay ? orderVo.groupOrderNo : orderVo.orderList.get(0).id;
                        presenter.onCancel(orderId, isWaitPay);
                    }
                    cancel();
                }
            };
            countDownTimer.start();
        } else {
            // Any other status, or time already past, stops the countdown and clears its label.
            // The label is cleared only if a timer existed.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                mBinding.tvAcodReason.setText("");
            }
        }
    }

    /**
     * Maps a status to the header hint. Review-failure statuses also put the audit remark into
     * tvAcodReason, and waiting-review statuses clear it. Unknown statuses give an empty hint.
     */
    private String getHint(String status) {
        switch (status) {
            case "CANCEL":
                return "订单未支付已取消";
            case "CLOSE":
                return "订单已关闭";
            case "WAIT_PAY":
                return "剩余支付时间为：";
            case "PAY_REVIEW_FAIL":
            case "DOWN_PAYMENT_REVIEW_FAIL":
            case "AY_REVIEW_FAIL":
            case "BALANCE_PAYMENT_REVIEW_FAIL":
                mBinding.tvAcodReason.setText(mViewModel.getData().getValue().payAuditRemark);
                return "失败原因：";
            case "PAY_WAIT_REVIEW":
            case "DOWN_PAYMENT_WAIT_REVIEW":
                mBinding.tvAcodReason.setText("");
                return "您的订单会在一个工作日内审核完毕";
            case "WAIT_SEND":
                return "卖家会尽快为您安排发货";
            case "SEND":
                return "快递正在向您狂奔请耐心等待";
            case "RECEIVE":
            case "FINISH":
                return "感谢您的购买，祝您购物愉快";
            case "AMOUNT_WAIT_CONFIRM":
                return "商家正加急为您确认实际款项";
            case "BALANCE_PAYMENT_WAIT_CONFIRM":
                return "商家正加急为您确认尾款";
            case "BALANCE_PAYMENT_WAIT_PAY":
                return "请尽快完成尾款支付";
            case "BALANCE_PAYMENT_WAIT_REVIEW":
                mBinding.tvAcodReason.setText("");
                return "商家会在1-2个工作日内进行审核，请耐心等待";
            default:
                return "";
        }
    }

    /**
     * Picks the status icon. Unknown statuses return 0, which
     * setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    private int getStatusIcon(String status) {
        switch (status) {
            case "CANCEL":
            case "CLOSE":
            case "BALANCE_PAYMENT_REVIEW_FAIL":
            case "PAY_REVIEW_FAIL":
            case "DOWN_PAYMENT_REVIEW_FAIL":
                return R.mipmap.icon_refactor_cancel;
            case "WAIT_PAY":
            case "PAY_WAIT_REVIEW"://订单支付待审核
            case "DOWN_PAYMENT_WAIT_REVIEW":
            case "AMOUNT_WAIT_CONFIRM":
            case "BALANCE_PAYMENT_WAIT_REVIEW":
            case "BALANCE_PAYMENT_WAIT_PAY":
                return R.mipmap.icon_refactor_wait_pay;
            case "BALANCE_PAYMENT_WAIT_CONFIRM":
                return R.mipmap.icon_order_wait_confirm;
            case "WAIT_SEND":
                return R.mipmap.icon_refactor_wait_send;
            case "SEND":
                return R.mipmap.icon_refactor_wait_receiving;
            case "RECEIVE":
                return R.mipmap.icon_order_received;
            case "FINISH":
                return R.mipmap.icon_refactor_finish;
            default:
                return 0;
        }
    }

    /**
     * The outer list has one row per sub-order, showing supplier, freight, remarks and a nested
     * product list. Its child clicks open customer service or the supplier's shop.
     */
    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean, BaseRecyclerHolder>(R.layout.adapter_b2c_cart) {
            // Remembers, by object identity, which orders already had their gifts appended.
            // Rebinding the same row cannot add them again, while a fresh order object from a
            // reload gets its gifts once.
            private final Set<RefactorOrderDetailsVo.OrderListBean> giftsAppended = Collections.newSetFromMap(new IdentityHashMap<RefactorOrderDetailsVo.OrderListBean, Boolean>());

            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorOrderDetailsVo.OrderListBean item) {
                helper.addOnClickListener(R.id.tv_abc_customer_service)
                        .addOnClickListener(R.id.tv_abc_name);
                // setGone here takes a visible flag: true shows the view. The logistics row shows
                // only for supplier shipping.
                helper.setGone(R.id.ll_abc_freight, item.freeShipping)
                        .setGone(R.id.ll_abc_remark, !TextUtils.isEmpty(item.remark))
                        .setGone(R.id.ll_abc_supplier_remark, !TextUtils.isEmpty(item.supplierRemark))
                        .setGone(R.id.ll_abc_logisticsDelivery, item.logisticsDelivery && "Supplier".equals(mViewModel.getData().getValue().shippingType));
                helper.setEnable(R.id.et_abc_remark, false);
                // Zero or negative freight is shown as free shipping. The remark field is disabled
                // because this screen only displays it.
                helper.setText(R.id.tv_abc_freight, item.freight > 0 ? CommonTools.setPriceAndRmb(String.valueOf(item.freight)) : "包邮")
                        .setText(R.id.et_abc_remark, item.remark)
                        .setGone(R.id.tv_abc_svip_hint, item.productList.get(0).isVipProduct)
                        .setText(R.id.tv_abc_supplier_remark, item.supplierRemark)
                        .setText(R.id.tv_abc_freight_txt, "运费");
                TextView shop = helper.getView(R.id.tv_abc_name);
                shop.setText(item.supplierInfo.name);
                // The supplier named by the fixed string here gets no arrow. The child-click
                // handler likewise opens no shop for it.
                shop.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refactor_order_shop, 0, "奇麟鲜品".equals(item.supplierInfo.name) ? 0 : R.mipmap.right_arrow_gray, 0);
                // Gifts are turned into product rows of type "BuyOneGetOne" with empty btn and ext
                // beans, so the nested adapter can read item.btn and item.ext.unit without null
                // checks. They are appended to the order's own productList.
                if (item.giftProductList != null && item.giftProductList.size() > 0 && giftsAppended.add(item)) {
                    List<RefactorOrderDetailsVo.OrderListBean.ProductListBean> productListBeans = new ArrayList<>();
                    for (RefactorOrderDetailsVo.OrderListBean.GiftProductListBean giftProductListBean : item.giftProductList) {
                        RefactorOrderDetailsVo.OrderListBean.ProductListBean itemTwo = new RefactorOrderDetailsVo.OrderListBean.ProductListBean();
                        itemTwo.imageUrl = giftProductListBean.pic;
                        itemTwo.productType = "BuyOneGetOne";
                        itemTwo.name = giftProductListBean.productName;
                        itemTwo.price = giftProductListBean.price;
                        itemTwo.quantity = giftProductListBean.quantity;
                        itemTwo.skuName = giftProductListBean.skuName;
                        itemTwo.btn = new RefactorOrderDetailsVo.OrderListBean.ProductListBean.BtnBean();
                        itemTwo.ext = new RefactorOrderDetailsVo.OrderListBean.ProductListBean.ExtBean();
                        productListBeans.add(itemTwo);
                    }
                    item.productList.addAll(productListBeans);
                }
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                RefactorOrderDetailsVo.OrderListBean orderBean = item;
                // A nested adapter is created on every bind over the order's productList, which by
                // now includes the appended gifts.
                BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean.ProductListBean, BaseRecyclerHolder> adapter = new BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean.ProductListBean, BaseRecyclerHolder>(R.layout.adapter_refactor_order_goods, item.productList) {
                    @Override
                    protected void convert(BaseRecyclerHolder helper, RefactorOrderDetailsVo.OrderListBean.ProductListBean item) {
                        helper.setImageManager(mContext, R.id.iv_arog_img, item.imageUrl, R.drawable.ic_placeholder_1);
                        helper.setGone(R.id.iv_arog_combination, item.logisticsDelivery).setImageResource(R.id.iv_arog_combination,R.mipmap.icon_b2b_logistics);
                        helper.setText(R.id.tv_arog_spec, TextUtils.isEmpty(item.skuName) ? "" : "规格：" + item.skuName);
                        helper.setText(R.id.tv_arog_num, "X" + item.quantity);
                        TextView price = helper.getView(R.id.tv_arog_price);
                        price.setTextSize(15);
                        price.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        // The unit suffix is added only when the product carries one, for example
                        // "¥10.00/kg".
                        if (TextUtils.isEmpty(item.ext.unit)) {
                            price.setText(CommonTools.setPriceAndRmb(item.price));
                        } else {
                            price.setText(String.format("%s/%s", CommonTools.setPriceAndRmb(item.price), item.ext.unit));
                        }
                        price.setTextColor(UIUtils.getColor(R.color.textMain));
                        if (item.isSample) {
                            helper.setText(R.id.tv_arog_name, ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample, item.name));
                        } else {
                            helper.setText(R.id.tv_arog_name, item.name);
                        }
                        // The per-product refund row shows only when its btn flag isCanRefund is
                        // 1. Gift rows have a fresh BtnBean, so the row stays hidden for them.
                        helper.setGone(R.id.ll_arog_fun, item.btn.isCanRefund == 1).addOnClickListener(R.id.tv_arog_can_refund);
                        // For self-pickup with several products, each product shows its own pickup
                        // address and contact. Otherwise the fields are hidden and emptied,
                        // because recycled rows would keep old text.
                        if ("User".equals(mViewModel.getData().getValue().shippingType) && orderBean.productList.size() > 1) {
                            helper.setGone(R.id.ll_arog_to, true);
                            helper.setText(R.id.tv_arog_to_address, ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_self_extraction, item.shippingAddress.address));
                            helper.setText(R.id.tv_arog_name_mobile, item.shippingAddress.username + " " + item.shippingAddress.mobile);
                        } else {
                            helper.setGone(R.id.ll_arog_to, false);
                            helper.setText(R.id.tv_arog_to_address, "");
                            helper.setText(R.id.tv_arog_name_mobile, "");
                        }
                        TextView spec = helper.getView(R.id.tv_arog_spec);
                        AppCompatTextView sign = helper.getView(R.id.tvArogGiftHint);
                        // A gift row gets the gift badge and a tagged product the buy-one-get-one
                        // badge. Only untagged rows show the combination icon for non-VIP
                        // combination products and take the plain sku name.
                        if ("BuyOneGetOne".equals(item.productType)) {
                            sign.setVisibility(View.VISIBLE);
                            sign.setText("赠品");
                        } else if (item.productTags != null && item.productTags.size() > 0 && TextUtils.equals("BuyOneGetOne", item.productTags.get(0).tag)) {
                            sign.setVisibility(View.VISIBLE);
                            sign.setText("买一赠一");
                        } else {
                            sign.setVisibility(View.GONE);
                            helper.setGone(R.id.iv_arog_combination, "COMBINATION".equals(item.productType) && !item.isVipProduct);
                            spec.setText(item.skuName);
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // VIP products do not open a detail page.
                    if (adapter.getItem(position).isVipProduct) {//vip 商品不跳转
                        return;
                    }
                    // Outside community shops the product opens at once. Community shops need the
                    // summary with sign_state "2", and a missing summary is fetched with the
                    // product id parked in clickProductId.
                    if (!"COMMUNITY_SHOP".equals(businessCode)) {
                        startActivity(B2BGoodsActivity.getIntent(mActivity, adapter.getItem(position).productId, businessCode).putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                    } else {
                        if (communityVo == null) {
                            clickProductId = adapter.getItem(position).productId;
                            presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1, new RequestParams().get(), CommunityVo.class);
                        } else if ("2".equals(communityVo.sign_state)) {
                            startActivity(B2BGoodsActivity.getIntent(mActivity, adapter.getItem(position).productId, businessCode).putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                        }
                    }
                });
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    if (view.getId() == R.id.tv_arog_can_refund) {
                        RefactorOrderDetailsVo.OrderListBean.ProductListBean productListBean = adapter.getItem(position);
                        // The refund applies to the tapped product with its full quantity, built
                        // as a one-element JSON array, and uses the enclosing order's id.
                        startActivity(RefactorApplyRefundActivity.getIntent(mActivity, item.id, null, String.format("[{\"productId\":%s,\"skuId\":%s,\"quantity\":%s}]", productListBean.productId, productListBean.skuId, productListBean.quantity),businessCode,null));
                    }
                });
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_abc_customer_service:
                    // Ignores rapid repeat taps so the log event and advisor screen are not sent
                    // twice.
                    if (UIUtils.isFastDoubleClick())
                        return;
                    // The logged button name depends on whether the row is a community-shop order
                    // and on the first order's transaction mode. Modes other than full and deposit
                    // use the generic order name.
                    String clickBtn = "";
                    if("COMMUNITY_SHOP".equals(selectBean.businessCode)){
                        switch (mViewModel.getData().getValue().orderList.get(0).orderExt.transactionMode){
                            case "FULL_PURCHASE":
                                clickBtn = "clicksqdFullContactCustomeButton";
                                break;
                            case "DEPOSIT_PURCHASE":
                                clickBtn = "clicksqdDepositContactCustomeButton";
                                break;
                            default:
                                clickBtn = "clicksqdOrderContactCustomeButton";
                        }
                    }else{
                        switch (mViewModel.getData().getValue().orderList.get(0).orderExt.transactionMode){
                            case "FULL_PURCHASE":
                                clickBtn = "clickb2bFullContactCustomeButton";
                                break;
                            case "DEPOSIT_PURCHASE":
                                clickBtn = "clickb2bDepositContactCustomeButton";
                                break;
                            default:
                                clickBtn = "clickb2bOrderContactCustomeButton";
                        }
                    }
                    EventLogUtil.INSTANCE.postCustomerServiceAccount("click", clickBtn,null,null);
                    startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                    break;
                case R.id.tv_abc_name:
                    if(!"奇麟鲜品".equals(selectBean.supplierInfo.name)) {
                        startActivity(B2BShopActivity.getIntent(mActivity, String.valueOf(selectBean.supplierInfo.id),businessCode)
                                .putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                    }
                    break;
            }
        });
    }

    /**
     * Stops the countdown so it cannot cancel the order after the screen is gone. The handler's
     * pending callbacks, such as the delayed comment screen, are removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Main-thread handler used only for the delayed comment screen after receipt. It is nulled in
     * onDestroy.
     */
    Handler handler = new Handler(Looper.getMainLooper());
}
