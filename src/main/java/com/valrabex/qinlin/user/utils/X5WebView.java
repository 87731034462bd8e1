/*
 * An X5 WebView whose settings are applied from both constructors, so every instance starts with
 * JavaScript, storage, file access and width-fitted pages. Two chainable calls add optional
 * behaviour: addWebChromeClient lays a page video's full-screen view over the window content, and
 * addDownloadListener passes download links to another app. mCustomView is shared by the chrome
 * client and setCustomView, and the hide path goes through setCustomView(null) so the view also
 * leaves its parent.
 */
package com.valrabex.qinlin.user.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 内核的 WebView：创建时打开 JS、DOM 存储等常用设置。
 * addWebChromeClient 支持网页视频全屏（全屏的 View 盖在当前页面上，getCustomView 不为空时表示正在全屏），
 * addDownloadListener 把下载链接交给系统去打开。
 */
public class X5WebView extends WebView {
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * 网页视频全屏：显示时把全屏 View 盖在页面上，退出时移除
     */
    public X5WebView addWebChromeClient() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // Only one full-screen view at a time: a new request while one is shown is ended
                // at once through its own callback.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomViewCallback = callback;
                // The view goes into the window's content frame found from the root view; if that
                // frame is missing it is still recorded but not shown.
                ViewGroup content = getRootView().findViewById(android.R.id.content);
                if (content != null) content.addView(view);
            }

            @Override
            public void onHideCustomView() {
                if (mCustomView == null) return;
                // Detaches the view from its parent before the reference is cleared.
                setCustomView(null);
                mCustomViewCallback = null;
            }
        });
        return this;
    }

    /**
     * 下载链接交给系统（浏览器等）打开
     */
    public X5WebView addDownloadListener() {
        // NEW_TASK is added because getContext() need not be an activity; when no app can open the
        // URL the exception is only logged and nothing is downloaded.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        return this;
    }

    /**
     * 正在全屏显示的 View，没有全屏时为 null
     */
    public View getCustomView() {
        return mCustomView;
    }

    /**
     * 设置全屏 View；传 null 时移除当前的全屏 View（退出全屏）
     */
    public void setCustomView(View customView) {
        // The old view is detached only when a different view replaces it and it still sits in a
        // ViewGroup, so passing the same view again leaves it in place.
        if (mCustomView != null && mCustomView != customView && mCustomView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        }
        mCustomView = customView;
    }

    public IX5WebChromeClient.CustomViewCallback getCustomViewCallback() {
        return mCustomViewCallback;
    }
}
