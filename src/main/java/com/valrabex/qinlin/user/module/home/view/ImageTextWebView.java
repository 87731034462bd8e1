/*
 * A WebView that renders HTML fragments against the API host, with JavaScript on and file access
 * off. After each page load it injects a script that hands every img source to the "androidClient"
 * bridge and makes a tap on an image call that bridge back. All constructors go through init,
 * which sets up the settings, the page client and the bridge before any content is loaded.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrabex.qinlin.user.module.managerme.JavaScriptMethod;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.lang.reflect.Method;

public class ImageTextWebView extends WebView {
    public ImageTextWebView(Context context) {
        super(WebViewUtils.getFixedContext(context), null);
        init(context);
    }

    public ImageTextWebView(Context context, AttributeSet attrs) {
        super(WebViewUtils.getFixedContext(context), attrs, 0);
        init(context);
    }

    public ImageTextWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(WebViewUtils.getFixedContext(context), attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置html内容
     */
    public void setText(String text) {
        // The default text zoom is 80 percent of normal size.
        setText(text, 80);
    }

    public void setSocialDetailsText(String text) {
        // Uses a larger 220 percent zoom for social details.
        setText(text, 220);
    }

    public void setText(String text, int textSize) {
        // Zero or negative sizes leave the current text zoom unchanged, so setText(html, 0) reuses
        // the zoom from the previous call.
        if (textSize > 0) {
            getSettings().setTextZoom(textSize);
        }
        // The API host is the base URL, so relative links and image paths in the HTML resolve
        // against it; no history URL is recorded.
        loadDataWithBaseURL(ApiConfig.HOST, text, "text/html;", "charset=UTF-8", null);
    }

    private void init(Context context) {
        // 获取 WebSettings
        WebSettings set = getSettings();
        // 设置缓存模式
        set.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用或禁用页面访问文件数据
        set.setAllowFileAccess(false);
        // 启用或禁用应用程序缓存api
        set.setAppCacheEnabled(false);
        // 设置编码格式
        set.setDefaultTextEncodingName("utf-8");
        // 支持viewport
        set.setUseWideViewPort(true);
        // 不支持缩放
        set.setSupportZoom(false);
        // 设置加载进来页面自适应手机屏幕
        set.setLoadWithOverviewMode(true);
        // 在WebView中启用JavaScript
        set.setJavaScriptEnabled(true);
        // 开启localStorage
        set.setDomStorageEnabled(true);
        // 适应屏幕
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // 设置是否允许JavaScript打开window。默认false。
        set.setJavaScriptCanOpenWindowsAutomatically(true);

        set.setDefaultFontSize(14);//设置默认字体大小

        set.setDisplayZoomControls(true);//设置是否应显示缩放控制

        setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        setVerticalScrollBarEnabled(false);//垂直不显示滚动条

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            set.setLoadsImagesAutomatically(true);
        } else {
            set.setLoadsImagesAutomatically(false);
        }

        // 不允许file协议的页面访问任意来源的内容
        try {
            // Done by reflection; any exception, such as the method being absent, is printed and
            // construction carries on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = set.getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(set, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every load, including each setText call, so images in new content are
                // reported again and get fresh tap handlers.
                loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++){" +
                        "window.androidClient.readImageUrl(objs[i].src);  " +
                        " objs[i].onclick=function(){  " +
                        " window.androidClient.openImage(this.src);   " +
                        " }  " +
                        "}" +
                        "})()");
                super.onPageFinished(view, url);
            }
        });
        // The name "androidClient" must match window.androidClient in the injected script, or the
        // script's calls find no object.
        addJavascriptInterface(new JavaScriptMethod(context, this), "androidClient");

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Both overrides only delegate, so touch handling is the stock WebView behaviour.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

}
