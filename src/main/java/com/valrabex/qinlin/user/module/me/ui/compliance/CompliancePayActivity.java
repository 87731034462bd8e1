/*
 * Lets the user pay the fee for either the certification or its cancellation, as chosen by the
 * isCancel extra, with Alipay or WeChat. Callers build the launch intent with getIntent. initView
 * reads the order numbers, amount and flag, and loadData asks the presenter for the allowed pay
 * types. The answer arrives in payTypeList, which decides which rows show and which one is
 * preselected. payCode is the shared state: it starts at a default, can be set by the
 * recommendation or by row taps, and is read by pay when the button is pressed. A successful
 * payment opens CompliancePaySucActivity with the same flag and closes this page.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCompliancePayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.me.viewmodel.compliance.CompliancePayViewModel;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.List;

/**
 * 合规宝支付页面
 */
@BindEventBus
public class CompliancePayActivity extends BasePayActivity<BasePayPresenter> {

    private ActivityCompliancePayBinding mBinding;
    private CompliancePayViewModel mViewModel;
    /**
     * Holds the code sent as payCode; it stays on WeChat when no pay type is marked recommended
     * and the user taps nothing.
     */
    private String payCode = "WXPROGRAM";  //默认微信支付，支付宝 “ALIPAYSDK”
    private boolean isCancel;
    private String orderNos;
    private String amount;

    /**
     * Overload for the certification flow, with isCancel false.
     */
    public static Intent getIntent(Context context, String orderNos, String amount) {
        return getIntent(context, orderNos, amount,false);
    }

    public static Intent getIntent(Context context, String orderNos, String amount,boolean isCancel) {
        return new Intent(context, CompliancePayActivity.class)
                .putExtra("orderNos", orderNos)
                .putExtra("amount", amount)
                .putExtra("isCancel", isCancel);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view, which holds the layout returned by
        // getViewLayout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication()))
                .get(CompliancePayViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);

        titleView.setCenterText("在线支付");

        orderNos = intent.getStringExtra("orderNos");
        amount = intent.getStringExtra("amount");
        isCancel = intent.getBooleanExtra("isCancel", false);
        // One page serves both flows; they differ only in this label, the endpoint chosen in pay
        // and the flag passed on success.
        mBinding.tvAcpName.setText(isCancel ? "合规宝注销" : "合规宝认证");
        mViewModel.setData(amount);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_HE_GUI_BAO);
    }

    @Override
    protected void payTypeList(PayTypeListVo payTypeVo) {
        // With no pay types, both rows are hidden and the pay button is disabled, so no payment
        // can start.
        if (payTypeVo.data == null || payTypeVo.data.size() == 0){
            mBinding.llRenewAlipay.setVisibility(View.GONE);
            mBinding.llRenewWechat.setVisibility(View.GONE);
            mBinding.tvCompliancePay.setEnabled(false);
            return;
        }

        boolean zhifubao = false;
        boolean weixin = false;
        boolean is_zhifubao = false;
        boolean is_weixin = false;
        // If the list holds the same pay type twice, the last entry decides its recommend flag,
        // and a null recommend counts as not recommended. Example: [alipay recommend 0, wechatpay
        // recommend 1] shows both rows and preselects WeChat.
        for (PayTypeListVo.PayTypeVo smallPayTypeVo : payTypeVo.data) {
            if (TextUtils.equals("alipay", smallPayTypeVo.payType)) {
                is_zhifubao = true;
                zhifubao = smallPayTypeVo.recommend != null && smallPayTypeVo.recommend.intValue() != 0;
            }

            if (TextUtils.equals("wechatpay", smallPayTypeVo.payType)) {
                is_weixin = true;
                weixin = smallPayTypeVo.recommend != null && smallPayTypeVo.recommend.intValue() != 0;
            }
        }
        mBinding.llRenewAlipay.setVisibility(is_zhifubao ? View.VISIBLE : View.GONE);
        mBinding.llRenewWechat.setVisibility(is_weixin ? View.VISIBLE : View.GONE);
        setSelected(zhifubao, weixin);
    }

    /**
     * Alipay wins when both are recommended. When neither is, no icon is marked selected and
     * payCode keeps its current value.
     */
    public void setSelected(boolean zhifubao, boolean weixin) {
        if (zhifubao) {
            mBinding.ivRenewAlipay.setSelected(true);
            mBinding.ivRenewWechat.setSelected(false);
            payCode = "ALIPAYSDK";
        } else if (weixin) {
            mBinding.ivRenewWechat.setSelected(true);
            mBinding.ivRenewAlipay.setSelected(false);
            payCode = "WXPROGRAM";
        }
    }

    /**
     * Row taps switch payCode and swap the checkbox images. The pay button is disabled before
     * pay() so a second tap cannot start another payment.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRenewAlipay:
                payCode = "ALIPAYSDK";
                mBinding.ivRenewAlipay.setImageResource(R.mipmap.red_checkbox);
                mBinding.ivRenewWechat.setImageResource(R.mipmap.black_checkbox);
                break;
            case R.id.llRenewWechat:
                payCode = "WXPROGRAM";
                mBinding.ivRenewAlipay.setImageResource(R.mipmap.black_checkbox);
                mBinding.ivRenewWechat.setImageResource(R.mipmap.red_checkbox);
                break;
            case R.id.tvCompliancePay:
                mBinding.tvCompliancePay.setEnabled(false);
                pay();
                break;
        }
    }

    /**
     * 支付
     */
    private void pay() {
        ArrayMap<String, Serializable> params = new NewRequestParams(true)
                .put("order_no", orderNos)
                .put("payCode", payCode).get();
        PaymentExpandData paymentExpandData = new PaymentExpandData(params);
        paymentExpandData.setNeedDialog(true);
        // Cancellation and certification use different endpoints with the same parameters.
        String api = isCancel?ApiConfig.API_COMPLIANCE_CANCEL_PAY_HGB_V2:ApiConfig.API_PAY_HGB_V2;
        goPayment(ApiConfig.HOST,api,paymentExpandData,mBinding.tvCompliancePay);
    }

    /**
     * Called by the base payment flow on success; finish removes this page so Back does not return
     * to it.
     */
    @Override
    public void paySuccess() {
        showToast("支付成功");
        startActivity(CompliancePaySucActivity.getIntent(mActivity,isCancel));
        finish();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_pay;
    }
}
