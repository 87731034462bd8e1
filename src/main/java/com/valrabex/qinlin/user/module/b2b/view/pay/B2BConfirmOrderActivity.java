/*
 * Runs the order-confirmation screen for B2B and community-shop purchases. It loads the buyer's
 * delivery addresses, then the usable coupons, then a priced order preview, and finally creates
 * the order and hands off to payment. The params map from the intent is the shared request state:
 * address region, shipping method, pay method, coupon and deduction choices are all written into
 * it, and getData posts it again to refresh the preview. Every server reply arrives in
 * showContentView, which picks a branch by request URL. The confirm reply goes into the view
 * model, and the observer registered in setData redraws the page from it.
 */
package com.valrabex.qinlin.user.module.b2b.view.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.ActivityB2bConfirmOrderBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BConfirmOrderViewModel;
import com.valrabex.qinlin.user.module.cart.dialog.ConfirmOrderCouponDialog;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorCreateOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressManageActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.BaseConfirmOrderPresenter;
import com.valrabex.wrapper.base.view.BaseConfirmOrderActivity;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.utils.ViewUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class registers with EventBus so ordersChanged can receive OrdersChanged posts on the main
 * thread; presenter, svDialog, endLogTime and the SMS helpers come from BaseConfirmOrderActivity.
 */
@BindEventBus
@WelcomeIndent
public class B2BConfirmOrderActivity extends BaseConfirmOrderActivity<BaseConfirmOrderPresenter> {

    /**
     * Holds the latest confirm preview, coupon list and chosen address as observable values; the
     * layout binds to it through setData.
     */
    private B2BConfirmOrderViewModel mViewModel;
    private ActivityB2bConfirmOrderBinding mBinding;
    /**
     * Request state shared by every call: getData sends it whole, createOrder reads moneyMethod,
     * shippingMethod, couponId and ids from it, and the coupon, address, pay-way and delivery
     * handlers write into it.
     */
    private Map<String, Serializable> params;
    /**
     * Set in initView and falls back to "B2B" when the extra is empty; it picks the analytics
     * keys, the order list opened after payment and the business scope sent with each request.
     */
    private String businessCode;
    private boolean specialProduct;
    private BaseQuickAdapter<RefactorConfirmOrderVo.ProductListBean, BaseViewHolder> mAdapter;
    /**
     * Becomes true only once the cashier web page has been opened, so that onResume, on return
     * from that page, can leave for the order list.
     */
    private boolean toPay;

    /**
     * Built on the first click that has freight to show and reused on later clicks, so its list
     * adapter is filled from the preview current at that first creation.
     */
    private WrapperDialog freightDialog;
    /**
     * Taken from the create-order reply and passed to the cashier page bundle as orderNo.
     */
    private String groupOrderNo;
    /**
     * Optional intent extra passed only to the place-order analytics event.
     */
    private String source;
    /**
     * True when the preview has exactly one shop with exactly one product; it decides whether the
     * pickup address appears once at the top or under each product.
     */
    private boolean isOneGoods;
    /**
     * Non-null only while the latest preview reports undeliverable products; while it is set the
     * pay button shows it again instead of creating an order.
     */
    private WrapperDialog noDeliveryDialog;
    /**
     * Rebuilt from each coupon-list reply; the coupon row click shows it only after that reply has
     * arrived.
     */
    private ConfirmOrderCouponDialog couponDialog;
    /**
     * Values the params entry moneyMethod can take; a missing value is treated like
     * ORDINARY_PURCHASE throughout.
     */
    private final String ORDINARY_PURCHASE = "ORDINARY_PURCHASE";
    private final String DEPOSIT_PURCHASE = "DEPOSIT_PURCHASE";
    private final String FULL_PURCHASE = "FULL_PURCHASE";
    /**
     * Deduction entries sent as "deductions" in both the confirm and the create requests; it holds
     * at most the points map and the margin map below.
     */
    private List<ArrayMap<String, String>> deductions = new ArrayList<>();
    /**
     * One reusable map for the points deduction; because the same instance is added to and removed
     * from deductions, a toggle removes the entry it added earlier.
     */
    private ArrayMap<String, String> points = new ArrayMap<>(2);
    /**
     * One reusable map for the deposit (margin) deduction, handled the same way as points.
     */
    private ArrayMap<String, String> margin = new ArrayMap<>(2);

    /**
     * Shortcut for the four-argument form with specialProduct set to false.
     */
    public static Intent getIntent(Context from, Map<String, Serializable> params, String businessCode) {
        return getIntent(from, params, businessCode, false);
    }

    /**
     * The params map is cast to Serializable, so the caller must pass a serializable map such as
     * HashMap or the cast throws ClassCastException; it should carry productList, ids, moneyMethod
     * and may carry payMethod.
     */
    public static Intent getIntent(Context from, Map<String, Serializable> params, String businessCode, boolean specialProduct) {
        return (new Intent(from, B2BConfirmOrderActivity.class))
                .putExtra("params", (Serializable) params)
                .putExtra("businessCode", businessCode)
                .putExtra("specialProduct", specialProduct);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        specialProduct = intent.getBooleanExtra("specialProduct", false);
        // The binding is attached to the first child of the base class container, which holds this
        // screen's inflated layout.
        mBinding = ((ActivityB2bConfirmOrderBinding) DataBindingUtil.bind(getContainerView().getChildAt(0)));
        // The view model is scoped to this activity, so setData's observer and the showContentView
        // branches share one instance.
        mViewModel = (new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication()))).get(B2BConfirmOrderViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        params = (Map<String, Serializable>) intent.getSerializableExtra("params");

        source = intent.getStringExtra("source");

        setAdapter();
        setScroll();

        String moneyMethod = ((String) params.get("moneyMethod"));

        // Empty or ordinary mode shows the plain total label, deposit mode shows the
        // deposit-amount label, and any other value, such as FULL_PURCHASE, shows the full-payment
        // label.
        mBinding.tvAbcoTotalTxt.setText(TextUtils.isEmpty(moneyMethod) || ORDINARY_PURCHASE.equals(moneyMethod) ? "合计：" : DEPOSIT_PURCHASE.equals(moneyMethod) ?
                "需付意向金金额：" : "全款支付金额：");
        // The help icon that opens showQHint is offered only for deposit and full-payment
        // purchases.
        mBinding.ivAbcoQHint.setVisibility(TextUtils.isEmpty(moneyMethod) || ORDINARY_PURCHASE.equals(moneyMethod) ? View.GONE : View.VISIBLE);
        mBinding.llAbcoDepositHint.setVisibility(FULL_PURCHASE.equals(moneyMethod) ? View.VISIBLE : View.GONE);

        // The chosen pay way is kept in two places, the params entry and the pay-way text view's
        // tag; createOrder and the create-order reply read the tag, while coupon and preview logic
        // read params.
        String payway = ((String) params.get("payMethod"));
        // When no payMethod is given, the tag becomes ONLINE but params keeps no payMethod, so
        // checks on params.get("payMethod") treat this case as not online until updatePayWay
        // writes it.
        if (TextUtils.isEmpty(payway)) payway = "ONLINE";//默认设置ONLINE支付
        mBinding.tvAbcoPayWay.setTag(payway);
        mBinding.tvAbcoPayWay.setText("ONLINE".equals(payway) ? "线上支付" : "线下打款");

        // Coupons apply only to online payment outside deposit mode; for example an online
        // DEPOSIT_PURCHASE hides the row.
        mBinding.llAbcoCoupon.setVisibility("ONLINE".equals(payway) && !DEPOSIT_PURCHASE.equals(params.get("moneyMethod")) ? View.VISIBLE : View.GONE);

        // Both calls register listeners only once per activity; later preview and click events
        // reuse them.
        setData();
        pay();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // params is null when the intent carried no map; then nothing is requested and only a
        // toast is shown.
        if (params != null) {
            getAddressList();
        } else {
            showToast("数据错误，请重试");
        }
    }

    @Override
    public <T extends BaseVo> void showContentView(String url, T baseVo) {
        if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {
            RefactorConfirmOrderVo vo = ((RefactorConfirmOrderVo) baseVo);
            // Filling the missing mode with ORDINARY_PURCHASE keeps the observer's isOrdinary
            // check and the label texts in step with the defaults used in initView.
            if (TextUtils.isEmpty(vo.moneyMethod)) vo.moneyMethod = ORDINARY_PURCHASE;
            mViewModel.setData(vo);
            mBinding.llView.setVisibility(View.VISIBLE);
        } else if (url.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            // The coupon request goes out first; getData runs only from the coupon reply, after
            // this branch has put regionId into params.
            getCouponList();
            AddressListVo addressListVo = ((AddressListVo) baseVo);
            AddressListVo.AddressVo addressVo = null;
            // The first address flagged isDefault == 1 wins; with no default, the first address is
            // used, but only when no address has been chosen yet.
            for (AddressListVo.AddressVo vo : addressListVo.list) {
                if (vo.isDefault == 1) {
                    //设置默认地址
                    addressVo = vo;
                    break;
                }
            }

            //设置第一个地址
            if (addressVo == null && addressListVo.list.size() > 0
                    && mViewModel.getAddressList().getValue() == null) {
                addressVo = addressListVo.list.get(0);
            }

            if (addressVo != null) {
                // The region id is stored both as the address view's tag, which createOrder checks
                // and dutyCut reads back, and in params for the preview request.
                mBinding.tvAbcoAddress.setText(addressVo.regionName + addressVo.address);
                mBinding.tvAbcoAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.tvAbcoNameMobile.setVisibility(View.VISIBLE);
                mBinding.tvAbcoNameMobile.setText(addressVo.name + "　" + addressVo.mobile);
                mBinding.rlAbcoAddress.setTag(addressVo.regionId);
                this.params.put("regionId", addressVo.regionId);
                mViewModel.setAddressList(addressVo);
            }
        } else if (url.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            //优惠券列表
            ConfirmOrderCouponVo couponVo = ((ConfirmOrderCouponVo) baseVo);
            mViewModel.setCouponData(couponVo);
            //设置默认优惠券
            if (couponVo.canUse.count > 0 && !DEPOSIT_PURCHASE.equals(params.get("moneyMethod")) && !"OFFLINE".equals(params.get("payMethod"))) {
                //优惠券
                params.put("couponId", couponVo.canUse.list.get(0).id);
            }
            // The preview is requested whether or not a coupon was preselected, so the page always
            // gets its first data here.
            getData();

            couponDialog = new ConfirmOrderCouponDialog(mActivity, couponVo);
            couponDialog.setCouponId(new ConfirmOrderCouponDialog.OnCouponId() {
                @Override
                public void getCouponId(List<String> couponIds, int activityType) {
                    if (CollectionUtils.isEmpty(couponIds)) {
                        // Grey text when no coupon can be used, red otherwise.
                        boolean isNot = mViewModel.getCouponData().getValue().canUse.count == 0;
                        mBinding.tvAbcoCoupon.setTextColor(UIUtils.getColor(isNot ? R.color.textLesser : R.color.oaoTextGoodsRed));
                        if (!isNot) {
                            params.remove("couponId");
                            deductions.clear();
                            getData();
                        }
                    } else {
                        params.put("couponId", couponIds.get(0));
                        deductions.clear();
                        getData();
                    }

                    couponDialog.dismiss();
                }

                @Override
                public void offCoupon(List<String> couponIds, int activityType) {
                    if (CollectionUtils.isEmpty(couponIds)) {
                        // Only when discountsMode equals 2 is the points entry added, with the
                        // current maximum points deduction, before the preview is reloaded without
                        // coupons.
                        if (discountsMode == 2) {
                            points.put("type", "Points");
                            points.put("num", "" + mViewModel.getData().getValue().maxPointsDeduction);
                            deductions.add(points);
                        }
                        params.remove("couponId");
                        params.remove("couponIds");
                        getData();
                    } else {
                        if (activityType == 0) {
                            //优惠券
                            params.remove("couponIds");
                            params.put("couponId", couponIds.get(0));
                            getData();
                        }
                        if (activityType == 1) {
                            params.remove("couponId");
                            params.put("couponIds", (Serializable) couponIds);
                            getData();
                        }
                    }
                }

                //预览优惠券
                @Override
                public void previewCoupon(List<String> couponIds) {
                    params.remove("couponId");
                    params.put("couponIds", (Serializable) couponIds);
                    getData();
                }
            });
        } else if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            final RefactorCreateOrderVo createOrderVo = ((RefactorCreateOrderVo) baseVo);
            // Saved for the cashier page bundle sent after the unified-pay reply.
            groupOrderNo = createOrderVo.groupOrderNo;
            RefactorConfirmOrderVo confirmOrderVo = mViewModel.getData().getValue();
            UMengUtil.userPlaceOrderEvent(mActivity, getClass().getSimpleName(), source, businessCode, createOrderVo.groupOrderNo, confirmOrderVo.total, confirmOrderVo.payAmount);
            // Tells other order screens that a new order exists, before leaving this screen.
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            // Offline payment, or a reply where len is more than 1, goes to the pay page with the
            // group order number; otherwise the unified-pay request below is built for the cashier
            // page.
            if ("OFFLINE".equals(((String) mBinding.tvAbcoPayWay.getTag())) || createOrderVo.len > 1) {
                startActivity(B2BPayActivity.getIntent(mActivity, createOrderVo.groupOrderNo, mViewModel.getData().getValue().payAmount,
                        (String) mBinding.tvAbcoPayWay.getTag(), createOrderVo.supplierId, businessCode, specialProduct));
                finish();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("groupOrderNo", createOrderVo.groupOrderNo);
                // cashier set to true asks the unified-pay service to return cashierH5Url, which
                // the next branch opens.
                params.put("cashier", true);//收银台地址
                params.put("businessCode", businessCode);
                params.put("terminalType",1);
                params.put("frontUrl","https://h5.shop.example/pages/views/home/home?abcdefg=back");
                //统一支付——创建支付参数
                presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), UnifyPayVo.class);

            }
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo payvo = ((UnifyPayVo) baseVo);
            // Without a cashier URL the flow stops here with a toast, toPay stays false and the
            // screen stays open.
            if(TextUtils.isEmpty(payvo.cashierH5Url)){
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            // Set before leaving for the web page so that onResume, when the user comes back, can
            // leave for the order list.
            toPay = true;
            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
            bundle.putString("businessCode", businessCode);
            bundle.putString("orderNo", groupOrderNo);
            // The query parameter isFormApp=1 is appended with an ampersand to the URL from the
            // reply.
            startActivity(X5WebViewActivity.getIntent(mActivity, payvo.cashierH5Url+"&isFormApp=1", null, bundle));
        }else {
            super.showContentView(url, baseVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
    }

    @Override
    protected void onSmsVerificationSuc() {
        super.onSmsVerificationSuc();
        createOrder();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbcoBack:
                finish();
                break;
            case R.id.ivAbcoQHint:
                showQHint();
                break;
            case R.id.tvAbcoSecurityDeposit://保证金
                clickSecurityDeposit();
                break;
            case R.id.tvAbcoIntegral:
                clickIntegral();
                break;
            case R.id.llAbcoMeLogistics:
                // Each delivery tab acts only when the other mode is active, for example tapping
                // self pickup while the merchant-delivery text is shown switches to pickup.
                if (mBinding.tvAbcoMerchantLogistics.isShown()) dutyCut(false);
                break;
            case R.id.llAbcoMerchantLogistics:
                if (mBinding.tvAbcoMeLogistics.isShown()) dutyCut(true);
                break;
            case R.id.rlAbcoAddress://收货地址
                // With no saved address the manager screen opens (request 5, which reloads the
                // list); otherwise the picker opens (request 1, which returns the chosen address).
                if (mViewModel.getAddressList().getValue() == null) {
                    startActivityForResult(AddressManageActivity.getIntent(mActivity), 5);
                } else {
                    startActivityForResult(AddressActivity.getIntent(mActivity, true), 1);
                }
                break;
            case R.id.tvAbcoFreightReferral://运费提示
                showFreightDialog();
                break;
            case R.id.tvAbcoCoupon://优惠券
                // The dialog exists only after the coupon list reply, so earlier taps do nothing.
                if (couponDialog != null) {
                    couponDialog.show();
                }
                break;
            case R.id.tvAbcoPayWay://支付方式
                updatePayWay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current address and preview stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //地址列表
                AddressListVo.AddressVo addressVo = ((AddressListVo.AddressVo) data.getSerializableExtra("address"));
                mViewModel.setAddressList(addressVo);
                Integer regionId = ((Integer) mBinding.rlAbcoAddress.getTag());
                // Picking an address in the same region while the no-delivery dialog exists shows
                // it again and returns without reloading the preview, since a reload with the same
                // region gives the same preview.
                if (regionId != null && regionId == (addressVo.regionId) && noDeliveryDialog != null) {
                    noDeliveryDialog.show();
                    return;
                }

                if (noDeliveryDialog != null && noDeliveryDialog.isShowing()) {
                    noDeliveryDialog.dismiss();
                }

                // The preview is reloaded only when the region changes, for example from region 11
                // to 12; a new address in the same region only updates the text.
                if (regionId == null || regionId.intValue() != addressVo.regionId) {
                    this.params.put("regionId", addressVo.regionId);
                    mBinding.rlAbcoAddress.setTag(addressVo.regionId);
                    getData();
                }
                mBinding.tvAbcoAddress.setText(addressVo.regionName + addressVo.address);
                mBinding.tvAbcoAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.tvAbcoNameMobile.setVisibility(View.VISIBLE);
                mBinding.tvAbcoNameMobile.setText(addressVo.name + "　" + addressVo.mobile);
            } else if (requestCode == 5) {
                getAddressList();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page-open event keyed by business code and purchase mode; deposit purchases log
        // nothing.
        String moneyMethod = ((String) this.params.get("moneyMethod"));
        if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("openPage", "entersqdFullSubmission", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("openPage", "entersqdOrderSubmission", null, null);
                }
            }
        } else {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterb2bFullSubmission", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterb2bOrderSubmission", null, null);
                }
            }
        }

        // After the cashier web page closes, B2B orders jump to the order list and this screen
        // finishes; other business codes stay here.
        if (toPay && TextUtils.equals(businessCode, "B2B")) {
            startActivity(RefactorOrderActivity.getIntent(mActivity, 1, 1));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the keys used in onResume with exit events and passes endLogTime from the base
        // activity.
        String moneyMethod = ((String) this.params.get("moneyMethod"));
        if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitsqdFullSubmission", endLogTime, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitsqdOrderSubmission", endLogTime, null);
                }
            }
        } else {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitb2bFullSubmission", endLogTime, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitb2bOrderSubmission", endLogTime, null);
                }
            }
        }
    }

    /**
     * 配送方式切换
     */
    private void dutyCut(boolean isMerchant) {
        mBinding.tvAbcoMerchantLogistics.setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        mBinding.tvAbcoMeLogistics.setVisibility(isMerchant ? View.GONE : View.VISIBLE);
        mBinding.llAbcoLogisticsType.setBackgroundResource(isMerchant ? R.mipmap.icon_b2b_confirm_order_merchant_logistics : R.mipmap.icon_b2b_confirm_order_me_logistics);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llAbcoMerchantLogistics.getLayoutParams();
        layoutParams.weight = isMerchant ? 1 : 2;
        layoutParams.topMargin = isMerchant ? 0 : AutoUtils.getPercentHeightSize(24);
        mBinding.llAbcoMerchantLogistics.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) mBinding.llAbcoMeLogistics.getLayoutParams();
        layoutParams.weight = isMerchant ? 2 : 1;
        layoutParams.topMargin = isMerchant ? AutoUtils.getPercentHeightSize(24) : 0;
        mBinding.llAbcoMeLogistics.setLayoutParams(layoutParams);

        mBinding.rlAbcoAddress.setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        // The top pickup-address block is shown only for self pickup with a single product; with
        // several products each product row shows its own pickup address instead.
        mBinding.llAbcoSelfExtraction.setVisibility(isMerchant || !isOneGoods ? View.GONE : View.VISIBLE);

        params.put("shippingMethod", isMerchant ? "Supplier" : "User");
        if (isMerchant) {
            // Supplier delivery restores the region saved in the address view tag, which is null
            // if no address was set; self pickup removes regionId so the preview ignores it.
            params.put("regionId", ((Integer) mBinding.rlAbcoAddress.getTag()));
        } else {
            params.remove("regionId");
        }

        getData();
    }

    private void getData() {
        // The deductions list is copied into params only when it has entries, so a cleared list
        // also removes any earlier "deductions" key.
        if (deductions.size() > 0) {
            this.params.put("deductions", (Serializable) deductions);
        } else {
            this.params.remove("deductions");
        }

        // Every change on the page ends here; the reply goes to the confirm branch of
        // showContentView and from there to the observer in setData.
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), RefactorConfirmOrderVo.class);
    }

    private void getAddressList() {
        // Requests the first page of up to 999 addresses, so the default address is found in a
        // single reply.
        NewRequestParams requestParams = new NewRequestParams(true).put("currentPage", 1).put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, requestParams.get(), AddressListVo.class);
    }

    private void getCouponList() {
        // The coupon query needs only the product list; the other params entries are not sent.
        Map<String, Serializable> couponMap = new HashMap<>();
        couponMap.put("productList", params.get("productList"));
        presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(couponMap, businessCode).get(), ConfirmOrderCouponVo.class);
    }

    private void setData() {
        // Each new preview first rebuilds the no-delivery state; when any product cannot be
        // delivered the dialog shows and the rest of the page is left as it was.
        mViewModel.getData().observe(this, vo -> {
            noDeliveryDialog = null;
            showNoDeliveryDialog();

            if (noDeliveryDialog == null) {
                // Example: one shop with one product gives true; one shop with two products, or
                // two shops, gives false.
                isOneGoods = vo.productList.size() == 1 && vo.productList.get(0).product.size() == 1;
                mBinding.llAbcoSelfExtraction.setVisibility(mBinding.tvAbcoMeLogistics.isShown() && isOneGoods ? View.VISIBLE : View.GONE);

                boolean isOrdinary = ORDINARY_PURCHASE.equals(vo.moneyMethod);

                mBinding.tvAbcoQ.setText((isOrdinary ? "服务价值为" : "总服务价值约为") + CommonTools.setPriceAndRmb(String.valueOf(vo.serviceFee)));

                // The freight arrow appears only when total shipping is above zero, the same
                // condition showFreightDialog checks before opening.
                mBinding.tvAbcoFreightReferral.setCompoundDrawablesWithIntrinsicBounds(0, 0, vo.shippingCost.total > 0 ? R.mipmap.icon_freight_referral : 0, 0);

                // The arrow appears only when the server offers exactly two pay methods, the same
                // condition updatePayWay needs before showing its picker.
                mBinding.tvAbcoPayWay.setCompoundDrawablesWithIntrinsicBounds(0, 0,vo.payMethod.size()==2 ? R.mipmap.right_arrow_gray:0,0) ;

                // The pickup address and contact come from the first product of the first shop,
                // which the single-product layout relies on.
                mBinding.tvAbcoSelfExtractionAddress.setText(vo.productList.get(0).product.get(0).shippingAddress.address);
                mBinding.tvAbcoSelfExtractionNameMobile.setText(String.format("%s  %s"
                        , vo.productList.get(0).product.get(0).shippingAddress.username
                        , vo.productList.get(0).product.get(0).shippingAddress.mobile));
                //优惠券
                if(mViewModel.getCouponData().getValue()==null){
                    mBinding.tvAbcoCoupon.setText("可用0张");
                    mBinding.tvAbcoCoupon.setTextColor(UIUtils.getColor(R.color.textLesser));
                }else{
                    // A couponPrice of 0 shows the usable-coupon count, otherwise the discount
                    // amount; for example a price of "5" shows a five yuan deduction.
                    mBinding.tvAbcoCoupon.setText(Double.valueOf(vo.couponPrice) == 0 ? String.format("可用%s张", mViewModel.getCouponData().getValue().canUse.count) : CommonTools.setPriceAndRmbAndSub(vo.couponPrice));
                    mBinding.tvAbcoCoupon.setTextColor(UIUtils.getColor(mViewModel.getCouponData().getValue().canUse.count!=0 ? R.color.oaoTextGoodsRed:R.color.textLesser));
                }
                //商品明细
                mAdapter.setNewData(vo.productList);

                // Deposit and points deductions are offered only for online payment outside
                // deposit mode, and only when the server enables them and the balance is above
                // zero.
                boolean pay = "ONLINE".equals(params.get("payMethod")) && !DEPOSIT_PURCHASE.equals(params.get("moneyMethod"));
                boolean display = pay && vo.marginSwitch == 1
                        && (vo.deposit != null && vo.deposit.doubleValue() > 0);
                //保证金
                mBinding.llAbcoSecurityDeposit.setVisibility(display ? View.VISIBLE : View.GONE);
                if (display) {
                    mBinding.tvAbcoSecurityDeposit.setEnabled(vo.maxMarginDeduction.doubleValue() > 0);
                    mBinding.tvAbcoSecurityDeposit.setSelected(vo.marginDeduction.doubleValue() > 0);

                    // A zero maximum shows the cannot-deduct text, an applied deduction shows the
                    // amount taken, for example 30.5, and otherwise the maximum that can be used
                    // is shown.
                    String text = vo.maxMarginDeduction.doubleValue() == 0 ? "无法继续抵扣"
                            : (vo.maxMarginDeduction.doubleValue() > 0 && vo.marginDeduction.doubleValue() > 0) ? "抵扣¥" + vo.marginDeduction
                            : String.format("最高可抵¥%s", vo.maxMarginDeduction);
                    mBinding.tvAbcoSecurityDeposit.setText(text);
                }

                boolean integralDisplay = pay && vo.pointsSwitch == 1 & vo.points != null && vo.points.doubleValue() > 0;
                mBinding.llAbcoIntegral.setVisibility(integralDisplay ? View.VISIBLE : View.GONE);
                if (display) {
                    mBinding.tvAbcoIntegral.setEnabled(vo.maxPointsDeduction.doubleValue() > 0);
                    mBinding.tvAbcoIntegral.setSelected(vo.pointsDeduction.doubleValue() > 0);

                    // Points are shown as coins and converted to yuan by dividing by 100 to two
                    // places rounding up, for example 250 coins become 2.50.
                    String integralHint = vo.maxPointsDeduction.doubleValue() == 0 ? "无法继续抵扣"
                            : (vo.maxPointsDeduction.doubleValue() > 0 && vo.pointsDeduction.doubleValue() > 0) ? String.format("%s金币抵扣¥%s", vo.pointsDeduction.intValue(),
                                    vo.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.CEILING))
                            : String.format("最高可使用%s金币", vo.maxPointsDeduction.intValue());

                    mBinding.tvAbcoIntegral.setText(integralHint);
                }
            }
        });
    }

    private void pay() {
        // throttleFirst lets only the first tap in any three-second window through, so quick
        // repeat taps cannot create two orders.
        RxView.clicks(mBinding.tvAbcoPay)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (noDeliveryDialog != null) {
                        noDeliveryDialog.show();
                        return;
                    }
                    // A selected deposit deduction requires SMS verification first; the code
                    // request is sent to the member's mobile only when the dialog is first
                    // created, and onSmsVerificationSuc then calls createOrder.
                    if (mBinding.tvAbcoSecurityDeposit.isSelected()) {
                        if (svDialog != null) {
                            svDialog.show();
                        } else {
                            showSmsDialog();
                            getMarginSms(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);

                        }
                    } else {
                        createOrder();
                    }
                });
    }

    /**
     * Builds the create-order body from the latest preview, the remarks typed into each shop card,
     * and the params choices, then posts it; the reply goes to the create-order branch.
     */
    private void createOrder() {
        //创建订单传输参数 订单商品列表
        List<String> orderList = new ArrayList<>();
        for (RefactorConfirmOrderVo.ProductListBean shop : mViewModel.getData().getValue().productList) {
            List<String> productList = new ArrayList<>();
            for (RefactorConfirmOrderVo.ProductBean product : shop.product) {
                // Example: productId 12, quantity 3 and skuId 7 give {"id":12,"num":3,"skuId":7};
                // the values are inserted without quotes.
                productList.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", product.productId, product.quantity, product.skuId));
            }

            // Each shop becomes one entry holding its product list and its remark, with the remark
            // JSON-quoted.
            String remart = String.format("{\"productList\":%s,\"remark\":%s}", productList.toString(), JSON.toJSONString(String.valueOf(shop.remark)));
            orderList.add(remart);
        }
        String shippingMethod = ((String) params.get("shippingMethod"));
        String payMode = ((String) mBinding.tvAbcoPayWay.getTag());
        // Supplier delivery needs a region tag set by an address choice; self pickup needs none.
        if (mBinding.rlAbcoAddress.getTag() == null && "Supplier".equals(shippingMethod)) {
            showToast("请选择地址");
            return;
        }

        Map<String, Serializable> map = new HashMap<>();
        // The coupon is sent only for online payment, matching the coupon row, which is hidden for
        // offline payment.
        map.put("couponId", "ONLINE".equals(payMode) ? params.get("couponId") : null);//优惠券
        map.put("orderProducts", (Serializable) orderList);
        map.put("memberId", WrapperApplication.oaoRegisterCode);
        // The ids value is wrapped in square brackets, for example 5,6 becomes [5,6].
        map.put("shoppingCartId", String.format("[%s]", params.get("ids")));
        // Supplier delivery sends the chosen address id; self pickup sends 0.
        map.put("shippingAddress", String.format("{\"targetAddressId\":%s }", ("Supplier".equals(shippingMethod) ? mViewModel.getAddressList().getValue().id : "0")));
        map.put("transactionMode", params.get("moneyMethod"));
        map.put("payMode", payMode);
        map.put("shippingType", params.get("shippingMethod"));
        if (deductions.size() > 0) map.put("deductions", (Serializable) deductions);
        //创建订单
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), RefactorCreateOrderVo.class);
    }

    private void updatePayWay() {
        // The picker opens only when the preview lists exactly two pay methods; otherwise the tap
        // does nothing.
        if(mViewModel.getData().getValue().payMethod.size()==2){
            new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
    
                @Override
                public void help(ViewHelper helper) {
                    TextView tvOnline = (TextView) helper.getView(R.id.tv_dbpw_online);
                    TextView tvOffline = (TextView) helper.getView(R.id.tv_dbpw_offline);
    
                    // The current choice is preselected from params; with no payMethod in params
                    // neither option starts selected.
                    String payWay = ((String) B2BConfirmOrderActivity.this.params.get("payMethod"));
                    if (!TextUtils.isEmpty(payWay)) {
                        tvOnline.setSelected("ONLINE".equals(payWay));
                        tvOffline.setSelected("OFFLINE".equals(payWay));
                    }
    
                    helper.setOnClickListener(R.id.tv_dbpw_online, view -> {
                        tvOnline.setSelected(true);
                        tvOffline.setSelected(false);
                    });
    
                    helper.setOnClickListener(R.id.tv_dbpw_offline, view -> {
                        tvOnline.setSelected(false);
                        tvOffline.setSelected(true);
                    });
    
                    // The choice applies only on confirm; the option taps above just move the
                    // selection.
                    helper.setOnClickListener(R.id.tv_dbpw_confirm, view -> {
                        if (tvOnline.isSelected()) {
                            mBinding.tvAbcoPayWay.setTag("ONLINE");
                            mBinding.tvAbcoPayWay.setText("线上支付");
                            // Switching to online shows the coupon row again unless this is a
                            // deposit purchase, and selects the first usable coupon while moving
                            // the coupon dialog to index 0.
                            mBinding.llAbcoCoupon.setVisibility(!DEPOSIT_PURCHASE.equals(B2BConfirmOrderActivity.this.params.get("moneyMethod")) ? View.VISIBLE : View.GONE);
                            B2BConfirmOrderActivity.this.params.put("payMethod", "ONLINE");

                            if (!DEPOSIT_PURCHASE.equals(B2BConfirmOrderActivity.this.params.get("moneyMethod"))) {
                                ConfirmOrderCouponVo value = mViewModel.getCouponData().getValue();
                                if (value != null && value.canUse.count != 0) {
                                    B2BConfirmOrderActivity.this.params.put("couponId", value.canUse.list.get(0).id);
                                    if (couponDialog != null) {
                                        couponDialog.updateIndex(0);
                                    }
                                } else {
                                    B2BConfirmOrderActivity.this.params.remove("couponId");
                                }
                            } else {
                                B2BConfirmOrderActivity.this.params.remove("couponId");
                            }

                            getData();
                        }

                        if (tvOffline.isSelected()) {
                            mBinding.tvAbcoPayWay.setTag("OFFLINE");
                            mBinding.tvAbcoPayWay.setText("线下打款");
                            mBinding.llAbcoCoupon.setVisibility(View.GONE);
                            B2BConfirmOrderActivity.this.params.put("payMethod", "OFFLINE");

                            //修改优惠券和抵扣
                            B2BConfirmOrderActivity.this.params.remove("couponId");
                            deductions.clear();
                            B2BConfirmOrderActivity.this.params.remove("deductions");
                            getData();
                        }
                        dismiss();
                    });
                }
    
                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_b2b_pay_way;
                }
            }.show();
        }
    }

    /**
     * Shows a bottom sheet explaining deposit and full-payment purchases; it is rebuilt on every
     * tap.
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
                helper.setOnClickListener(R.id.iv_dbqh_close, view -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_b2b_q_hint;
            }
        }.show();
    }

    private void setAdapter() {
        // Adds a 24-unit scaled gap under every shop card.
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoUtils.getPercentHeightSize(24);
            }
        });
        // Binds one card per shop from the preview, each with a nested list of its products and a
        // remark field that writes back into the shop item.
        mAdapter = new BaseQuickAdapter<RefactorConfirmOrderVo.ProductListBean, BaseViewHolder>(R.layout.adapter_b2c_cart) {
            @Override
            protected void convert(BaseViewHolder helper, final RefactorConfirmOrderVo.ProductListBean item) {
                helper.addOnClickListener(R.id.llAbcGift)
                        .addOnClickListener(R.id.tv_abc_customer_service);

                // The first card gets the bottom-only rounded background when several goods are
                // picked up by the user, so it joins the pickup block above; all others get the
                // fully rounded one.
                helper.getConvertView().setBackgroundResource(!isOneGoods && helper.getLayoutPosition() == 0 && "User".equals(params.get("shippingMethod")) ? R.drawable.shape_while_bottom_10dp : R.drawable.shape_while_10dp);
                // Both setGone calls on ll_abc_freight target the same view, so the later one,
                // driven by item.freeShipping, decides its visibility.
                helper.setText(R.id.tv_abc_name, item.supplierName)
                        .setGone(R.id.ll_abc_freight, true)
                        .setGone(R.id.ll_abc_remark, true)
                        .setGone(R.id.ll_abc_freight, item.freeShipping)
                        .setText(R.id.tv_abc_freight_txt, "运费")
                        .setText(R.id.tv_abc_freight, item.shippingCost > 0 ? CommonTools.setPriceAndRmb(String.valueOf(item.shippingCost)) : "包邮")
                        .setGone(R.id.llAbcGift, item.giftProductList != null && item.giftProductList.size() > 0);

                LinearLayout llAbcGiftImgs = helper.getView(R.id.llAbcGiftImgs);
                // Cleared first because recycled views keep the images added for an earlier shop.
                llAbcGiftImgs.removeAllViews();
                for (RefactorConfirmOrderVo.GiftProductListBean giftProductListBean : item.giftProductList) {
                    llAbcGiftImgs.addView(UIUtils.addGiftGoodsImgsView(mContext, giftProductListBean.imageUrl));
                }
                RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                mRecyclerView.setAdapter(new BaseQuickAdapter<RefactorConfirmOrderVo.ProductBean, BaseRecyclerHolder>(R.layout.adapter_b2b_order_goods, item.product) {
                    @Override
                    protected void convert(BaseRecyclerHolder helper, RefactorConfirmOrderVo.ProductBean item) {
                        // A product counts as having a gift label when productTags has at least
                        // one entry; the first tag's text is shown.
                        boolean gift = item.productTags != null && item.productTags.size() > 0;
                        helper.setImageManager(mContext, R.id.iv_abog_img, item.pic, R.drawable.ic_placeholder_1);
                        helper.setText(R.id.tv_abog_spec, TextUtils.isEmpty(item.skuName) ? "" : "规格：" + item.skuName)
                                .setText(R.id.tv_abog_num, "X" + item.quantity)
                                .setGone(R.id.iv_abog_logistics, item.logisticsDelivery);

                        // With a unit the price reads as price/unit, for example 9.9/box,
                        // otherwise just the price.
                        if (TextUtils.isEmpty(item.unit))
                            //规格
                            helper.setText(R.id.tv_abog_price, CommonTools.setPriceSizeAndRmb(String.format("%s", item.price), 18, 14));
                        else
                            //规格
                            helper.setText(R.id.tv_abog_price, CommonTools.setPriceSizeAndRmb(String.format("%s/%s", item.price, item.unit), 18, 14));
                        TextView tv_abog_name = helper.getView(R.id.tv_abog_name);
                        tv_abog_name.setText(item.productName);
                        tv_abog_name.setCompoundDrawablesWithIntrinsicBounds(item.isSample ? R.mipmap.icon_b2b_sample_small : 0, 0, 0, 0);

                        // Per-product pickup addresses appear only for self pickup with more than
                        // one product, the case in which the top pickup block is hidden.
                        helper.setGone(R.id.ll_abog_to, mBinding.tvAbcoMeLogistics.isShown() && !isOneGoods)
                                .setText(R.id.tv_abog_to_address, ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_self_extraction, item.shippingAddress.address))
                                .setText(R.id.tv_abog_name_mobile, item.shippingAddress.username + " " + item.shippingAddress.mobile)
                                .setGone(R.id.tvAbogGiftHint, gift).setText(R.id.tvAbogGiftHint, gift ? item.productTags.get(0).tagText : "");
                    }
                });
                EditText editText = ((EditText) helper.getView(R.id.et_abc_remark));
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The remark is written straight into the shop item, which createOrder
                        // reads when building each shop entry.
                        item.remark = s.toString();
                    }
                });
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Gift and customer-service taps are handled here because those ids were registered as
        // child clicks in convert.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RefactorConfirmOrderVo.ProductListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.llAbcGift://赠品
                    UIUtils.showGiftUi(mActivity, item, businessCode);
                    break;
                case R.id.tv_abc_customer_service://联系客服
                    startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                    break;
            }
        });
    }

    private void setScroll() {
        // setOnScrollChangeListener on a plain View needs API 23, so on older systems the title
        // bar stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                //滑动的距离大于零的时候设置头部的alpha
                int px = DensityUtil.dp2px(50);
                // The title fades from clear to opaque green over the first 50 dp; for example
                // with a 150 px threshold, scrollY 75 gives scale 0.5 and alpha 127, and past 150
                // px alpha is 255.
                if (scrollY > px + 100) {
                    // Beyond the threshold plus 100 px nothing is redrawn, so the last colour set
                    // stays.
                    return;
                } else if (scrollY > 0 && scrollY <= px) {
                    float scale = (float) scrollY / px;
                    int alpha = (int) (255 * scale);
                    mBinding.llAbcoTitle.setBackgroundColor(Color.argb(alpha, 24, 176, 48));
                } else if (scrollY == 0) {
                    mBinding.llAbcoTitle.setBackgroundColor(CommonTools.getColor(R.color.transparent));
                } else if (scrollY > px) {
                    int alpha = 255;
                    mBinding.llAbcoTitle.setBackgroundColor(Color.argb(alpha, 24, 176, 48));
                }

            });
        }
    }

    /**
     * 显示运费拆单提示
     */
    private void showFreightDialog() {
        // Opens only when total shipping is above zero, the same case in which the freight arrow
        // is drawn.
        if (mViewModel.getData().getValue().shippingCost.total > 0) {
            if (freightDialog == null) {
                freightDialog = new WrapperDialog(mActivity) {
                    @Override
                    protected void setDialogParams(Dialog dialog) {
                        Window logisticsWindow = dialog.getWindow();
                        WindowManager.LayoutParams params = logisticsWindow.getAttributes();
                        params.width = AutoUtils.getPercentWidthSize(624);
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        logisticsWindow.setGravity(Gravity.CENTER);
                        logisticsWindow.setAttributes(params);
                        dialog.setCanceledOnTouchOutside(false);
                    }

                    @Override
                    public void help(ViewHelper helper) {
                        TextView tv = (TextView) helper.getView(R.id.tv_dcof_confirm);
                        tv.setBackgroundResource(R.drawable.shape_b2b_btn_line_major_40r);
                        tv.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));
                        tv.setOnClickListener(v -> dismiss());

                        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);

                        BaseQuickAdapter mAdapter = new BaseQuickAdapter<RefactorConfirmOrderVo.ShippingCostBean.ListBean, BaseRecyclerHolder>(R.layout.adapter_confirm_order_goods, mViewModel.getData().getValue().shippingCost.list) {
                            @Override
                            protected void convert(BaseRecyclerHolder helper, RefactorConfirmOrderVo.ShippingCostBean.ListBean item) {
                                helper.setText(R.id.tv_acog_price, String.format("以下商品运费 %s", CommonTools.setPriceAndRmb(item.cost)))
                                        .setText(R.id.tv_acog_num, String.format("共%s件", item.num))
                                        .setGone(R.id.iv_acog_more, item.product.size() > 4);

                                final LinearLayout ll_acog_goods_images = ((LinearLayout) helper.getView(R.id.ll_acog_goods_images));

                                // Only the first four product images are kept, and the more icon
                                // marks that there were more than four.
                                if (item.product.size() > 4) {
                                    item.product = item.product.subList(0, 4);
                                }

                                for (RefactorConfirmOrderVo.ProductBean productBean : item.product) {
                                    ll_acog_goods_images.addView(ViewUtils.getConfirmOrderImage(mContext, productBean.pic));
                                }
                            }
                        };
                        mRecyclerView.setAdapter(mAdapter);
                    }

                    @Override
                    public int getLayoutRes() {
                        return R.layout.dialog_confirm_order_freight;
                    }
                };
            }

            freightDialog.show();
        }
    }

    /**
     * 展示不配送区提示商品
     */
    private void showNoDeliveryDialog() {
        // Builds the dialog only when products cannot be delivered and none exists yet; otherwise
        // the field is cleared, which lets the page observer redraw.
        if (mViewModel.getData().getValue().noDeliveryProduct.num > 0 && noDeliveryDialog == null) {
            noDeliveryDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window logisticsWindow = dialog.getWindow();
                    WindowManager.LayoutParams params = logisticsWindow.getAttributes();
                    params.width = AutoUtils.getPercentWidthSize(624);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    logisticsWindow.setGravity(Gravity.CENTER);
                    logisticsWindow.setAttributes(params);
                    // Not cancelable, so the user must leave, change the address or switch to self
                    // pickup.
                    dialog.setCancelable(false);

                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tv_dndg_num, String.format("共计：%s件商品", mViewModel.getData().getValue().noDeliveryProduct.num));
                    helper.setVisible(R.id.iv_dndg_more, mViewModel.getData().getValue().noDeliveryProduct.num > 4);

                    final LinearLayout ll_dndg_goods_images = ((LinearLayout) helper.getView(R.id.ll_dndg_goods_images));
                    // With more than four items, the product list held in the view model's current
                    // preview is cut to its first four entries before the images are added.
                    if (mViewModel.getData().getValue().noDeliveryProduct.num > 4) {
                        mViewModel.getData().getValue().noDeliveryProduct.product = mViewModel.getData().getValue().noDeliveryProduct.product.subList(0, 4);
                    }
                    for (RefactorConfirmOrderVo.ProductBean productBean : mViewModel.getData().getValue().noDeliveryProduct.product) {
                        ll_dndg_goods_images.addView(ViewUtils.getConfirmOrderImage(mActivity, productBean.pic));
                    }

                    TextView tv = (TextView) helper.getView(R.id.tv_dndg_gun);
                    tv.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));
                    tv.setBackgroundResource(R.drawable.shape_b2b_btn_line_major_40r);
                    // Leaving closes this whole screen.
                    tv.setOnClickListener(v -> B2BConfirmOrderActivity.this.finish());

                    tv = (TextView) helper.getView(R.id.tv_dndg_update);
                    tv.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
                    tv.setOnClickListener(v -> {
                        // Uses request code 1, so onActivityResult handles the new address and
                        // either shows this dialog again or reloads.
                        startActivityForResult(AddressActivity.getIntent(mActivity, true), 1);
                    });
                    tv = (TextView) helper.getView(R.id.tv_dndg_b2b_user);
                    tv.setVisibility(View.VISIBLE);
                    tv.setOnClickListener(v -> {
                        // Switching to self pickup removes regionId and reloads the preview, whose
                        // observer rebuilds the no-delivery state.
                        dutyCut(false);
                        dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_no_delivery_goods;
                }
            };

            noDeliveryDialog.show();
        } else {
            noDeliveryDialog = null;
        }
    }

    /**
     * 点击保证金
     */
    private void clickSecurityDeposit() {
        // Logs a click event keyed by business code and purchase mode before toggling; deposit
        // purchases log nothing.
        String moneyMethod = ((String) params.get("moneyMethod"));
        if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdFullDepositCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdDepositDeductionCheckBox", null, null);
                }
            }
        } else {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bFullDepositCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bDepositDeductionCheckBox", null, null);
                }
            }
        }
        if (!mBinding.tvAbcoSecurityDeposit.isSelected()) {
            margin.put("type", "Margin");
            //margin
            margin.put("num", "" + (mViewModel.getData().getValue().maxMarginDeduction));
            deductions.add(margin);
        } else {
            deductions.remove(margin);
        }
        getData();
    }

    /**
     * 点击积分
     */
    private void clickIntegral() {
        String moneyMethod = ((String) params.get("moneyMethod"));
        if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdFullPointsCheckBox", null, null);
                } else {

                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdPointsDeductionCheckBox", null, null);
                }
            }
        } else {
            if (!TextUtils.equals(DEPOSIT_PURCHASE, moneyMethod)) {
                if (TextUtils.equals(FULL_PURCHASE, moneyMethod)) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bFullPointsCheckBox", null, null);
                } else {

                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bPointsDeductionCheckBox", null, null);
                }
            }
        }
        if (!mBinding.tvAbcoIntegral.isSelected()) {
            points.put("type", "Points");
            //积分
            points.put("num", "" + (mViewModel.getData().getValue().maxPointsDeduction));
            deductions.add(points);
        } else {
            deductions.remove(points);
        }
        getData();
    }

    /**
     * Read only by offCoupon, where the value 2 adds the points entry when coupons are cleared.
     */
    private int discountsMode = -1;//优惠方式

    /**
     * Runs on the main thread when an OrdersChanged event is posted; it forwards a B2B order
     * change and opens the order list for the business code, then closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged ordersChanged) {
        EventBus.getDefault().post(new B2BOrderChangeEvent());
        if (TextUtils.equals(businessCode, "B2B")) {
            startActivity(RefactorOrderActivity.getIntent(mActivity, 1, 0));
        } else {
            startActivity(B2BCommunityOrderActivity.getIntent(mActivity, 0, "COMMUNITY_SHOP"));
        }
        finish();
    }
}
