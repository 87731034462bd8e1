/*
 * Runs the liveness check in account retrieval, for logged-in and logged-out users. A tap posts
 * ZIMFacade meta info to realPersonAuthentication, and the returned certifyId drives
 * ZIMFacadeBuilder verify. A code of 1000 leads to a describe request, and a passed value of "T"
 * opens RetrieveAccountBindingNewPhoneActivity with the returned rdToken, then closes this screen.
 * Each request picks "/l/" or "/ul/" by reading the login state when the request is made, and the
 * "/ul/" calls send the static CipherFindActivity.userId.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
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
import com.valrabex.wrapper.utils.RequestParams;

/**
 * 视图:活体校验
 */
public class RetrieveAccountLivingCharmActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    private ActivityRetrieveAccountLivingCharmBinding mBinding;

    public static Intent getIntent(Context context) {
        return new Intent(context, RetrieveAccountLivingCharmActivity.class);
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

        // A logged-out user needs the static userId for the "/ul/" calls. finish() does not leave
        // this method, so install still runs.
        if (!WrapperApplication.isLogin() && TextUtils.isEmpty(CipherFindActivity.userId)) {
            showToast("必要信息异常，请重新登录");
            finish();
        }

        // The SDK must be installed before onViewClicked calls getMetaInfos.
        ZIMFacade.install(mActivity);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both variants return a RaRealPersonAuthenticationVo and are handled the same way.
        if (url.endsWith("user-center/retrieveAccount/ul/realPersonAuthentication")
                || url.endsWith("user-center/retrieveAccount/l/realPersonAuthentication")) {
            RaRealPersonAuthenticationVo vo = (RaRealPersonAuthenticationVo) dataVo;
            // Verify uses the server's certifyId, and that same id is passed on to the describe
            // request.
            ZIMFacadeBuilder.create(mActivity).verify(vo.certifyId, true, null, response -> {
                if (1000 == response.code) {
                    // Login state is read again here, inside the callback, to choose the describe
                    // endpoint.
                    if (WrapperApplication.isLogin()) {
                        raLoginRealPersonAuthenticationDescribe(vo.certifyId);
                    } else {
                        raRealPersonAuthenticationDescribe(vo.certifyId, CipherFindActivity.userId);
                    }
                } else {
                    // Codes other than 1000 are shown with their AliyunLivingCharmEnum text, and
                    // no describe request is sent.
                    showToast(String.format("认证失败,错误码：%s;错误信息：%s", response.code, AliyunLivingCharmEnum.parseId(response.code).getValue()));
                }

                return true;
            });
        } else if (url.endsWith("user-center/retrieveAccount/ul/realPersonAuthenticationDescribe")
                || url.endsWith("user-center/retrieveAccount/l/realPersonAuthenticationDescribe")) {
            RaRealPersonAuthenticationDescribeVo vo = (RaRealPersonAuthenticationDescribeVo) dataVo;
            // The rdToken from this result is what the binding screen requires. When passed is not
            // "T", nothing happens.
            if (TextUtils.equals("T", vo.passed)) {
                startActivity(RetrieveAccountBindingNewPhoneActivity.getIntent(mActivity, vo.rdToken));
                finish();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAralcConfirm:
                String metaInfo = ZIMFacade.getMetaInfos(mActivity);
                // The branch decides both the endpoint and whether userId is sent.
                if (WrapperApplication.isLogin()) {
                    raLoginRealPersonAuthentication(metaInfo);
                } else {
                    raRealPersonAuthentication(metaInfo, CipherFindActivity.userId);
                }
                break;
        }
    }

    /**
     * Logged-out request: RequestParams carrying the static userId.
     */
    private void raRealPersonAuthentication(String metaInfo, String userId) {
        RequestParams params = new RequestParams();
        params.put("metaInfo", metaInfo);
        params.put("userId", userId);
        presenter.postData("user-center/retrieveAccount/ul/realPersonAuthentication", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationVo.class);
    }

    /**
     * Logged-out describe request, sending certifyId together with userId.
     */
    private void raRealPersonAuthenticationDescribe(String certifyId, String userId) {
        RequestParams params = new RequestParams();
        params.put("certifyId", certifyId);
        params.put("userId", userId);
        presenter.postData("user-center/retrieveAccount/ul/realPersonAuthenticationDescribe", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationDescribeVo.class);
    }


    /**
     * Logged-in requests use NewRequestParams(false) and send no userId.
     */
    private void raLoginRealPersonAuthentication(String metaInfo) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("metaInfo", metaInfo);
        presenter.postData("user-center/retrieveAccount/l/realPersonAuthentication", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationVo.class);
    }

    /**
     * Logged-in describe request. Its response is handled by the same branch as the "/ul/"
     * variant.
     */
    private void raLoginRealPersonAuthenticationDescribe(String certifyId) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("certifyId", certifyId);
        presenter.postData("user-center/retrieveAccount/l/realPersonAuthenticationDescribe", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), RaRealPersonAuthenticationDescribeVo.class);

    }
}
