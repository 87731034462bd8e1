/*
 * Fragment that shows one WebView with JavaScript enabled and loads a fixed page when initView
 * runs. loadData and showContentView are empty, so it makes no presenter requests.
 */
package com.valrabex.qinlin.user.module.b2b;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

public class B2BFragment extends WrapperMvpFragment<MvpBasePresenter> {

    @BindView(R.id.wv_web)
    WebView wvWeb;


    public static B2BFragment newInstance() {

        // The arguments bundle is empty. It is set only so that getArguments is not null.
        Bundle args = new Bundle();

        B2BFragment fragment = new B2BFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        wvWeb.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        wvWeb.setWebViewClient(new WebViewClient());

        WebSettings settings = wvWeb.getSettings();
        settings.setJavaScriptEnabled(true);

        wvWeb.loadUrl("https://b2b.shop.example");

    }

    @Override
    public void showContentView(String url, BaseVo b) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }
}
