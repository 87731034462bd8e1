/*
 * Drives the OAO order confirmation screen, from the cart through to the cashier page. The
 * activity reads the cart ids, product list, time window and pick-up flags from the intent, then
 * fetches the usable coupons. getData sends nothing until that coupon response has arrived. Each
 * confirm response goes into the view model's data LiveData, whose observer redraws the product
 * list, the deduction toggles, the discount total and the out-of-range dialog. Switching mode,
 * choosing an address, a coupon or a deduction all call getData again with the shared params and
 * deductions. Submitting validates the input, passes through SMS verification when the margin
 * deduction is selected, creates the order, requests a payment and opens the cashier page.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.OaoActivityCreateOrderPayInfoBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.dialog.ConfirmOrderCouponDialog;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorCreateOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.oao.adapter.CreateOrderPayInfoAdapter;
import com.valrabex.qinlin.user.oao.dialog.OaoDataSelectDialog;
import com.valrabex.qinlin.user.oao.event.OaoAddressEvent;
import com.valrabex.qinlin.user.oao.javabean.NearestAddressVo;
import com.valrabex.qinlin.user.oao.javabean.OaoAddressListVo;
import com.valrabex.qinlin.user.oao.ui.address.OaoAddressManagerActivity;
import com.valrabex.qinlin.user.oao.viewmodel.CreateOrderPayInfoViewModel;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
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
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OAO 创建订单信息
 *
 */
@BindEventBus
@WelcomeIndent
public class CreateOrderPayInfoActivity extends BaseConfirmOrderActivity<BaseConfirmOrderPresenter> implements OaoDataSelectDialog.OnResultListener {
    private OaoActivityCreateOrderPayInfoBinding mBinding;
    private CreateOrderPayInfoAdapter mAdapter;
    private CreateOrderPayInfoViewModel mViewModel;
    /**
     * Request code shared by the address rows and the out-of-range dialog's change-address button;
     * onActivityResult acts only on results carrying this code.
     */
    private final int SELECT_ADDRESS = 100;
    /**
     * Built only when a coupon list response arrives and rebuilt on each one, so tapping the
     * coupon row does nothing until the first response.
     */
    private ConfirmOrderCouponDialog couponDialog;
    private AlertTipsDialog noDeliveryDialog;
    private boolean isPinTuan;
    private int operatePintuanId;
    /**
     * Set by the create-order response and read again when the pay response arrives, so the pay
     * branch depends on the create-order branch having run first.
     */
    private RefactorCreateOrderVo orderVo;

    private String ids;
    private String productList;
    private long startTime;
    private long endTime;
    private int deliveryTime; // 即时送达所需分钟数
    private boolean isOnlyPickUp;
    private boolean isPickUp;
    /**
     * Body of every confirm-order request, kept across calls so that couponId survives later
     * refreshes; createOrder also reads couponId from here.
     */
    private Map<String, Serializable> params = new ArrayMap<>();
    /**
     * Holds the same map instances as points and margin, so the remove calls in onViewClicked find
     * an entry by that exact object.
     */
    private List<ArrayMap<String, String>> deductions = new ArrayList<>(2);
    /**
     * Reused for every points toggle; put overwrites "type" and "num" instead of creating a new
     * entry.
     */
    private ArrayMap<String, String> points = new ArrayMap<>(2);
    private ArrayMap<String, String> margin = new ArrayMap<>(2);

    /**
     * 普通下单传入
     *
     * @param activity
     * @param ids             购物车ids
     * @param productList     商品信息
     * @param startTime
     * @param endTime
     * @param isOnlyPickUp    只支持自提
     * @param isPickUp        支持到店自提
     * @param productDelivery 即时送达时间
     * @return
     */
    public static Intent getIntent(Activity activity, String ids, String productList, long startTime, long endTime,
                                   boolean isOnlyPickUp, boolean isPickUp, int productDelivery) {
        // A normal order is the general case with isPinTuan false and a group id of 0.
        return getIntent(activity, ids, productList, startTime, endTime,
                false, 0, isOnlyPickUp, isPickUp, productDelivery);
    }

    /**
     * 拼单时传入
     *
     * @param activity
     * @param ids               购物车ids
     * @param productList       商品信息
     * @param startTime
     * @param endTime
     * @param isPickUp          支持到店自提
     * @param isPinTuan         是否拼单
     * @param operatePintuanId  拼单ID
     * @param productDelivery   即时送达时间
     * @return
     */
    public static Intent getIntent(Activity activity, String ids, String productList, long startTime, long endTime,
                                   boolean isPickUp, boolean isPinTuan, int operatePintuanId, int productDelivery) {
        // Group orders always pass isOnlyPickUp as false.
        return getIntent(activity, ids, productList, startTime, endTime,
                isPinTuan, operatePintuanId, false, isPickUp, productDelivery);
    }

    /**
     * 构建 Intent
     *
     * @param activity
     * @param ids               购物车ids
     * @param productList       商品信息
     * @param startTime
     * @param endTime
     * @param isPinTuan         是否拼单
     * @param operatePintuanId  拼单ID
     * @param isOnlyPickUp      只支持自提
     * @param isPickUp          支持到店自提
     * @param productDelivery   即时送达时间
     * @return
     */
    public static Intent getIntent(Activity activity, String ids, String productList, long startTime, long endTime,
                                   boolean isPinTuan, int operatePintuanId, boolean isOnlyPickUp, boolean isPickUp,
                                   int productDelivery) {
        // No "source" extra is written here, so initView reads source as null unless the caller
        // adds that extra itself.
        Intent intent = new Intent(activity, CreateOrderPayInfoActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("productList", productList);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("isPinTuan", isPinTuan);
        intent.putExtra("isOnlyPickUp", isOnlyPickUp);
        intent.putExtra("isPickUp", isPickUp);
        intent.putExtra("deliveryTime", productDelivery);
        intent.putExtra("operatePintuanId", operatePintuanId);
        return intent;
    }

    private String source;

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_create_order_pay_info;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding is taken from the first child of the container view instead of being
        // inflated here.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The ViewModel is scoped to the activity, so its LiveData fields persist for as long as
        // this screen does.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(CreateOrderPayInfoViewModel.class);
        mBinding.setVm(mViewModel);
        mBinding.setLifecycleOwner(this);

        ids = intent.getStringExtra("ids");
        productList = intent.getStringExtra("productList");
        startTime = intent.getLongExtra("startTime", 0);
        endTime = intent.getLongExtra("endTime", 0);
        isOnlyPickUp = intent.getBooleanExtra("isOnlyPickUp", false);
        // The default for isPickUp is true when the extra is absent, while isOnlyPickUp defaults
        // to false.
        isPickUp = intent.getBooleanExtra("isPickUp", true);
        deliveryTime = intent.getIntExtra("deliveryTime", 0);
        isPinTuan = intent.getBooleanExtra("isPinTuan", false);
        operatePintuanId = intent.getIntExtra("operatePintuanId", 0);
        source = intent.getStringExtra("source");

        // The screen starts in pick-up mode if either flag is set. Only when both are false does
        // it start in delivery mode, with the immediate-delivery estimate filled in at once.
        mViewModel.isPickUp.setValue(isOnlyPickUp || isPickUp);
        if (!(isOnlyPickUp || isPickUp)) {
            mBinding.tvOacopiDeliveryTime.setText(deliveryTime());
        }
        // The payment instructions link appears only for group orders.
        mBinding.tvOacopiPayInstructions.setVisibility(isPinTuan ? View.VISIBLE : View.GONE);
        mAdapter = new CreateOrderPayInfoAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 20dp gap above every product row, the first one included.
                outRect.top = DensityUtil.dp2px(20);
            }
        });
        mBinding.mRecyclerView.setAdapter(mAdapter);

        // 监听自提/配送切换
        mViewModel.isPickUp.observe(this, b -> {
            if (b) {
                mBinding.llOacopiLabel.setBackgroundResource(R.mipmap.ic_oao_pick_up);
                mBinding.tvOacopiPickUp.setPadding(0, 0, 0, 0);
                mBinding.tvOacopiDelivery.setPadding(0, DensityUtil.dp2px(10), 0, 0);
                // Discarding the time dialog makes the next tap build a fresh one with the new
                // mode's type and range. The time label of the mode just left is cleared.
                dataSelectDialog = null;
                mBinding.tvOacopiDeliveryType.setText("立即送出");
                mBinding.tvOacopiDeliveryTime.setText("");
                getData();
            } else {
                mBinding.llOacopiLabel.setBackgroundResource(R.mipmap.ic_oao_delivery);
                mBinding.tvOacopiPickUp.setPadding(0, DensityUtil.dp2px(10), 0, 0);
                mBinding.tvOacopiDelivery.setPadding(0, 0, 0, 0);
                dataSelectDialog = null;
                mBinding.tvoacopiPickUpTime.setText("");
                mBinding.tvOacopiDeliveryTime.setText(deliveryTime());
                getData();
            }
        });

        // setData must register the data observer before any confirm response can arrive.
        setData();
        // Wires the submit button once; every later tap goes through the throttled stream.
        pay();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Only the coupons are requested at load time. The nearest address is fetched only from
        // the address event handler.
        getCouponList();
    }

    @Override
    public void showContentView(String apiAction, BaseVo dataVo) {
        // Responses are routed by a substring match on the API action. The create-order branch
        // issues the pay request, whose response lands in the next branch.
        if (apiAction.contains(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {
            RefactorConfirmOrderVo vo = (RefactorConfirmOrderVo) dataVo;
            // This assumes index 1 is the delivery entry whenever more than one service type is
            // returned. The removal happens before setValue, because setValue runs the data
            // observer synchronously.
            if (vo.serviceType.size() > 1 && isOnlyPickUp) {
                //OAO 只支持到店自提的情况删除掉配送服务
                vo.serviceType.remove(1);
            }
            // setValue runs the data observer at once, so the list and totals are drawn before the
            // scroll view is revealed.
            mViewModel.data.setValue(vo);
            mBinding.mScrollView.setVisibility(View.VISIBLE);
            mBinding.llOacopiBottom.setVisibility(View.VISIBLE);
        } else if (apiAction.contains("api/user/customer/userDeliveryAddress/getNearestAddress")) {
            // 获取最近的地址
            NearestAddressVo vo = (NearestAddressVo) dataVo;
            // An id of 0 means the server found no address, so the current address is left as it
            // was. getData still runs either way.
            if (vo.id != 0) {
                mBinding.tvoacopiPickUpTime.setText("");
                mViewModel.address.setValue(vo);
            }
            getData();
        } else if (apiAction.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            ConfirmOrderCouponVo vo = (ConfirmOrderCouponVo) dataVo;
            mViewModel.coupon.setValue(vo);
            // The first usable coupon is preselected. The getData that follows is the first one to
            // get past its coupon guard.
            if (vo.canUse.count > 0) {
                params.put("couponId", vo.canUse.list.get(0).id);
            }
            getData();
            couponDialog = new ConfirmOrderCouponDialog(mActivity, vo);
            couponDialog.setCouponId(new ConfirmOrderCouponDialog.OnCouponId() {
                @Override
                public void getCouponId(List<String> idList, int couponCount) {
                    // An empty selection when no coupon can be used only greys the label. When
                    // coupons exist, it clears the coupon and any deductions, then refreshes.
                    if (CollectionUtils.isEmpty(idList)) {//未选择优惠券时
                        boolean nothing = mViewModel.coupon.getValue().canUse.count == 0;
                        mBinding.tvOacopiCoupon.setTextColor(UIUtils.getColor(nothing ? R.color.textLesser : R.color.oaoTextGoodsRed));
                        if (!nothing) {
                            params.remove("couponId");
                            deductions.clear();
                            params.remove("deductions");
                            getData();
                        }
                    } else {
                        // Only the first selected id is sent. Picking a coupon also drops the
                        // points and margin deductions, so the next confirm request goes out
                        // without them.
                        params.put("couponId", idList.get(0));
                        deductions.clear();
                        params.remove("deductions");
                        getData();
                    }
                    couponDialog.dismiss();
                }

                @Override
                public void previewCoupon(List<String> ids_) {

                }

                @Override
                public void offCoupon(List<String> ids_, int couponCount) {

                }
            });
        } else if (apiAction.contains(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            // Kept in a field because the pay response branch needs groupOrderNo. The data read
            // next is the last confirm response.
            orderVo = (RefactorCreateOrderVo) dataVo;
            RefactorConfirmOrderVo data = mViewModel.data.getValue();
            UMengUtil.userPlaceOrderEvent(mActivity, getClass().getSimpleName(), source, "OAO",
                    orderVo.groupOrderNo, data.total, data.payAmount);
            Map<String, Object> map = new HashMap<>();
            map.put("groupOrderNo", orderVo.groupOrderNo);
            map.put("cashier", true);
            map.put("businessCode", "OAO");
            map.put("terminalType", 1);
            map.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
            // Second request in the submit chain; its response is handled by the
            // API_ORDER_CREATE_PAY branch below.
            presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), UnifyPayVo.class);
        } else if (apiAction.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo unifyPayVo = (UnifyPayVo) dataVo;
            // With no cashier URL the user only sees a toast and stays here, with the order
            // already created.
            if (TextUtils.isEmpty(unifyPayVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("groupOrderNo", orderVo.groupOrderNo);
                // The flag is joined with "&" and the groupOrderNo travels in the bundle under the
                // OAO payment tag.
                startActivity(X5WebViewActivity.payIntent(mActivity, unifyPayVo.cashierH5Url + "&isFormApp=1",
                        PaymentTagEnum.SPECIAL_TAG_OAO_PAY.getTag(), bundle));
                // Closing this screen keeps the cashier page from returning to a form for an order
                // that already exists.
                finish();
            }
        } else {
            super.showContentView(apiAction, dataVo);
        }
    }

    @Override
    protected void onSmsVerificationSuc() {
        super.onSmsVerificationSuc();
        // Runs after the SMS code is verified; this is the margin path that pay() takes instead of
        // calling createOrder directly.
        createOrder();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 退出
            case R.id.ivOacopiQuit:
                onBackPressedSupport();
                break;
            case R.id.tvOacopiDeliveryAddress:
            case R.id.tvOacopiDeliveryAdd:
                // The chosen address comes back through onActivityResult under SELECT_ADDRESS.
                startActivityForResult(OaoAddressManagerActivity.getIntent(mActivity, true), SELECT_ADDRESS);
                break;
            case R.id.tvOacopiDeliveryTime:
            case R.id.tvoacopiPickUpTime:
                // The dialog is built lazily with the intent's start and end time. Because the
                // mode observer nulls it, a reused dialog always belongs to the current mode and
                // only needs its type refreshed and its date reset.
                if (dataSelectDialog == null) {
                    dataSelectDialog = new OaoDataSelectDialog(mActivity);
                    dataSelectDialog.setType(mViewModel.isPickUp.getValue());
                    dataSelectDialog.setStartAndEndTime(startTime, endTime);
                    dataSelectDialog.setListener(this);
                } else {
                    dataSelectDialog.setType(mViewModel.isPickUp.getValue());
                    dataSelectDialog.resetDate();
                }
                dataSelectDialog.show();
                break;
            case R.id.tvOacopiPickUp:
                mViewModel.isPickUp.setValue(true);
                break;
            case R.id.tvOacopiDelivery:
                mViewModel.isPickUp.setValue(false);
                break;
            case R.id.ivOacopiCopy:
                // Copies the supplier address of the first product group of the last confirm
                // response.
                ClipboardUtils.copyText(mViewModel.data.getValue().productList.get(0).supplierAddress);
                showToast("复制成功");
                break;
            case R.id.tvOacopiCoupon:
                if (couponDialog != null) couponDialog.show();
                break;
            case R.id.tvOacopiSecurityDeposit:  // 保证金
                if (isPinTuan) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickoaoGroupDepositCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickoaoDepositCheckBox", null, null);
                }
                // The selected state is set by the server through setData, not by this click. When
                // margin is not applied, the click asks for the maximum, for example "num" =
                // "12.50" when maxMarginDeduction is 12.50; otherwise it withdraws it. The next
                // response redraws the toggle.
                if (!mBinding.tvOacopiSecurityDeposit.isSelected()) {
                    margin.put("type", "Margin");
                    margin.put("num", mViewModel.data.getValue().maxMarginDeduction + "");
                    deductions.add(margin);
                } else {
                    deductions.remove(margin);
                }
                getData();
                break;
            case R.id.tvOacopiIntegral:   // 积分
                if (isPinTuan) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickoaoGroupPointsCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickoaoPointsCheckBox", null, null);
                }
                // Same rule as the margin toggle, using maxPointsDeduction as the requested number
                // of points.
                if (!mBinding.tvOacopiIntegral.isSelected()) {
                    points.put("type", "Points");
                    points.put("num", mViewModel.data.getValue().maxPointsDeduction + "");
                    deductions.add(points);
                } else {
                    deductions.remove(points);
                }
                getData();
                break;
            case R.id.tvOacopiOpenMore:
                // The selected flag records the expanded state. Collapsing returns the list to the
                // 225dp height that setData applies when there are more than three items.
                mBinding.tvOacopiOpenMore.setSelected(!mBinding.tvOacopiOpenMore.isSelected());
                mBinding.tvOacopiOpenMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, mBinding.tvOacopiOpenMore.isSelected() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
                mBinding.tvOacopiOpenMore.setText(mBinding.tvOacopiOpenMore.isSelected() ? "收起" : "展开更多");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
                layoutParams.height = mBinding.tvOacopiOpenMore.isSelected() ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(225);
                mBinding.mRecyclerView.setLayoutParams(layoutParams);
                break;
            case R.id.tvOacopiPayInstructions: // 拼团支付说明弹窗
                // A full-width bottom sheet 278dp tall; its close icon dismisses it.
                WrapperDialog dialog = new WrapperDialog(mActivity) {
                    @Override
                    protected void setDialogParams(Dialog dialog) {
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = DensityUtil.dp2px(278);
                        window.setGravity(Gravity.BOTTOM);
                        window.setAttributes(layoutParams);
                    }

                    @Override
                    public void help(ViewHelper viewHelper) {
                        viewHelper.setOnClickListener(R.id.iv_doptpi_close, view1 -> dismiss());
                    }

                    @Override
                    public int getLayoutRes() {
                        return R.layout.dialog_oao_pin_tuan_pay_instructions;
                    }
                };
                dialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, other request codes and a null intent are ignored, but super is still
        // called below.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ADDRESS && data != null) {
            OaoAddressListVo.ListBean bean = (OaoAddressListVo.ListBean) data.getSerializableExtra("OAO_SELECT_ADDRESS");
            // Choosing the address already in use returns early, skipping both the refresh and the
            // super call.
            if (mViewModel.address.getValue() != null && bean.id == mViewModel.address.getValue().id) {
                return;
            }
            // The list bean is copied field by field into a NearestAddressVo so the address
            // LiveData holds one type whichever way the address was obtained. The area code
            // becomes a String.
            NearestAddressVo address = new NearestAddressVo();
            address.id = bean.id;
            address.province = bean.province;
            address.city = bean.city;
            address.area = bean.area;
            address.address = bean.address;
            address.longSite = bean.longSite;
            address.latiSite = bean.latiSite;
            address.userId = bean.userId;
            address.sex = bean.sex;
            address.sexName = bean.sexName;
            address.name = bean.name;
            address.mobile = bean.mobile;
            address.areacode = String.valueOf(bean.areacode);
            mViewModel.address.setValue(address);
            // Re-requests the confirm details so the delivery range and prices match the new
            // address.
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private OaoDataSelectDialog dataSelectDialog;

    @Override
    public void onResult(String time) {
        // In pick-up mode the raw text is shown. In delivery mode a choice ending in "立即送出" shows
        // the computed estimate instead. createOrder later recognises that estimate by its "送达"
        // suffix.
        if (mViewModel.isPickUp.getValue()) {
            mBinding.tvoacopiPickUpTime.setText(time);
        } else {
            mBinding.tvOacopiDeliveryType.setText(time.endsWith("立即送出") ? "立即送出" : "指定时间");
            mBinding.tvOacopiDeliveryTime.setText(time.endsWith("立即送出") ? deliveryTime() : time);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPinTuan) {
            // Page-enter events differ for group and normal orders and pair with the exit events
            // sent in onPause.
            EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enteroaoGroupSubmission", null, null);
        } else {
            EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enteroaoOrderSubmission", null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPinTuan) {
            EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitoaoGroupSubmission", endLogTime, null);
        } else {
            EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitoaoOrderSubmission", endLogTime, null);
        }
    }

    // 计算即时送出时间
    private String deliveryTime() {
        String timeStr = "";
        try {
            // Adds the minutes to the current time. For example, 30 minutes adds 1,800,000 ms, and
            // at 12:10 this gives "预计12:40送达". The pattern ends in "送达", which createOrder's
            // suffix check relies on. On NumberFormatException the result stays empty.
            timeStr = DateUtils.getFormatTime("预计HH:mm送达", System.currentTimeMillis() + deliveryTime * 60 * 1000);
        } catch (NumberFormatException e) {
        }
        return timeStr;
    }

    // 获取优惠券
    private void getCouponList() {
        // This local map hides the params field, so the coupon request carries only the product
        // list and leaves the confirm params untouched.
        Map<String, Serializable> params = new HashMap<>();
        params.put("productList", productList);
        presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(params).get(), ConfirmOrderCouponVo.class);
    }

    // 获取最近的地址
    private void getNearestAddress() {
        // Sends an empty body.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        presenter.postData("api/user/customer/userDeliveryAddress/getNearestAddress", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(params).get(), NearestAddressVo.class);
    }

    // 获取确认订单详情，优惠券列表返回前不请求
    private void getData() {
        // Any call made before the coupon list arrives is dropped, such as the first mode-observer
        // call or a nearest-address response. The coupon branch calls getData itself once it has
        // run.
        if (mViewModel.coupon.getValue() == null) return;
        params.put("ids", ids);
        params.put("productList", productList);
        // The service type follows the current mode. regionId is always sent as 0.
        params.put("serviceType", mViewModel.isPickUp.getValue() ? "PICK_UP_AT_UP_STORE" : "MERCHANT_DISTRIB");
        params.put("regionId", 0);
        // params outlives each call, so deductions must be removed explicitly once the list is
        // empty or a stale list would still be sent.
        if (deductions.size() > 0) {
            params.put("deductions", (Serializable) deductions);
        } else {
            params.remove("deductions");
        }
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), RefactorConfirmOrderVo.class);
    }

    private void pay() {
        // throttleFirst accepts one tap and ignores further taps for the next 3 seconds, which
        // stops double submission.
        RxView.clicks(mBinding.tvOacopiSubmit).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            String etOacopiReservedCall = mBinding.etOacopiReservedCall.getText().toString();
            String tvoacopiPickUpTime = mBinding.tvoacopiPickUpTime.getText().toString();
            // Pick-up needs both a chosen time and a reserved phone number. Delivery needs only an
            // address, and its time falls back to the estimate.
            if (mViewModel.isPickUp.getValue()) {
                if (TextUtils.isEmpty(tvoacopiPickUpTime)) {
                    showToast("请选择自提时间");
                    return;
                } else if (TextUtils.isEmpty(etOacopiReservedCall)) {
                    showToast("请填写预留电话");
                    return;
                }
            }
            if (!mViewModel.isPickUp.getValue() && mViewModel.address.getValue() == null) {
                showToast("请选择收货地址");
                return;
            }
            // A selected margin deduction forces SMS verification. An existing verification dialog
            // is shown again; otherwise a code is sent to the member's mobile, and on success
            // onSmsVerificationSuc calls createOrder.
            if (mBinding.tvOacopiSecurityDeposit.isSelected()) {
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

    // 提交订单
    private void createOrder() {
        String etOacopiReservedCall = mBinding.etOacopiReservedCall.getText().toString();
        List<String> productListSend = new ArrayList<>();
        for (RefactorConfirmOrderVo.ProductListBean bean : mViewModel.data.getValue().productList) {
            List<String> products = new ArrayList<>();
            for (RefactorConfirmOrderVo.ProductBean product : bean.product) {
                // Values are inserted unquoted. For example, id 12, quantity 2 and sku 5 give
                // {"id":12,"num":2,"skuId":5}. List.toString joins them as "[a, b]", which forms
                // the JSON array.
                products.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}",
                        product.productId,
                        product.quantity,
                        product.skuId));
            }
            // The remark is quoted through JSON.toJSONString, and every supplier group receives
            // the same remark text.
            productListSend.add(String.format("{\"productList\":%s,\"remark\":%s}",
                    products.toString(),
                    JSON.toJSONString(mBinding.etOacopiOrderRemark.getText().toString())));
        }

        Map<String, Serializable> orders = new ArrayMap<>();
        // The coupon is the one last sent to the confirm request, or null when none is selected.
        orders.put("couponId", params.get("couponId"));
        orders.put("orderProducts", (Serializable) productListSend);
        // Pick-up sends 0 as the target address id.
        orders.put("shippingAddress", String.format("{\"targetAddressId\":%s}",
                mViewModel.isPickUp.getValue() ? "0"
                        : mViewModel.address.getValue().id));
        orders.put("type", isPinTuan ? "OaoPinTuan" : "OaoCommon");
        orders.put("transactionMode", mViewModel.isPickUp.getValue() ? "PICK_UP_AT_UP_STORE" : "MERCHANT_DISTRIBUTION ");
        orders.put("telephone", mViewModel.isPickUp.getValue() ? etOacopiReservedCall : null);
        // Cart ids are wrapped in brackets, so "3,4" becomes "[3,4]". With no ids the value is
        // null.
        orders.put("shoppingCartId", !TextUtils.isEmpty(ids) ? String.format("[%s]", ids) : null);
        orders.put("shippingType", mViewModel.isPickUp.getValue() ? "User" : "Supplier");
        if (mViewModel.isPickUp.getValue()) {
            // The pick-up time comes from the dialog. pay() has already required the pick-up label
            // to be non-empty, and that label is set only through the dialog.
            orders.put("selfLiftingTime", dataSelectDialog.getFormatTime());
        } else {
            // An estimate label ending in "送达" means immediate delivery, so the time is recomputed
            // from the current moment as "yyyy-MM-dd HH:mm". Otherwise the dialog's chosen time is
            // used.
            orders.put("deliveryTime", mBinding.tvOacopiDeliveryTime.getText().toString().trim().endsWith("送达") ?
                    DateUtils.getFormatTime("yyyy-MM-dd HH:mm", System.currentTimeMillis() + deliveryTime * 60 * 1000)
                    : dataSelectDialog.getFormatTime());
        }
        if (isPinTuan) {
            // The group id is sent only for group orders and only when it is non-zero.
            if (0 != operatePintuanId) {
                orders.put("operatePintuanId", operatePintuanId);
            }
        }
        if (deductions.size() > 0) {
            orders.put("deductions", (Serializable) deductions);
        }
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(orders).get(), RefactorCreateOrderVo.class);
    }

    private void setData() {
        mViewModel.data.observe(this, vo -> {
            // Only the first product group feeds the adapter; an empty response clears the list.
            if (vo.productList.size() > 0) {
                mAdapter.setNewData(vo.productList.get(0).product);
            } else {
                mAdapter.setNewData(null);
            }
            // More than three rows fixes the list at 225dp and shows the expand control.
            if (mAdapter.getItemCount() > 3) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(225);
                mBinding.mRecyclerView.setLayoutParams(layoutParams);
                mBinding.tvOacopiOpenMore.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvOacopiOpenMore.setVisibility(View.GONE);
            }
            // The background shape depends on whether exactly one service type came back.
            mBinding.clOacopiPickUpAddress.setBackgroundResource(vo.serviceType.size() == 1 ? R.drawable.shape_while_10dp : R.drawable.shape_while_bottom_10dp);
            try {
                // A coupon price of zero or less shows an empty label. A price that cannot be
                // parsed leaves the previous text in place.
                double coupon = Double.valueOf(vo.couponPrice); // 优惠券金额
                // 为0时显示空
                mBinding.tvOacopiCoupon.setText(coupon > 0 ? "-\u00A5" + DoubleUtil.decimalToString(coupon) : "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The margin row appears only when the switch is 1 and a positive deposit exists.
            boolean marginDeduct = vo.marginSwitch == 1 && vo.deposit != null && vo.deposit.doubleValue() > 0;
            mBinding.llOacopiSecurityDeposit.setVisibility(marginDeduct ? View.VISIBLE : View.GONE);
            if (marginDeduct) {
                mBinding.tvOacopiSecurityDeposit.setEnabled(vo.maxMarginDeduction.doubleValue() > 0);
                mBinding.tvOacopiSecurityDeposit.setSelected(vo.marginDeduction.doubleValue() > 0);
                // Three cases decide the text: a maximum of 0 gives "无法继续抵扣", an applied deduction
                // gives "抵扣¥" plus the amount, and otherwise the label offers the maximum.
                CharSequence marginDes = vo.maxMarginDeduction.doubleValue() == 0 ? "无法继续抵扣"
                        : (vo.maxMarginDeduction.doubleValue() > 0 && vo.marginDeduction.doubleValue() > 0 ? "抵扣\u00A5" + vo.marginDeduction
                        : String.format("最高可抵\u00A5%s", vo.maxMarginDeduction));
                mBinding.tvOacopiSecurityDeposit.setText(marginDes);
            }
            boolean integralDeduct = vo.pointsSwitch == 1 && vo.points != null && vo.points.doubleValue() > 0;
            mBinding.llOacopiIntegral.setVisibility(integralDeduct ? View.VISIBLE : View.GONE);
            if (integralDeduct) {
                mBinding.tvOacopiIntegral.setEnabled(vo.maxPointsDeduction.doubleValue() > 0);
                mBinding.tvOacopiIntegral.setSelected(vo.pointsDeduction.doubleValue() > 0);
                // Points convert at 100 per yuan with HALF_UP rounding to two decimals. For
                // example, 250 points applied gives "250金币抵扣¥2.50".
                CharSequence integralDes = vo.maxPointsDeduction.doubleValue() == 0 ? "无法继续抵扣"
                        : (vo.maxPointsDeduction.doubleValue() > 0 && vo.pointsDeduction.doubleValue() > 0 ? String.format("%s金币抵扣\u00A5%s", vo.pointsDeduction.intValue(), vo.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP))
                        : String.format("最高可使用%s金币", vo.maxPointsDeduction.intValue()));
                mBinding.tvOacopiIntegral.setText(integralDes);
            }

            // The total discount is the coupon plus points/100 plus margin. The points quotient
            // is kept to two decimals.
            String discountedPrice = new BigDecimal(vo.couponPrice)
                    .add(vo.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP))
                    .add(vo.marginDeduction).toString();
            mBinding.tvOacopiDiscountedPrice.setText(discountedPrice);

            // Runs after every confirm response, so a change of mode or address can show or close
            // the out-of-range dialog.
            showNoDeliveryDialog();
        });
    }

    private void showNoDeliveryDialog() {
        // Shown only in delivery mode when the server reports undeliverable products. The dialog
        // cannot be dismissed by the user: one button switches to pick-up, and the other opens the
        // address list under SELECT_ADDRESS.
        if (!mViewModel.isPickUp.getValue() && mViewModel.data.getValue().noDeliveryProduct.num > 0) {
            if (noDeliveryDialog == null) {
                noDeliveryDialog = new AlertTipsDialog(mActivity, true);
                noDeliveryDialog.setContent("该地址不在配送范围内，请更换地址或选择到店自提")
                        .setCancel("到店自提", () -> mViewModel.isPickUp.setValue(true))
                        .setConfirm("切换地址", R.color.oaoTextSubordinate, () -> startActivityForResult(OaoAddressManagerActivity.getIntent(mActivity, true), SELECT_ADDRESS), true)
                        .setCancelable(false);
            }
            noDeliveryDialog.show();
        } else {
            // Otherwise the dialog is closed and dropped, so the next out-of-range response builds
            // a new one.
            if (noDeliveryDialog != null) {
                noDeliveryDialog.dismiss();
            }
            noDeliveryDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoAddressEvent event) {
        // The nearest address is fetched only while none is selected, so an address the user
        // picked is never replaced by this event.
        if (mViewModel.address.getValue() == null) {
            getNearestAddress();
        }
    }
}
