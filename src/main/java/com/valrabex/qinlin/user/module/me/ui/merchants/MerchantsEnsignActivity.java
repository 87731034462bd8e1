/*
 * Shows one agreement's signing page in an embedded web view. The caller passes the page address
 * and the title as extras; initView binds the reused layout, sets the title and loads the address.
 * Every http or https link inside the flow then loads in the same view. No request goes through
 * the presenter, so loadData and showContentView stay empty.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankWebBinding;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Signs one merchant agreement on the e-signature page (the same web page host as the re-auth
 * contract). Back returns to the agreement list, which reloads the signing states on resume.
 */
public class MerchantsEnsignActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Data binding for the reused web layout, set in initView.
     */
    private ActivityReAuthBankWebBinding mBind;

    /**
     * initView reads the url and title extras back under these same keys.
     */
    public static Intent getIntent(Context context, String url, String title) {
        return new Intent(context, MerchantsEnsignActivity.class)
                .putExtra("url", url)
                .putExtra("title", title);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_re_auth_bank_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the container's first child, where the layout returned by getViewLayout is
        // expected to sit.
        mBind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText(intent.getStringExtra("title"));
        mBind.wv.setVerticalScrollBarEnabled(false);
        mBind.wv.setHorizontalScrollBarEnabled(false);
        mBind.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Pages of the signing flow stay in this web view.
                if (url.startsWith("http")) {
                    // Loading in place keeps the user on this screen. Returning false for other
                    // schemes leaves those links to the web view's default handling.
                    webView.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
        mBind.wv.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }

}
