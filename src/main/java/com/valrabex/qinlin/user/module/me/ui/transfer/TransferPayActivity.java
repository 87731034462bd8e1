/*
 * Drives the online payment screen for an account transfer. On load it requests payment info from
 * customer/transfer/createPay and the list of allowed pay types. The first PayInfoVo that comes
 * back is stored and its amount is shown. Pressing pay sends createPay again, and when that second
 * PayInfoVo arrives, goPay posts the stored paymentId together with the selected payCode to
 * customer/transfer/tlPay. mPayType is shared by the selection handlers and goPay. Back presses
 * are held back behind a confirmation dialog.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.cart.vo.PayInfoVo;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.Map;

@BindEventBus
public class TransferPayActivity extends BasePayActivity<BasePayPresenter> {
    private PayInfoVo payInfoVo;//支付信息
    private String mPayType;//支付方式
    private ActivityPayBinding mBinding;
    private AlertTipsDialog deleteDialog;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, TransferPayActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the container view. Every later mBinding access depends on
        // initView having run first.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("在线支付");
        // WeChat is the default choice until the pay type list arrives and possibly changes it.
        mBinding.payOkWechat.setSelected(true);
        mPayType = "WXPROGRAM";
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both requests are sent without waiting on each other, so their responses may arrive in
        // either order.
        getData();
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_SUBROGATION);
    }

    private void getData() {
        presenter.postData("customer/transfer/createPay", new NewRequestParams().get(), PayInfoVo.class);
    }

    @Override
    protected void payTypeList(PayTypeListVo listVo) {
        boolean isNeedAli = false;
        boolean isNeedWx = false;
        boolean recommendAli = false;
        boolean recommendWx = false;
        // A null or empty list hides both options and disables the pay button, so no payment can
        // start.
        if (listVo.data == null || listVo.data.size() == 0) {
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.btnPay.setEnabled(false);
            return;
        }
        for (PayTypeListVo.PayTypeVo payTypeVo : listVo.data) {
            if (TextUtils.equals("alipay", payTypeVo.payType)) {
                isNeedAli = true;
                recommendAli = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
            if (TextUtils.equals("wechatpay", payTypeVo.payType)) {
                isNeedWx = true;
                recommendWx = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
        }
        mBinding.llAlipay.setVisibility(isNeedAli ? View.VISIBLE : View.GONE);
        mBinding.llWechat.setVisibility(isNeedWx ? View.VISIBLE : View.GONE);
        setSelected(recommendAli, recommendWx);

    }

    public void setSelected(boolean isAliSelected, boolean isWxSelected) {
        // Alipay wins if both flags are true. If neither is true, the current selection and
        // mPayType stay as they were, which is WeChat after initView.
        if (isAliSelected) {
            mBinding.payOkAlipay.setSelected(true);
            mBinding.payOkWechat.setSelected(false);
            mPayType = "ALIPAYSDK";
        } else if (isWxSelected) {
            mBinding.payOkWechat.setSelected(true);
            mBinding.payOkAlipay.setSelected(false);
            mPayType = "WXPROGRAM";
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        super.showContentView(url, dataVo);
        // The first PayInfoVo only fills in the amount. Any later one starts the payment, and that
        // later response's own contents are not read, because goPay uses the stored payInfoVo.
        if (dataVo instanceof PayInfoVo) {
            if (payInfoVo != null) {
                // The button is disabled before goPay, which prevents a second submit while the
                // payment request is in flight.
                mBinding.btnPay.setEnabled(false);
                goPay();
                return;
            }
            payInfoVo = (PayInfoVo) dataVo;
            mBinding.orderMoney.setText(String.format("¥%s", DoubleUtil.decimalToString(payInfoVo.getAmount())));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAlipay:
                mBinding.payOkWechat.setSelected(false);
                mBinding.payOkAlipay.setSelected(true);
                mPayType = "ALIPAYSDK";
                break;
            case R.id.llWechat:
                mBinding.payOkWechat.setSelected(true);
                mBinding.payOkAlipay.setSelected(false);
                mPayType = "WXPROGRAM";
                break;
            case R.id.btnPay:
                // Fast repeat taps are ignored. Otherwise getData re-requests createPay, and the
                // actual payment is started from showContentView when that reply arrives.
                if (UIUtils.isFastDoubleClick())
                    return;
                getData();
                break;
        }
    }

    private void goPay() {
        // Example body: data={"paymentId":<stored id>,"payCode":"ALIPAYSDK"}, serialized to a JSON
        // string by fastjson and sent under the single key data.
        Map<String, Object> map = new ArrayMap<>();
        map.put("paymentId", payInfoVo.getPaymentId());
        map.put("payCode", mPayType);
        ArrayMap<String, Serializable> params = new NewRequestParams().put("data", JSON.toJSONString(map)).get();
        PaymentExpandData data = new PaymentExpandData(params);
        data.setNeedDialog(false);
        // The transfer-pay tag and the disabled dialog are passed to the base class's goPayment
        // along with the tlPay path.
        data.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_TRANSFER_PAY.getTag());
        goPayment(ApiConfig.HOST, "customer/transfer/tlPay", data, mBinding.btnPay);
    }

    @Override
    public void onBackPressedSupport() {
        // Back never leaves directly; the user has to confirm in the dialog first.
        showDialog();
    }

    private void showDialog() {
        // The dialog and its cancel action are created once. The confirm action is set again on
        // every show.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(this);
            deleteDialog.setContent("确定取消支付？");
            deleteDialog.showImage();
            deleteDialog.setCancel("取消", () -> deleteDialog.dismiss());
        }
        deleteDialog.setConfirm("确定", () -> {
            deleteDialog.dismiss();
            // super here refers to the base activity's back handling, so this call does not reopen
            // the dialog; finish then closes the screen.
            super.onBackPressedSupport();
            finish();
        });
        deleteDialog.show();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pay;
    }
}
