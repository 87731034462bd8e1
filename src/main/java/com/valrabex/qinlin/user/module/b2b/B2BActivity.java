/*
 * Hosts an X5 WebView that shows a web storefront, loaded from the intent's url or from
 * ApiConfig.web_url, and links it to native screens. initView reads the extras, writes login
 * cookies, installs a WebViewClient for scheme routing, script injection and error recovery, and a
 * WebChromeClient for permission grants and file pickers. It then registers WebAppInterface as
 * "androidClient" and loads the page. Page script calls into WebAppInterface to start activities,
 * payments, shares and downloads, and results flow back as javascript: calls from onActivityResult
 * and the EventBus subscribers. bgHandler moves bridge requests onto the main thread, and a second
 * hidden WebView renders pages that are captured and saved as images.
 */
package com.valrabex.qinlin.user.module.b2b;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.PosterShareDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.view.IntroduceActivity;
import com.valrabex.qinlin.user.module.cart.vo.bean.WxAppletPayVo;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.AllianceActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.ui.IntegralActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplySignAgreementActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.payment.UnifyPayUtils;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.DragFloatActionButton;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wildma.idcardcamera.camera.CameraFrontActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import me.winds.widget.usage.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class B2BActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Main page view; onDestroy destroys it and sets it to null, so it must not be used after
     * teardown.
     */
    @BindView(R.id.x5_webview)
    X5WebView wv;
    /**
     * Cover layer that stays visible until the first page finishes, when onPageFinished posts
     * message 0 to hide it.
     */
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    /**
     * Error panel; showError shows it in place of wv, and onPageFinished hides it only while a
     * reload is running.
     */
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    /**
     * tv_reload and tv_reloading are always toggled as a pair: a reload click shows tv_reloading,
     * and hideError shows tv_reload again.
     */
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.tv_reloading)
    TextView tv_reloading;
    @BindView(R.id.df_btn)
    DragFloatActionButton df_btn;
    /**
     * Hidden second view used only by downLoad to render a page, which message 4 then captures to
     * a bitmap before hiding the view again.
     */
    @BindView(R.id.bitmapWebView)
    X5WebView bitmapWebView;
    /**
     * Initial page address and also the third cookie target in setB2BCookie; when it is empty,
     * ApiConfig.web_url is loaded instead.
     */
    private String mUrl;
    /**
     * When non-empty it becomes the header text and is sent as the sourceValue extra; otherwise
     * mWebTitle is sent instead.
     */
    private String mTitle;
    /**
     * Last title the page reported through onReceivedTitle; it is null until the first title
     * arrives.
     */
    private String mWebTitle;
    /**
     * Pending single-Uri picker callback, held from requestReadPermission until onActivityResult
     * answers it and sets it back to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri picker callback, held from requestReadPermissions until
     * onActivityResultAboveL answers it and sets it back to null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Both picker paths use this one request code, so onActivityResult checks both callback fields
     * when it comes back.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * Used as the preference key that postMessage and finishEggGame set to true.
     */
    private String orderNo;
    /**
     * onActivityResult maps each of these three codes to callAuthentication with 1, 2 or 3 for the
     * page.
     */
    private static final int SIGN_IDENTITY_AUTHENTICATION_CODE = 10001;
    private static final int SIGN_SHOP_AUTHENTICATION_CODE = 10002;
    private static final int SIGN_COMPLIANCE_AUTHENTICATION_CODE = 10003;
    /**
     * Defaults to -1 when the launching intent carries no leaderId extra, and is passed unchanged
     * to the signing screen.
     */
    private int leaderId;

    /**
     * With no url, initView falls back to ApiConfig.web_url.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, null);
    }

    /**
     * With no title, initView hides the header bar.
     */
    public static Intent getIntent(Context context, String url) {
        return getIntent(context, url, null);
    }

    /**
     * Applies the X5 settings before the intent is built, so they are set before this activity
     * creates its web view. CLEAR_TOP together with SINGLE_TOP means an existing instance in the
     * task receives onNewIntent instead of a new one starting.
     */
    public static Intent getIntent(Context context, String url, String name) {
        // X5 内核初始化设置
        HashMap<String, Object> map = new HashMap<String, Object>(2);
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        return new Intent(context, B2BActivity.class)
                .putExtra("url", url)
                .putExtra("title", name)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView headerBar, Intent intent) {
        leaderId = intent.getIntExtra("leaderId", -1);
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        orderNo = intent.getStringExtra("orderNo");
        // Only a non-empty title keeps the header; the extra menu image appears only for one
        // specific title, and its click goes to title_iv_right2 in onViewClick.
        if (!TextUtils.isEmpty(mTitle)) {
            headerBar.setCenterText(mTitle);
            if ("物流叫车".equals(mTitle)) {
                headerBar.setRight2Image(R.mipmap.icon_menu_more);
            }
        } else {
            headerBar.setVisibility(View.GONE);
        }
        df_btn.setImage(R.mipmap.b2b_back_home_left, R.mipmap.b2b_back_home_right);
        setB2BCookie();
        // The extension can be null, so the scrollbar setting is applied only when one is
        // returned.
        IX5WebViewExtension webViewExtension = wv.getX5WebViewExtension();
        if (webViewExtension != null) {
            webViewExtension.setScrollBarFadingEnabled(false);
        }
        wv.setVerticalScrollBarEnabled(false); //垂直不显示
        wv.setHorizontalScrollBarEnabled(false); //水平不显示
        // The setWebChromeClient and setDownloadListener calls further down install this
        // activity's own handlers on the same view.
        wv.addWebChromeClient()
                .addDownloadListener();
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e("B2BActivity", "uri:" + s);
                if (s.startsWith("http") || s.startsWith("https")) {
                    webView.loadUrl(s);
                    return true;
                } else if (s.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else if (s.startsWith("alipays:") || s.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return  true;
                }

                return false;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                Log.e("B2BActivity", "onReceivedError1" + i);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                Log.e("B2BActivity", "onReceivedError2:" + webResourceError.getErrorCode() + webResourceError.getDescription().toString());
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                wv.loadUrl("javascript:(function(){document.getElementsByClassName('share-btn')[0].style.display = 'none';"
                        + "document.getElementsByClassName('cl-row')[0].addEventListener('touchend', function (){window.androidClient.postMessage();});})()");
                super.onPageFinished(webView, s);
                // Hides the cover only on the first finish, while it is still visible; a zero
                // delay still queues the work behind the current message.
                if (ll_bg.getVisibility() == View.VISIBLE) {
                    bgHandler.sendEmptyMessageDelayed(0, 0);
                }
                // Ends the loading view that loadData started.
                onStopLoading();
                Log.d("B2BActivity", "onPageFinished:" + s);
                // Clears the error panel only during a reload (tv_reloading visible), and never
                // for about:blank, so a blank interim page cannot hide the error before the real
                // page arrives.
                if (ll_error.getVisibility() == View.VISIBLE && tv_reloading.getVisibility() == View.VISIBLE && !s.equals("about:blank")) {
                    hideError();
                }
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

        });

        wv.setWebChromeClient(new WebChromeClient() {

            /**
             * 权限请求：仅对可信来源授予页面请求的资源
             */
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri origin = request.getOrigin();
                    if (origin != null && isTrustedUrl(origin.toString())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }

            /**
             * H5 选择文件，先申请读取权限
             */
            @Override
            public boolean onShowFileChooser(WebView webView, final com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.d("B2BActivity", "onShowFileChooser" + fileChooserParams.getMode());
                requestReadPermissions(valueCallback);
                return true;
            }

            //用于显示文件选择对话框
            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String s, String s1) {
                Log.d("B2BActivity", "openFileChooser");
                requestReadPermission(valueCallback);
            }

            //接收网页标题
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                mWebTitle = s;
            }
        });
        // The name "androidClient" is what the injected script calls, and downLoad registers a
        // second instance on bitmapWebView under the same name.
        wv.addJavascriptInterface(new WebAppInterface(this), "androidClient");

        // Only the address is used; mime type, user agent and length are ignored, and the address
        // is handed to whatever app opens it through ACTION_VIEW.
        wv.setDownloadListener((s, s1, s2, s3, l) -> {
            Uri uri = Uri.parse(s);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
        if (TextUtils.isEmpty(mUrl))
            wv.loadUrl(ApiConfig.web_url);
        else wv.loadUrl(mUrl);

        // When started by an ACTION_VIEW link, a return_url query parameter replaces the initial
        // page, but only if its host matches as isTrustedUrl checks. An empty or foreign host
        // leaves the initial page loading.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            Log.d("B2BActivity", "uri:" + uri);
            if (uri != null) {
                String returnUrl = uri.getQueryParameter("return_url");
                if (isTrustedUrl(returnUrl)) wv.loadUrl(returnUrl);
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        showLoadingView();
    }

    @OnClick({R.id.title_iv_right2, R.id.tv_reload, R.id.df_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_right2:
                MenuPopUtils.b2bNormalMenuPop(mActivity, v, true, view -> {
                    EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickoaoTGContactCustomeButton", null, null);
                    gotoKefu();
                });
                break;
            case R.id.tv_reload:
                wv.clearCache(true);
                wv.clearHistory();
                wv.loadUrl(ApiConfig.web_url);
                tv_reload.setVisibility(View.GONE);
                tv_reloading.setVisibility(View.VISIBLE);
                break;
            case R.id.df_btn:
                EventBus.getDefault().post(new TabChanged(0));
                finish();
                break;
        }
    }

    /**
     * The double-click guard drops rapid repeats. A logged-out user is sent to login instead, and
     * nothing is queued to open the advisor screen after login succeeds.
     */
    private void gotoKefu() {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
    }

    /**
     * Bound to the main looper so that bridge methods, which page script does not run on the main
     * thread, can hand off UI work. 0 hides the cover and ends loading, 1 shows the error panel, 2
     * asks for the camera, 3 loads a page into bitmapWebView, and 4 captures and saves that view.
     */
    private Handler bgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (ll_bg != null)
                    ll_bg.setVisibility(View.GONE);
                onStopLoading();
            } else if (msg.what == 1) {
                showError();
            } else if (msg.what == 2) {
                requestPermission();
            } else if (msg.what == 3) {
                downLoad((String) msg.obj);
            } else if (msg.what == 4) {
                // Captures whatever bitmapWebView has drawn by now; the view is hidden whether the
                // save succeeds or the capture returns null.
                Bitmap bitmap = ImageUtils.loadBitmapFromWeb(bitmapWebView);
                if (bitmap != null) {
                    ImageUtils.savePicture(mActivity, bitmap);
                } else {
                    ToastView.showToastInCenter(mActivity, "下载失败");
                }
                bitmapWebView.setVisibility(View.GONE);
            }
        }

    };

    /**
     * Both views are null-checked, so this does nothing harmful after onDestroy has set wv to
     * null.
     */
    public void showError() {
        if (wv != null) wv.setVisibility(View.GONE);
        if (ll_error != null) {
            ll_error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The labels are reset only if the panel was actually showing, so calling this while no error
     * is shown just makes wv visible.
     */
    public void hideError() {
        wv.setVisibility(View.VISIBLE);
        if (ll_error.getVisibility() == View.VISIBLE) {
            ll_error.setVisibility(View.GONE);
            tv_reload.setVisibility(View.VISIBLE);
            tv_reloading.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the storage-write permission before opening an image-only picker. On grant the
     * callback is stored in uploadMessageAboveL for onActivityResultAboveL. On denial it is
     * answered with null straight away, because the WebView will not open another picker while a
     * callback is unanswered.
     */
    private void requestReadPermissions(final com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback) {
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                uploadMessageAboveL = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
            } else {
                valueCallback.onReceiveValue(null);
                showToast("读取权限被拒绝，请手动打开");
            }
        });
    }

    /**
     * Same flow for the single-Uri callback, which is stored in mUploadMessage and answered in
     * onActivityResult.
     */
    private void requestReadPermission(final com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
            } else {
                valueCallback.onReceiveValue(null);
                showToast("读取权限被拒绝，请手动打开");
            }
        });
    }

    /**
     * Logged in, it writes the token, member code, customer id and shop flag to three targets: the
     * games cookie URL, the main cookie URL and mUrl. The shop flag is written as a boolean on
     * cookie_url but as the raw int on mUrl, so isShop 1 gives "true" on the first and "1" on the
     * second. Logged out, it removes all cookies and then writes blank values with the login flag
     * set to false.
     */
    private void setB2BCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (WrapperApplication.isLogin()) {
            // Relies on getMember and its userBasicInfoResponseDTO being present whenever isLogin
            // is true.
            MemberVo memberVo = WrapperApplication.getMember();
            String token = WrapperApplication.getToken();
            cookieManager.setCookie(ApiConfig.cookie_games_url, "qltoken=" + token);
            cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_MEMBER_ID + "=" + memberVo.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_USER_ID + "=" + memberVo.userBasicInfoResponseDTO.customerId);
            cookieManager.setCookie(ApiConfig.cookie_games_url, "qltoken=" + token);
            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_SOURCE_TYPE + "=wap");
            cookieManager.setCookie(ApiConfig.cookie_url, "qltoken=" + token);
            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_IS_LOGIN + "=true");
            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_MEMBER_ID + "=" + memberVo.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_IS_SHOP + "=" + (memberVo.userBasicInfoResponseDTO.isShop == 1));
            cookieManager.setCookie(ApiConfig.cookie_url, "qltoken=" + token);
            cookieManager.setCookie(mUrl, "qltoken=" + token);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_MY_CODE + "=" + memberVo.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_IS_SHOP + "=" + memberVo.userBasicInfoResponseDTO.isShop);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_SHOPKEEPER_CODE + "=" + memberVo.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_MEMBER_ID + "=" + memberVo.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_OPENUD_ID + "=" + SystemUtil.getIMEI());
        } else {
            // Removal is asynchronous, so the blank values are written inside its callback;
            // written earlier, the removal would erase them.
            cookieManager.removeAllCookies(value -> {
                cookieManager.setCookie(ApiConfig.cookie_games_url, "qltoken=");
                cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_MEMBER_ID + "=");
                cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_USER_ID + "=");
                cookieManager.setCookie(ApiConfig.cookie_url, "qltoken=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_SOURCE_TYPE + "=wap");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_EO2O_SESSION_ID + "=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_COOKIE_REMEMBER_ME_PRINCIPALS + "=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_IS_LOGIN + "=false");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_MEMBER_ID + "=");
                cookieManager.setCookie(mUrl, "qltoken=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_MY_CODE + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_IS_SHOP + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_SHOPKEEPER_CODE + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_MEMBER_ID + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_OPENUD_ID + "=" + SystemUtil.getIMEI());
            });
        }
        // Writes the in-memory cookie store to persistent storage.
        cookieManager.flush();
    }

    @Subscribe
    public void loginChanged(LoginChanged loginChanged) {
        setB2BCookie();
        if (loginChanged.login) wv.reload();
    }

    @Subscribe
    public void onEvent(PayEvent payEvent) {
        if (payEvent.payResult == 1) {
            Log.d("B2BActivity", "支付成功");
            wv.loadUrl("javascript:PayReturn(0)");
        } else if (payEvent.payResult == 3) {
            Log.d("B2BActivity", "支付取消");
            wv.loadUrl("javascript:PayReturn(2)");
        } else if (payEvent.payResult == 2) {
            Log.d("B2BActivity", "支付失败");
            wv.loadUrl("javascript:PayReturn(1)");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxAppletPayVo wxAppletPayVo) {
        if (wxAppletPayVo.isPaySuc) {
            Log.d("B2BActivity", "支付成功");
            wv.loadUrl("javascript:PayReturn(0)");
        } else {
            Log.d("B2BActivity", "支付取消");
            wv.loadUrl("javascript:PayReturn(2)");
        }
    }

    public class WebAppInterface {
        Context context = null;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        /**
         * 跳转积分页
         */
        @JavascriptInterface
        public void jumpCoin() {
            // Logs the click event before opening the points screen.
            EventLogUtil.INSTANCE.postIntegralAccount("click", "clickPointBtn", null, null);
            startActivity(IntegralActivity.getIntent(mActivity));
        }

        /**
         * 申请相机权限，授权后回调页面
         */
        @JavascriptInterface
        public void applyPermission(int type) {
            runOnUiThread(() -> {
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
                    if (granted) {
                        wv.evaluateJavascript(String.format("javascript:applyPermission(%s);", 1), null);
                    } else {
                        showToast("摄像头权限被拒绝，请手动打开");
                    }
                });
            });
        }

        @JavascriptInterface
        public void downloadSource(String downloadUrl) {
            com.blankj.utilcode.util.LogUtils.d("downloadSource:" + downloadUrl);
            if (!downloadUrl.startsWith("http")) {
                showToast("不是有效的下载链接");
                return;
            }
            SystemUtil.openBrowser(mActivity, downloadUrl);
        }

        @JavascriptInterface
        public void trackEventHandle(String event) {
            LogUtils.d("trackEventHandle:" + event);
            JSONObject jsonObject = JSONObject.parseObject(event);
            JSONObject attributes = jsonObject.getJSONObject("attributes");
            UMengUtil.trackEventHandle(context, jsonObject.getString("event_id"), attributes);
        }

        @JavascriptInterface
        public void postMessage() {
            LogUtils.e("postMessage===>");
            PreferenceUtils.putPreference(mActivity, orderNo, true);
        }

        @JavascriptInterface
        public void finishEggGame() {
            LogUtils.e("finishEggGame===>");
            PreferenceUtils.putPreference(mActivity, orderNo, true);
        }

        /**
         * 去登录
         */
        @JavascriptInterface
        public boolean openLogin() {
            presenter.login();
            return true;
        }

        @JavascriptInterface
        public boolean takePhoto() {
            bgHandler.sendEmptyMessage(2);
            return true;
        }

        @JavascriptInterface
        public void aliPayN(String url) {
            LogUtils.e("aliPayN" + url);
            UnifyPayUtils.toAliH5Pay(mActivity,url);
        }

        @JavascriptInterface
        public void aliPay(String orderStr) {
            LogUtils.e("aliPay" + orderStr);
            if (TextUtils.isEmpty(orderStr)) {
                showToast("请求错误");
                return;
            }
            UnifyPayUtils.toAliAppPay(mActivity,orderStr);
        }

        @JavascriptInterface
        public void wxPay(String data) {
            UnifyPayUtils.skipApplet(mActivity,data);
        }
        @JavascriptInterface
        public void wxTuanGouPay(String data) {
            UnifyPayUtils.skipJiShiApplet(mActivity,data);
        }

        /**
         * 跳转商品详情
         *
         * @param productId 商品id，多个以逗号分隔时跳转列表
         */
        @JavascriptInterface
        public void openGoods(String productId) {
            if (!TextUtils.isEmpty(productId)) {
                if (productId.contains(",")) {
                    startActivity(B2BSignListActivity.getIntent(mActivity, productId));
                    return;
                }
                startActivity(RefactorGoodsDetailActivity.getIntent(mActivity
                        , com.valrabex.wrapper.utils.StringUtils.isNumeric(productId) ? Integer.parseInt(productId) : -1)
                        .putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                        .putExtra("sourceValue", StringUtils.isEmpty(mTitle) ? mWebTitle : mTitle));
            }
        }

        //分享商品
        @JavascriptInterface
        public void shareGoods(String url, String photo_url, String title, String content) {
            String shareUrl = UrlUtils.handleShareUrl(url);
            showShare(shareUrl, title, photo_url, content);
        }

        @JavascriptInterface
        public void shareShop(String url, String photo_url, String title) {
            String shareUrl = UrlUtils.handleShareUrl(url);
            showShare(shareUrl, title, photo_url, "");
        }

        @JavascriptInterface
        public void shareShop(String url, String photo_url, String title, String content) {
            String shareUrl = UrlUtils.handleShareUrl(url);
            showShare(shareUrl, title, photo_url, content);
        }


        /**
         * 返回键触发
         */
        @JavascriptInterface
        public void goBackbyApp() {
            finish();
        }

        /**
         * 一级入口
         *
         * @param type 入口
         */
        @JavascriptInterface
        public void superEnter(String type) {
            switch (type) {
                case "1":
                    startActivity(MainActivity.getIntent(mActivity));
                    break;
                case "2":
                    startActivity(B2CMainActivity.getIntent(mActivity));
                    break;
                case "3":
                    if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
                        startActivity(IntroduceActivity.getIntent(mActivity, 2, "社区拼团"));
                    } else {
                        SystemUtil.skipApplet(mActivity);
                    }
                    break;
                case "5":
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    startActivity(AllianceActivity.getIntent(mActivity));
                    break;
                case "6":
                    startActivity(CommunityMainActivity.getIntent(mActivity));
                    break;
                case "7":
                    if (mActivity.isDestroyed()) return;
                    startActivity(OAOMainActivity.getIntent(mActivity));
                    break;
            }
        }

        /**
         * 签署协议
         */
        @JavascriptInterface
        public void toSign() {
            startActivity(LeaderApplySignAgreementActivity.getIntent(mActivity, leaderId, true));
            EventBus.getDefault().post(new ApplyFinishEvent());
            finish();
        }

        /**
         * 下载完毕跳转订单详情
         */
        @JavascriptInterface
        public void orderOpenload(String orderurl) {
            Message message = Message.obtain();
            message.what = 3;
            message.obj = orderurl;
            bgHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void orderDownload() {
            PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionsUtil.OnPermissionsCallBack() {
                @Override
                public void onCallBack(boolean granted) {
                    if (!granted) {
                        showToast("您拒绝了权限，请主动打开");
                        return;
                    }
                    bgHandler.sendEmptyMessageDelayed(4, 500);
                }
            });
        }

        /**
         * @param tab 1 身份认证 2 企业资质认证 3 合规认证
         */
        @JavascriptInterface
        public void authentication(String tab, String status) {
            switch (tab) {
                case "1"://身份认证
                    if ("2".equals(status)) {
                        startActivityForResult(CertificationResultActivity.getIntent(mActivity, false, 0), SIGN_IDENTITY_AUTHENTICATION_CODE);
                    } else {
                        startActivityForResult(AuthenticationActivity.getIntent(mActivity)
                                .putExtra("isSet", true), SIGN_IDENTITY_AUTHENTICATION_CODE);
                    }
                    break;
                case "2"://企业资质认证
                    startActivityForResult(EnterpriseQualificationActivity.getIntent(mActivity), SIGN_SHOP_AUTHENTICATION_CODE);
                    break;
                case "3"://合规认证
                    MemberVo memberVo = WrapperApplication.getMember();
                    if (memberVo.compliance == 0) {
                        startActivityForResult(ComplianceApplyActivity.getIntent(mActivity), SIGN_COMPLIANCE_AUTHENTICATION_CODE);
                    } else {
                        startActivityForResult(ComplianceAuthResultActivity.getIntent(mActivity), SIGN_COMPLIANCE_AUTHENTICATION_CODE);
                    }
                    break;
            }
        }

        @JavascriptInterface
        public void openChat(String shop_code, String shop_name, String dept_id) {
            if (!WrapperApplication.isLogin()) {
                presenter.login();
                return;
            }
            if (dept_id.equals("7")) {
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2bTGSaleServiceButton", null, null);
            } else {
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickoaoTGContactCustomeButton", null, null);
            }
            gotoKefu();
        }

        @JavascriptInterface
        public boolean saveBitmap(String base64) {
            Log.d("B2BActivity", base64);
            return ImageUtils.savePicture(mActivity, Base64Utils.stringToBitmap(base64));
        }

        @JavascriptInterface
        public void claimHeadRights() {
            startActivity(MainActivity.getIntent(mActivity));
            EventBus.getDefault().post(new ToggleChanged(4));
        }

        @JavascriptInterface
        public void bindSkpcode() {
            try {
                UniAppUtil.goToUserInfo(mActivity, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareGame(String id) {

            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bool -> {
                        if (WrapperApplication.isLogin()) {
                            String shareUserId = WrapperApplication.getMember().userBasicInfoResponseDTO.customerId;
                            String webUrl = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1&shareUserCode=%s&shareUserId=%s", id, WrapperApplication.getMember().userBasicInfoResponseDTO.code, shareUserId);
                            new PosterShareDialog(mActivity)
                                    .setViewAndColor(R.layout.view_hit_golden_egg, R.color.oaoTextSubordinate, webUrl, "邀请好友参与游戏赢大奖")//动态界面样式，主要颜色；你分享好友看到链接
                                    .setShareContent("示例商城邀请您一起玩游戏赢大奖啦~", "参与游戏，奖品多多")
                                    .setCallbackListener(() -> {
                                        // 分享成功后上报分享次数
                                        Map<String, String> paramsMap = new ArrayMap<>();
                                        paramsMap.put("id", id);
                                        paramsMap.put("shareUserId", shareUserId);
                                        presenter.postData("api/promotion/customer/game/shareCount"
                                                , ApiConfig.HOST_GROUP_APPLY
                                                , new NewRequestParams(false)
                                                        .put("data", JSON.toJSONString(paramsMap))
                                                        .get(),
                                                BaseVo.class);
                                    })
                                    .show();
                        } else {
                            presenter.login();
                        }
                    });

        }

        @JavascriptInterface
        public void toElectronicWallet() {
            try {
                UniAppUtil.goToWallet(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转商户列表
        @JavascriptInterface
        public void goMerchantList() {
            try {
                startActivity(MerchantsListActivity.getIntentBack(mActivity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转商户详情，参数为商户ID
        @JavascriptInterface
        public void goMerchantDetail(String params) {
            try {
                int merchant_id = Integer.parseInt(params);
                startActivity(MerchantsDetailActivity.getIntent(mActivity, merchant_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //优惠券详情，活动详情
        @JavascriptInterface
        public void pushToConponDetails(String params) {
            try {
                int coupon_id = Integer.parseInt(params);
                startActivity(CouponDetailsActivity.getIntent(mActivity, coupon_id));

            } catch (Exception e) {
                e.printStackTrace();
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
            }
        }

        //进入B2C专区
        @JavascriptInterface
        public void pushToGoodRetailZone(String id) {
            startActivity(B2CExclusiveAreaActivity.getIntent(mActivity, id));
        }

        //跳商品详情
        @JavascriptInterface
        public void pushB2CGoodsDetails(String jump_param) {
            try {
                if (!TextUtils.isEmpty(jump_param)) {
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(jump_param))
                            .putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                            .putExtra("sourceValue", StringUtils.isEmpty(mTitle) ? mWebTitle : mTitle)
                    );
                }
            } catch (Exception ignored) {
            }
        }

        //进入B2B专区
        @JavascriptInterface
        public void pushToGoodWholesaleZone(String jump_param_1) {
            LogUtils.e(jump_param_1);
            startActivity(B2BOriginActivity.getIntent(mActivity, jump_param_1));
        }

        //B2B跳商品详情
        @JavascriptInterface
        public void pushB2BGoodsDetails(String jump_param_1) {
            if (!TextUtils.isEmpty(jump_param_1)) {
                startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(jump_param_1), "B2B")
                        .putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                        .putExtra("sourceValue", StringUtils.isEmpty(mTitle) ? mWebTitle : mTitle)
                );
            }
        }

        //B2B购物车
        @JavascriptInterface
        public void gotoB2BCart() {
            if (WrapperApplication.isLogin()) {
                startActivity(B2BCartActivity.getIntent(mActivity));
            } else {
                presenter.login();
            }
        }

        //调用打电话功能
        @JavascriptInterface
        public void toCallPhone(String phoneNum) {
            SystemUtil.dial(mActivity, phoneNum);
        }
    }

    /**
     * 选择文件、拍照及认证页面的返回结果
     *
     * @param requestCode 请求code
     * @param resultCode  结果code
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker branch checks both callbacks, since only the one for the chooser variant
        // actually used is non-null; the single-Uri callback gets null when the user cancels or
        // returns no data.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null != mUploadMessage) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, data);
            }
        } else if (requestCode == 17) {//拍照返回
            // Only result code 18 counts as a photo. The image at the returned path is
            // Base64-encoded into {"img": ...} and passed to takePhotoReturn.
            if (resultCode == 18) {
                String picPath = CameraFrontActivity.getImagePath(data);
                if (!TextUtils.isEmpty(picPath)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("img", Base64Utils.bitmapToString(picPath));
                    wv.loadUrl("javascript:takePhotoReturn(" + jsonObject + ")");
                }
            }
        } else if (requestCode == SIGN_IDENTITY_AUTHENTICATION_CODE) {//签约到身份认证
            // callAuthentication runs whatever resultCode is, so the page refreshes even when the
            // user backs out of the screen.
            wv.loadUrl("javascript:callAuthentication(" + 1 + ")");
        } else if (requestCode == SIGN_SHOP_AUTHENTICATION_CODE) {//签约到店铺认证
            wv.loadUrl("javascript:callAuthentication(" + 2 + ")");
        } else if (requestCode == SIGN_COMPLIANCE_AUTHENTICATION_CODE) {//合规认证
            wv.loadUrl("javascript:callAuthentication(" + 3 + ")");
        }
    }

    /**
     * Clip data gives one Uri per item, but a non-null data string then replaces that array with
     * its single Uri. A cancel or missing data answers null. The callback is always cleared so the
     * next chooser can register a new one.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onBackPressedSupport() {
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    /**
     * Shows a full-width dialog at the bottom that an outside touch cannot cancel. The first
     * option shares to WEIXIN_CIRCLE and the second to WEIXIN, and each dismisses the dialog after
     * starting the share.
     */
    private void showShare(final String link, final String title, final String imageurl, final String description) {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {

                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }

            @Override
            public void help(ViewHelper viewHelper) {
                viewHelper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                viewHelper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN_CIRCLE, link, title, imageurl, description);
                        dialog.dismiss();
                    }
                });
                viewHelper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN, link, title, imageurl, description);
                        dialog.dismiss();
                    }
                });


            }
        }.show();

    }

    /**
     * On grant, CameraFrontActivity opens; its result comes back to onActivityResult. On denial a
     * toast is shown.
     */
    private void requestPermission() {
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
            if (granted) {
                CameraFrontActivity.toCameraActivity(mActivity, 1);
            } else {
                showToast("相机权限被拒绝，请手动打开");
            }
        });
    }

    /**
     * Time of the last downLoad call in milliseconds; 0 at start, so the first call always passes
     * the one-second check.
     */
    private long lastTime;

    /**
     * lastTime is updated even for ignored calls, so only a gap of a full second since the
     * previous call lets one through. Calls at 0, 600 and 1200 ms: the call at 0 runs, 600 is
     * ignored, and 1200 is ignored because 1200 - 600 < 1000. An empty url returns before the
     * timestamp is touched.
     */
    private void downLoad(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // 1 秒内重复调用忽略
        if (currentTime - lastTime < 1000) {
            lastTime = currentTime;
            return;
        }
        lastTime = currentTime;
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                // The client ends the loading view on finish or on error; the capture itself
                // happens later through message 4 from orderDownload.
                showLoadingView();
                bitmapWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        onStopLoading();
                    }

                    @Override
                    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                        super.onReceivedError(webView, webResourceRequest, webResourceError);
                        ToastView.showToastInCenter(mActivity, "下载失败");
                        onStopLoading();
                    }
                });
                // The page rendered here gets its own bridge instance, so it can call
                // orderDownload to trigger the capture.
                bitmapWebView.addJavascriptInterface(new WebAppInterface(mActivity), "androidClient");
                bitmapWebView.loadUrl(url);
                bitmapWebView.setVisibility(View.VISIBLE);
            } else showToast("您拒绝了权限，请主动打开");
        });
    }

    @Override
    protected void onDestroy() {
        //销毁 WebView 并清空消息
        try {
            if (wv != null) {
                wv.stopLoading();
                wv.removeAllViewsInLayout();
                wv.removeAllViews();
                // Detaching the client before destroy keeps late page callbacks from reaching this
                // activity.
                wv.setWebViewClient(null);
                wv.destroy();
                wv = null;
            }
            if (bitmapWebView != null) {
                bitmapWebView.stopLoading();
                bitmapWebView.removeAllViews();
                bitmapWebView.destroy();
            }
            if (bgHandler != null)
                bgHandler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable e1) {
                super.onDestroy();
                throw e1;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String data = intent.getDataString();
            LogUtils.e("onNewIntent:" + data);
            if (!TextUtils.isEmpty(data) && data.startsWith("aliface")) {

                try {
                    handleAliface(data.substring(data.indexOf("http")));
                } catch (Exception e) {
                    e.printStackTrace();
                    onBackPressedSupport();
                }
                return;
            }

            Uri uri = intent.getData();
            Log.d("B2BActivity", "uri:" + uri);
            if (uri != null) {
                // Same return_url handling as in initView: the address loads only when
                // isTrustedUrl accepts its host.
                String returnUrl = uri.getQueryParameter("return_url");
                if (isTrustedUrl(returnUrl)) wv.loadUrl(returnUrl);
            }
        }
    }

    private boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) return false;
        return host.equalsIgnoreCase(Uri.parse(ApiConfig.web_url).getHost())
                || host.equalsIgnoreCase(Uri.parse(ApiConfig.HOST_H5).getHost());
    }

    /**
     * Loads the extracted address into the main view; an empty string loads nothing.
     */
    private void handleAliface(String returnData) {
        if (TextUtils.isEmpty(returnData)) return;
        wv.loadUrl(returnData);
    }

    @Override
    public void showContentView(String action, BaseVo baseVo) {

    }
}
