/*
 * Runs a face-liveness check inside a WebView as one step of a credit application. A throttled tap
 * checks the login and identity data, then posts createVerify. Its response holds a certify_id and
 * a verification URL. The id and the application bean are stored in preferences before the URL is
 * loaded, so another instance can still finish the check. When the activity is started by a VIEW
 * intent, or receives a new intent, queryVerify restores any missing state from preferences and
 * asks for the result. A pass moves on to agreement signing; either way the stored id is removed.
 */
package com.valrabex.qinlin.user.module.managerme.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivitiyLivingCharmBinding;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditSignAgreementActivity;
import com.valrabex.qinlin.user.module.managerme.vo.CreditAddApplyBean;
import com.valrabex.qinlin.user.module.managerme.vo.LivingCharmVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsPayActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivingCharmActivity extends WrapperMvpActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context, CreditAddApplyBean bean) {
        return new Intent(context, LivingCharmActivity.class).putExtra("applyBean", bean);
    }

    ActivitiyLivingCharmBinding livingCharmBinding;
    private CreditAddApplyBean applyBean;

    private String certify_id;

    /**
     * Set when the activity was started by a VIEW intent; loadData then queries the result instead
     * of waiting for a tap.
     */
    private boolean needQueryVerify = false;

    @Override
    protected int getViewLayout() {
        return R.layout.activitiy_living_charm;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        livingCharmBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The bean is absent when the activity is opened by a VIEW intent, so queryVerify reloads
        // it from preferences.
        applyBean = intent.getParcelableExtra("applyBean");
        titleView.setCenterText("活体校验");
        livingCharmBinding.wv.setVerticalScrollBarEnabled(false);
        livingCharmBinding.wv.setHorizontalScrollBarEnabled(false);
        livingCharmBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onStopLoading();
            }

            // 监听加载的网址
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                LogUtils.e("WebView：shouldOverrideUrlLoading：" +url);
                // Returning true means the code has handled the link itself; false lets the
                // WebView load it as usual.
                if (TextUtils.isEmpty(url)) return false;
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Links ending in .apk are parsed into an intent with the BROWSABLE category
                    // and no component, so an outside app can take them. The page then also loads
                    // the link.
                    if (url.endsWith(".apk")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            startActivity(intent);
                            view.loadUrl(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } else if (url.contains(ApiConfig.HOST_OPENSERVICE)
                        || url.contains("merchants_living_charm://")) {
                    LogUtils.e("HOST_OPENSERVICE:"+url);
                    startActivity(MerchantsPayActivity.getIntent(mActivity));
                    return true;
                } else if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.contains("alipay")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }
                return false;
            }
        });
        Log.d("LivingCharmActivity", "initView");
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Log.d("LivingCharmActivity", "initView ACTION_VIEW");
            // started via a VIEW intent: query the verification result on load
            needQueryVerify = true;
        }

        // throttleFirst drops repeated taps within one second, so a burst of taps sends one
        // createVerify request.
        RxView.clicks(livingCharmBinding.tvLivingCharmSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> submit(true));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (needQueryVerify)
            queryVerify();
    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {
        if (url.contains("api/AlipaySDK/FaceVerfify/createVerify")) {
            LivingCharmVo livingCharmVo = (LivingCharmVo) baseVo;
            certify_id = livingCharmVo.certify_id;
            // The id and a one-element list holding the bean are persisted; queryVerify accepts
            // the stored list only when it has exactly one item.
            PreferenceUtils.putPreference(mActivity, "CERTIFY", certify_id);
            List<CreditAddApplyBean> list = new ArrayList<>();
            list.add(applyBean);
            PreferenceUtils.setDataList(mActivity, "APPLY_BEAN", list);
            Log.d("LivingCharmActivity", "VISIBLE");
            livingCharmBinding.wv.setVisibility(View.VISIBLE);
            livingCharmBinding.wv.loadUrl(livingCharmVo.url);
        } else if (url.contains("api/AlipaySDK/FaceVerfify/queryVerify")) {
            LivingCharmVo vo = (LivingCharmVo) baseVo;
            if ("T".equals(vo.passed)) {
                startActivity(CreditSignAgreementActivity.getIntent(mActivity, applyBean));
                finish();
            } else {
                showToast("人脸识别不通过，请重试");
            }
            // The stored id is cleared after both a pass and a failure, so a later query won't
            // reuse it.
            PreferenceUtils.removePreference(mActivity, "CERTIFY");
        } else if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            WrapperApplication.setMember((MemberVo) baseVo);
            // submit(false) makes a profile that is still incomplete end in a toast rather than
            // another loginInfo request, which avoids a loop.
            submit(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("LivingCharmActivity", "onNewIntent");
        queryVerify();
    }

    private void queryVerify() {
        if (applyBean == null) {
            List<CreditAddApplyBean> list = PreferenceUtils.getDataList(mActivity, "APPLY_BEAN", CreditAddApplyBean.class);
            if (list != null && list.size() == 1) {
                applyBean = list.get(0);
            }
        }
        // The verification page is hidden while the result is queried.
        livingCharmBinding.wv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(certify_id))
            certify_id = PreferenceUtils.getPreference(mActivity, "CERTIFY", "");
        NewRequestParams requestParams = new NewRequestParams().put("certify_id", certify_id);
        presenter.postData("api/AlipaySDK/FaceVerfify/queryVerify", ApiConfig.HOST_OPENSERVICE, requestParams.get(), LivingCharmVo.class);
    }

    @Override
    public void onBackPressedSupport() {
        // While the verification page is showing, back only hides it and keeps the activity open.
        if (livingCharmBinding.wv.getVisibility() == View.VISIBLE) {
            livingCharmBinding.wv.setVisibility(View.GONE);
        } else
            super.onBackPressedSupport();
    }

    private void submit(boolean click) {
        // A user who is not logged in is sent to log in, and nothing is requested.
        if (!WrapperApplication.isLogin()) {
            showToast("身份信息获取失败，请重新登录");
            presenter.login();
            return;
        }
        MemberVo member = WrapperApplication.getMember();
        if (TextUtils.isEmpty(member.identity_name) ||
                TextUtils.isEmpty(member.identity_number) ||
                TextUtils.isEmpty(member.userBasicInfoResponseDTO.code)) {
            // After a tap, missing identity data triggers a fresh login-info fetch, whose response
            // calls submit(false) again.
            if (click)
                presenter.loginInfo();
            else
                showToast("身份信息获取失败，请确认实名认证");
            return;
        }
        NewRequestParams requestParams = new NewRequestParams()
                .put("identity_name", member.identity_name)
                .put("identity_number", member.identity_number)
                .put("member_id", member.userBasicInfoResponseDTO.code)
                .put("return_url", "living_charm://valrabex");
        presenter.postData("api/AlipaySDK/FaceVerfify/createVerify", ApiConfig.HOST_OPENSERVICE, requestParams.get(), LivingCharmVo.class);
    }
}
