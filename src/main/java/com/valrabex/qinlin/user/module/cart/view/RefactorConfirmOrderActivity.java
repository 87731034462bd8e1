/*
 * Drives the checkout page for cart orders, from picking an address and discounts to creating the
 * order and opening the cashier page. Loading the address list also triggers the coupon query, and
 * the coupon result triggers the first order preview; each preview arrives in the view model,
 * whose observer redraws the page. Later preview requests are built from one shared params map
 * that is changed in place by address, coupon, gold-coin (points) and deposit (margin) choices. On
 * submit, the code may first bind a promotion code or verify an SMS before creating the order.
 * After that it requests a unified payment and opens the cashier web page. The isToPay flag lets
 * finish() skip its leave-confirmation prompt and makes onResume jump to the order list.
 */
package com.valrabex.qinlin.user.module.cart.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.ActivityRefactorConfirmOrderBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.adapter.RefactorConfirmOrderShopAdapter;
import com.valrabex.qinlin.user.module.cart.dialog.ConfirmOrderCouponDialog;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.viewmodel.RefactorConfirmOrderViewModel;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorCreateOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.CodeByInfoBean;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressManageActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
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
 * Receives OrdersChanged through the event bus. Every network result comes back through
 * showContentView or onError and is routed by the request path it contains.
 */
@BindEventBus
public class RefactorConfirmOrderActivity extends BaseConfirmOrderActivity<B2CCartPresenter> {
    /**
     * Bound to the first child of the base class container view in initView, so it is null until
     * initView has run.
     */
    private ActivityRefactorConfirmOrderBinding mBinding;
    /**
     * Request code for picking an existing address; its result is handled in onActivityResult and
     * also used by the no-delivery dialog.
     */
    public static final int SELECT_ADDRESS = 1;
    /**
     * Request code for the address manager; when it returns OK, the whole address list is fetched
     * again.
     */
    public static final int ADD_ADDRESS = 5;
    private RefactorConfirmOrderViewModel mViewModel;
    /**
     * Request body for every preview request, taken from the launching intent. Keys such as
     * regionId, couponId, couponIds and deductions are added and removed in place as the user
     * changes choices.
     */
    private Map<String, Serializable> params;
    /**
     * Deduction entries sent as "deductions". It holds the shared points and margin maps, so
     * removing one of them removes the first entry equal to it.
     */
    private List<ArrayMap<String, String>> deductions = new ArrayList<>();
    /**
     * Reused for every gold-coin deduction; it is filled with type "Points" and the current
     * maximum each time it is added.
     */
    private ArrayMap<String, String> points = new ArrayMap(2);
    private ArrayMap<String, String> margin = new ArrayMap(2);
    /**
     * Customer code returned by the promotion-code lookup. When set, it wins over every other
     * member id in createOrder.
     */
    private String ownCode;
    /**
     * When true, finish() closes without asking and onResume moves on to the order list. It is set
     * after an order is created and before each programmatic exit.
     */
    private boolean isToPay = false;
    /**
     * Order number from the create-order result, passed on to the cashier web page.
     */
    private String groupOrderNo;
    private WrapperDialog freightDialog;
    private WrapperDialog bindingCodeDialog;
    private WrapperDialog noDeliveryDialog;
    /**
     * Promotion code read from the input at submit time. The SMS success callback hands it to
     * createOrder.
     */
    private String code = null;
    private boolean isSvip;
    /**
     * Discount state: 0 at first, 2 after gold coins were applied automatically, 1 after a coupon
     * was chosen, -1 after all coupons were deselected. Only mode 0 allows the automatic gold-coin
     * step in setData.
     */
    private int discountsMode = 0;
    /**
     * Set to 1 by previewCoupon and back to 0 by the other two coupon callbacks.
     */
    private int previewState = 0;
    /**
     * Built again on each coupon-list result, so it is null until the first coupon response
     * arrives.
     */
    private ConfirmOrderCouponDialog couponDialog;
    private String source;
    private boolean isPtPackage;

    /**
     * Launches without the svip and package flags, which both default to false.
     */
    public static Intent getIntent(Context context, Map<String, Serializable> params) {
        return getIntent(context, params, false);
    }

    public static Intent getIntent(Context context, Map<String, Serializable> params, boolean isSvip) {
        return getIntent(context, params, isSvip, false);
    }

    /**
     * The params map is passed as a Serializable extra, so it must be a serializable Map
     * implementation.
     */
    public static Intent getIntent(Context context, Map<String, Serializable> params, boolean isSvip, boolean isPtPackage) {
        return new Intent(context, RefactorConfirmOrderActivity.class).putExtra("params", (Serializable) params).putExtra("isSvip", isSvip).putExtra("isPtPackage", isPtPackage);
    }

    /**
     * Wires the binding and view model, then registers the data observer and the throttled submit
     * handler before any preview result can arrive.
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to this activity through mActivity, so the preview data and the chosen address
        // live as long as the page.
        mViewModel = new ViewModelProvider(mActivity,new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(RefactorConfirmOrderViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        source = intent.getStringExtra("source");
        mTitleView.setCenterText("填写订单");
        setData();
        submit();
    }

    /**
     * Only the address list is requested here; the coupon query and the first preview follow from
     * its response.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params = (Map<String, Serializable>) intent.getSerializableExtra("params");
        isSvip = intent.getBooleanExtra("isSvip", false);
        isPtPackage = intent.getBooleanExtra("isPtPackage", false);
        getAddressList();
    }

    /**
     * Routes each successful response by its URL path. Each branch casts dataVo to the type that
     * the matching request asked for. Paths matching no branch go to the base class.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {
            RefactorConfirmOrderVo vo = (RefactorConfirmOrderVo) dataVo;
            mViewModel.setData(vo);
        } else if (url.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            // The coupon query is sent before the address is parsed, so the coupons load even when
            // the list is empty.
            getCouponList();
            AddressListVo addressListVo = (AddressListVo) dataVo;
            AddressListVo.AddressVo defaultAddressVo = null;
            // The first entry marked isDefault == 1 wins.
            for (AddressListVo.AddressVo vo : addressListVo.list) {
                if (vo.isDefault == 1) {
                    defaultAddressVo = vo;
                    break;
                }
            }
            // With no default, the first address is used, but only while the view model holds no
            // address yet. This way an address already chosen is not overwritten when the list
            // reloads after ADD_ADDRESS.
            if (defaultAddressVo == null && addressListVo.list.size() > 0 && mViewModel.getAddressList().getValue() == null)
                defaultAddressVo = addressListVo.list.get(0);
            if (defaultAddressVo != null) {
                mBinding.tvArcoAddress.setText(defaultAddressVo.regionName + defaultAddressVo.address);
                mBinding.tvArcoNameAndMobile.setText(defaultAddressVo.name + "　" + defaultAddressVo.mobile);
                // The tag keeps the current region id, which onActivityResult and createOrder read
                // back to detect a change or a missing address.
                mBinding.clArcoExistAddress.setTag(defaultAddressVo.regionId);
                params.put("regionId", defaultAddressVo.regionId);
                mViewModel.setAddressList(defaultAddressVo);
            }
        } else if (url.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            // Old coupon choices are cleared so that only the best picks from this response are
            // sent.
            params.remove("couponId");
            params.remove("couponIds");
            ConfirmOrderCouponVo couponVo = (ConfirmOrderCouponVo) dataVo;
            mViewModel.setCouponData(couponVo);
            List<String> couponIds = new ArrayList<>();
            // Stackable coupons marked bestCheckd are collected. couponIds is sent whenever any
            // stackable coupon exists, even if none was marked.
            if (couponVo.canUseOverlay.count > 0) {
                for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUseOverlay.list) {
                    if (bean.bestCheckd) {
                        couponIds.add(bean.id);
                    }
                }
                params.put("couponIds", (Serializable) couponIds);
            }
            // If no stackable coupon was picked, the first single-use coupon is applied as
            // couponId.
            if (CollectionUtils.isEmpty(couponIds) && couponVo.canUse.count > 0) {
                params.put("couponId", couponVo.canUse.list.get(0).id);
            }
            // Requests the first preview with the chosen address region and coupons.
            getData();
            couponDialog = new ConfirmOrderCouponDialog(mActivity, couponVo);
            couponDialog.setCouponId(new ConfirmOrderCouponDialog.OnCouponId() {
                @Override
                public void getCouponId(List<String> id, int check) {
                    // Deselecting every coupon sets mode -1, which stops gold coins from being
                    // re-applied automatically. Choosing coupons clears all deductions, because
                    // coupons and deductions are not sent together here. check 0 means one
                    // exclusive coupon and check 1 means a stackable list.
                    previewState = 0;
                    if (CollectionUtils.isEmpty(id)) {
                        discountsMode = -1;
                        params.remove("couponId");
                        params.remove("couponIds");
                        getData();
                    } else {
                        deductions.clear();
                        discountsMode = 1;
                        if (check == 0) {
                            params.remove("couponIds");
                            params.put("couponId", id.get(0));
                            getData();
                        }
                        if (check == 1) {
                            params.remove("couponId");
                            params.put("couponIds", (Serializable) id);
                            getData();
                        }
                    }
                }

                @Override
                public void offCoupon(List<String> id, int check) {
                    previewState = 0;
                    if (CollectionUtils.isEmpty(id)) {
                        if (discountsMode == 2) {
                            points.put("type", "Points");
                            points.put("num", mViewModel.getData().getValue().maxPointsDeduction + "");
                            deductions.add(points);
                        }
                        params.remove("couponId");
                        params.remove("couponIds");
                        getData();
                    } else {
                        if (check == 0) {
                            params.remove("couponIds");
                            params.put("couponId", id.get(0));
                            getData();
                        }
                        if (check == 1) {
                            params.remove("couponId");
                            params.put("couponIds", (Serializable) id);
                            getData();
                        }
                    }
                }

                @Override
                public void previewCoupon(List<String> id) {
                    deductions.clear();
                    previewState = 1;
                    params.remove("couponId");
                    params.put("couponIds", (Serializable) id);
                    getData();
                }
            });
        } else if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            RefactorCreateOrderVo vo = (RefactorCreateOrderVo) dataVo;
            // The number is kept for the cashier page opened by the payment response.
            groupOrderNo = vo.groupOrderNo;
            RefactorConfirmOrderVo dataObj = mViewModel.getData().getValue();
            UMengUtil.userPlaceOrderEvent(mActivity, getClass().getSimpleName(), source, "B2C", vo.groupOrderNo, dataObj.total, dataObj.payAmount);
            // Set before the payment request, so returning to this page later leads to the order
            // list whatever happens with payment.
            isToPay = true;
            // A fresh local map that hides the params field. It forms the unified-payment request,
            // which is sent as a JSON string under "data".
            Map<String, Serializable> params = new HashMap<>();
            params.put("groupOrderNo", vo.groupOrderNo);
            params.put("cashier", true);
            params.put("businessCode", "B2C");
            params.put("terminalType", 1);
            params.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
            presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), UnifyPayVo.class);
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            //统一支付
            UnifyPayVo vo = (UnifyPayVo) dataVo;
            // A payment response without a cashier URL only shows a toast saying payment failed;
            // the page stays open.
            if (TextUtils.isEmpty(vo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
                bundle.putString("businessCode", "B2C");
                bundle.putString("orderNo",groupOrderNo);
                // isFormApp=1 is added as an extra query parameter to the returned cashier URL.
                startActivity(X5WebViewActivity.getIntent(mActivity, vo.cashierH5Url + "&isFormApp=1", null,bundle));
            }
        } else if (url.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            // The lookup returned a customer for the typed promotion code. The field shows the
            // code, it is stored in ownCode, and the user is set to follow that customer.
            CodeByInfoBean bean = (CodeByInfoBean) dataVo;
            mBinding.etPromotionCode.setText(bean.customerCode);
            ownCode = bean.customerCode;
            bindingOwnCode(bean.customerCode);
        } else if (url.contains("user-center/user/focus")) {
            // Following succeeded, so the binding prompt is dismissed and the code field is
            // locked.
            if (bindingCodeDialog != null) {
                bindingCodeDialog.dismiss();
                bindingCodeDialog = null;
            }
            mBinding.etPromotionCode.setEnabled(false);
            showToast("绑定成功");
            EventBus.getDefault().post(new InfoChanged());
            // For product class 99 the order flow continues here, because submit returned early to
            // run the lookup first.
            if(mViewModel.getData().getValue().productList.get(0).product.get(0).productClassId==99) verifyAndCreateOrder(mBinding.etPromotionCode.getText().toString().trim());
        } else {
            super.showContentView(url, dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // Errors without a URL are dropped with no message.
        if (TextUtils.isEmpty(responseInfo.url)) return;
        // Responses with this state code reset the coupon dialog's stacking view and show the
        // server message.
        if (responseInfo.state == 678910) {
            if (couponDialog != null) {
                couponDialog.nowUpdateOverlay(false);
            }
            showToast(responseInfo.msg);
        } else if (!TextUtils.isEmpty(responseInfo.msg) && responseInfo.msg.contains("不可使用金币")) {
            // When the message says gold coins cannot be used, the deductions are cleared without
            // a new preview request. The message itself is not shown.
            deductions.clear();
        } else if (!TextUtils.isEmpty(responseInfo.msg) && (responseInfo.msg.contains("库存不足") || responseInfo.msg.contains("少于起售数量") || responseInfo.msg.contains("限购") || responseInfo.msg.contains("存在未支付的"))) {
            // For stock, minimum-quantity, purchase-limit or unpaid-order messages, the base class
            // handles the error first. isToPay is then set so the page closes without the leave
            // prompt.
            super.onError(responseInfo);
            isToPay = true;
            finish();
        } else if (responseInfo.url.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            // Lookup failed: a pending binding prompt is shown again and ownCode is cleared. With
            // no prompt, the typed code is cleared.
            if (bindingCodeDialog != null) {
                bindingCodeDialog.show();
                ownCode = null;
            } else {
                mBinding.etPromotionCode.setText("");
            }
        } else if (!TextUtils.isEmpty(responseInfo.msg) && responseInfo.msg.equals("请先设置您的关注人")) {
            // The server asks for a followed user first, so the binding prompt is shown. While it
            // exists, submit only re-shows it.
            showBindingCodeDialog();
        } else {
            super.onError(responseInfo);
        }
    }

    /**
     * Click handler for the address, freight, coupon, gold-coin and deposit rows. Each toggle
     * changes params or deductions and requests a new preview.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clArcoExistAddress:
                startActivityForResult(AddressActivity.getIntent(mActivity, true), SELECT_ADDRESS);
                break;
            case R.id.clArcoNoAddress:
                startActivityForResult(AddressManageActivity.getIntent(mActivity), ADD_ADDRESS);
                break;
            case R.id.tvArcoFreight:
                showFreightDialog();
                break;
            case R.id.tvArcoCoupon:  //优惠券
                if (couponDialog != null) {
                    couponDialog.show();
                }
                break;
            case R.id.tvArcoIntegral://金币抵扣
                EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2cPointsDeductionCheckBox", null, null);
                // Selecting gold coins uses the current maximum deduction and drops every coupon
                // choice, including the dialog's own selection. Deselecting removes the points
                // entry.
                if (!mBinding.tvArcoIntegral.isSelected()) {
                    points.put("type", "Points");
                    points.put("num", mViewModel.getData().getValue().maxPointsDeduction + "");
                    deductions.add(points);
                    params.remove("couponId");
                    params.remove("couponIds");
                    if (couponDialog != null) {
                        couponDialog.clearData();
                    }
                } else {
                    deductions.remove(points);
                }
                getData();
                break;
            case R.id.tvArcoSecurityDeposit://保证金抵扣
                EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2cDepositDeductionCheckBox", null, null);
                // Selecting the deposit also drops coupon params, but the coupon dialog keeps its
                // selection.
                if (!mBinding.tvArcoSecurityDeposit.isSelected()) {
                    margin.put("type", "Margin");
                    margin.put("num", mViewModel.getData().getValue().maxMarginDeduction + "");
                    deductions.add(margin);
                    params.remove("couponId");
                    params.remove("couponIds");
                } else {
                    deductions.remove(margin);
                }
                getData();
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_ADDRESS) {
                // The picked address is stored in the view model first, because createOrder reads
                // its id.
                AddressListVo.AddressVo address = (AddressListVo.AddressVo) data.getSerializableExtra("address");
                mViewModel.setAddressList(address);
                // The tag holds the region id the current preview was built for.
                Integer clRegionId = (Integer) mBinding.clArcoExistAddress.getTag();
                // If the region is the same and some products cannot be delivered there, the
                // no-delivery dialog is shown again. The method returns before the address text is
                // updated.
                if (clRegionId != null && clRegionId == address.regionId) {
                    if (noDeliveryDialog != null) {
                        noDeliveryDialog.show();
                        return;
                    }
                }
                // A visible no-delivery dialog is dismissed before the new region is priced.
                if (noDeliveryDialog != null && noDeliveryDialog.isShowing()) {
                    noDeliveryDialog.dismiss();
                }
                // A new preview is requested only when the region changed, because delivery and
                // freight depend on it. When only the address changed within the region, no
                // request is sent.
                if (clRegionId == null || clRegionId != address.regionId) {
                    params.put("regionId", address.regionId);
                    mBinding.clArcoExistAddress.setTag(address.regionId);
                    getData();
                }
                mBinding.tvArcoAddress.setText(address.regionName + address.address);
                mBinding.tvArcoNameAndMobile.setText(address.name + "　" + address.mobile);
            } else if (requestCode == ADD_ADDRESS) {
                // After the address manager returns, the list is fetched again; its response also
                // re-runs the coupon query and the preview.
                getAddressList();
            }
        }
    }

    /**
     * SMS check for using the deposit succeeded; the order is created with the promotion code from
     * the last submit.
     */
    @Override
    protected void onSmsVerificationSuc() {
        super.onSmsVerificationSuc();
        createOrder(code);
    }

    /**
     * With isToPay set, resuming this page (for example after the cashier page) opens the order
     * list and closes this page without the prompt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterb2cOrderSubmission", null, null);
        if (isToPay) {
            startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitb2cOrderSubmission", endLogTime, null);
    }

    /**
     * Sends one preview request from the shared params. The view model observer in setData handles
     * the result.
     */
    private void getData() {
        // An empty list removes the key, so a deduction that was turned off is not sent again.
        if (deductions.size() > 0)
            params.put("deductions", (Serializable) deductions);
        else
            params.remove("deductions");
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), RefactorConfirmOrderVo.class);
    }

    //获取地址
    private void getAddressList() {
        // Page size 999 fetches every address in a single page.
        NewRequestParams params = new NewRequestParams(true).put("currentPage", 1).put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), AddressListVo.class);
    }

    /**
     * Coupon eligibility is queried with only the products from the launching params.
     */
    private void getCouponList() {
        Map<String, Serializable> couponParams = new HashMap<>();
        couponParams.put("productList", params.get("productList"));
        presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(couponParams).get(), ConfirmOrderCouponVo.class);
    }

    private void checkReferrerCode(String code) {
        presenter.queryRealNameAndMobile(code);
    }

    /**
     * Asks the server to make the current user follow the given customer code. Success arrives in
     * the user-center/user/focus branch and failure in onError.
     */
    private void bindingOwnCode(String ownCode) {
        androidx.collection.ArrayMap<String, Serializable> codeParams = new androidx.collection.ArrayMap<>();
        codeParams.put("focusUserId", ownCode);
        presenter.postData("user-center/user/focus", ApiConfig.HOST_MERCHANTS_CERTIFICATION, codeParams, MemberVo.class);
    }

    /**
     * Builds and posts the create-order request. Success arrives in the create-order branch, which
     * then starts payment. It stops with a toast when no address region is set.
     */
    private void createOrder(String code) {
        List<String> products = new ArrayList<>();
        for (RefactorConfirmOrderVo.ProductListBean productListBean : mViewModel.getData().getValue().productList) {
            List<String> product = new ArrayList<>();
            for (RefactorConfirmOrderVo.ProductBean productBean : productListBean.product) {
                // Each product becomes a JSON object by string formatting. For example, productId
                // 12, quantity 2 and skuId 7 give {"id":12,"num":2,"skuId":7}.
                product.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", productBean.productId, productBean.quantity, productBean.skuId));
            }
            // The list's toString inserts the product objects as a JSON array. The remark is
            // quoted by fastjson, and a null remark becomes the text "null".
            products.add(String.format("{\"productList\":%s,\"remark\":%s}", product, JSON.toJSONString(String.valueOf(productListBean.remark))));
        }
        // The region tag is set only once an address is known, so a null tag means there is no
        // deliverable address.
        Integer clRegionId = (Integer) mBinding.clArcoExistAddress.getTag();
        if (clRegionId == null) {
            showToast("请选择地址");
            return;
        }
        Map<String, Serializable> orderParams = new HashMap<>();
        orderParams.put("couponId", params.get("couponId"));
        orderParams.put("couponIds", params.get("couponIds"));
        orderParams.put("orderProducts", (Serializable) products);
        // Member id order: ownCode from the lookup first, then the typed code, then the stored
        // register code. Each later non-empty value overwrites the one before.
        orderParams.put("memberId", WrapperApplication.oaoRegisterCode);
        // The cart ids from the launching params are wrapped in square brackets.
        orderParams.put("shoppingCartId", String.format("[%s]", params.get("ids")));
        if (!TextUtils.isEmpty(code)) {
            orderParams.put("memberId", code);
        }
        if (!TextUtils.isEmpty(ownCode)) {
            orderParams.put("memberId", ownCode);
        }
        // Requires an address in the view model; the region tag check above normally ensures one
        // was set.
        orderParams.put("shippingAddress", String.format("{\"targetAddressId\":%s }", mViewModel.getAddressList().getValue().id));
        // Deductions are sent only when present; coupon keys are always copied, even when null.
        if (deductions.size() > 0)
            orderParams.put("deductions", (Serializable) deductions);
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(orderParams).get(), RefactorCreateOrderVo.class);
    }


    /**
     * Registers the observer that redraws the page for each preview result. The early exits here
     * decide whether the page is drawn or another preview is requested first.
     */
    private void setData() {
        mViewModel.getData().observe(this, vo -> {
            // Reset so that showNoDeliveryDialog builds a new dialog from the latest data. If
            // products cannot be delivered, the dialog appears and nothing else is redrawn.
            noDeliveryDialog = null;
            showNoDeliveryDialog();
            if (noDeliveryDialog == null) {
                ConfirmOrderCouponVo couponData = mViewModel.getCouponData().getValue();
                // True when no coupon data has arrived yet, not when a coupon exists.
                boolean hasCoupon = couponData == null;
                boolean hasPoints = vo.pointsSwitch == 1 && vo.maxPointsDeduction.doubleValue() > 0;
                // On the first preview that allows gold coins, they are applied automatically and
                // coupons are dropped, then the preview is requested again. The second result
                // takes the else branch, because deductions is no longer empty and the mode is 2.
                if (hasPoints && deductions.size() == 0 && discountsMode == 0) {
                    points.put("type", "Points");
                    points.put("num", vo.maxPointsDeduction + "");
                    deductions.add(points);
                    discountsMode = 2;
                    params.remove("couponId");
                    params.remove("couponIds");
                    if (couponDialog != null) {
                        couponDialog.clearData();
                    }
                    getData();
                } else {
                    // Redraws the gold-coin row and re-enables stacking in the coupon dialog now
                    // that a preview succeeded.
                    setPoints();
                    if (couponDialog != null) {
                        couponDialog.nowUpdateOverlay(true);
                    }
                    // The coupon label reads "0 available" without coupon data. At zero discount
                    // it shows the total count of single and stackable coupons, for example 2 + 3
                    // as "可用5张". Otherwise it shows the discount amount in red.
                    boolean isFreeCoupon = !hasCoupon && Double.valueOf(vo.couponPrice) == 0;
                    mBinding.tvArcoCoupon.setText(hasCoupon ? "可用0张" : isFreeCoupon ? "可用" + (couponData.canUse.count + couponData.canUseOverlay.count) + "张" : CommonTools.setPriceAndRmbAndSub(vo.couponPrice));
                    mBinding.tvArcoCoupon.setTextColor(hasCoupon || isFreeCoupon ? UIUtils.getColor(R.color.textLesser) : UIUtils.getColor(R.color.oaoTextGoodsRed));
                    // Only a non-zero freight gets the hint icon and extra margins that signal the
                    // freight row can be tapped.
                    if (vo.shippingCost.total > 0) {
                        mBinding.tvArcoFreight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_freight_referral, 0);
                        LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) mBinding.tvArcoFreight.getLayoutParams();
                        parmas.topMargin = AutoUtils.getPercentHeightSize(16);
                        parmas.bottomMargin = AutoUtils.getPercentHeightSize(16);
                        mBinding.tvArcoFreight.setLayoutParams(parmas);
                    }
                    // A new adapter is attached on every preview, so the shop list always matches
                    // the latest data.
                    RefactorConfirmOrderShopAdapter adapter = new RefactorConfirmOrderShopAdapter();
                    adapter.setSvip(isSvip);
                    mBinding.mRecyclerView.setAdapter(adapter);
                    adapter.setNewData(vo.productList);
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        RefactorConfirmOrderVo.ProductListBean bean = (RefactorConfirmOrderVo.ProductListBean) adapter1.getItem(position);
                        switch (view.getId()) {
                            case R.id.tv_abc_customer_service:  //专属顾问
                                startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                                break;

                            case R.id.llAbcGift:  //更多
                                UIUtils.showGiftUi(mActivity, bean,"B2C");
                                break;

                        }
                    });
                    // Class 99 is judged only by the first product of the first shop. For it, the
                    // promotion code is filled from the register code or the parent id, then
                    // locked, so submit skips the lookup.
                    if (vo.productList.get(0).product.get(0).productClassId == 99 && (!TextUtils.isEmpty(WrapperApplication.oaoRegisterCode) || !TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.parentId))) {
                        mBinding.etPromotionCode.setText(TextUtils.isEmpty(WrapperApplication.oaoRegisterCode) ? WrapperApplication.getMember().userBasicInfoResponseDTO.parentId : WrapperApplication.oaoRegisterCode);
                        mBinding.etPromotionCode.setEnabled(false);
                    }
                    // The deposit row is shown only when the switch is on and a positive deposit
                    // exists.
                    boolean hasMargin = vo.marginSwitch == 1 && vo.deposit != null && vo.deposit.doubleValue() > 0;
                    mBinding.llArcoSecurityDeposit.setVisibility(hasMargin ? View.VISIBLE : View.GONE);
                    if (hasMargin) {
                        mBinding.tvArcoSecurityDeposit.setEnabled(vo.maxMarginDeduction.doubleValue() > 0);
                        mBinding.tvArcoSecurityDeposit.setSelected(vo.marginDeduction.doubleValue() > 0);
                        // The text reads "cannot deduct further" when the maximum is 0, "抵扣¥x"
                        // when a deposit is applied, and the maximum otherwise.
                        String securityDeposit = vo.maxMarginDeduction.doubleValue() == 0 ? "无法继续抵扣" : vo.maxMarginDeduction.doubleValue() > 0 && vo.marginDeduction.doubleValue() > 0 ? "抵扣¥" + vo.marginDeduction : String.format("最高可抵¥%s", vo.maxMarginDeduction);
                        mBinding.tvArcoSecurityDeposit.setText(securityDeposit);
                    }
                }
            }
        });
    }

    /**
     * Taps within 3 seconds of an accepted tap are ignored, so one press cannot create two orders.
     */
    private void submit() {
        RxView.clicks(mBinding.tvArcoSubmit).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // Without a preview yet, a tap only requests one again.
            if (mViewModel.getData().getValue() == null) {
                getData();
            } else if (noDeliveryDialog != null) {
                noDeliveryDialog.show();
            } else if (bindingCodeDialog != null) {
                bindingCodeDialog.show();
            } else {
                // Only class 99 orders need a promotion code of at least 6 characters.
                if (mViewModel.getData().getValue().productList != null && mViewModel.getData().getValue().productList.size() > 0 && mViewModel.getData().getValue().productList.get(0).product.get(0).productClassId == 99) {
                    code = mBinding.etPromotionCode.getText().toString().trim();
                    if (code.length() == 0) {
                        showToast("请输入推广码");
                        return;
                    } else if (code.length() > 0 && code.length() < 6) {
                        // A code shorter than 6 characters is cleared as well as rejected.
                        showToast("请输入有效的推广码");
                        mBinding.etPromotionCode.setText("");
                        return;
                    } else {
                        // An editable field means the code was typed and not yet checked. The
                        // lookup is sent and the order continues in the focus-success branch.
                        if (mBinding.etPromotionCode.isEnabled()) {
                            checkReferrerCode(code);
                            return;
                        }
                    }
                }
                // Other orders pass the code field as it stands, which is null unless a class 99
                // submit set it.
                verifyAndCreateOrder(code);
            }
        });
    }

    /**
     * Using the deposit needs an SMS check to the member's phone first; the order is then created
     * from onSmsVerificationSuc. Without the deposit, the order is created at once.
     */
    private void verifyAndCreateOrder(String code) {
        if (mBinding.tvArcoSecurityDeposit.isSelected()) {
            // An existing verification dialog is reused and no new SMS is requested.
            if (svDialog != null) {
                svDialog.show();
            } else {
                showSmsDialog();
                getMarginSms(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
            }
        } else {
            createOrder(code);
        }
    }

    /**
     * Opens only when freight is charged. The dialog is built once and reused afterwards.
     */
    private void showFreightDialog() {
        if (mViewModel.getData().getValue().shippingCost.total > 0) {
            if (freightDialog == null) {
                freightDialog = new WrapperDialog(mActivity) {

                    @Override
                    protected void setDialogParams(Dialog dialog) {
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = AutoUtils.getPercentWidthSize(624);
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setGravity(Gravity.CENTER);
                        window.setAttributes(params);
                        dialog.setCanceledOnTouchOutside(false);
                    }

                    @Override
                    public void help(ViewHelper helper) {
                        helper.setOnClickListener(R.id.tv_dcof_confirm, view -> {
                            dismiss();
                        });
                        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                        // Each row is a freight group: its cost, item count and up to four product
                        // images.
                        mRecyclerView.setAdapter(new BaseQuickAdapter<RefactorConfirmOrderVo.ShippingCostBean.ListBean, BaseRecyclerHolder>(R.layout.adapter_confirm_order_goods, mViewModel.getData().getValue().shippingCost.list) {
                            @Override
                            protected void convert(BaseRecyclerHolder holder, RefactorConfirmOrderVo.ShippingCostBean.ListBean bean) {
                                holder.setText(R.id.tv_acog_price, String.format("以下商品运费 %s", CommonTools.setPriceAndRmb(bean.cost)));
                                holder.setText(R.id.tv_acog_num, String.format("共%s件", bean.num));
                                // With more than four products, the more icon is shown and the
                                // group's own product list is cut to four. For example, 6 products
                                // show 4 images plus the icon.
                                boolean hasMoreImage = bean.product.size() > 4;
                                holder.setVisible(R.id.iv_acog_more, hasMoreImage);
                                LinearLayout mImageLayout = holder.getView(R.id.ll_acog_goods_images);
                                if (hasMoreImage) bean.product = bean.product.subList(0, 4);
                                for (RefactorConfirmOrderVo.ProductBean productBean : bean.product)
                                    mImageLayout.addView(ViewUtils.getConfirmOrderImage(mContext, productBean.pic));
                            }
                        });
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
     * Builds and shows the dialog only when some products cannot be delivered and no dialog
     * exists. Otherwise the field is set to null, which submit and onActivityResult treat as
     * "everything deliverable".
     */
    private void showNoDeliveryDialog() {
        if (mViewModel.getData().getValue().noDeliveryProduct.num > 0 && noDeliveryDialog == null) {
            noDeliveryDialog = new WrapperDialog(mActivity) {

                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = AutoUtils.getPercentWidthSize(624);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setGravity(Gravity.CENTER);
                    window.setAttributes(params);
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tv_dndg_num, String.format("共计：%s件商品", mViewModel.getData().getValue().noDeliveryProduct.num));
                    // The more icon depends on the item count, and the preview's product list
                    // itself is cut to four before the images are drawn.
                    boolean hasMoreImage = mViewModel.getData().getValue().noDeliveryProduct.num > 4;
                    helper.setVisible(R.id.iv_dndg_more, hasMoreImage);
                    LinearLayout mImageLayout = helper.getView(R.id.ll_dndg_goods_images);
                    if (hasMoreImage)
                        mViewModel.getData().getValue().noDeliveryProduct.product = mViewModel.getData().getValue().noDeliveryProduct.product.subList(0, 4);
                    for (RefactorConfirmOrderVo.ProductBean productBean : mViewModel.getData().getValue().noDeliveryProduct.product)
                        mImageLayout.addView(ViewUtils.getConfirmOrderImage(RefactorConfirmOrderActivity.this.mActivity, productBean.pic));
                    // This button leaves the order; isToPay is set first so finish() skips the
                    // leave prompt.
                    helper.setOnClickListener(R.id.tv_dndg_gun, view -> {
                        isToPay = true;
                        RefactorConfirmOrderActivity.this.finish();
                    });
                    // This button opens the address picker, whose result is handled like a normal
                    // address change.
                    helper.setOnClickListener(R.id.tv_dndg_update, view -> {
                        RefactorConfirmOrderActivity.this.startActivityForResult(AddressActivity.getIntent(RefactorConfirmOrderActivity.this.mActivity, true), SELECT_ADDRESS);
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_no_delivery_goods;
                }
            };
            noDeliveryDialog.show();

        } else {
            // Deliverable data clears any earlier dialog, so submit no longer blocks.
            noDeliveryDialog = null;
        }
    }

    /**
     * Shows the prompt asking the user to set a followed user, building it on first use. Both
     * buttons null the field, so submit stops re-showing it.
     */
    private void showBindingCodeDialog() {
        if (bindingCodeDialog == null) {
            bindingCodeDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    // Back press cannot close it; only its two buttons dismiss it.
                    dialog.setCancelable(false);//点击外部不可取消
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(DensityUtil.dp2px(320), LinearLayout.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.iv_bo_cancel, view -> {
                        bindingCodeDialog.dismiss();
                        bindingCodeDialog = null;
                    });
                    // Confirm opens the user-info page in the embedded mini-app. Failures are only
                    // printed, and the prompt closes either way.
                    helper.setOnClickListener(R.id.tv_bo_confirm, view -> {
                        try {
                            UniAppUtil.goToUserInfo(RefactorConfirmOrderActivity.this.mActivity, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                        bindingCodeDialog = null;
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_binding_owncode;
                }
            };
            bindingCodeDialog.show();
        } else {
            bindingCodeDialog.show();
        }
    }

    /**
     * Shows the gold-coin row only when the switch is on and the user has a positive balance. The
     * toggle is enabled only when some deduction is possible.
     */
    private void setPoints() {
        RefactorConfirmOrderVo dataObj = mViewModel.getData().getValue();
        boolean hasPoints = dataObj.pointsSwitch == 1 && dataObj.points != null && dataObj.points.doubleValue() > 0;
        mBinding.llArcoIntegral.setVisibility(hasPoints ? View.VISIBLE : View.GONE);
        if (hasPoints) {
            mBinding.tvArcoIntegral.setEnabled(dataObj.maxPointsDeduction.doubleValue() > 0);
            mBinding.tvArcoIntegral.setSelected(dataObj.pointsDeduction.doubleValue() > 0);
            // Coins are converted at 100 per yuan and rounded half up to two places. For example,
            // pointsDeduction 250 shows "250金币抵扣¥2.50". With no deduction applied, it shows the
            // maximum coin count.
            String pointDeduction = dataObj.maxPointsDeduction.doubleValue() == 0 ? "无法继续抵扣" : dataObj.maxPointsDeduction.doubleValue() > 0 && dataObj.pointsDeduction.doubleValue() > 0 ? String.format("%s金币抵扣¥%s", dataObj.pointsDeduction.intValue(), dataObj.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)) : String.format("最高可使用%s金币", dataObj.maxPointsDeduction.intValue());
            mBinding.tvArcoIntegral.setText(pointDeduction);
        }
    }

    /**
     * Every close goes through here. Unless isToPay is set, the user is asked whether to leave:
     * "离开" closes the page and "继续填单" keeps it open.
     */
    @Override
    public void finish() {
        if (!isToPay) {
            new AlertTipsDialog(mActivity, false).setContent("确定要离开此订单").setCancel("离开", () -> {
                super.finish();
            }).setConfirm("继续填单", R.color.baseBrand1, null, true).show();
        } else {
            super.finish();
        }
    }

    /**
     * A change to orders elsewhere opens the order list. This page then closes, after the leave
     * prompt if isToPay is unset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged orderChanged) {
        startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 0));
        finish();
    }

    /**
     * The layout whose first child initView binds to mBinding.
     */
    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_confirm_order;
    }
}
