/*
 * Shows the payment result and offers one follow-up action, picked by the isCancel extra. After a
 * purchase, the continue button posts API_HGB_PAY_RETURN. Its response triggers WxEventBus, whose
 * WxMessageVo response opens a mini-program at the returned path. After a cancellation, the
 * details button posts API_COMPLIANCE_HGB_PAY_RETURN, whose response broadcasts
 * ComplianceCancelEvent and closes the page. showContentView routes every response by its request
 * code.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCompliancePaySucBinding;
import com.valrabex.qinlin.user.module.me.bean.WxMessageVo;
import com.valrabex.qinlin.user.module.me.eventbus.ComplianceCancelEvent;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 合规宝购买成功
 */
public class CompliancePaySucActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityCompliancePaySucBinding mBinding;
    private boolean isCancel;

    public static Intent getIntent(Context context, boolean isCancel) {
        return new Intent(context, CompliancePaySucActivity.class).putExtra("isCancel", isCancel);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        isCancel = intent.getBooleanExtra("isCancel", false);
        titleView.setCenterText("支付结果");
        // Only one action button is visible: the continue button after a purchase, or the details
        // button after a cancellation.
        mBinding.tvCompliancePaySuc.setVisibility(isCancel?View.GONE:View.VISIBLE);
        mBinding.tvComplianceToDetail.setVisibility(isCancel?View.VISIBLE:View.GONE);
        mBinding.tvComplianceHint.setText(isCancel?"您已支付成功，请点击下方按可查看详情":"恭喜您支付成功，请点击下方按钮继续进行合规宝认证");
        mBinding.payText.setText(isCancel?"支付成功":"缴费成功");
        mBinding.payIm.setImageResource(isCancel?R.mipmap.hgb_pay_success:R.mipmap.icon_group_pay_suc);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String requestCode, BaseVo dataVo) {
        // Branches are matched with contains and checked in order, so if one path contained
        // another, the earlier branch would win.
        if (requestCode.contains(ApiConfig.API_HGB_PAY_RETURN)) {
            WxEventBus();
        }else if (requestCode.contains(ApiConfig.API_COMPLIANCE_HGB_PAY_RETURN)){
            EventBus.getDefault().post(new ComplianceCancelEvent());
            finish();
        }else if (requestCode.contains(ApiConfig.API_WX_MESSAGE_PUSH_V2)) {
            //跳转小程序
            WxMessageVo wxMessageVo = (WxMessageVo) dataVo;
            // The cast relies on WxEventBus having requested this endpoint with WxMessageVo as the
            // response class.
            SystemUtil.skipApplet(mActivity, wxMessageVo.path, wxMessageVo.userName);
        }
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_pay_suc;
    }


    /**
     * Both buttons send only the default parameters from NewRequestParams(true) and expect a plain
     * BaseVo; the follow-up step happens in showContentView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCompliancePaySuc:
                //缴费认证
                presenter.postData(ApiConfig.API_HGB_PAY_RETURN, new NewRequestParams(true).get(), BaseVo.class);
                break;
            case R.id.tvComplianceToDetail:
                //查看详情
                presenter.postData(ApiConfig.API_COMPLIANCE_HGB_PAY_RETURN, new NewRequestParams(true).get(), BaseVo.class);
                break;
            default:
                break;
        }
    }

    /**
     * Second step of the purchase flow: asks for the mini-program target, with source set to
     * login.
     */
    public void WxEventBus() {
        String url = ApiConfig.API_WX_MESSAGE_PUSH_V2;
        NewRequestParams params = new NewRequestParams(true).put("source", "login");
        presenter.postData(url, params.get(), WxMessageVo.class);
    }
}
