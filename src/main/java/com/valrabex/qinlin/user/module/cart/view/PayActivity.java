/*
 * Lets the user pay a group order. The intent supplies the order number, amount and flags,
 * initView shows the amount and marks the Alipay row, and loadData asks the presenter which
 * payment system applies. The reply, routed through showContentView, leads either to a pay-method
 * request whose codes become wxPay, zfbPay and hfPay and decide which rows show, or to the legacy
 * type list handled by payTypeList. Row clicks and setSelected keep one row marked and store its
 * code in mPayType, which goPay sends with the order number to goPayment. Back presses go through
 * a leave-confirmation dialog.
 */
package com.valrabex.qinlin.user.module.cart.view;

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
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.ActivityPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.cart.vo.PayMethodVo;
import com.valrabex.qinlin.user.module.cart.vo.PaySystemVo;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class PayActivity extends BasePayActivity<BasePayPresenter> {
    private ActivityPayBinding mBinding;
    /**
     * These are defaults until a pay-method reply replaces them. mPayType copies the code at
     * selection time, so a later reply changes mPayType only through setSelected or a click.
     */
    private int wxPay = 9;
    private int zfbPay = 4;
    /**
     * Starts at 0 and is set only by the new-system reply, so it stays 0 on the legacy path, where
     * HuiFu is never offered.
     */
    private int hfPay;
    private int mPayType;//共用变量储存当前使用的支付方式
    private String groupOrderNo;

    private AlertTipsDialog deleteDialog;

    /**
     * 该订单是否是svip订单
     */
    private boolean isSvip;
    private boolean isPtPackage;

    /**
     * initView never reads the orderType extra. No amount extra is set, so the page shows the
     * currency sign with an empty amount.
     */
    public static Intent getPayIntent(Context context, String orderType, String orderNos) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("groupOrderNo", orderNos);
        return intent;
    }

    /**
     * Delegates with isPtPackage false, so goPay sends the order under the "B2C" business code.
     */
    public static Intent getIntent(Context context, String groupOrderNo, String amount, boolean isSvip) {
        return getIntent(context, groupOrderNo, amount, isSvip, false);
    }

    public static Intent getIntent(Context context, String groupOrderNo, String amount, boolean isSvip, boolean isPtPackage) {
        return new Intent(context, PayActivity.class).putExtra("groupOrderNo", groupOrderNo).putExtra("amount", amount).putExtra("isSvip", isSvip).putExtra("isPtPackage", isPtPackage);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        // Binds to the first child of the container, which the base class fills from
        // getViewLayout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("在线支付");
        groupOrderNo = data.getStringExtra("groupOrderNo");
        isSvip = data.getBooleanExtra("isSvip", false);
        isPtPackage = data.getBooleanExtra("isPtPackage", false);
        String amount = data.getStringExtra("amount");
        // A missing amount shows as "¥ " alone rather than the text "null".
        mBinding.orderMoney.setText("¥ " + (amount == null ? "" : amount));
        // mPayType starts as the default Alipay code, so a payment made before any reply still
        // carries a method.
        mBinding.payOkAlipay.setSelected(true);
        mPayType = zfbPay;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {
        // Starts the request chain. The pay-system reply in showContentView decides which second
        // request follows.
        presenter.postPaySystem();
    }

    @Override
    public void showContentView(String flag, BaseVo dataVo) {
        super.showContentView(flag, dataVo);
        // Flags are request paths, and endsWith matches the API constant at the tail of each flag.
        if (flag.endsWith(ApiConfig.API_OPEN_GET_PAY_SYSTEM)) {
            // Only the exact string "new" leads to the pay-method request. Any other value, null
            // included, falls back to the type list for the B2C business code.
            if (TextUtils.equals(((PaySystemVo) dataVo).pay_system, "new")) {
                presenter.postPayMethod();
            } else {
                presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_B2C);
            }
        } else if (flag.endsWith(ApiConfig.API_OPEN_GET_PAY_METHOD)) {
            PayMethodVo payMethodVo = (PayMethodVo) dataVo;
            // The server's codes replace the defaults, so whatever codes come back are the ones
            // goPay later sends.
            wxPay = payMethodVo.wx;
            zfbPay = payMethodVo.zfb;
            hfPay = payMethodVo.huifuKuaijie;

            // A row shows only when its code equals one fixed value. For example, zfb 34 with wx 0
            // and huifuKuaijie 0 shows only the Alipay row and selects it.
            boolean showAlipay = zfbPay == 34;
            boolean showWechat = wxPay == 31;
            boolean showHfPay = hfPay == 50;

            mBinding.llAlipay.setVisibility(showAlipay ? View.VISIBLE : View.GONE);
            mBinding.llWechat.setVisibility(showWechat ? View.VISIBLE : View.GONE);
            mBinding.llHuiFu.setVisibility(showHfPay ? View.VISIBLE : View.GONE);

            // Preference order is Alipay, then WeChat, then HuiFu. If no row is shown, paying is
            // disabled.
            setSelected(showAlipay, showWechat, showHfPay);
            if (!showAlipay && !showWechat && !showHfPay) {
                mBinding.btnPay.setEnabled(false);
            }
        }
    }

    @Override
    protected void payTypeList(PayTypeListVo payTypeListVo) {
        boolean isAlipay = false;
        boolean isWechatpay = false;
        boolean hasAlipayRecommend = false;
        boolean hasWechatpayRecommend = false;

        if (payTypeListVo.data == null || payTypeListVo.data.size() == 0) {
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.btnPay.setEnabled(false);
            return;
        }

        for (PayTypeListVo.PayTypeVo payTypeVo : payTypeListVo.data) {
            if (TextUtils.equals("alipay", payTypeVo.payType)) {
                isAlipay = true;
                hasAlipayRecommend = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
            if (TextUtils.equals("wechatpay", payTypeVo.payType)) {
                isWechatpay = true;
                hasWechatpayRecommend = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
        }
        mBinding.llAlipay.setVisibility(isAlipay ? View.VISIBLE : View.GONE);
        mBinding.llWechat.setVisibility(isWechatpay ? View.VISIBLE : View.GONE);
        // HuiFu is never offered on this path. With no recommendation, the Alipay default from
        // initView stays when Alipay is offered; otherwise WeChat is selected. With neither
        // offered, paying is disabled.
        setSelected(hasAlipayRecommend, hasWechatpayRecommend || (isWechatpay && !isAlipay), false);
        if (!isAlipay && !isWechatpay) mBinding.btnPay.setEnabled(false);
    }

    /**
     * Checks the flags in the order Alipay, WeChat, HuiFu and applies only the first true one. It
     * clears the other two marks and copies that row's current code into mPayType. With all three
     * flags false nothing changes, so the earlier selection stays.
     */
    public void setSelected(boolean alipay, boolean wexin, boolean huifu) {
        if (alipay) {
            mBinding.payOkAlipay.setSelected(true);
            mBinding.payOkWechat.setSelected(false);
            mBinding.payOkHuiFu.setSelected(false);
            mPayType = zfbPay;
        } else if (wexin) {
            mBinding.payOkWechat.setSelected(true);
            mBinding.payOkAlipay.setSelected(false);
            mBinding.payOkHuiFu.setSelected(false);
            mPayType = wxPay;
        } else if (huifu) {
            mBinding.payOkHuiFu.setSelected(true);
            mBinding.payOkWechat.setSelected(false);
            mBinding.payOkAlipay.setSelected(false);
            mPayType = hfPay;
        }
    }

    /**
     * Row ids move the mark and mPayType the same way setSelected does. Only the pay button starts
     * a request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAlipay:
                mBinding.payOkWechat.setSelected(false);
                mBinding.payOkAlipay.setSelected(true);
                mBinding.payOkHuiFu.setSelected(false);
                mPayType = zfbPay;
                break;
            case R.id.llWechat:
                mBinding.payOkWechat.setSelected(true);
                mBinding.payOkAlipay.setSelected(false);
                mBinding.payOkHuiFu.setSelected(false);
                mPayType = wxPay;
                break;
            case R.id.llHuiFu:
                mBinding.payOkHuiFu.setSelected(true);
                mBinding.payOkWechat.setSelected(false);
                mBinding.payOkAlipay.setSelected(false);
                mPayType = hfPay;
                break;
            case R.id.btnPay:
                // A fast repeat tap returns before the button is disabled, so one tap starts one
                // payment.
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                // The button is disabled first so further taps are ignored while the payment
                // starts, and the same button is handed to goPayment.
                mBinding.btnPay.setEnabled(false);
                goPay();
                break;
        }
    }

    private void goPay() {
        // The body is the order number plus the chosen method code, serialized to JSON and sent as
        // the single "data" parameter.
        Map<String, Object> strMap = new HashMap<>();
        strMap.put("groupOrderNo", groupOrderNo);
        strMap.put("payMethod", mPayType);
        // The check compares code values. On the legacy path hfPay is 0, so the address is added
        // there only if mPayType is also 0.
        if (mPayType == hfPay) {//汇付支付增加回跳地址参数
            strMap.put("frontUrl", "https://h5.mall.example/pages/views/home/home?abcdefg=back");
        }
        ArrayMap<String, Serializable> requestParams = new NewRequestParams(false).put("data", JSON.toJSONString(strMap)).get();
        // isPtPackage picks the "PT_PACKAGE" business code over "B2C". The svip flag and the
        // method code as text go along in the expand data.
        PaymentExpandData expandData = new PaymentExpandData(requestParams, isPtPackage ? "PT_PACKAGE" : "B2C", groupOrderNo);
        expandData.setSvip(isSvip);
        expandData.setPayMethod(mPayType + "");
        goPayment(expandData, mBinding.btnPay);
    }

    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    private void showDialog() {
        // The dialog is built once and reused on later back presses.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(mActivity, false).setTitle("确认要离开支付").setContent("您的订单若长时间未支付将会被取消，请尽快完成支付").setCancel("确认离开", () -> {
                // Leaving opens the order list, posts OrdersChanged(2), dismisses the dialog and
                // then runs the base back handling. super is called so this override does not
                // reopen the dialog.
                startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 1));
                EventBus.getDefault().post(new OrdersChanged(2));
                deleteDialog.dismiss();
                super.onBackPressedSupport();
            }).setConfirm("继续付款", R.color.textRefactorRed, null, true);
        }
        deleteDialog.show();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pay;
    }


}
