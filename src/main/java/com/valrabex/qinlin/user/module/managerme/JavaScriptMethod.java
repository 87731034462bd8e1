/*
 * Exposes native actions to script in a page shown by either a standard WebView or an X5WebView;
 * the constructor used decides which field is set, and the other stays null. goProductDetail opens
 * a product detail screen tagged with the page title. Image viewing takes two steps: readImageUrl
 * appends each reported URL to a shared list, and openImage de-duplicates that list and opens the
 * photo viewer at the tapped URL.
 */
package com.valrabex.qinlin.user.module.managerme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class JavaScriptMethod {
    private Context context;
    private WebView webView;
    private X5WebView x5WebView;
    public static final String JS_ANDROID_CLIENT = "androidClient";
    /**
     * Holds every URL reported by readImageUrl in call order, duplicates included; nothing in this
     * class removes entries.
     */
    private ArrayList<String> images = new ArrayList<>();//图片集
    
    public JavaScriptMethod(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
    
    public JavaScriptMethod(Context context, X5WebView x5WebView) {
        this.context = context;
        this.x5WebView = x5WebView;
    }
    
    @JavascriptInterface
    public void goProductDetail(String productId) {
        // Page script calls this on the bridge thread; the web view's title is read on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                String name = "";
                if (null != webView) {
                    name = webView.getTitle();
                } else if (null != x5WebView) {
                    name = x5WebView.getTitle();
                }
                // A productId such as "12a" makes Integer.valueOf throw; the catch below swallows
                // it and no screen opens.
                context.startActivity(RefactorGoodsDetailActivity.getIntent(context, Integer.valueOf(productId))
                        .putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                        .putExtra("sourceValue", name));
            } catch (NumberFormatException ex) {
            
            }
        });
    }
    
    @JavascriptInterface
    public void readImageUrl(String url) {
        images.add(url);
    }
    
    @JavascriptInterface
    public void openImage(String url) {
        ArrayList<String> ad = addImages();
        // Position stays 0 if url is absent; otherwise it is url's index in the de-duplicated
        // list, e.g. [a, b] with url b gives 1.
        int position = 0;
        for (String s : ad) {
            if (s.equals(url)) {
                position = ad.indexOf(url);
            }
        }
        context.startActivity(PhotoViewActivity.getIntent(context, ad, position));
        
    }
    
    //去重
    private ArrayList<String> addImages() {
        // The set drops repeats while the list keeps first-seen order, so [a, b, a, c] becomes [a,
        // b, c].
        ArrayList<String> strings = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (String s : images) {
            if (set.add(s)) {
                strings.add(s);
            }
        }
        return strings;
        
    }
}
