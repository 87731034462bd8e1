/*
 * Pays for the co-branded card through BasePayActivity. loadData asks the presenter for the pay
 * types allowed for the union-card business code. payTypeList then shows only the Alipay and
 * WeChat rows that came back and preselects a recommended one. The selected method is kept as an
 * option number in the view model: 4 for Alipay, 9 for WeChat. payment() wraps it as JSON and
 * hands it to goPayment. The finish override opens the status screen on any exit except after
 * paySuccess.
 */
package com.valrabex.qinlin.user.module.me.ui.branded_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCoBrandedCardPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardPayViewModel;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@BindEventBus
public class CoBrandedCardPayActivity extends BasePayActivity<BasePayPresenter> {
    private CoBrandedCardPayViewModel mViewModel;
    private ActivityCoBrandedCardPayBinding mBinding;
    private String amount;
    /**
     * Set only by paySuccess; it decides whether finish() opens the status screen.
     */
    private boolean isPaySuc;

    public static Intent getIntent(Context context, String amount) {
        return new Intent(context, CoBrandedCardPayActivity.class).putExtra("amount", amount);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_co_branded_card_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(CoBrandedCardPayViewModel.class);
        mBinding.setData(mViewModel);
        //设置绑定LiveData,可以自己定义刷新事件,保证UI不会出现多余行为
        mBinding.setLifecycleOwner(this);
        amount = intent.getStringExtra("amount");
        titleView.setCenterText("在线支付");
        // The amount string from the intent is only passed to the view model for display.
        mViewModel.setAmount(amount);
        mBinding.ivAcbcpAli.setSelected(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_UNION_CARD);
    }

    @Override
    protected void payTypeList(PayTypeListVo vo) {
        // With a null or empty list both rows are hidden and submit is disabled, so no payment can
        // start.
        if (vo.data == null || vo.data.size() == 0) {
            mBinding.llAcbcpAli.setVisibility(View.GONE);
            mBinding.llAcbcpWechat.setVisibility(View.GONE);
            mBinding.tvAcbcpSubmit.setEnabled(false);
            return;
        }
        boolean containsAli = false;
        boolean containsWechat = false;
        boolean ali = false;
        boolean wechat = false;
        for (PayTypeListVo.PayTypeVo payType : vo.data) {
            if (TextUtils.equals("alipay", payType.payType)) {
                // A type counts as recommended only when recommend is non-null and non-zero. The
                // contains flags decide visibility, independently of recommendation.
                ali = payType.recommend != null && payType.recommend != 0;
                containsAli = true;
            }
            if (TextUtils.equals("wechatpay", payType.payType)) {
                wechat = payType.recommend != null && payType.recommend != 0;
                containsWechat = true;
            }
        }
        mBinding.llAcbcpAli.setVisibility(containsAli ? View.VISIBLE : View.GONE);
        mBinding.llAcbcpWechat.setVisibility(containsWechat ? View.VISIBLE : View.GONE);
        setSelected(ali,wechat);
    }

    public void setSelected(boolean ali,boolean wechat) {
        // Alipay wins when both are recommended. When neither is, the current selection and option
        // are left as they were.
        if (ali) {
            mBinding.ivAcbcpAli.setSelected(true);
            mBinding.ivAcbcpWechat.setSelected(false);
            mViewModel.setOption(4);
        } else if (wechat) {
            mBinding.ivAcbcpWechat.setSelected(true);
            mBinding.ivAcbcpAli.setSelected(false);
            mViewModel.setOption(9);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAcbcpSubmit:
                // Disabling the button before paying blocks repeat taps. The button is also passed
                // to goPayment.
                mBinding.tvAcbcpSubmit.setEnabled(false);
                payment();
                break;
            case R.id.ivAcbcpAli:
                mBinding.ivAcbcpAli.setSelected(true);
                mBinding.ivAcbcpWechat.setSelected(false);
                mViewModel.setOption(4);
                break;
            case R.id.ivAcbcpWechat:
                mBinding.ivAcbcpAli.setSelected(false);
                mBinding.ivAcbcpWechat.setSelected(true);
                mViewModel.setOption(9);
                break;
        }
    }

    private void payment() {
        Map<String, Object> map = new HashMap<>();
        // Reads the option held in the view model, so a method must have been chosen through
        // setSelected or a click.
        map.put("pay_method", mViewModel.getOption().getValue());
        ArrayMap<String, Serializable> params = new NewRequestParams().put("data", JSON.toJSONString(map)).get();
        PaymentExpandData expandData = new PaymentExpandData(params);
        // The expand data turns off the dialog and carries the branded-card tag.
        expandData.setNeedDialog(false);
        expandData.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag());
        goPayment(ApiConfig.HOST_GROUP_APPLY, ApiConfig.API_COBRANDEDCARD_CREATE_PAY, expandData, mBinding.tvAcbcpSubmit);
    }

    @Override
    public void finish() {
        // Every finish path except one after a successful payment also opens the card status
        // screen.
        if (!isPaySuc) {
            startActivity(CoBrandedCardStatusActivity.getIntent(mActivity));
        }
        super.finish();
    }

    @Override
    public void paySuccess() {
        // The flag is set before delegating, so a finish() reached afterwards skips the status
        // screen.
        isPaySuc = true;
        super.paySuccess();
    }
}
