/*
 * Shows the payment screen for an OAO group order and starts payment with the option the user
 * picked. The order number and amount come from the launching intent. loadData asks the presenter
 * for the pay system, and showContentView uses that reply to request either the pay-method codes
 * or a pay-type list, which fill the option rows through showContentView or payTypeList. The
 * chosen option is kept only as the selected flag of the three option image views: setSelected and
 * onViewClicked set one flag and clear the other two. goPay reads those flags to decide which
 * payMethod code to send.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.OaoActivityOaoPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.cart.vo.PayMethodVo;
import com.valrabex.qinlin.user.module.cart.vo.PaySystemVo;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.ui.order.OaoOrderActivity;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class OaoPayActivity extends BasePayActivity<BasePayPresenter> {

    private String groupOrderNo;
    private String payAmount;
    private OaoActivityOaoPayBinding mBinding;
    /**
     * Default payMethod codes. They are replaced only when the pay-method reply arrives; on the
     * pay-type-list path goPay sends these values unchanged.
     */
    private int wxPay = 9;
    private int zfbPay = 4;
    private int hfPay = 0;

    /**
     * The extra keys must match the ones initView reads back; a missing amount extra would show as
     * "¥null".
     */
    public static Intent getIntent(Context context, String groupOrderNo, String amount) {
        return new Intent(context, OaoPayActivity.class)
                .putExtra("groupOrderNo", groupOrderNo)
                .putExtra("amount", amount);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // mBinding is assigned here, and payTypeList, setSelected, onViewClicked and goPay all
        // dereference it, so they need initView to have run first.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("立即支付");
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        payAmount = intent.getStringExtra("amount");
        mBinding.tvPaopPrice.setText("¥" + payAmount);
        // Preselects the first option so a selection exists before any reply arrives; it stays if
        // the replies later select nothing.
        mBinding.ivOaopAlipay.setSelected(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postPaySystem();
    }

    @Override
    public void showContentView(String method, BaseVo responseVo) {
        super.showContentView(method, responseVo);
        // This is a two-step request chain: the pay-system reply picks the next call, and a pay
        // system of "new" asks for pay-method codes while any other value asks for the OAO
        // pay-type list.
        if (method.endsWith(ApiConfig.API_OPEN_GET_PAY_SYSTEM)) {
            if (TextUtils.equals(((PaySystemVo) responseVo).pay_system, "new"))
                presenter.postPayMethod();
            else presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_OAO);
        }
        if (method.endsWith(ApiConfig.API_OPEN_GET_PAY_METHOD)) {
            PayMethodVo payMethodVo = (PayMethodVo) responseVo;
            wxPay = payMethodVo.wx;
            zfbPay = payMethodVo.zfb;
            hfPay = payMethodVo.huifuKuaijie;
            // An option counts as available only when its code equals the value compared here. For
            // example, zfb=0, wx=31 and hf=50 select the second option and hide the first row. If
            // no code matches, setSelected changes nothing and the earlier selection is kept.
            setSelected(34 == zfbPay, 31 == wxPay, 50 == hfPay);
            mBinding.llOaopAlipay.setVisibility(34 == zfbPay ? View.VISIBLE : View.GONE);
            mBinding.llOaopWechat.setVisibility(31 == wxPay ? View.VISIBLE : View.GONE);
            mBinding.llOaopHuifu.setVisibility(50 == hfPay ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected void payTypeList(PayTypeListVo payTypeListVo) {
        // A null or empty list hides both rows and disables the pay button, so goPay cannot be
        // reached from this screen.
        if (payTypeListVo.data != null && payTypeListVo.data.size() != 0) {
            boolean isAlipay = false, isWechatpay = false, recommendAlipay = false, recommendWechatpay = false;
            for (PayTypeListVo.PayTypeVo typeVo : payTypeListVo.data) {
                if (TextUtils.equals("alipay", typeVo.payType)) {
                    isAlipay = true;
                    // A null or zero recommend counts as not recommended; if a type appears twice,
                    // the last entry wins.
                    recommendAlipay = typeVo.recommend != null && typeVo.recommend != 0;
                }
                if (TextUtils.equals("wechatpay", typeVo.payType)) {
                    isWechatpay = true;
                    recommendWechatpay = typeVo.recommend != null && typeVo.recommend != 0;
                }
            }
            mBinding.llOaopAlipay.setVisibility(isAlipay ? View.VISIBLE : View.GONE);
            mBinding.llOaopWechat.setVisibility(isWechatpay ? View.VISIBLE : View.GONE);
            // The second option is selected when it is recommended, or when it is the only listed
            // type. If the first option is listed and neither is recommended, nothing changes and
            // the preselection from initView stays. This path never selects the third option and
            // leaves its row's visibility as it was.
            setSelected(recommendAlipay, recommendWechatpay || (!isAlipay && isWechatpay), false);
        } else {
            mBinding.llOaopAlipay.setVisibility(View.GONE);
            mBinding.llOaopWechat.setVisibility(View.GONE);
            mBinding.tvOaopPay.setEnabled(false);
        }
    }

    /**
     * The first true argument wins, in the order of the parameters; when all three are false,
     * every flag keeps its current state.
     */
    public void setSelected(boolean isAlipaySelected, boolean isWechatSelected, boolean isHuifuSelected) {
        if (isAlipaySelected) {
            mBinding.ivOaopAlipay.setSelected(true);
            mBinding.ivOaopWechat.setSelected(false);
            mBinding.ivOaopHuifu.setSelected(false);
        } else if (isWechatSelected) {
            mBinding.ivOaopWechat.setSelected(true);
            mBinding.ivOaopAlipay.setSelected(false);
            mBinding.ivOaopHuifu.setSelected(false);
        } else if (isHuifuSelected) {
            mBinding.ivOaopHuifu.setSelected(true);
            mBinding.ivOaopWechat.setSelected(false);
            mBinding.ivOaopAlipay.setSelected(false);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivOaopAlipay:
                mBinding.ivOaopAlipay.setSelected(true);
                mBinding.ivOaopWechat.setSelected(false);
                mBinding.ivOaopHuifu.setSelected(false);
                break;
            case R.id.ivOaopWechat:
                mBinding.ivOaopWechat.setSelected(true);
                mBinding.ivOaopAlipay.setSelected(false);
                mBinding.ivOaopHuifu.setSelected(false);
                break;
            case R.id.ivOaopHuifu:
                mBinding.ivOaopHuifu.setSelected(true);
                mBinding.ivOaopWechat.setSelected(false);
                mBinding.ivOaopAlipay.setSelected(false);
                break;
            case R.id.tvOaopPay:
                // A rapid second tap is dropped. The button is disabled before goPay so a payment
                // cannot start twice, and goPayment receives the button.
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                mBinding.tvOaopPay.setEnabled(false);
                goPay();

                break;
            default:
                break;
        }
    }

    private void goPay() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("groupOrderNo", groupOrderNo);
        // Only the selected option's code is put under payMethod, so the codes set by
        // showContentView or the defaults above decide what is charged.
        if (mBinding.ivOaopAlipay.isSelected()) {
            map.put("payMethod", zfbPay);
        } else if (mBinding.ivOaopWechat.isSelected()) {
            map.put("payMethod", wxPay);
        } else if (mBinding.ivOaopHuifu.isSelected()) {
            map.put("payMethod", hfPay);
            // The third option alone adds a frontUrl entry to the request.
            map.put("frontUrl", "https://h5.example/pages/views/home/home?abcdefg=back");
        }
        ArrayMap<String, Serializable> arrayMap = new NewRequestParams(false)
                .oaoData(map)
                .get();
        // The request parameters, the business tag "OAO" and the order number travel together to
        // goPayment.
        PaymentExpandData paymentExpandData = new PaymentExpandData(arrayMap, "OAO", groupOrderNo);
        // If no option is selected, payMethod is never added and requireNonNull throws
        // NullPointerException here.
        paymentExpandData.setPayMethod(Objects.requireNonNull(map.get("payMethod")).toString());
        goPayment(paymentExpandData, mBinding.tvOaopPay);

    }

    @Override
    public void onBackPressedSupport() {
        // Back opens a confirmation dialog instead of leaving at once.
        new AlertTipsDialog(mActivity).setTitle("确认要离开支付")
                .setContent("您的订单若长时间未支付将会被取消，请尽快完成支付")
                .setCancel("确认离开", () -> {
                    // The leave path posts OaoNoPayEvent and then opens the order screen with 1.
                    // The other button passes no action.
                    super.onBackPressedSupport();
                    EventBus.getDefault().post(new OaoNoPayEvent());

                    startActivity(OaoOrderActivity.getIntent(mActivity, 1));
                })
                .setConfirm("继续付款", R.color.oaoTextSubordinate, null, true)
                .show();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_oao_pay;
    }
}
