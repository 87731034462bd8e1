/*
 * Lets the user pick a product SKU and quantity, then either adds it to the cart or, in buy-now
 * mode, confirms, places and pays for a single-product order. In buy-now mode the server calls
 * form a chain: the address list leads to the coupon list on first load, the coupon list leads to
 * an order-confirm request, and a confirm with a positive pay amount leads to the cashier call.
 * Every reply comes back through showContentView, which routes on the URL suffix; failures go
 * through onError. One shared params map carries productList, regionId, the coupon ids and
 * deductions into every confirm request. discountsMode and previewState decide between coupons and
 * points, while checkItem and checkBankId hold the chosen pay method. The buy button creates the
 * order once and stores groupOrderNo, so a second tap only pays; countPrice clears that number
 * whenever the price may have changed.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.databinding.ActivityB2cGoodsSpecBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.dialog.ConfirmOrderCouponDialog;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.view.PayResultActivity;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.CashierCallVo;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorCreateOrderVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.dialog.PayAddressListDialog;
import com.valrabex.qinlin.user.module.dialog.PayStatusDialog;
import com.valrabex.qinlin.user.module.home.vo.PayResultVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.ui.AddressManageActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.payment.UnifyPayUtils;
import com.valrabex.qinlin.user.payment.alipay.AliPayUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Works in two modes set by the isNowPay extra. In cart mode it only shows specs, the retail price
 * and an add-to-cart button. In buy-now mode it also drives the address, coupon, points, confirm,
 * cashier and payment requests.
 */
@WelcomeIndent
public class B2cGoodsSpecActivity extends WrapperMvpActivity<B2CCartPresenter> {
    /**
     * Request code for opening address management to add an address; onActivityResult answers a
     * successful return by refetching the address list.
     */
    public static final int ADD_ADDRESS = 5;
    /**
     * Request code for the web page that adds a bank card; a successful return re-renders the
     * cashier so the new card joins the card list.
     */
    public static final int ADD_BANK = 6;
    /**
     * Request code whose successful result carries an "address" extra; onActivityResult compares
     * its regionId with the current address.
     */
    public static final int SELECT_ADDRESS = 1;
    /**
     * Bound in initView from the first child of the container view, so it is null until initView
     * runs.
     */
    private ActivityB2cGoodsSpecBinding mBinding;
    /**
     * isFirst stays true until the first confirm response and decides whether later requests show
     * the loading dialog. isNowPay comes from the intent and picks buy-now mode over cart mode.
     */
    private boolean isFirst = true, isNowPay;
    /**
     * Product detail read from the "data" extra; its sku and spec lists are changed in place as
     * the user selects attributes.
     */
    private RefactorGoodsDetailVo detailVo;
    /**
     * The SKU whose skuIds match the selected attributes; initView finishes the screen if none is
     * marked selected on arrival.
     */
    private RefactorGoodsDetailVo.SkuBean selectedSkuBean;
    /**
     * Rebuilt on every coupon-list response, so it is null until the first one arrives and the
     * coupon row does nothing before then.
     */
    private ConfirmOrderCouponDialog couponDialog;
    //优惠模式 -1 都不选 0 未选 1选中优惠 2 选中抵扣
    private int discountsMode = 0;
    //优惠使用预览 0 非 1 预览
    private int previewState = 0;
    /**
     * Latest cashier-call reply. cashierRender replaces its render data, and createPay and the
     * pay-result checks read the payToken from it.
     */
    private CashierCallVo cashierCallVo;
    /**
     * Latest confirm response. Points, pay amount, shipping and the product list for createOrder
     * are all read from it.
     */
    private RefactorConfirmOrderVo confirmOrderVo;
    /**
     * Sent as "deductions" in the confirm and create-order requests. In this class the only entry
     * ever added is the points map, and it is cleared whenever a coupon is chosen or the coupon
     * list reloads.
     */
    private List<ArrayMap<String, String>> deductions = new ArrayList<>();
    /**
     * One reusable map holding type "Points" and the maximum deduction as a string; it is
     * re-filled each time before being added to deductions.
     */
    private ArrayMap<String, String> points = new ArrayMap<>(2); //积分
    /**
     * The address used for the order. Its regionId goes into params, and createOrder refuses to
     * run while it is null.
     */
    private AddressListVo.AddressVo addressVo;
    private PayAddressListDialog addressDialog;
    /**
     * The request body shared by every confirm request. It starts with ids, regionId and
     * productList; couponId, couponIds and deductions are added or removed as the user changes
     * discounts.
     */
    private Map<String, Serializable> params;
    /**
     * Latest coupon-list response. Once set, a refetched address list goes straight to the confirm
     * request instead of reloading coupons.
     */
    private ConfirmOrderCouponVo couponVo;
    /**
     * Read from the "source" extra. getIntent does not set it, so it is null unless the caller
     * adds it; it is passed to analytics and becomes each product's trafficSource.
     */
    private String source;
    /**
     * Pay method sent as payType. 0 means none, 1 to 3 follow the ivAbgsWechat, ivAbgsAliPay and
     * ivAbgsKuaiJie checkboxes, and 5 means a saved bank card row.
     */
    private int checkItem = 0;

    /**
     * detailVo travels as a Serializable extra under "data", and the flag under "isNowPay".
     */
    public static Intent getIntent(Context context, RefactorGoodsDetailVo detailVo, boolean isNowPay) {
        return new Intent(context, B2cGoodsSpecActivity.class).putExtra("data", detailVo).putExtra("isNowPay", isNowPay);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2c_goods_spec;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    /**
     * Order matters here: setData must pick selectedSkuBean before params is built, because
     * productList embeds the SKU id and the quantity shown by setData.
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent getIntent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        detailVo = (RefactorGoodsDetailVo) getIntent.getSerializableExtra("data");
        isNowPay = getIntent.getBooleanExtra("isNowPay", false);
        source = getIntent.getStringExtra("source");
        // setData runs only with a detail object; the following check then closes the screen if
        // either the detail or a selected SKU is missing.
        if (detailVo != null) {
            setData();
        }
        if (detailVo == null || selectedSkuBean == null) {
            finish();
            return;
        }
        ((ConstraintLayout.LayoutParams) mBinding.tvAbgsPrice.getLayoutParams()).topMargin = ConvertUtils.dp2px(isNowPay ? 10 : 28);
        if (!isNowPay) {
            ((FrameLayout.LayoutParams) mBinding.flAbgsGuarantee.getLayoutParams()).topMargin = ConvertUtils.dp2px(230);
            ((FrameLayout.LayoutParams) mBinding.mScrollView.getLayoutParams()).topMargin = ConvertUtils.dp2px(260);
        }
        // The three pay-type checkboxes act like radio buttons. The active box cannot be unticked
        // by a tap, and ticking another one calls cancelPreviousCheckItem. Example: with checkItem
        // 1, ticking AliPay sets checkItem to 2 before unticking WeChat. WeChat's own listener
        // then sees checkItem 2 and an unchecked state, so it does nothing.
        mBinding.ivAbgsWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkItem == 1) {
                if (!isChecked) {
                    mBinding.ivAbgsWechat.setChecked(true);
                }
            } else {
                if (isChecked) {
                    cancelPreviousCheckItem(checkItem, 1);
                }
            }
        });
        mBinding.ivAbgsAliPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkItem == 2) {
                if (!isChecked) {
                    mBinding.ivAbgsAliPay.setChecked(true);
                }
            } else {
                if (isChecked) {
                    cancelPreviousCheckItem(checkItem, 2);
                }
            }
        });
        mBinding.ivAbgsKuaiJie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkItem == 3) {
                if (!isChecked) {
                    mBinding.ivAbgsKuaiJie.setChecked(true);
                }
            } else {
                if (isChecked) {
                    cancelPreviousCheckItem(checkItem, 3);
                }
            }
        });
        // regionId stays 0 until an address is chosen. productList is a JSON string holding one
        // item; for example, id 12, quantity 2 and skuId 34 give [{"id":12,"num":2,"skuId":34}].
        params = new ArrayMap<>();
        params.put("ids", "");
        params.put("regionId", 0);
        params.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", detailVo.id, getNum(), selectedSkuBean.id));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent getIntent) {
        // Only buy-now mode loads anything at start; the address reply starts the rest of the
        // request chain.
        if (isNowPay) {
            getAddressList();
        }
    }

    /**
     * Routes each successful reply by URL suffix. Most branches issue the next request in the
     * chain, so the order in which calls were made decides which branch runs next.
     */
    @Override
    public void showContentView(String url, BaseVo data) {
        // Confirm reply. It may resend the confirm once to apply points, then fills in the fees,
        // coupon text and buy button, and requests the cashier when money is owed.
        if (url.endsWith(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {
            isFirst = false;
            confirmOrderVo = (RefactorConfirmOrderVo) data;
            //是否可用积分抵扣
            boolean noPonit = confirmOrderVo.pointsSwitch == 1 && confirmOrderVo.maxPointsDeduction.doubleValue() > 0;
            if (noPonit && deductions.size() == 0 && discountsMode == 0) {
                //看到了积分抵扣，直接选中积分抵扣
                points.put("type", "Points");
                points.put("num", "" + confirmOrderVo.maxPointsDeduction);
                deductions.add(points);
                discountsMode = 2;
                // Coupons and points are kept apart here, so applying points drops both coupon
                // keys and clears the dialog's selection.
                params.remove("couponId");
                params.remove("couponIds");
                if (couponDialog != null) {
                    couponDialog.clearData();
                }
                getData();
                return;
            }
            setPoints();
            // A preview request (previewState 1) that succeeded tells the coupon dialog the
            // stacked coupons can be applied.
            if (couponDialog != null && previewState == 1) {
                //显示超出优惠
                couponDialog.nowUpdateOverlay(true);
            }
            //超出优惠取消选中需要自己清除
            if (discountsMode == 2 && previewState != 1) {
                //优惠未选中，积分抵扣选中
                params.remove("couponId");
                params.remove("couponIds");
                if (couponDialog != null) {
                    couponDialog.clearData();
                }
            }
            // The confirm info block starts hidden and is shown after the first confirm reply.
            mBinding.llAbgsConfirmInfo.setVisibility(View.VISIBLE);
            //服务费
            mBinding.tvAbgsServiceFee.setText(CommonTools.setPriceAndRmb("" + confirmOrderVo.serviceFee));
            // countPrice also clears groupOrderNo, so any new confirm result makes the next buy
            // tap create a fresh order.
            countPrice();
            //免邮的是包邮
            mBinding.tvAbgsFreight.setText(confirmOrderVo.shippingCost.total == 0 ?
                    "包邮" : CommonTools.setPriceAndRmb(String.valueOf(confirmOrderVo.shippingCost.total)));
            //优惠信息
            if (couponVo != null) {
                // A zero couponPrice shows how many coupons are usable, counting both lists;
                // otherwise it shows the discount amount. For example, 2 single coupons and 1
                // stackable coupon give "3 usable". The text is greyed when the count is 0.
                boolean salePriceZero = Double.valueOf(confirmOrderVo.couponPrice) == 0;
                int allAvailable = couponVo.canUse.count + couponVo.canUseOverlay.count;
                mBinding.tvAbgsCoupon.setText(salePriceZero ? String.format("可用%s张优惠券", allAvailable) : CommonTools.setPriceAndRmbAndSub(confirmOrderVo.couponPrice));
                mBinding.tvAbgsCoupon.setTextColor(UIUtils.getColor(allAvailable == 0 ? R.color.textLesser : R.color.oaoTextGoodsRed));
            } else {
                mBinding.tvAbgsCoupon.setText("可用0张优惠券");
                mBinding.tvAbgsCoupon.setTextColor(UIUtils.getColor(R.color.textLesser));
            }
            //设置按钮点击事件
            setPayButton();
            //支付方式布局显示隐藏 实付金额大于0时才调用收银台接口
            boolean isNeedPay = Double.parseDouble(confirmOrderVo.payAmount) > 0;
            // The pay-type section and the cashier request depend on payAmount being above zero; a
            // "0.00" amount hides the section and skips the cashier call.
            mBinding.llAbgsPayType.setVisibility(isNeedPay ? View.VISIBLE : View.GONE);
            if (isNeedPay) {
                cashierCall();
            }
        } else if (url.endsWith("user-center/api/v1/member/findDeliveryAddressPage")) {
            // Each address reply resets the mode to 0, so the next confirm reply may auto-apply
            // points again.
            discountsMode = 0;
            AddressListVo addressListVo = (AddressListVo) data;
            // The address dialog is built once. Selecting an address updates the address texts,
            // puts its regionId into params and reconfirms the order.
            if (addressDialog == null) {
                addressDialog = new PayAddressListDialog(mActivity);
                addressDialog.setListener(new PayAddressListDialog.OnPayAddressListener() {
                    @Override
                    public void onAdd() {
                        startActivityForResult(AddressManageActivity.getIntent(mActivity), ADD_ADDRESS);
                    }

                    @Override
                    public void onEdit(AddressListVo.AddressVo addressVo) {
                        // Request code 10002 marks returning from editing an address;
                        // onActivityResult treats it like an add and refetches the list.
                        startActivityForResult(AddressManageActivity.getIntent(mActivity, addressVo, false), 10002);
                    }

                    @Override
                    public void onSelect(AddressListVo.AddressVo addressVo) {
                        B2cGoodsSpecActivity.this.addressVo = addressVo;
                        mBinding.tvAbgsEmptyAddress.setVisibility(View.GONE);
                        mBinding.tvAbgsAddress.setText(addressVo.regionName + addressVo.address);
                        mBinding.tvAbgsNamePhone.setText(addressVo.name + "　" + addressVo.mobile);
                        mBinding.clAbgsExistAddress.setTag(addressVo.regionId);
                        params.put("regionId", addressVo.regionId);
                        getData();
                    }
                });
            }
            addressDialog.setNewData(addressListVo.list);

            // When an address is already held, as after returning from add or edit, only the
            // dialog list is refreshed. No coupon or confirm request is made in that case.
            if (addressVo != null) {
                return;
            }

            // The default address wins; otherwise the first address in the list is used. With an
            // empty list no address is set and the empty hint is shown.
            for (AddressListVo.AddressVo addressVo : addressListVo.list) {
                if (addressVo.isDefault == 1) {
                    this.addressVo = addressVo;
                    break;
                }
            }
            if (this.addressVo == null && addressListVo.list.size() > 0) {
                this.addressVo = addressListVo.list.get(0);
            }

            if (this.addressVo != null) {
                mBinding.tvAbgsEmptyAddress.setVisibility(View.GONE);
                mBinding.tvAbgsAddress.setText(addressVo.regionName + addressVo.address);
                mBinding.tvAbgsNamePhone.setText(addressVo.name + "　" + addressVo.mobile);
                mBinding.clAbgsExistAddress.setTag(addressVo.regionId);
                params.put("regionId", addressVo.regionId);
            } else {
                mBinding.tvAbgsEmptyAddress.setVisibility(View.VISIBLE);
            }
            // The first address reply loads coupons, whose reply issues the confirm. Later replies
            // go straight to the confirm request.
            if (couponVo == null) {
                getCouponList();
            } else {
                getData();
            }
            mBinding.clAbgsExistAddress.setVisibility(View.VISIBLE);
        } else if (url.endsWith(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {
            // Coupon list reply. Old coupon keys and points are cleared, then the server's best
            // stackable set is preselected, falling back to the first single coupon. Example: two
            // stackable coupons flagged bestCheckd give couponIds [a, b]. With no flags but a
            // usable single coupon, couponIds is an empty list and couponId is the single id.
            params.remove("couponId");
            params.remove("couponIds");
            deductions.clear();
            couponVo = (ConfirmOrderCouponVo) data;
            List<String> bestCheckId = new ArrayList<>();
            if (couponVo.canUseOverlay.count > 0) {
                for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUseOverlay.list) {
                    if (bean.bestCheckd) {
                        bestCheckId.add(bean.id);
                    }
                }
                params.put("couponIds", (Serializable) bestCheckId);
            }
            if (CollectionUtils.isEmpty(bestCheckId) && couponVo.canUse.count > 0) {
                params.put("couponId", couponVo.canUse.list.get(0).id);
            }
            getData();
            // A fresh dialog is created for the new coupon data; its callbacks edit the shared
            // params and resend the confirm.
            couponDialog = new ConfirmOrderCouponDialog(mActivity, couponVo);
            couponDialog.setCouponId(new ConfirmOrderCouponDialog.OnCouponId() {
                @Override
                public void getCouponId(List<String> couponId, int selectType) {
                    previewState = 0;
                    if (CollectionUtils.isEmpty(couponId)) {
                        //取消所有优惠，既非抵扣也非优惠
                        discountsMode = -1;
                        params.remove("couponId");
                        params.remove("couponIds");
                        getData();
                    } else {
                        //选择了小优惠或者超出优惠
                        deductions.clear();
                        discountsMode = 1;
                        //小优惠
                        if (selectType == 0) {
                            params.remove("couponIds");
                            params.put("couponId", couponId.get(0));
                            getData();
                        }
                        //超出优惠
                        if (selectType == 1) {
                            params.remove("couponId");
                            params.put("couponIds", (Serializable) couponId);
                            getData();
                        }
                    }
                }

                @Override
                public void offCoupon(List<String> couponId, int selectType) {
                    previewState = 0;
                    if (CollectionUtils.isEmpty(couponId)) {
                        //确认取消优惠，优惠未选中，要判断积分抵扣场景
                        if (discountsMode == 2) {
                            points.put("type", "Points");
                            points.put("num", "" + confirmOrderVo.maxPointsDeduction);
                            deductions.add(points);
                        }
                        params.remove("couponId");
                        params.remove("couponIds");
                        getData();
                    } else {
                        //小优惠
                        if (selectType == 0) {
                            params.remove("couponIds");
                            params.put("couponId", couponId.get(0));
                            getData();
                        }
                        //超出优惠
                        if (selectType == 1) {
                            params.remove("couponId");
                            params.put("couponIds", (Serializable) couponId);
                            getData();
                        }
                    }
                }

                @Override
                public void previewCoupon(List<String> overlayId) {
                    deductions.clear();
                    previewState = 1;
                    params.remove("couponId");
                    params.put("couponIds", (Serializable) overlayId);
                    getData();
                }
            });
        } else if (url.endsWith("pay-center/cashier/call")) {
            // Cashier call reply. All four pay rows are hidden and then only the types the server
            // returns are shown. checked ends up as the last type the server marked selected.
            cashierCallVo = (CashierCallVo) data;
            if (cashierCallVo.getRenderData().getPayTypeList() != null && cashierCallVo.getRenderData().getPayTypeList() != null && cashierCallVo.getRenderData().getPayTypeList().size() > 0) {
                mBinding.llAbgsWechat.setVisibility(View.GONE);
                mBinding.llAbgsAliPay.setVisibility(View.GONE);
                mBinding.llAbgsKuaiJie.setVisibility(View.GONE);
                mBinding.llAbgsVellaLor.setVisibility(View.GONE);
                int checked = 0;
                for (CashierCallVo.RenderDataBean.PayTypeListBean bean : cashierCallVo.getRenderData().getPayTypeList()) {
                    switch (bean.getPayType()) {
                        case 1:
                            mBinding.llAbgsWechat.setVisibility(View.VISIBLE);
                            if (bean.getSelected() != null && bean.getSelected() == 1) {
                                checked = 1;
                            }
                            break;
                        case 2:
                            mBinding.llAbgsAliPay.setVisibility(View.VISIBLE);
                            if (bean.getSelected() != null && bean.getSelected() == 1) {
                                checked = 2;
                                if (checkItem == 0) {
                                    // Ticking this box while checkItem is 0 fires its listener,
                                    // which sets checkItem to 2 before the loop ends. A later
                                    // selected type 3 then no longer changes it.
                                    mBinding.ivAbgsAliPay.setChecked(true);
                                }
                            }
                            break;
                        case 3:
                            mBinding.llAbgsKuaiJie.setVisibility(View.VISIBLE);
                            if (bean.getSelected() != null && bean.getSelected() == 1) {
                                checked = 3;
                                if (checkItem == 0) {
                                    mBinding.ivAbgsKuaiJie.setChecked(true);
                                }
                            }
                            break;
                        case 5:
                            mBinding.llAbgsVellaLor.setVisibility(View.VISIBLE);
                            if (bean.getSelected() != null && bean.getSelected() == 1) {
                                checked = 5;
                            }
                            break;
                    }
                }
                // The server's choice is adopted only when the user has not chosen yet, or when
                // the server picked 5. If the server marks nothing, checkItem returns to 0 and the
                // pay section is hidden. Example: the user picked 1 and the server marks 2, so
                // checkItem stays 1.
                if (checked == 0) {
                    checkItem = 0;
                } else {
                    if (checkItem == 0 || checked == 5) {
                        checkItem = checked;
                    }
                }
                // These calls sync the boxes to checkItem. Their listeners see their own index or
                // an unchecked state, so they do not change checkItem again.
                mBinding.ivAbgsWechat.setChecked(checkItem == 1);
                mBinding.ivAbgsAliPay.setChecked(checkItem == 2);
                mBinding.ivAbgsKuaiJie.setChecked(checkItem == 3);
                mBinding.llAbgsPayType.setVisibility(checkItem != 0 ? View.VISIBLE : View.GONE);
            }
            // Rebuilds the saved-card list. With card mode active but no card chosen, the first
            // card becomes the chosen one before the rows are built, so its row starts ticked.
            if (cashierCallVo.getRenderData() != null && cashierCallVo.getRenderData().getSelfKuaijieList() != null) {
                int len = cashierCallVo.getRenderData().getSelfKuaijieList().size();
                if (len > 0) {
                    if (mBinding.llAbgsBankList.getChildCount() > 0) {
                        mBinding.llAbgsBankList.removeAllViews();
                    }
                    if (checkItem == 5 && checkBankId == null) {
                        checkBankId = cashierCallVo.getRenderData().getSelfKuaijieList().get(0).getBankId();
                    }
                    for (int i = 0; i < len; i++) {
                        CashierCallVo.RenderDataBean.SelfKuaijieListBean bean = cashierCallVo.getRenderData().getSelfKuaijieList().get(i);
                        mBinding.llAbgsBankList.addView(addBankView(bean, i));
                    }
                }
            }
        } else if (url.endsWith("pay-center/cashier/render")) {
            // Render reply after a card was added. It needs a prior cashier call, because it
            // writes into cashierCallVo, and it rebuilds the card list the same way as the call
            // branch.
            CashierCallVo.RenderDataBean vo = (CashierCallVo.RenderDataBean) data;
            cashierCallVo.setRenderData(vo);
            if (vo != null && vo.getSelfKuaijieList() != null) {
                int len = vo.getSelfKuaijieList().size();
                if (len > 0) {
                    if (mBinding.llAbgsBankList.getChildCount() > 0) {
                        mBinding.llAbgsBankList.removeAllViews();
                    }
                    if (checkItem == 5 && checkBankId == null) {
                        checkBankId = cashierCallVo.getRenderData().getSelfKuaijieList().get(0).getBankId();
                    }
                    for (int i = 0; i < len; i++) {
                        CashierCallVo.RenderDataBean.SelfKuaijieListBean bean = vo.getSelfKuaijieList().get(i);
                        mBinding.llAbgsBankList.addView(addBankView(bean, i));
                    }
                }
            }
        } else if (url.endsWith(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            // Storing groupOrderNo makes the next buy tap call createPay instead of creating
            // another order.
            RefactorCreateOrderVo vo = (RefactorCreateOrderVo) data;
            groupOrderNo = vo.groupOrderNo;
            UMengUtil.userPlaceOrderEvent(mActivity, getClass().getSimpleName(), source, "B2C", vo.groupOrderNo, confirmOrderVo.total, confirmOrderVo.payAmount);
            // The pay status dialog is created once. Its callback opens the pay result screen on
            // success or the order list otherwise, and then closes this screen.
            if (payStatusDialog == null) {
                payStatusDialog = new PayStatusDialog(mActivity, R.style.DialogBottomAnim);
                payStatusDialog.setListener(() -> {
                    if (payStatusDialog.isPayStatus()) {
                        startActivity(PayResultActivity.getIntent(mActivity, "B2C"));
                    } else {
                        startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                    }
                    finish();
                });
            }
            payStatusDialog.show();
            createPay();
        } else if (url.endsWith(ApiConfig.API_ORDER_CREATE_PAY)) {
            // The pay reply picks the payment route: a mini program, one of several Alipay
            // variants, or a card payment that needs an SMS code.
            UnifyPayVo bean = (UnifyPayVo) data;
            // wxType 1 opens the mini program scheme through ACTION_VIEW and shows a confirm
            // dialog. "Done" asks pay/result with the payToken; cancel opens the order list.
            if (bean.wxPayPreResponse != null && bean.wxPayPreResponse.getWxType() == 1) {//小程序
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false)
                        .setTitle("支付确认")
                        .setContent("请确认是否完成支付，如果您已支付成功，请点击“已完成支付”按钮")
                        .setCancel("取消", () -> {
                            payStatusDialog.dismiss();
                            startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                        })
                        .setConfirm("已完成支付", R.color.baseBrand1, () -> {
                            NewRequestParams params = new NewRequestParams(false);
                            params.put("payToken", cashierCallVo.getRenderData().getPayToken());
                            presenter.postData("pay-center/cashier/pay/result", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), PayResultVo.class);
                        }, true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.wxPayPreResponse.getMiniprogramScheme()));
                startActivity(intent);
            } else if (bean.alipay != null) {
                //跳转到支付宝支付
                if (bean.alipay.getAlipayType() == 1) {
                    //处理二维码支付
                    try {
                        // The QR code is appended to UnifyPayUtils.topic and opened as a view
                        // intent. Any exception, such as no app handling it, shows a toast and
                        // returns before the confirm dialog.
                        String url1 = UnifyPayUtils.topic + bean.alipay.getQrCode();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url1);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                        return;
                    }
                } else if (bean.alipay.getAlipayType() == 5) {
                    //拉起支付宝扫码小程序
                    //三重转码
                    try {
                        // The open parameter is encoded into "payinfo=..." and that whole string
                        // is encoded again. Example: "a=b" becomes "payinfo=a%3Db" and then
                        // "payinfo%3Da%253Db". The return link is encoded once.
                        String miniAppOpenParam = "payinfo=" + URLEncoder.encode(bean.alipay.getMiniAppOpenParam(), "UTF-8");
                        String urlZM = URLEncoder.encode(miniAppOpenParam, "UTF-8");
                        String ENCODED_LINK = URLEncoder.encode("alipay://goods/", "UTF-8");
                        String qrCodeUrlEncod = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_ORDER_APP_ID&page=pages/orderDetail/orderDetail&thirdPartSchema=" + ENCODED_LINK + "&query=" + urlZM;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(qrCodeUrlEncod);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        showToast("解析失败，请联系客服");
                        return;
                    }
                } else if (bean.alipay.getAlipayType() == 6) {
                    // The page path and its payToken are URL-encoded once. An encoding failure
                    // shows a toast and returns before the confirm dialog.
                    try {
                        String qrCodeUrlEncod = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_CASHIER_APP_ID&page="
                                + URLEncoder.encode("pages/index/index?payToken=" + cashierCallVo.getRenderData().getPayToken(), "UTF-8");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(qrCodeUrlEncod);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        showToast("解析失败，请联系客服");
                        return;
                    }
                } else {
                    // With no mobile-web parameter the app SDK parameter is used. Otherwise the
                    // web parameter is placed inside a minimal HTML page and shown in a web view.
                    if (StringUtils.isEmpty(bean.alipay.getMobileWebOpenParam())) {
                        AliPayUtil.aliPay(mActivity, bean.alipay.getAppOpenParam());
                    } else {
                        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>AliPay</title></head><body>%s</body></html>";
                        html = String.format(html, bean.alipay.getMobileWebOpenParam());
                        startActivity(X5WebViewActivity.getIntent(mActivity, html, null, false));
                    }
                }
                // Every Alipay route that did not return early ends with this non-cancelable
                // dialog; "done" checks the result with the payToken.
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false)
                        .setTitle("支付确认")
                        .setContent("请确认是否完成支付，如果您已支付成功，请点击“已完成支付”按钮")
                        .setCancel("取消", () -> {
                            payStatusDialog.dismiss();
                            startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                        })
                        .setConfirm("已完成支付", R.color.baseBrand1, () -> {
                            NewRequestParams params = new NewRequestParams(false);
                            params.put("payToken", cashierCallVo.getRenderData().getPayToken());
                            presenter.postData("pay-center/cashier/pay/result", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), PayResultVo.class);
                        }, true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else if (bean.kuaijieSelf != null) {
                // The SMS code dialog is built once and reused. Resending the code calls createPay
                // again, and its reply lands here while the dialog is already showing, so it is
                // not shown twice.
                if (payCodeDialog == null) {
                    payCodeDialog = new WrapperDialog(mActivity) {
                        @Override
                        protected void setDialogParams(Dialog dialog) {
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.CENTER);
                            // A fixed 311dp by 278dp centred window that cannot be dismissed by
                            // back or an outside tap; only the close icon or a payment outcome
                            // closes it.
                            window.setLayout(ConvertUtils.dp2px(311), ConvertUtils.dp2px(278));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                        }

                        @Override
                        public int getLayoutRes() {
                            return R.layout.dialog_pay_verification_code;
                        }

                        @Override
                        public void help(ViewHelper helper) {
                            // Closing hides the keyboard, dismisses both dialogs, opens the order
                            // list and finishes this screen.
                            helper.setOnClickListener(R.id.ivDpvcClose, view -> {
                                if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                                    KeyboardUtils.hideSoftInput(mActivity);
                                }
                                payStatusDialog.dismiss();
                                dismiss();
                                B2cGoodsSpecActivity.this.startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                                B2cGoodsSpecActivity.this.finish();
                            });
                            // The colored range 7 to 18 starts after the seven-character prefix
                            // and covers eleven characters, which fits an 11-digit mobile number.
                            helper.setText(R.id.tvDpvcPhoneInfo, CommonTools.setColorful(String.format("我们已给手机号%s发送了验证码，输入即可验证",
                                    WrapperApplication.getMember().userBasicInfoResponseDTO.mobile),
                                    ColorUtils.getColor(R.color.baseTextTitleGray1), ColorUtils.getColor(R.color.baseBrand1), 7, 18));
                            final AppCompatTextView tvDpvcConfirm = (AppCompatTextView) helper.getView(R.id.tvDpvcConfirm);
                            final AppCompatTextView tvDpvcCodeGet = (AppCompatTextView) helper.getView(R.id.tvDpvcCodeGet);
                            tvDpvcCodeGet.setEnabled(false);
                            // An 89-second countdown with 1-second ticks shows the seconds left on
                            // the resend button and re-enables it when it finishes.
                            CountDownTimer timer = new CountDownTimer(89000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvDpvcCodeGet.setText(String.format("重新获取(%s)", millisUntilFinished / 1000));
                                }

                                @Override
                                public void onFinish() {
                                    tvDpvcCodeGet.setText("重新获取验证码");
                                    tvDpvcCodeGet.setEnabled(true);
                                }
                            };
                            timer.start();
                            // Resend calls createPay, which asks the server to send a new code,
                            // then restarts the countdown and disables the button again.
                            tvDpvcCodeGet.setOnClickListener(view -> {
                                createPay();
                                timer.start();
                                tvDpvcCodeGet.setEnabled(false);
                            });
                            // The edit text holds the real input; the six text views only mirror
                            // it one character each.
                            final AppCompatEditText view = (AppCompatEditText) helper.getView(R.id.etDpvcCode);
                            view.requestFocus();
                            final AppCompatTextView tvDpvcCode1 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode1);
                            final AppCompatTextView tvDpvcCode2 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode2);
                            final AppCompatTextView tvDpvcCode3 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode3);
                            final AppCompatTextView tvDpvcCode4 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode4);
                            final AppCompatTextView tvDpvcCode5 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode5);
                            final AppCompatTextView tvDpvcCode6 = (AppCompatTextView) helper.getView(R.id.tvDpvcCode6);
                            // Tapping the code boxes moves focus back to the edit text and raises
                            // the keyboard if it is hidden.
                            helper.setOnClickListener(R.id.llDpvcCode, view1 -> {
                                view.requestFocus();
                                if (!KeyboardUtils.isSoftInputVisible(mActivity)) {
                                    KeyboardUtils.showSoftInput(mActivity);
                                }
                            });
                            view.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    LogUtils.d("onTextChanged", start, before, count);
                                    // A six-character insert at position 0 counts as a paste: all
                                    // six boxes are filled at once and confirm is enabled.
                                    if (start == 0 && before == 0 && count == 6) {
                                        //粘贴进来的
                                        tvDpvcCode1.setSelected(true);
                                        tvDpvcCode1.setText(s.subSequence(0, 1));
                                        tvDpvcCode2.setSelected(true);
                                        tvDpvcCode2.setText(s.subSequence(1, 2));
                                        tvDpvcCode3.setSelected(true);
                                        tvDpvcCode3.setText(s.subSequence(2, 3));
                                        tvDpvcCode4.setSelected(true);
                                        tvDpvcCode4.setText(s.subSequence(3, 4));
                                        tvDpvcCode5.setSelected(true);
                                        tvDpvcCode5.setText(s.subSequence(4, 5));
                                        tvDpvcCode6.setSelected(true);
                                        tvDpvcCode6.setText(s.subSequence(5, 6));
                                        tvDpvcConfirm.setEnabled(true);
                                    } else {
                                        switch (s.length()) {
                                            // Otherwise the current length picks the box to fill.
                                            // A deletion (before > 0) also clears the box after
                                            // it. Example: "123" minus one character gives length
                                            // 2, so box 3 is cleared and box 2 keeps "2". Confirm
                                            // is enabled only at length 6 and disabled at 5.
                                            case 6:
                                                tvDpvcCode6.setSelected(true);
                                                tvDpvcConfirm.setEnabled(true);
                                                tvDpvcCode6.setText(s.subSequence(5, 6));
                                                break;
                                            case 5:
                                                tvDpvcCode5.setSelected(true);
                                                tvDpvcConfirm.setEnabled(false);
                                                if (before > 0) {
                                                    tvDpvcCode6.setSelected(false);
                                                    tvDpvcCode6.setText("");
                                                }
                                                tvDpvcCode5.setText(s.subSequence(4, 5));
                                                break;
                                            case 4:
                                                tvDpvcCode4.setSelected(true);
                                                if (before > 0) {
                                                    tvDpvcCode5.setSelected(false);
                                                    tvDpvcCode5.setText("");
                                                }
                                                tvDpvcCode4.setText(s.subSequence(3, 4));
                                                break;
                                            case 3:
                                                tvDpvcCode3.setSelected(true);
                                                if (before > 0) {
                                                    tvDpvcCode4.setSelected(false);
                                                    tvDpvcCode4.setText("");
                                                }
                                                tvDpvcCode3.setText(s.subSequence(2, 3));
                                                break;
                                            case 2:
                                                tvDpvcCode2.setSelected(true);
                                                if (before > 0) {
                                                    tvDpvcCode3.setSelected(false);
                                                    tvDpvcCode3.setText("");
                                                }
                                                tvDpvcCode2.setText(s.subSequence(1, 2));
                                                break;
                                            case 1:
                                                tvDpvcCode1.setSelected(true);
                                                if (before > 0) {
                                                    tvDpvcCode2.setSelected(false);
                                                    tvDpvcCode2.setText("");
                                                }
                                                tvDpvcCode1.setText(s);
                                                break;
                                            default:
                                                // Length 0 clears the first box.
                                                tvDpvcCode1.setSelected(false);
                                                tvDpvcCode1.setText("");
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                            // The code is sent as an integer with the order number. kuaijieType
                            // picks one of four confirm endpoints (100, 200, 300 or 800); any
                            // other type sends no request.
                            tvDpvcConfirm.setOnClickListener(view1 -> {
                                NewRequestParams payVerificationCodeParams = new NewRequestParams(false);
                                payVerificationCodeParams.put("orderNo", bean.orderNo);
                                payVerificationCodeParams.put("phoneCode", Integer.parseInt(view.getText().toString()));
                                if (bean.kuaijieSelf.kuaijieType == 100) {
                                    B2cGoodsSpecActivity.this.presenter.postData("pay-center/cashier/kuaijie/dougong/pay/confirm",
                                            ApiConfig.HOST_MERCHANTS_CERTIFICATION, payVerificationCodeParams.get(), BaseVo.class);
                                } else if (bean.kuaijieSelf.kuaijieType == 200) {
                                    B2cGoodsSpecActivity.this.presenter.postData("pay-center/cashier/kuaijie/fuyou/protocol/pay",
                                            ApiConfig.HOST_MERCHANTS_CERTIFICATION, payVerificationCodeParams.get(), BaseVo.class);
                                } else if (bean.kuaijieSelf.kuaijieType == 300) {
                                    B2cGoodsSpecActivity.this.presenter.postData("pay-center/cashier/kuaijie/tonglian/pay/confirm",
                                            ApiConfig.HOST_MERCHANTS_CERTIFICATION, payVerificationCodeParams.get(), BaseVo.class);
                                } else if (bean.kuaijieSelf.kuaijieType == 800) {
                                    B2cGoodsSpecActivity.this.presenter.postData("pay-center/cashier/kuaijie/tonglianv2/pay/confirm",
                                            ApiConfig.HOST_MERCHANTS_CERTIFICATION, payVerificationCodeParams.get(), BaseVo.class);
                                }
                            });
                        }
                    };
                }
                if (!payCodeDialog.isShowing()) {
                    payCodeDialog.show();
                }
            }
        } else if (url.endsWith(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            // After a cart add, the new cart count is posted on the event bus so other screens can
            // update, and this screen closes.
            showToast("加入购物车成功");
            CartCountVo setCountIsZero = (CartCountVo) data;
            EventBus.getDefault().post(new CartNumEvent(setCountIsZero.count));
            finish();
        } else if (url.endsWith("pay-center/cashier/kuaijie/dougong/pay/confirm") ||
                url.endsWith("pay-center/cashier/kuaijie/fuyou/protocol/pay") ||
                url.endsWith("pay-center/cashier/kuaijie/tonglian/pay/confirm") ||
                url.endsWith("pay-center/cashier/kuaijie/tonglianv2/pay/confirm")) {
            // A successful SMS-code confirm marks the payment done and opens the result screen.
            // The code dialog is dropped so a later payment builds a fresh one, and the screen
            // returns result code 20240819 before finishing.
            payStatusDialog.paySuc(confirmOrderVo.payAmount, "快捷支付");
            startActivity(PayResultActivity.getIntent(mActivity, "B2C"));
            payCodeDialog.dismiss();
            payCodeDialog = null;
            setResult(20240819);
            finish();
        } else if (url.endsWith("pay-center/cashier/pay/result")) {
            PayResultVo vo = (PayResultVo) data;
            // orderStatus 2 is treated as paid and opens the result screen; any other status opens
            // the order list. Both paths finish this screen.
            if (vo.getOrderStatus() == 2) {
                payStatusDialog.paySuc(confirmOrderVo.payAmount, "快捷支付");
                startActivity(PayResultActivity.getIntent(mActivity, "B2C"));
            } else {
                startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
            }
            finish();
        }
    }

    /**
     * Errors with no URL are ignored. The branches below are checked in order, so a stock or limit
     * message wins over the URL-based cases, and anything unmatched falls to the base class.
     */
    @Override
    public void onError(ResponseInfo error) {
        if (TextUtils.isEmpty(error.url)) {
            return;
        }

        // This state code from a coupon preview rolls the dialog's stacked selection back and
        // shows the server message.
        if (error.state == 678910) {
            if (couponDialog != null) {
                couponDialog.nowUpdateOverlay(false);
            }
            showToast(error.msg);
        } else if (!TextUtils.isEmpty(error.msg) && (error.msg.contains("库存不足") ||
                error.msg.contains("少于起售数量") || error.msg.contains("限购") || error.msg.contains("存在未支付的"))) {
            // Messages containing any of the four listed phrases are shown in the warning line and
            // disable the buy button.
            mBinding.tvAbgsCheckBuy.setVisibility(View.VISIBLE);
            mBinding.tvAbgsCheckBuy.setText(error.msg);
            mBinding.tvAbgsBuy.setEnabled(false);
        } else if (error.url.endsWith("pay-center/cashier/call") || error.url.endsWith(ApiConfig.API_ORDER_CREATE_PAY) ||
                error.url.endsWith("pay-center/cashier/pay/result")) {
            // Cashier, pay and pay-result failures appear in the pay status dialog, with a
            // fallback text when the message is empty.
            if (payStatusDialog != null) {
                payStatusDialog.payFail(StringUtils.isEmpty(error.msg) ? "未知：请联系客服" : error.msg);
            }
        } else if (error.url.endsWith("pay-center/cashier/kuaijie/dougong/pay/confirm") ||
                error.url.endsWith("pay-center/cashier/kuaijie/fuyou/protocol/pay") ||
                error.url.endsWith("pay-center/cashier/kuaijie/tonglian/pay/confirm") ||
                error.url.endsWith("pay-center/cashier/kuaijie/tonglianv2/pay/confirm")) {
            // A failed code confirm closes and drops the code dialog. The exact message "超出" opens
            // a dialog leading to the order list; any other message goes to the pay status dialog
            // if it is showing.
            if (payCodeDialog != null && payCodeDialog.isShowing()) {
                payCodeDialog.dismiss();
                payCodeDialog = null;
            }
            if (TextUtils.equals(error.msg, "超出")) {
                new AlertTipsDialog(mActivity, false)
                        .setTitle("您已超出验证码获取次数")
                        .setConfirm("返回订单详情", R.color.baseBrand1, () -> {
                            startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                            finish();
                        })
                        .show();
            } else {
                if (payStatusDialog != null && payStatusDialog.isShowing()) {
                    payStatusDialog.payFail(error.msg);
                }
            }
        } else {
            super.onError(error);
        }
    }

    /**
     * Click dispatcher keyed on view ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbgsImg:
                // Opens the SKU image full screen, with the SKU name minus its commas as the
                // caption.
                startActivity(PhotoViewActivity.getIntent(mActivity, selectedSkuBean.imageUrl)
                        .putExtra("name_list", CollectionUtils.newArrayList(selectedSkuBean.skuName.replace(",", ""))));
                break;
            case R.id.tvAbgsAddCart:
                // Adds the current quantity of the selected SKU to the cart; the reply is handled
                // in the cart-add branch.
                presenter.addGoodsToCart(detailVo.id, getNum(), selectedSkuBean.id, source);
                UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2C", String.valueOf(detailVo.id), detailVo.name, String.valueOf(selectedSkuBean.id), "1", source, null);
                break;
            case R.id.tvAbgsBuy:
                // No stored group order means nothing has been created since the last price
                // change, so an order is created; otherwise the existing order is paid.
                if (TextUtils.isEmpty(groupOrderNo)) {
                    createOrder();
                } else {
                    createPay();
                }
                break;
            case R.id.ivAbgsClose:
                onBackPressedSupport();
                break;
            case R.id.ivAbgsSubtract:
                mBinding.ivAbgsAdd.setEnabled(true);
                // Going down re-enables plus. Minus is disabled once the new quantity equals
                // buyNum; for example, buyNum 2 and quantity 3 give 2 and disable minus. The
                // quantity is then rewritten into productList, the mode reset and coupons
                // reloaded, which leads to a fresh confirm.
                int newBuyNum = getNum() - 1;
                //商品限购 限购数量 判断
                if (newBuyNum == detailVo.buyNum) {
                    mBinding.ivAbgsSubtract.setEnabled(false);
                }
                mBinding.tvAbgsNum.setText(String.valueOf(newBuyNum));
                params.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", detailVo.id, newBuyNum, selectedSkuBean.id));
                discountsMode = 0;
                countPrice();
                getCouponList();
                break;
            case R.id.ivAbgsAdd:
                int newBuyNum2 = getNum() + 1;
                if (selectedSkuBean != null) {
                    // Plus is disabled once the next step would reach either stock. Example:
                    // product stock 5, SKU stock 3 and quantity 2 give 3, and 3 < 3 is false, so
                    // plus turns off.
                    mBinding.ivAbgsAdd.setEnabled(newBuyNum2 < detailVo.stock && newBuyNum2 < selectedSkuBean.stock);
                }
                mBinding.ivAbgsSubtract.setEnabled(true);
                mBinding.tvAbgsNum.setText(String.valueOf(newBuyNum2));
                params.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", detailVo.id, newBuyNum2, selectedSkuBean.id));
                discountsMode = 0;
                countPrice();
                getCouponList();
                break;
            case R.id.tvAbgsIntegral:
                EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2cPointsDeductionCheckBox",
                        null, null);
                // An unselected row applies points and drops coupons, the same way as the
                // auto-select in the confirm branch. A selected row sets mode -1 and clears
                // deductions. Either way the confirm is resent, and setPoints redraws the row from
                // the reply.
                if (!mBinding.tvAbgsIntegral.isSelected()) {
                    points.put("type", "Points");
                    points.put("num", "" + confirmOrderVo.maxPointsDeduction);
                    deductions.add(points);
                    discountsMode = 2;
                    params.remove("couponId");
                    params.remove("couponIds");
                    if (couponDialog != null) {
                        couponDialog.clearData();
                    }
                } else {
                    discountsMode = -1;
                    deductions.clear();
                }
                getData();
                break;
            case R.id.llAbgsCoupon:
                // The dialog exists only after the first coupon-list reply, so tapping earlier
                // does nothing.
                if (couponDialog != null) {
                    couponDialog.show();
                }
                break;
            case R.id.clAbgsExistAddress:
                // With no address yet, tapping opens address creation; on return the list is
                // refetched.
                if (addressVo == null) {
                    startActivityForResult(AddressManageActivity.getIntent(mActivity), ADD_ADDRESS);
                    return;
                }
                if (addressDialog != null) {
                    addressDialog.show();
                }
                break;
            case R.id.llAbgsAddBank:
                //跳转网页添加
                String url = "https://pay.shop.example/pagesOrder/bankcardAdd?payToken=%s&qltoken=%s&renderToken=%s&isFormApp=1";
                // The add-card web page gets the payToken, the app token and the renderToken; it
                // needs a prior cashier reply, because it reads from cashierCallVo.
                url = String.format(url, cashierCallVo.getRenderData().getPayToken(), WrapperApplication.getToken(), cashierCallVo.getRenderToken());
                startActivityForResult(X5WebViewActivity.getIntent(mActivity, url, null, false), ADD_BANK);
                break;
        }
    }

    /**
     * Handles returns from address management and the add-card page; only RESULT_OK results are
     * acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_ADDRESS && resultCode == RESULT_OK) {
            AddressListVo.AddressVo address = (AddressListVo.AddressVo) data.getSerializableExtra("address");
            // The returned address is stored and reconfirmed only when one is already held and its
            // region differs. Otherwise, or for the same region, only the texts change or nothing
            // happens.
            if (this.addressVo != null) {
                if (this.addressVo.regionId == address.regionId) {
                    return;
                }
                params.put("regionId", address.regionId);
                this.addressVo = address;
                getData();
            }
            mBinding.tvAbgsNamePhone.setText(address.name + "　" + address.mobile);
            mBinding.tvAbgsAddress.setText(address.regionName + address.address);
        } else if ((requestCode == ADD_ADDRESS || requestCode == 10002) && resultCode == RESULT_OK) {
            // Since an address is usually already held, the address reply just refreshes the
            // dialog list.
            getAddressList();
        } else if (requestCode == ADD_BANK && resultCode == RESULT_OK) {
            // The re-render pulls the updated card list after a card was added.
            cashierRender();
        }
    }

    /**
     * Marks the selected SKU (the last one flagged wins), builds one attribute row per spec, fills
     * the guarantee line and sets the starting quantity and button states.
     */
    private void setData() {
        mBinding.ivAbgsGoodsCombination.setVisibility("COMBINATION".equals(detailVo.type) ? View.VISIBLE : View.GONE);
        for (RefactorGoodsDetailVo.SkuBean sku : detailVo.sku) {
            if (sku.isSelected) {
                selectedSkuBean = sku;
            }
            try {
                // With a single spec, each attribute whose id plus a comma equals a SKU's skuIds
                // gets that SKU's price appended. Example: id 7, skuIds "7," and price 19.9 turn
                // "Red" into "Red   ¥19.9". Failures are caught for each SKU.
                if (detailVo.spec.size() == 1) {
                    for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean : detailVo.spec.get(0).attr) {
                        if ((attrBean.id + ",").equals(sku.skuIds)) {
                            attrBean.name = attrBean.name + "   ¥" + sku.price;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (selectedSkuBean == null) {
            return;
        }
        List<String> selectIds = null;
        // skuIds such as "7,9," split into ["7", "9"]; split already drops the trailing empty
        // piece.
        if (!StringUtils.isEmpty(selectedSkuBean.skuIds)) {
            selectIds = Arrays.asList(selectedSkuBean.skuIds.split(","));
            selectIds.removeIf(String::isEmpty);
        }

        for (RefactorGoodsDetailVo.SpecBeanX spec : detailVo.spec) {
            addSpecView(spec, selectIds);
        }

        countPrice();

        StringBuilder guaranteeBuilder = new StringBuilder();
        // Service names are joined with " | ", with no separator after the last. With none, the
        // line is hidden and the strip gets a different background.
        for (int i = 0, len = detailVo.afterSaleService.size(); i < len; i++) {
            String s = detailVo.afterSaleService.get(i);
            if (i + 1 == len) {
                guaranteeBuilder.append(s);
            } else {
                guaranteeBuilder.append(s + " | ");
            }
        }
        if (guaranteeBuilder.length() == 0) {
            mBinding.tvAbgsGuarantee.setVisibility(View.INVISIBLE);
            mBinding.flAbgsGuarantee.setBackgroundResource(R.drawable.shape_while_top_10dp);
        } else {
            mBinding.tvAbgsGuarantee.setText(guaranteeBuilder.toString());
        }

        ImageManager.load(mActivity, mBinding.ivAbgsImg, selectedSkuBean.imageUrl, R.drawable.ic_placeholder_1);
        // The starting quantity is buyNum, except when buyNum is at most 1 and SKU stock does not
        // exceed it, in which case SKU stock is used. Example: buyNum 1 and stock 0 give 0; buyNum
        // 1 and stock 5 give 1.
        mBinding.tvAbgsNum.setText(String.valueOf(detailVo.buyNum <= 1 && selectedSkuBean.stock <= detailVo.buyNum ? selectedSkuBean.stock : detailVo.buyNum));
        // Minus starts enabled only above buyNum. Plus is off for backedCategoryId 99 or when the
        // quantity has reached either stock.
        mBinding.ivAbgsSubtract.setEnabled(detailVo.buyNum < getNum());
        mBinding.ivAbgsAdd.setEnabled(
                detailVo.backedCategoryId != 99 && getNum() < detailVo.stock && getNum() < selectedSkuBean.stock);
        setVipPrice(selectedSkuBean.svipPrice);
        mBinding.tvAbgsAddCart.setVisibility(isNowPay ? View.GONE : View.VISIBLE);
        mBinding.tvAbgsBuy.setVisibility(isNowPay ? View.VISIBLE : View.GONE);
        setPayButton();
    }

    /**
     * Does nothing in buy-now mode or for an empty price. "0" hides the member price, its icon and
     * the service-value line, and the original price line is hidden in every call that gets past
     * the first check.
     */
    private void setVipPrice(String svipStr) {
        if (TextUtils.isEmpty(svipStr) || isNowPay) {
            return;
        }
        mBinding.tvVipPrice.setVisibility("0".equals(svipStr) ? View.GONE : View.VISIBLE);
        mBinding.ivVipImg.setVisibility("0".equals(svipStr) ? View.GONE : View.VISIBLE);
        mBinding.tvAbgsGiveOne.setVisibility("0".equals(svipStr) ? View.GONE : View.VISIBLE);
        mBinding.tvAbgsGiveOne.setText(String.format("服务价值 ¥%s", selectedSkuBean.serviceFee));
        SpannableString vipPriceStr = CommonTools.setPriceSizeAndRmb(CommonTools.setPriceAndRmb(svipStr), 14, 10);
        mBinding.tvVipPrice.setText(vipPriceStr);
        mBinding.tvAbgsOriginalPrice.setVisibility(View.GONE);
    }


    /**
     * Each id in selectIds must parse as an integer. Matching attributes are flagged selected
     * before the adapter first draws them.
     */
    private void addSpecView(RefactorGoodsDetailVo.SpecBeanX spec, List<String> selectIds) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_refactor_goods_spec, null);
        TextView tvVrgsName = view.findViewById(R.id.tv_vrgs_name);
        tvVrgsName.setText(spec.name);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.mTagFlowLayout);
        tagFlowLayout.setSoundEffectsEnabled(false);
        if (selectIds != null) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean : spec.attr) {
                for (String str : selectIds) {
                    if (attrBean.id == Integer.parseInt(str)) {
                        attrBean.isSelected = true;
                    }
                }
            }
        }
        TagAdapter<RefactorGoodsDetailVo.SpecBeanX.AttrBean> tagAdapter = new TagAdapter<RefactorGoodsDetailVo.SpecBeanX.AttrBean>(spec.attr) {
            @Override
            public View getView(FlowLayout parent, int position, RefactorGoodsDetailVo.SpecBeanX.AttrBean bean) {
                TextView textView = new TextView(mActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(12);
                layoutParams.rightMargin = AutoUtils.getPercentWidthSize(12);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentHeightSize(6), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(6));

                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(bean.name);
                textView.setSelected(bean.isSelected);
                if (bean.isSelected) {
                    textView.setBackgroundResource(R.drawable.shape_refactor_goods_selected_bg);
                    textView.setTextColor(UIUtils.getColor(R.color.baseBrand1));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_refactor_goods_unselected_bg);
                    textView.setTextColor(UIUtils.getColor(R.color.textMain));
                }
                return textView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setMaxSelectCount(1);
        // Selection is kept by hand in the attribute flags. Tapping the already selected tag
        // returns with nothing changed, so a spec can never end up with nothing selected.
        // Otherwise the flags are updated, the SKU is re-resolved and the tags are redrawn.
        tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
            for (int i = 0; i < spec.attr.size(); i++) {
                if (position == i) {
                    if (spec.attr.get(i).isSelected) {
                        return false;
                    }
                    spec.attr.get(i).isSelected = true;
                } else {
                    spec.attr.get(i).isSelected = false;
                }
            }
            setSpecData();
            tagAdapter.notifyDataChanged();
            return false;
        });
        tagFlowLayout.setPersistentDrawingCache(TagFlowLayout.PERSISTENT_NO_CACHE);

        mBinding.llAbgsSpec.addView(view);
    }

    /**
     * Finds the SKU whose skuIds equals the selected ids in spec order, then recomputes quantity,
     * price, buttons and the coupon or confirm chain. No SKU list disables both buttons; no match
     * changes nothing.
     */
    private void setSpecData() {
        try {
            if (detailVo.sku == null || detailVo.sku.size() == 0) {
                mBinding.tvAbgsAddCart.setEnabled(false);
                mBinding.tvAbgsBuy.setEnabled(false);
                return;
            }
            String specIds = getSpecIds();
            for (RefactorGoodsDetailVo.SkuBean sku : detailVo.sku) {
                if (TextUtils.equals(sku.skuIds, specIds)) {
                    selectedSkuBean = sku;
                    String svipStr = sku.svipPrice;
                    if (!StringUtils.isEmpty(svipStr)) {
                        boolean svipPriceVisible = Double.parseDouble(svipStr) > 0;
                        if (svipPriceVisible) {
                            setVipPrice(svipStr);
                        } else {
                            setVipPrice("0");
                        }
                    }
                    ImageManager.load(mActivity, mBinding.ivAbgsImg, sku.imageUrl, R.drawable.ic_placeholder_1);
                    int oldNum = getNum(), newNum;
                    // Quantity rules: zero stock gives 0. Otherwise the old quantity is kept if it
                    // is positive and below both stocks, else the smaller stock is used. Example:
                    // product stock 10, SKU stock 3 and old quantity 5 give 3. An old 0 with stock
                    // becomes 1.
                    if (detailVo.stock == 0 || sku.stock == 0) {
                        //如果商品 或者 sku 库存为0
                        newNum = 0;
                    } else if (oldNum < detailVo.stock) {
                        //原来数量小于 商品库存
                        if (oldNum < sku.stock && oldNum > 0) {
                            //原来数量小于sku库存且大于0，购买数量=原来数量
                            newNum = oldNum;
                        } else {
                            //购买数量取sku库存和商品库存中较小的
                            newNum = sku.stock < detailVo.stock ? sku.stock : detailVo.stock;
                        }
                    } else {
                        //商品数量>=商品库存 购买数量=商品库存
                        newNum = detailVo.stock;
                    }
                    //原来数量是0 但是有库存
                    if (oldNum == 0 && newNum > 0) {
                        //修改数量为1
                        newNum = 1;
                    }
                    //显示数量
                    mBinding.tvAbgsNum.setText(String.valueOf(newNum));
                    // Enables plus only below both stocks, and minus only when both stocks are
                    // positive and the quantity is above 1.
                    mBinding.ivAbgsAdd.setEnabled(newNum < detailVo.stock && newNum < sku.stock);
                    mBinding.ivAbgsSubtract.setEnabled(detailVo.stock > 0 && sku.stock > 0 && newNum > 1);
                    countPrice();
                    // A zero quantity skips the productList update and the coupon reload, so the
                    // last confirm result stays on screen.
                    if (newNum > 0) {
                        params.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", detailVo.id, newNum, selectedSkuBean.id));
                        getCouponList();
                    }
                    setPayButton();
                    //商品限购 限购数量 判断
                    mBinding.ivAbgsSubtract.setEnabled(newNum > detailVo.buyNum);
                    // This call and the minus call just above it replace the button states set a
                    // few lines earlier. Minus then follows buyNum and plus follows only the SKU
                    // stock.
                    mBinding.ivAbgsAdd.setEnabled(newNum < selectedSkuBean.stock);
                    //把商品传递给上一个页面
                    Intent intent = new Intent();
                    // The chosen SKU is returned to the caller as "skuBean" with RESULT_OK,
                    // whichever way this screen closes.
                    intent.putExtra("skuBean", selectedSkuBean);
                    setResult(RESULT_OK, intent);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the same format as skuIds, each id followed by a comma, e.g. "7,9,", so setSpecData
     * can compare the two strings directly. The order follows spec order and then attribute order.
     */
    public String getSpecIds() {
        StringBuilder builder = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX spec : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attr : spec.attr) {
                if (attr.isSelected) {
                    builder.append(attr.id + ",");
                }
            }
        }
        return builder.toString();
    }

    /**
     * The row appears only when points are switched on and the user holds some. It is enabled when
     * a deduction is possible and selected when one is applied. The amount is the points divided
     * by 100, rounded half-up to 2 places; e.g. 250 points show as 2.50.
     */
    private void setPoints() {
        if (confirmOrderVo == null) {
            return;
        }
        boolean noPonit = confirmOrderVo.pointsSwitch == 1 && confirmOrderVo.points != null && confirmOrderVo.points.doubleValue() > 0;
        mBinding.llAbgsIntegral.setVisibility(noPonit ? View.VISIBLE : View.GONE);
        if (noPonit) {
            mBinding.tvAbgsIntegral.setEnabled(confirmOrderVo.maxPointsDeduction.doubleValue() > 0);
            mBinding.tvAbgsIntegral.setSelected(confirmOrderVo.pointsDeduction.doubleValue() > 0);
            String string;
            if (confirmOrderVo.maxPointsDeduction.doubleValue() == 0) {
                string = "无法继续抵扣";
            } else if (confirmOrderVo.maxPointsDeduction.doubleValue() > 0 && confirmOrderVo.pointsDeduction.doubleValue() > 0) {
                string = String.format("%s金币抵扣¥%s", confirmOrderVo.pointsDeduction.intValue(), confirmOrderVo.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            } else {
                string = String.format("最高可使用%s金币", confirmOrderVo.maxPointsDeduction.intValue());
            }
            mBinding.tvAbgsIntegral.setText(string);
        }
    }

    /**
     * Checks run in order: off sale, then sold out, then out of delivery range. The first hit
     * shows its message, disables buying and returns false. Otherwise the warnings are hidden, the
     * mode's button is enabled and true is returned.
     */
    private boolean setPayButton() {
        //判断是否上下架
        if (!"UP".equals(detailVo.upDownStatus)) {
            mBinding.tvAbgsCheckBuy.setVisibility(View.VISIBLE);
            mBinding.tvAbgsCheckBuy.setText("商品已下架");
            mBinding.tvAbgsAddCart.setEnabled(false);
            mBinding.tvAbgsBuy.setEnabled(false);
            mBinding.tvAbgsBuy.setText("暂时无法购买");
            return false;
        }
        //判断是否售罄 库存为0
        boolean isLessStock = detailVo.stock == 0
                || (selectedSkuBean.stock == 0 && selectedSkuBean.stock - detailVo.buyNum <= 0);
        // True when product stock is 0, or when SKU stock is 0 and buyNum is not negative.
        if (isLessStock) {
            mBinding.tvAbgsCheckBuy.setVisibility(View.VISIBLE);
            mBinding.tvAbgsCheckBuy.setText("商品已售罄");
            mBinding.tvAbgsAddCart.setEnabled(false);
            mBinding.tvAbgsBuy.setEnabled(false);
            mBinding.tvAbgsBuy.setText("暂时无法购买");
            return false;
        }
        //判断是否超出配送范围
        if (confirmOrderVo != null && confirmOrderVo.noDeliveryProduct != null && confirmOrderVo.noDeliveryProduct.num > 0) {
            // noDeliveryProduct comes only from a confirm reply, so this check is skipped before
            // the first one.
            mBinding.tvAbgsCannotAddress.setVisibility(View.VISIBLE);
            mBinding.tvAbgsCheckBuy.setVisibility(View.VISIBLE);
            mBinding.tvAbgsCheckBuy.setText("商品不在配送范围内，请更换收货地址");
            mBinding.tvAbgsBuy.setEnabled(false);
            mBinding.tvAbgsBuy.setText("暂时无法购买");
            return false;
        } else {
            mBinding.tvAbgsCannotAddress.setVisibility(View.GONE);
            mBinding.tvAbgsCheckBuy.setVisibility(View.GONE);
            //配送范围内
            if (isNowPay) {
                //店主按会员价计算
                mBinding.tvAbgsBuy.setEnabled(!detailVo.isSvipGoods && selectedSkuBean.stock > 0
                        && "UP".equals(detailVo.upDownStatus));
                // Before any confirm reply the amount is the unit price times the quantity, using
                // the member price for shopkeepers who have one, rounded half-down to 2 places.
                // Example: 9.99 × 3 = 29.97. After a reply the server's payAmount is shown.
                String payStr;
                if (confirmOrderVo == null) {
                    BigDecimal bigDecimal = new BigDecimal(WrapperApplication.getIsShopkeeper() && !TextUtils.isEmpty(selectedSkuBean.svipPrice) ? selectedSkuBean.svipPrice : selectedSkuBean.price);
                    payStr = bigDecimal.multiply(new BigDecimal(getNum())).setScale(2, RoundingMode.HALF_DOWN).toString();
                } else {
                    payStr = confirmOrderVo.payAmount;
                }
                mBinding.tvAbgsBuy.setText(CommonTools.setPriceSizeAndRmb3("立即支付¥" + payStr, 22, 14));
            } else {
                // Cart mode enables add-to-cart only for non-member goods with SKU stock.
                mBinding.tvAbgsAddCart.setEnabled(!detailVo.isSvipGoods && selectedSkuBean.stock > 0);
            }
            return true;
        }
    }

    /**
     * Reads the quantity back from its text view; text that does not parse yields 0, which other
     * code treats as no stock.
     */
    public int getNum() {
        int num = 0;
        try {
            num = Integer.parseInt(mBinding.tvAbgsNum.getText().toString());
        } catch (Exception e) {
        }
        return num;
    }

    public void setNum(int num) {
        mBinding.tvAbgsNum.setText(num + "");
    }

    /**
     * Joins the selected attribute names with commas and drops the last comma; returns null when
     * nothing is selected.
     */
    public String getSkuName() {
        StringBuilder builder = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX spec : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attr : spec.attr) {
                if (attr.isSelected) {
                    builder.append(attr.name + ",");
                }
            }
        }
        return builder.length() > 0 ? builder.toString().substring(0, builder.lastIndexOf(",")) : null;
    }

    /**
     * Id of the chosen saved card; cleared whenever pay type 1, 2 or 3 is chosen.
     */
    private Long checkBankId;
    /**
     * The checkbox of the chosen card row, kept so cancelPreviousCheckItem can untick it.
     */
    private CheckBox checkBox;

    /**
     * Labels the row with the bank name and the last four characters of the card number, so bankNo
     * needs at least four characters. Its checkbox joins the radio-like group with the three
     * pay-type boxes: the chosen card cannot be unticked, and ticking another card switches
     * checkItem to 5.
     */
    public View addBankView(CashierCallVo.RenderDataBean.SelfKuaijieListBean bean, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_pay_bank, null);
        AppCompatTextView tvApbBankName = view.findViewById(R.id.tvApbBankName);
        tvApbBankName.setText(String.format("%s(%s)", bean.getBankName(), bean.getBankNo().substring(bean.getBankNo().length() - 4)));
        final CheckBox cbApbCheck = view.findViewById(R.id.cbApbCheck);
        if (ObjectUtils.equals(checkBankId, bean.getBankId())) {
            cbApbCheck.setChecked(true);
            checkBox = cbApbCheck;
        }
        cbApbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkItem == 5 && ObjectUtils.equals(checkBankId, bean.getBankId())) {
                if (!isChecked) {
                    cbApbCheck.setChecked(true);
                }
            } else {
                if (isChecked) {
                    checkBankId = bean.getBankId();
                    cancelPreviousCheckItem(checkItem, 5);
                    checkBox = cbApbCheck;
                }
            }
        });
        return view;
    }

    /**
     * checkItem is set before the old box is unticked, so that box's listener sees a different
     * index and does nothing. Picking a type from 1 to 3 also forgets the chosen card.
     */
    private void cancelPreviousCheckItem(int pre, int now) {
        checkItem = now;
        switch (pre) {
            case 1:
                mBinding.ivAbgsWechat.setChecked(false);
                break;
            case 2:
                mBinding.ivAbgsAliPay.setChecked(false);
                break;
            case 3:
                mBinding.ivAbgsKuaiJie.setChecked(false);
                break;
            case 5:
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                break;
        }
        if (checkItem == 1 || checkItem == 2 || checkItem == 3) {
            checkBox = null;
            checkBankId = null;
        }
    }

    private void countPrice() {
        try {
            // Any change that reaches here voids the stored group order, so the next buy tap
            // creates a new order.
            groupOrderNo = null; //用来判断是否重复创建订单
            if (isNowPay) {
                // In buy-now mode a quantity of 0 is priced as 1. A positive confirm amount is
                // shown minus shipping; e.g. payAmount 105.00 with shipping 5 shows 100.00.
                // Otherwise the local unit price times quantity is shown.
                int num = getNum() == 0 ? 1 : getNum();
                BigDecimal bigDecimal = new BigDecimal(WrapperApplication.getIsShopkeeper() ? selectedSkuBean.svipPrice : selectedSkuBean.price);
                BigDecimal totalPrice = bigDecimal.multiply(new BigDecimal(num)).setScale(2);
                if (confirmOrderVo != null && Double.parseDouble(confirmOrderVo.payAmount) > 0) {

                    BigDecimal bigDecimal1 = new BigDecimal(confirmOrderVo.payAmount)
                            .subtract(new BigDecimal(confirmOrderVo.shippingCost.total)).setScale(2, RoundingMode.HALF_DOWN);
                    mBinding.tvAbgsPrice.setText(CommonTools.setPriceSizeAndRmb3("共 ¥" + bigDecimal1.toString(), 22, 13));
                } else {
                    mBinding.tvAbgsPrice.setText(CommonTools.setPriceSizeAndRmb3("共 ¥" + totalPrice.toString(), 22, 13));
                }
                mBinding.tvAbgsOriginalPrice.setText("优惠前 ¥" + new BigDecimal(selectedSkuBean.price).multiply(new BigDecimal(num)));
            } else {
                // Cart mode shows only the SKU's retail price.
                mBinding.tvAbgsPrice.setText(CommonTools.setPriceSizeAndRmb3("零售价 ¥" + selectedSkuBean.price, 22, 13));
            }
        } catch (Exception e) {
            // Any parse or arithmetic failure is only logged, leaving the price texts as they
            // were.
            e.printStackTrace();
        }
    }

    /**
     * Sends the confirm with the shared params, adding deductions only when non-empty. Error
     * toasts are turned off because onError handles each failure, and the loading dialog shows
     * only after the first confirm.
     */
    private void getData() {
        if (isNowPay) {
            if (deductions.size() > 0) {
                params.put("deductions", (Serializable) deductions);
            } else {
                params.remove("deductions");
            }
            presenter.isShowErrorToast(false);
            presenter.setNeedDialog(!isFirst);
            presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).b2cData(params).get(), RefactorConfirmOrderVo.class);
        }
    }

    /**
     * 获取收货地址列表
     */
    private void getAddressList() {
        if (isNowPay) {
            presenter.setNeedDialog(isFirst);
            // Page 1 with a page size of 999 fetches the whole address list in one call.
            NewRequestParams params = new NewRequestParams(true)
                    .put("currentPage", 1)
                    .put("pageSize", 999);
            presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                    params.get(), AddressListVo.class);
        }
    }

    /**
     * Only productList is sent, so the coupon list depends on the products and quantity, not on
     * the address or the current discounts.
     */
    private void getCouponList() {
        if (isNowPay) {
            presenter.setNeedDialog(isFirst);
            Map<String, Serializable> params = new HashMap<>();
            params.put("productList", this.params.get("productList"));
            presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).b2cData(params).get(), ConfirmOrderCouponVo.class);
        }
    }

    /**
     * totalFee is payAmount times 100 at 2 decimal places; e.g. 12.34 becomes 1234.00. The other
     * values are fixed codes sent as they are.
     */
    private void cashierCall() {
        if (isNowPay) {
            presenter.isShowErrorToast(false);
            presenter.setNeedDialog(isFirst);
            NewRequestParams params = new NewRequestParams(false);
            params.put("businessType", 701);
            params.put("terminalType", 5);
            params.put("totalFee", new BigDecimal(confirmOrderVo.payAmount).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN));
            params.put("cashierMod", 2);
            params.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
            presenter.postData("pay-center/cashier/call", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), CashierCallVo.class);
        }
    }

    /**
     * Re-renders with the renderToken from the last cashier call, so it needs that reply first; no
     * loading dialog is shown.
     */
    private void cashierRender() {
        if (isNowPay) {
            presenter.setNeedDialog(false);
            NewRequestParams params = new NewRequestParams(false);
            params.put("renderToken", cashierCallVo.getRenderToken());
            presenter.postData("pay-center/cashier/render", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), CashierCallVo.RenderDataBean.class);
        }
    }

    /**
     * Needs a pay type and then an address. Each product from the confirm response is tagged with
     * source as trafficSource. The remark is inserted into the JSON string as an escaped JSON string. The product
     * list prints as "[a, b]", a valid JSON array of the item strings.
     */
    private void createOrder() {
        if (isNowPay) {
            // Without a chosen pay method the order is refused before any request is sent.
            if (checkItem == 0) {
                ToastUtils.showShort("支付方式错误，无法支付");
                return;
            }
            presenter.setNeedDialog(true);
            //组装下单商品数据
            List<String> list = new ArrayList<>();
            for (RefactorConfirmOrderVo.ProductListBean bean : confirmOrderVo.productList) {
                List<String> product = new ArrayList<>();
                for (RefactorConfirmOrderVo.ProductBean productBean : bean.product) {
                    // Example item: productId 12, quantity 2, skuId 34 and source "home" give
                    // {"id":12,"num":2,"skuId":34,"trafficSource":"home"}.
                    product.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s,\"trafficSource\":\"%s\"}",
                            productBean.productId, productBean.quantity, productBean.skuId, source));
                }
                list.add(String.format("{\"productList\":%s,\"remark\":%s}", product, JSON.toJSONString(mBinding.etAbgsRemark.getText().toString())));
            }
            // The address check comes after the list is built, but nothing is sent when it fails.
            if (addressVo == null) {
                showToast("请选择地址");
                return;
            }
            Map<String, Serializable> requestParams = new HashMap<>();
            // Both coupon keys are copied even when absent, so either may be sent as null.
            requestParams.put("couponId", params.get("couponId"));
            requestParams.put("couponIds", params.get("couponIds"));
            requestParams.put("orderProducts", (Serializable) list);
            requestParams.put("memberId", WrapperApplication.oaoRegisterCode);
            requestParams.put("shippingAddress", String.format("{\"targetAddressId\":%s }", addressVo.id));
            if (deductions.size() > 0) {
                requestParams.put("deductions", (Serializable) deductions);
            }
            presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).b2cData(requestParams).get(), RefactorCreateOrderVo.class);
        }
    }

    /**
     * Built on the first card payment and dropped after a confirm success or failure.
     */
    private WrapperDialog payCodeDialog;//验证码
    private PayStatusDialog payStatusDialog;

    /**
     * Set by the create-order reply and cleared by countPrice; it decides whether the buy button
     * creates an order or pays one.
     */
    private String groupOrderNo;

    /**
     * Pays the stored group order with payType equal to checkItem, adding bankId only for card
     * mode 5. It needs a prior cashier reply for the payToken. The whole map is sent as one JSON
     * string under "data".
     */
    private void createPay() {
        if (isNowPay) {
            presenter.setNeedDialog(false);
            Map<String, Object> payParams = new HashMap<>();
            payParams.put("groupOrderNo", groupOrderNo);
            payParams.put("cashier", true);
            payParams.put("businessCode", "B2C");
            payParams.put("terminalType", 5);
            payParams.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
            payParams.put("cashierType", "simplePay");
            payParams.put("payType", checkItem);
            if (checkBankId != null && checkItem == 5) {
                payParams.put("bankId", checkBankId);
            }
            payParams.put("payToken", cashierCallVo.getRenderData().getPayToken());
            presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(payParams)).get(), UnifyPayVo.class);
        }
    }
}
