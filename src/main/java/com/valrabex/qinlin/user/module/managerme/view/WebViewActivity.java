/*
 * Shows a web page, or inline HTML, passed in the launching Intent, inside a WebView under a title
 * bar, with an error layout offering refresh, back and home. getIntent packs the "url", "title"
 * and "isShare" extras, and initView reads them into HOST, redirected and mTitle. onCreate then
 * sets up the WebView and its clients, and loadData loads HOST either as a URL or as markup. Each
 * finished page updates redirected, which refresh reloads. A load error blanks the page and shows
 * the error layout, and back steps through WebView history before closing the activity.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityWebviewBinding;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.NetworkManager;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Method;
import java.util.List;

import me.winds.widget.usage.ToastView;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class WebViewActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Start address or HTML markup from the "url" extra. Home reloads it, scan results must begin
     * with it, and loadData may replace it with the output of WebViewUtils.getHtmlImgData.
     */
    public String HOST = null;
    private String mTitle;

    /**
     * Last finished page URL, reloaded by refresh. The initializer runs while HOST is still null,
     * so initView sets it again once HOST is known.
     */
    public String redirected = HOST;
    public static final int FILECHOOSER_RESULTCODE = 1;

    private final static int REQ_CAMERA = 2;
    private final static int REQ_CHOOSE = 3;
    private final static int SCAN_CODE = 4;
    /**
     * While true, hideProgress(false) leaves the loading indicator showing. Only
     * showProgress(true) sets it and only hideProgress(true) clears it.
     */
    private boolean lock = false;
    private TitleView mTitleView;
    private ActivityWebviewBinding bind;
    private boolean isShare;

    /**
     * Same as the four-argument overload with share mode off.
     */
    public static Intent getIntent(Context context, String url, String title) {
        return getIntent(context, url, title, false);
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static Intent getIntent(Context context, String url, String title, boolean isShare) {
        return new Intent(context, WebViewActivity.class).putExtra("url", url)
                .putExtra("title", title)
                .putExtra("isShare", isShare);
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // Binds the first child of the container view, so the layout root must sit at index 0. The
        // field is assigned only here, and onCreate uses it right after super.onCreate, so
        // initView must have run by then.
        bind= DataBindingUtil.bind(getContainerView().getChildAt(0));
        HOST = intent.getStringExtra("url");
        redirected = HOST;
        mTitle = intent.getStringExtra("title");
        // A missing title becomes "" so that setCenterText and the equality check in loadData get
        // a non-null value. An empty title also lets onReceivedTitle show the page's own title.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "";
        }
        isShare = intent.getBooleanExtra("isShare", false);
        this.mTitleView = mTitleView;
        mTitleView.setCenterText(mTitle);
        // In share mode, the right title button asks for storage write permission, then renders
        // the WebView to a bitmap and saves it.
        if (isShare) {
            mTitleView.setRightText("下载")
                    .setChildClickListener(R.id.title_tv_right, view -> {
                        PermissionsUtil.applyAndroid(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", granted -> {
                            if (!granted) {
                                showToast("您拒绝了权限，请主动打开");
                                return;
                            }
                            Bitmap bitmap = ImageUtils.loadBitmapFromWeb(bind.wv);
                            ImageUtils.savePicture(mActivity, bitmap);
                        });
                    });
        }
    }

    /**
     * Called through the ButterKnife binding class. ly_error has no case, so a tap on the error
     * layout itself does nothing.
     */
    @OnClick({R.id.tv_refresh, R.id.tv_back, R.id.tv_gohome, R.id.ly_error})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gohome:
                bind.lyError.setVisibility(View.GONE);
                bind.wv.loadUrl(HOST);
                break;
            // Refresh reloads the last finished URL rather than HOST, so the user returns to the
            // page they had reached.
            case R.id.tv_refresh:
                bind.lyError.setVisibility(View.GONE);
                LogUtils.i("javascript redirected " + redirected);
                bind.wv.loadUrl(redirected);
                break;
            case R.id.tv_back:
                //后退
                bind.lyError.setVisibility(View.GONE);
                // Goes back through WebView history first and finishes only when there is none.
                onBackPressedSupport();
                break;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebSettings webSettings = bind.wv.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setAppCacheEnabled(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFixedFontSize(16);
        webSettings.setDefaultFontSize(16);
        bind.wv.setHorizontalScrollBarEnabled(true);
        bind.wv.setVerticalScrollBarEnabled(false);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);//启用js
        // Page scripts reach MyJavaScript as the global object "mobile".
        bind.wv.addJavascriptInterface(new MyJavaScript(), "mobile");

        // On KitKat and later, images load at once. Earlier versions defer them until
        // onPageFinished switches loading on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        // Calls both setters by name to turn off file-URL access from file pages. getMethod throws
        // rather than returning null when a method is absent, so a failed first lookup also skips
        // the second call.
        try {
            Method m = bind.wv.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(bind.wv.getSettings(), false);
            }
            Method f = bind.wv.getSettings().getClass().getMethod("setAllowFileAccessFromFileURLs", boolean.class);
            if (f != null) {
                f.invoke(bind.wv.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bind.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is used only when no title extra was given.
                if (TextUtils.isEmpty(mTitle)) {
                    mTitleView.setCenterText(title);
                }
            }
        });
        bind.wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // A null base URL is reported as about:blank. Skipping it keeps the blank page
                // from onReceivedError from replacing the URL that refresh should retry.
                if (!"about:blank".equals(s))
                    redirected = s;

                if (!bind.wv.getSettings().getLoadsImagesAutomatically())
                    bind.wv.getSettings().setLoadsImagesAutomatically(true);
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Swaps the failed page for empty HTML so that only the error layout's actions
                // remain.
                bind.wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                bind.lyError.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                return false;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Offline, nothing is loaded and only the error layout is shown.
        if (NetworkManager.isNetworkConnected()) {
            if (TextUtils.equals(mTitle, "资质证照")) {
                HOST = WebViewUtils.getHtmlImgData(HOST);
            }
            if (!TextUtils.isEmpty(HOST)) {
                if (!HOST.startsWith("http")) {
                    bind.wv.loadDataWithBaseURL(null, HOST, "text/html;", "charset=UTF-8", null);
                    return;
                }
                bind.wv.loadUrl(HOST);
            } else {
                // An empty or null HOST is loaded as data, giving a blank page rather than the
                // error layout.
                bind.wv.loadDataWithBaseURL(null, HOST, "text/html;", "charset=UTF-8", null);
            }
        } else
            bind.lyError.setVisibility(View.VISIBLE);
    }

    /**
     * Copies OkGo's stored cookies for ApiConfig.HOST into the WebView cookie store, then syncs
     * them.
     */
    private void setCookie() {
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(ApiConfig.HOST));
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are cleared first, so the copied pairs replace any the WebView already
        // held.
        cookieManager.removeSessionCookie();
        for (Cookie cookie : cookies) {
            // Only the name and value are copied. Domain, path and expiry are not carried over.
            cookieManager.setCookie(ApiConfig.HOST, String.format("%s=%s", cookie.name(), cookie.value()));
        }
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showProgress() {
        showProgress(false);
    }

    /**
     * Sets lock only when lockup is requested and the activity is not finishing, and always shows
     * the loading indicator.
     */
    private void showProgress(boolean lockup) {
        if (!lockup || isFinishing())
            ;
        else
            lock = true;
        onLoading();
    }

    public void hideProgress() {
        hideProgress(false);
    }

    /**
     * Clears lock only when deBlock is true, and hides the indicator only when unlocked. A locked
     * indicator therefore survives every onPageFinished call.
     */
    private void hideProgress(boolean deBlock) {
        if (lock && deBlock && !isFinishing())
            lock = false;
        if (!lock)
            onStopLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on a successful SCAN_CODE result that has extras. The scanned text comes in
        // the "content" extra.
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK && intent.getExtras() != null) {
            String content = intent.getExtras().getString("content");//码内容
            if (TextUtils.isEmpty(content)) {
                ToastView.showToastInCenter(this, "未能查找到内容", Toast.LENGTH_SHORT);
            } else {
                LogUtils.i("======content " + content);
                if (content.startsWith(HOST)) {
                    bind.wv.loadUrl(content);
                } else {
                    ToastView.showToastInCenter(this, "请使用商品二维码进行扫描", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key also steps back in page history when possible. Otherwise normal key
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_MENU && bind.wv.canGoBack()) {
            bind.wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressedSupport() {
        if (bind.wv.canGoBack())
            bind.wv.goBack();
        else
            finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the loading indicator when the activity returns to the foreground, unless it is
        // locked.
        hideProgress();
    }

    @Override
    public void showContentView(String callFrom, BaseVo baseVo) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_webview;
    }

    public class MyJavaScript {

        @JavascriptInterface
        public void gotocenter() {
            finish();
        }
    }
}
