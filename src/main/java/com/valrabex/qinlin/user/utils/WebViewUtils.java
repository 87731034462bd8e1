package com.valrabex.qinlin.user.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * HTML fragments from the server (agreements, articles, goods details) made into pages that fit
 * the phone's width, and the common WebView set-up.
 */
public class WebViewUtils {
    private static final String HEAD = "<head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
            + "<style>%s</style>"
            + "</head>";
    /**
     * Images and tables shrink to the page width and keep their proportions.
     */
    private static final String FIT_STYLE = "img{max-width:100%;height:auto;} table{max-width:100%;} body{word-wrap:break-word;}";
    /**
     * Images fill the page width.
     */
    private static final String IMG_STYLE = "img{width:100%;height:auto;} body{word-wrap:break-word;}";
    /**
     * Images fill the page width and follow each other without gaps (goods detail pictures).
     */
    private static final String IMG_STYLE2 = "*{margin:0;padding:0;} img{display:block;width:100%;height:auto;} p{margin:0;}";

    private WebViewUtils() {
    }

    /**
     * The fragment in a page whose images and tables never exceed the width.
     */
    public static String getHtmlData(String body) {
        return page(FIT_STYLE, body);
    }

    /**
     * The fragment in a page whose images are exactly as wide as the page.
     */
    public static String getHtmlImgData(String body) {
        return page(IMG_STYLE, body);
    }

    /**
     * As getHtmlImgData, with no space around or between the images.
     */
    public static String getHtmlImgData2(String body) {
        return page(IMG_STYLE2, body);
    }

    private static String page(String style, String body) {
        return "<html>" + String.format(HEAD, style) + "<body>" + (body == null ? "" : body) + "</body></html>";
    }

    /**
     * A WebView built with an activity context crashes on Android 5.0 and 5.1; there it gets a
     * context with a fresh configuration instead.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the width, no zoom, no file access.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }
}
