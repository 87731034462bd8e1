/*
 * Collects the merchant certification fee. The order number and amount come from intent extras, or
 * from a payOrder request when either extra is missing. The pay button disables itself and posts
 * payInitForNewOne2 with the order number and payCode. On success it shows a confirmation dialog
 * that cannot be dismissed, then opens the cashier page in X5WebViewActivity. Confirming in the
 * dialog posts findQualificationPayResult. A paid result closes the certification form, opens the
 * success screen and finishes this one. Errors either re-enable the button, show a toast, or
 * redirect to the merchant list. onResume and onPause post page-open and page-exit events.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsPayBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.MerchantsPayOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.io.Serializable;
import java.math.BigDecimal;

@BindEventBus
public class MerchantsPayActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Sent as payMethod. initView calls setSelected(true, false), which sets it to 444 before any
     * pay request, so the initial 9 never reaches the server unless setSelected's wx branch is
     * used later.
     */
    private int payCode = 9;
    private String orderNos;
    private String amount;
    /**
     * Defaults to 1 when the extra is absent. It is sent with payOrder, and the success screen
     * receives the flag businessType != 1.
     */
    private int businessType;
    private ActivityMerchantsPayBinding mBinding;

    public static Intent getIntent(Context context) {
        // This overload carries no order number or amount, so initView always fetches them with
        // payOrder.
        return getIntent(context, 1);
    }

    public static Intent getIntent(Context context, int businessType) {
        return new Intent(context, MerchantsPayActivity.class).putExtra("businessType", businessType);
    }

    public static Intent getIntent(Context context, String orderNos, String amount, int businessType) {
        return new Intent(context, MerchantsPayActivity.class).putExtra("orderNos", orderNos).putExtra("amount", amount).putExtra("businessType", businessType);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_pay;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("在线支付");
        orderNos = intent.getStringExtra("orderNos");
        amount = intent.getStringExtra("amount");
        businessType = intent.getIntExtra("businessType", 1);

        // If either extra is empty, both values are fetched and the server reply replaces them.
        // Only when both are present is the amount shown from the extras.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(orderNos)) {
            payOrder();
        } else {
            // Throws NumberFormatException on a non-numeric amount. Dividing by 100 is exact, and
            // the result is rounded half up to two places. For example, "1999" shows "¥ 19.99",
            // while "1990" becomes the double 19.9 and shows "¥ 19.9".
            BigDecimal amountBigDecimal = new BigDecimal(amount);
            double amountDouble = amountBigDecimal.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mBinding.tvAcpName.setText("商户认证");
            mBinding.fees.setText("\u00A5 " + amountDouble);
        }

        setSelected(true, false);
    }

    private void payOrder() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("businessType", businessType);
        presenter.postData("user-center/qualification/payOrder", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, MerchantsPayOrderVo.class);
    }

    /**
     * If both flags are false, nothing changes.
     */
    public void setSelected(boolean isAliPay, boolean isWxPay) {
        if (isAliPay) {
            mBinding.ivRenewAlipay.setImageResource(R.mipmap.red_checkbox);
            payCode = 444;
        } else if (isWxPay){
            mBinding.ivRenewAlipay.setImageResource(R.mipmap.black_checkbox);
            payCode = 9;
        }
    }

    /**
     * Handles only the two ids below. The pay button is disabled before pay() so a second tap
     * cannot start another payment. It is enabled again by a payInitForNewOne2 error or when the
     * result is queried.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRenewAlipay:
                payCode = 444;
                mBinding.ivRenewAlipay.setImageResource(R.mipmap.red_checkbox);
                break;
            case R.id.tvCompliancePay:
                mBinding.tvCompliancePay.setEnabled(false);
                pay();
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/qualification/findQualificationPayResult")) {
            if (dataVo instanceof ResultVo) {
                ResultVo vo = (ResultVo) dataVo;
                int qualificationId = vo.qualificationId;
                boolean paySuc = Boolean.valueOf(vo.paySuc);
                if (paySuc) {
                    // Finishes any open certification form, so back from the success screen does
                    // not return to it.
                    ActivityUtils.finishActivity(MerchantsCertificationActivity.class);
                    startActivity(MerchantsSuccessActivity.getIntent(mActivity, 0, businessType != 1, qualificationId));
                    finish();
                } else {
                    showToast("您还未完成支付");
                }
            }
        }
        // This is a separate if, not an else-if. The result path contains none of the paths
        // checked below, so only one branch runs for each response.
        if (url.contains("user-center/qualification/payOrder")) {
            if (dataVo instanceof MerchantsPayOrderVo) {
                MerchantsPayOrderVo vo = (MerchantsPayOrderVo) dataVo;
                orderNos = vo.getPayOrderNo();
                amount = vo.getFee();

                BigDecimal amountBigDecimal = new BigDecimal(amount);
                // Unlike initView there is no setScale here. A fee of "1990" shows "¥ 19.9" and
                // "1999" shows "¥ 19.99".
                double amountDouble = amountBigDecimal.divide(new BigDecimal(100)).doubleValue();
                mBinding.tvAcpName.setText("商户认证");
                mBinding.fees.setText("¥ " + amountDouble);
            }
        } else if (url.endsWith("user-center/qualification/payInitForNewOne2")) {
            // This branch uses endsWith, while the other branches use contains.
            UnifyPayVo vo = (UnifyPayVo) dataVo;
            // Back and outside taps cannot dismiss the dialog. Cancel finishes this screen and
            // confirm queries the payment result.
            AlertTipsDialog alertDialog = new AlertTipsDialog(mActivity, false)
                    .setTitle("支付确认")
                    .setContent("请确认是否完成支付，如果您已支付成功，请点击“已完成支付”按钮")
                    .setCancel("取消", () -> finish())
                    .setConfirm("已完成支付", R.color.baseBrand1, () -> getPayResult(), true);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // The dialog is shown before the cashier page is launched, so it is already waiting
            // when the user returns from paying. "&isFormApp=1" is appended to the cashier URL as
            // given.
            startActivity(X5WebViewActivity.getIntent(mActivity, vo.cashierH5Url + "&isFormApp=1", null, true));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Without a url there is nothing to match, so only the base class handling applies.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains("user-center/qualification/payInitForNewOne2")) {
            mBinding.tvCompliancePay.setEnabled(true);
            return;
        }
        if (responseInfo.url.contains("user-center/qualification/findQualificationPayResult")) {
            String msg = responseInfo.msg;
            msg = TextUtils.isEmpty(msg) ? "您还未完成支付" : msg;
            showToast(msg);
            return;
        }

        if (responseInfo.url.contains("user-center/qualification/payOrder")) {
            String msg = responseInfo.msg;
            // Only a message containing the "valid qualification exists" text redirects to the
            // list. Any other payOrder failure leaves this screen showing with no amount.
            if (!TextUtils.isEmpty(msg) && msg.contains("存在有效的资质")) {
                startActivity(MerchantsListActivity.getIntent(mActivity));
                finish();
            }
        }
    }

    private void pay(){
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // orderNos is null here if payOrder has not returned yet. In that case the request is sent
        // without an order number.
        params.put("payOrderNo", orderNos);
        params.put("payMethod", payCode);
        params.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
        presenter.postData("user-center/qualification/payInitForNewOne2", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, UnifyPayVo.class);
    }

    private void getPayResult() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("payOrderNo", orderNos);

        presenter.postData("user-center/qualification/findQualificationPayResult", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
        // The button is enabled as soon as the query is posted, before its result arrives, so the
        // user can pay again if the result says unpaid.
        mBinding.tvCompliancePay.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so each time this page is visible one open event and one exit event
        // are logged.
        EventLogUtil.INSTANCE.postMerchantsAccount(
                "openPage",
                "openPaymentPage",
                null,
                null
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postMerchantsAccount(
                "exitPage",
                "exitPaymentPage",
                endLogTime,
                null
        );

    }
}
