/*
 * Runs a liveness check for a logged-in user against an identity name and ID number passed in the
 * Intent. A tap collects ZIMFacade meta info and posts it with the name and number to
 * realAuthentication. The returned certifyId drives the ZIMFacadeBuilder verify flow, and a verify
 * code of 1000 leads to a realPersonAuthenticationDescribe request. When that result's passed
 * field is "T", the screen returns RESULT_OK to its caller and closes.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityRetrieveAccountLivingCharmBinding;
import com.valrabex.qinlin.user.enumerate.AliyunLivingCharmEnum;
import com.valrabex.qinlin.user.module.me.bean.RaRealPersonAuthenticationDescribeVo;
import com.valrabex.qinlin.user.module.me.bean.RaRealPersonAuthenticationVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * 视图:【登录状态】通过身份证号和姓名认证
 */
public class RetrieveAccountLivingCharm2Activity extends WrapperSwipeActivity<MvpBasePresenter> {

    /**
     * Both are set from the Intent in initView and sent unchanged with the realAuthentication
     * request.
     */
    private String identityName;
    private String identityNumber;

    private ActivityRetrieveAccountLivingCharmBinding mBinding;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static Intent getIntent(Context context, String identityName, String identityNumber) {
        return new Intent(context, RetrieveAccountLivingCharm2Activity.class)
                .putExtra("identityName", identityName)
                .putExtra("identityNumber", identityNumber);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_retrieve_account_living_charm;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("活体校验");
        identityName = intent.getStringExtra("identityName");
        identityNumber = intent.getStringExtra("identityNumber");

        // Installs the face SDK before a click or a response can call getMetaInfos or verify.
        ZIMFacade.install(mActivity);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.endsWith("user-center/retrieveAccount/l/realAuthentication")) {
            RaRealPersonAuthenticationVo vo = (RaRealPersonAuthenticationVo) dataVo;
            // The same certifyId that verify used is passed to the describe request. Any code
            // other than 1000 is shown to the user together with the text AliyunLivingCharmEnum
            // gives for it.
            ZIMFacadeBuilder.create(mActivity).verify(vo.certifyId, true, null, response -> {
                if (1000 == response.code) {
                    raLoginRealPersonAuthenticationDescribe(vo.certifyId);
                } else {
                    showToast(String.format("认证失败,错误码：%s;错误信息：%s", response.code, AliyunLivingCharmEnum.parseId(response.code).getValue()));
                }
                // The callback returns true in both branches.
                return true;
            });
        } else if (url.endsWith("user-center/retrieveAccount/l/realPersonAuthenticationDescribe")) {
            RaRealPersonAuthenticationDescribeVo vo = (RaRealPersonAuthenticationDescribeVo) dataVo;
            // Only "T" closes the screen. Any other value leaves it open with no message.
            if (TextUtils.equals("T", vo.passed)) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAralcConfirm:
                // Meta info is collected again on every tap, just before the request.
                String metaInfo = ZIMFacade.getMetaInfos(mActivity);
                realAuthentication(metaInfo);
                break;
        }
    }

    /**
     * The response is parsed as RaRealPersonAuthenticationVo, whose certifyId showContentView
     * hands to verify.
     */
    private void realAuthentication(String metaInfo) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("metaInfo", metaInfo);
        params.put("identityName", identityName);
        params.put("identityNumber", identityNumber);
        presenter.postData("user-center/retrieveAccount/l/realAuthentication", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationVo.class);
    }

    /**
     * Asks the server for the outcome of the check identified by certifyId.
     */
    private void raLoginRealPersonAuthenticationDescribe(String certifyId) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("certifyId", certifyId);
        presenter.postData("user-center/retrieveAccount/l/realPersonAuthenticationDescribe", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationDescribeVo.class);
    }


}
