package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsLivingCharmBinding;
import com.valrabex.qinlin.user.module.managerme.vo.LivingCharmVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class MerchantsLivingCharmActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Set in initView when the launching intent's action is ACTION_VIEW. loadData then queries the
     * verification result directly rather than waiting for a tap.
     */
    private boolean needQueryVerify;
    /**
     * vo.passed must equal "T" exactly to count as passed. Calling equals on this constant means a
     * null passed value counts as a failure, not a crash.
     */
    private final String success = "T";
    ActivityMerchantsLivingCharmBinding livingCharmBinding;
    /**
     * Kept in memory and in the MER_CERTIFY preference. A fresh instance opened by the return link
     * can then still query the certification it started.
     */
    private String certify_id;

    public static Intent getIntent(Context context) {
        return new Intent(context, MerchantsLivingCharmActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_living_charm;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (needQueryVerify) {
            queryVerify();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        livingCharmBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("商户认证");

        setWeb();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            needQueryVerify = true;
        }

        // 提交个人信息
        RxView.clicks(livingCharmBinding.tvLivingCharmSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> submit(true));
    }

    private void setWeb() {
        livingCharmBinding.wv.setVerticalScrollBarEnabled(false);
        livingCharmBinding.wv.setHorizontalScrollBarEnabled(false);
        // This client decides which URLs stay in the WebView and which go to other apps. It also
        // drives the loading view for each page.
        livingCharmBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                LogUtils.e("XYZ：shouldOverrideUrlLoading：" + url);
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                // Every URL starting with "http" (this includes "https") is handled here. Those
                // URLs never reach the return-URL branch below, even when they contain the
                // openservice host.
                if (url.startsWith("http") || url.startsWith("https")) {
                    // For .apk links, the URL is parsed as an intent URI with the browsable
                    // category and no component, so it resolves like a link opened from a browser.
                    // It is also loaded in the WebView. Any failure is only printed.
                    if (url.endsWith(".apk")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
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
                } else if (url.contains(ApiConfig.HOST_OPENSERVICE) || url.contains("merchants_living_charm://")) {
                    LogUtils.e("HOST_OPENSERVICE:" + url);
                    queryVerify();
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
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }
                // Returning false lets the WebView load any other scheme itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each page start shows the loading view, and onPageFinished hides it again.
                // Redirects therefore show the view once per page.
                showLoadingView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onStopLoading();
            }
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // All requests report to this one callback, so the branch is picked by matching the
        // request path inside the url.
        if (url.contains("api/AlipaySDK/FaceVerfify/createVerify")) {
            LivingCharmVo vo = (LivingCharmVo) dataVo;
            certify_id = vo.certify_id;
            // Saved before the page loads, so queryVerify can read it from preferences if
            // certify_id is empty when the result is checked.
            PreferenceUtils.putPreference(mActivity, "MER_CERTIFY", certify_id);
            livingCharmBinding.wv.loadUrl(vo.url);
            livingCharmBinding.wv.setVisibility(View.VISIBLE);
        } else if (url.contains("api/AlipaySDK/FaceVerfify/queryVerify")) {
            LivingCharmVo vo = (LivingCharmVo) dataVo;
            boolean face = success.equals(vo.passed);
            if (face) {
                // The payment screen opens first, then bodyVerificationSave is posted. Its success
                // and its failure both finish this activity, which leaves the payment screen on
                // top.
                startActivity(MerchantsPayActivity.getIntent(mActivity));
                upFace();
            } else {
                showToast("人脸识别不通过，请重试");
            }
        } else if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            MemberVo vo = (MemberVo) dataVo;
            WrapperApplication.setMember(vo);
            // Passing false means that if the reloaded member still lacks a field, the user sees a
            // toast instead of another loginInfo request, so the calls cannot loop.
            submit(false);
        } else if (url.contains("user-center/qualification/bodyVerificationSave")) {
            finish();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        String url = responseInfo.url;
        // The url null check guards the contains call. A failed save still finishes the screen,
        // just as a successful one does.
        if (url != null && url.contains("user-center/qualification/bodyVerificationSave")) {
            finish();
        }
    }

    private void upFace() {
        // The save request sends an empty parameter map.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        presenter.postData("user-center/qualification/bodyVerificationSave", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent triggers a query, whatever its action.
        queryVerify();
    }

    private void queryVerify() {
        // When logged in, the saved cookie and member are copied into WrapperApplication before
        // querying. Each is copied only if present, so an empty preference never clears a value
        // already set.
        if (WrapperApplication.isLogin()) {
            String cookie1 = PreferenceUtils.getPreference(mActivity, "cookie1", "");
            MemberVo vo = (MemberVo) PreferenceUtils.getBean(mActivity, "member_vo_list2");
            if (!TextUtils.isEmpty(cookie1)) {
                WrapperApplication.cookie1 = cookie1;
            }
            if (vo != null) {
                WrapperApplication.setMember(vo);
            }
        }
        // The WebView is hidden before querying, which also means a later back press leaves the
        // screen instead of hiding it.
        livingCharmBinding.wv.setVisibility(View.GONE);
        // Falls back to the preference written in showContentView when this instance never ran
        // createVerify itself.
        if (TextUtils.isEmpty(certify_id)) {
            certify_id = PreferenceUtils.getPreference(mActivity, "MER_CERTIFY", "");
        }
        NewRequestParams params = new NewRequestParams()
                .put("certify_id", certify_id);
        presenter.postData("api/AlipaySDK/FaceVerfify/queryVerify", ApiConfig.HOST_OPENSERVICE, params.get(), LivingCharmVo.class);
    }

    /**
     * tip is true for button taps and false for the retry after loginInfo. It decides whether
     * missing identity data triggers one reload or just a toast.
     */
    private void submit(boolean tip) {
        MemberVo vo = WrapperApplication.getMember();
        if (!WrapperApplication.isLogin()) {
            showToast("身份信息获取失败，请重新登录");
            presenter.login();
        } else if (TextUtils.isEmpty(vo.identity_name) || TextUtils.isEmpty(vo.identity_number) || TextUtils.isEmpty(vo.userBasicInfoResponseDTO.code)) {
            if (tip) {
                presenter.loginInfo();
            } else {
                showToast("身份信息获取失败，请重新登录");
            }
        } else {
            // The return_url uses the merchants_living_charm scheme that shouldOverrideUrlLoading
            // catches to start queryVerify.
            NewRequestParams params = new NewRequestParams()
                    .put("identity_name", vo.identity_name)
                    .put("identity_number", vo.identity_number)
                    .put("member_id", vo.userBasicInfoResponseDTO.code)
                    .put("return_url", "merchants_living_charm://valrabex");
            presenter.postData("api/AlipaySDK/FaceVerfify/createVerify", ApiConfig.HOST_OPENSERVICE, params.get(), LivingCharmVo.class);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // While the WebView is showing, the first back press only hides it, and a second press
        // leaves the screen.
        if (livingCharmBinding.wv.getVisibility() == View.VISIBLE) {
            livingCharmBinding.wv.setVisibility(View.GONE);
        } else
            super.onBackPressedSupport();
    }
}
