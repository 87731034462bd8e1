/*
 * Carries a payment from request to result screen for its subclasses. goPayment stores the pay
 * button and the PaymentExpandData, then has the presenter post the request. Replies come back
 * through showContentView, which sends UnifyPayVo to configurePay, PayTypeListVo to the subclass
 * and PaySuccessTheJumpVo to the post-payment jump. configurePay either goes straight to a result
 * screen or hands off to UnifyPayUtils.toPay, sometimes behind a confirmation dialog. Results
 * arrive as EventBus events or dialog buttons and are routed by businessCode and specialTag, so
 * paymentExpandData is the state every branch reads. Until goPayment replaces it, its empty
 * default codes are what get routed.
 */
package com.valrabex.qinlin.user.payment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.cart.view.PayResultActivity;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.cart.vo.bean.WxAppletPayVo;
import com.valrabex.qinlin.user.module.community_shop.TemporaryApplySuccessActivity;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.managerme.view.SvipPaySucceedActivity;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardPaySucActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyPaySucActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageRightsInterestsActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.oao.OaoPaySuccessActivity;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.qinlin.user.payment.enums.PayMethodEnum;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PaySuccessTheJumpVo;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public abstract class BasePayActivity<P extends BasePayPresenter> extends WrapperMvpActivity<P> implements BasePayResultListener {
    //支付按钮
    private TextView btnPay;
    //传给后台支付的核心数据
    protected PaymentExpandData paymentExpandData = new PaymentExpandData();

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the reply's runtime type. A null reply fails every instanceof test, and
        // its url is logged with a toast shown. A non-null reply of any other type is ignored
        // here.
        if (dataVo != null && dataVo instanceof UnifyPayVo) {
            configurePay((UnifyPayVo) dataVo);
        } else if (dataVo instanceof PayTypeListVo) {
            payTypeList((PayTypeListVo) dataVo);
        } else if (dataVo instanceof PaySuccessTheJumpVo) {
            paymentCallbackSucceeded((PaySuccessTheJumpVo) dataVo);
        } else {
            if (dataVo == null) {
                LogUtils.e(url);
                showToast("系统异常");
            }
        }
    }

    /**
     * After the base class handles the failed request, payError re-enables the pay button so the
     * user can try again.
     */
    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        payError();
    }

    /**
     * When saleType is 1, no external payment starts and the user goes straight to a screen chosen
     * by businessCode. Otherwise the reply goes to UnifyPayUtils.toPay, after a confirmation
     * dialog for methods that leave the app.
     */
    protected void configurePay(UnifyPayVo unifyPayVo) {
        // An empty or null payMethod in the reply is replaced by the method stored in
        // paymentExpandData, so the isStartDialog check below has a value to compare.
        if (TextUtils.isEmpty(unifyPayVo.payMethod)) {
            unifyPayVo.payMethod = paymentExpandData.getPayMethod();
        }
        // Checked for null before unboxing, so a missing saleType takes the else branch instead of
        // throwing.
        if (unifyPayVo.saleType != null && unifyPayVo.saleType == 1) {
            // This is a String switch, so a null businessCode would throw. The default case
            // handles every code except PT_PACKAGE and OAO, including B2C and the empty default.
            switch (paymentExpandData.getBusinessCode()) {
                default:
                    EventBus.getDefault().post(new OrdersChanged(2));
                    startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 0));
                    finish();
                    break;
                // PT_PACKAGE does not finish here. paySuccessTheJump asks the server for a target,
                // and paymentCallbackSucceeded finishes when that reply arrives.
                case "PT_PACKAGE":
                    EventBus.getDefault().post(new OrdersChanged(2));
                    paySuccessTheJump();
                    break;
                case "OAO":
                    startActivity(OaoPaySuccessActivity.getIntent(mActivity, paymentExpandData.getGroupOrderNo()));
                    finish();
                    break;
            }
        } else {
            // 这些支付方式跳出应用完成支付，需要弹窗让用户确认结果
            boolean isStartDialog = TextUtils.equals(PayMethodEnum.WECHATPAY_MINIPROGRAM.getCode(), unifyPayVo.payMethod)
                    || TextUtils.equals(PayMethodEnum.ALIPAY_LIFE_OPEN.getCode(), unifyPayVo.payMethod)
                    || TextUtils.equals(PayMethodEnum.WECHATPAY_MINIPROGRAM_JI_SHI.getCode(), unifyPayVo.payMethod)
                    || TextUtils.equals(PayMethodEnum.ALIPAY_34.getCode(), unifyPayVo.payMethod)
                    || TextUtils.equals(PayMethodEnum.HUI_FU_KUAI_JIE.getCode(), unifyPayVo.payMethod)
                    || TextUtils.equals(PayMethodEnum.ALIPAY_WEB_H5.getCode(), unifyPayVo.payMethod);
            // The dialog cannot be dismissed by back or an outside touch, so the user must choose.
            // Cancel re-enables the pay button and confirm runs payComplete. When isNeedDialog is
            // false, only the EventBus handlers report the outcome.
            if (paymentExpandData.isNeedDialog() && isStartDialog) {
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false)
                        .setTitle("支付确认")
                        .setContent("请确认是否完成支付，如果您已支付成功，请点击“已完成支付”按钮")
                        .setCancel("取消", () -> payCancel())
                        .setConfirm("已完成支付", R.color.oaoTextSubordinate, () -> payComplete(), true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            // Runs for every reply whose saleType is not 1, whether or not the dialog was shown,
            // so the dialog sits behind the external payment until the user returns.
            UnifyPayUtils.toPay(mActivity, unifyPayVo);
        }
    }

    /**
     * Subclasses receive the payment-method list reply and decide how to present it.
     */
    protected abstract void payTypeList(PayTypeListVo dataVo);

    private void paymentCallbackSucceeded(PaySuccessTheJumpVo paySuccessTheJumpVo) {
        // A null or zero orderId overrides the server's jumpType. For example, orderId 0 with
        // jumpType PT_PACKAGE still opens the order list, so only a real order id can reach the
        // package page.
        if (paySuccessTheJumpVo.orderId == null || paySuccessTheJumpVo.orderId == 0) { //到订单列表
            paySuccessTheJumpVo.jumpType = "ORDER_LIST";
        }
        // A null jumpType with a real orderId would throw here. Any unrecognised type opens the
        // order list, the same as ORDER_LIST.
        switch (paySuccessTheJumpVo.jumpType) {
            case "PT_PACKAGE":
                startActivity(PtPackageRightsInterestsActivity.getIntent(mActivity, String.valueOf(paySuccessTheJumpVo.orderId)));
                break;
            case "ORDER_LIST":
            default:
                startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 2));
                break;
        }
        // Finishes after either branch, closing the payment page once the target screen has
        // started.
        finish();
    }

    public void goPayment(PaymentExpandData paymentExpandData, TextView btnPay) {
        // Convenience overload that uses the default group-apply host and the create-pay API.
        this.goPayment(ApiConfig.HOST_GROUP_APPLY, ApiConfig.API_ORDER_CREATE_PAY, paymentExpandData, btnPay);
    }

    /**
     * 请求支付接口
     *
     * @param hostname
     * @param apiName
     * @param paymentExpandData
     * @param btnPay
     */
    public void goPayment(String hostname, String apiName, PaymentExpandData paymentExpandData, TextView btnPay) {
        // Kept so that payError and payCancel can re-enable this button later. Null is allowed,
        // and setBtnPayEnable then does nothing.
        this.btnPay = btnPay;
        // Replaces the default instance, so every later result branch reads the latest request's
        // data. The UnifyPayVo reply returns through showContentView to configurePay.
        this.paymentExpandData = paymentExpandData;
        ((BasePayPresenter) presenter).postPayData(hostname, apiName, paymentExpandData.getParams(), UnifyPayVo.class);
    }

    /**
     * 按钮启用设置
     *
     * @param isEnable
     */
    private void setBtnPayEnable(boolean isEnable) {
        if (btnPay == null) return;
        btnPay.setEnabled(isEnable);
    }

    /**
     * Failure and cancel both only re-enable the button, leaving the user on this screen to retry.
     */
    @Override
    public void payError() {
        setBtnPayEnable(true);
    }

    @Override
    public void payCancel() {
        setBtnPayEnable(true);
    }

    /**
     * Routes a reported success by businessCode first. Only codes other than B2C, PT_PACKAGE, OAO,
     * B2B and COMMUNITY_SHOP reach the specialTag checks. A tag that matches none of them leaves
     * the activity open with nothing shown.
     */
    @Override
    public void paySuccess() {
        // Like configurePay, this String switch needs a non-null businessCode.
        switch (paymentExpandData.getBusinessCode()) {
            case "B2C":
                EventBus.getDefault().post(new OrdersChanged(2));
                // An svip upgrade also posts LoginChanged(true) before opening the svip success
                // page. Other B2C payments open the generic result page with type 1.
                if (paymentExpandData.isSvip()) {//普通会员升级svip成功
                    EventBus.getDefault().post(new LoginChanged(true));
                    startActivity(SvipPaySucceedActivity.getIntent(mActivity, false, paymentExpandData.getGroupOrderNo()));
                } else {
                    startActivity(PayResultActivity.getIntent(mActivity, "B2C").putExtra("type", 1));
                }
                finish();
                break;
            case "PT_PACKAGE":
                EventBus.getDefault().post(new OrdersChanged(2));
                paySuccessTheJump();
                break;
            case "OAO":
                startActivity(OaoPaySuccessActivity.getIntent(mActivity, paymentExpandData.getGroupOrderNo()));
                finish();
                break;
            case "B2B":
            case "COMMUNITY_SHOP":
                EventBus.getDefault().post(new B2BOrderChangeEvent());
                // The business code itself is passed on, so the result page can tell B2B from
                // COMMUNITY_SHOP.
                startActivity(PayResultActivity.getIntent(mActivity, paymentExpandData.getBusinessCode()));
                finish();
                break;
            default:
                // Each tag is compared with the enum's tag on the left, so a null specialTag
                // simply fails every test.
                if (PaymentTagEnum.SPECIAL_TAG_COMMUNITY_PAY.getTag().equals(paymentExpandData.getSpecialTag())) { //社区店铺id支付成功
                    EventBus.getDefault().post(new ApplySuccessEvent());
                    // Integer.parseInt needs groupOrderNo to be a decimal integer here. The
                    // default empty string would throw NumberFormatException, and so would the
                    // parses in the leader and shop-enter branches.
                    startActivity(TemporaryApplySuccessActivity.getIntent(mActivity, Integer.parseInt(paymentExpandData.getGroupOrderNo()), 2));
                    finish();
                } else if (PaymentTagEnum.SPECIAL_TAG_SHOP_RENEW.getTag().equals(paymentExpandData.getSpecialTag())) {
                    startActivity(SvipPaySucceedActivity.getIntent(mActivity, true, String.valueOf(paymentExpandData.getGroupOrderNo())));
                    finish();
                } else if (PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag().equals(paymentExpandData.getSpecialTag())) { //联合品牌卡支付成功
                    startActivity(CoBrandedCardPaySucActivity.getIntent(mActivity));
                    finish();
                } else if (PaymentTagEnum.SPECIAL_TAG_LEADER_APPLY_PAY.getTag().equals(paymentExpandData.getSpecialTag())) { //团长申请支付
                    showToast("支付成功");
                    EventBus.getDefault().post(new ApplyPaySignSucEvent());
                    startActivity(GroupApplyPaySucActivity.getIntent(mActivity, 0, Integer.parseInt(paymentExpandData.getGroupOrderNo())));
                    finish();
                } else if (PaymentTagEnum.SPECIAL_TAG_SHOP_ENTER_PAY.getTag().equals(paymentExpandData.getSpecialTag())) { //开店支付
                    showToast("支付成功");
                    EventBus.getDefault().post(new ApplyPaySignSucEvent());
                    startActivity(GroupApplyPaySucActivity.getIntent(mActivity, 1, Integer.parseInt(paymentExpandData.getGroupOrderNo())));
                    finish();
                } else if (PaymentTagEnum.SPECIAL_TAG_TRANSFER_PAY.getTag().equals(paymentExpandData.getSpecialTag())) {//转账支付
                    showToast("支付成功");
                    // Transfer payments hand RESULT_OK back to the calling screen instead of
                    // opening a success page.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Runs when the user taps the dialog's completed button, without any server confirmation. It
     * therefore opens order lists or the OAO main page by businessCode rather than a success page;
     * only PT_PACKAGE asks the server where to go.
     */
    @Override
    public void payComplete() {
        switch (paymentExpandData.getBusinessCode()) {
            case "OAO":
                startActivity(OAOMainActivity.getIntent(mActivity, 1));
                // Posts the same page index 1 that the intent carries, so subscribers to
                // OaoPagerChangeEvent learn which page to show.
                EventBus.getDefault().post(new OaoPagerChangeEvent(1));
                finish();
                break;
            case "B2C":
                EventBus.getDefault().post(new OrdersChanged(2));
                startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 2));
                finish();
                break;
            case "PT_PACKAGE":
                EventBus.getDefault().post(new OrdersChanged(2));
                paySuccessTheJump();
                break;
            case "COMMUNITY_SHOP":
                EventBus.getDefault().post(new B2BOrderChangeEvent());
                startActivity(B2BCommunityOrderActivity.getIntent(mActivity, 0, paymentExpandData.getBusinessCode()));
                finish();
                break;
            case "B2B":
                EventBus.getDefault().post(new B2BOrderChangeEvent());
                startActivity(RefactorOrderActivity.getIntent(mActivity, 1, 0));
                finish();
                break;
            default:
                EventBus.getDefault().post(new OrdersChanged(2));
                startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 0));
                finish();
                break;
        }
    }

    /**
     * Asks the server where to go after a PT_PACKAGE payment. For example, groupOrderNo "123" is
     * sent as the data value {"groupOrderNo":"123"}. The PaySuccessTheJumpVo reply comes back
     * through showContentView to paymentCallbackSucceeded.
     */
    private void paySuccessTheJump() {
        Map<String, Object> map = new ArrayMap<>(1);
        map.put("groupOrderNo", paymentExpandData.getGroupOrderNo());
        BasePayPresenter basePayPresenter = (BasePayPresenter) presenter;
        basePayPresenter.postData("api/order/customer/order/paySuccessTheJump", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                .put("data", JSON.toJSONString(map))
                .get(), PaySuccessTheJumpVo.class);
    }

    /**
     * Delivered on the main thread because it starts activities and touches the button. A
     * payResult of 1 means success, and any other value is handled as an error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payResult) {
        if (payResult.payResult == 1)
            paySuccess();
        else
            payError();
    }

    /**
     * Applies the same success or error split to the mini-program payment result carried by
     * WxAppletPayVo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxAppletPayVo wxAppletPayVo) {
        if (wxAppletPayVo.isPaySuc)
            paySuccess();
        else
            payError();
    }
}
