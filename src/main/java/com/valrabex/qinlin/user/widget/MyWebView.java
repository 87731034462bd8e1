package com.valrabex.qinlin.user.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.valrabex.qinlin.user.utils.WebViewUtils;

/**
 * The app's WebView for server HTML: the common settings (init), downloads handed to the
 * browser, and web videos that can go full screen over the activity.
 */
public class MyWebView extends WebView {
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public MyWebView(Context context) {
        super(WebViewUtils.getFixedContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(WebViewUtils.getFixedContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(WebViewUtils.getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the width, no zoom, no file access.
     */
    public void init() {
        WebViewUtils.initWebView(this);
    }

    /**
     * A link to a file opens in the browser, which downloads it.
     */
    public MyWebView addDownloadListener() {
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(getContext() instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
        return this;
    }

    /**
     * Lets a video of the page go full screen: its view is laid over the activity until the page
     * or the user (setCustomView(null)) leaves full screen.
     */
    public MyWebView addWebChromeClient() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customViewCallback = callback;
                setCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                setCustomView(null);
            }
        });
        return this;
    }

    public View getCustomView() {
        return customView;
    }

    public WebChromeClient.CustomViewCallback getCustomViewCallback() {
        return customViewCallback;
    }

    /**
     * Shows view full screen over the activity and hides the page; null takes the full-screen
     * view away and shows the page again.
     */
    public void setCustomView(View view) {
        ViewGroup decor = decorView();
        if (customView != null && decor != null) decor.removeView(customView);
        customView = view;
        if (view != null && decor != null) {
            view.setBackgroundColor(Color.BLACK);
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setVisibility(view == null ? VISIBLE : INVISIBLE);
    }

    private ViewGroup decorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).getWindow().getDecorView() : null;
    }
}
