/*
 * Shows either a web page or HTML text in a WebView created at runtime and placed in
 * layout_container. A content extra starting with http loads as a URL; anything else goes through
 * WebViewUtils.getHtmlData and loads with ApiConfig.HOST as base. A given title fixes the header,
 * otherwise the page title fills it, and back walks the WebView's history before closing.
 */
package com.valrabex.qinlin.user.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperActivity;
import com.valrabex.wrapper.core.network.ApiConfig;

/**
 * Shows a web page (a link starting with http) or an HTML text from the server (an article, a
 * notice) under the given title; without a title the page's own title is shown. Links open in
 * the same view, and back steps back through them first.
 */
public class BaseWebActivity extends WrapperActivity {
    FrameLayout layout_container;
    private MyWebView webView;
    private String title;

    public static Intent getIntent(Context context, String url) {
        return getIntent(context, url, null);
    }

    /**
     * @param content a link, or HTML text to show
     */
    public static Intent getIntent(Context context, String content, String title) {
        // Both extras go in as given; a null title makes initView show an empty header until the
        // page title arrives.
        return new Intent(context, BaseWebActivity.class).putExtra("content", content).putExtra("title", title);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        title = intent.getStringExtra("title");
        view.setCenterText(title == null ? "" : title);
        webView = new MyWebView(this);
        webView.init();
        webView.addDownloadListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // False lets the WebView load http and https links itself; any other scheme
                // returns true and is neither loaded nor handed to another app.
                return !url.startsWith("http");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A caller's title always wins; an empty or missing one is replaced by the page's
                // own title.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    getTitleView().setCenterText(pageTitle);
                }
            }
        });
        layout_container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String content = intent.getStringExtra("content");
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // The base URL lets relative links and resources in the HTML resolve against
            // ApiConfig.HOST.
            webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(content), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detached from the container first, so the view is destroyed only once it is out of
            // the hierarchy.
            layout_container.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
