/*
 * Shows a web page or an inline HTML string in an X5 WebView inside an MVP activity and connects
 * that page to native screens. One of the static intent factories starts it. initView reads the
 * extras, writes the session cookies and installs a WebViewClient that routes app schemes and a
 * fixed return URL. It also installs a WebChromeClient that handles permissions, file picking and
 * titles, after which loadData starts the first load. Pages call back through WebAppInterface,
 * registered as "androidClient", to open screens, start sharing or log events. Share-code and
 * payment-status requests go through the presenter and come back in showContentView, while the tag
 * extra picks which payment result screen the return URL or the back key leads to.
 */
package com.valrabex.qinlin.user.module.home.view;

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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.vo.GoodsShareVo;
import com.valrabex.qinlin.user.module.home.vo.H5OpenShareBean;
import com.valrabex.qinlin.user.module.managerme.view.SvipPaySucceedActivity;
import com.valrabex.qinlin.user.module.managerme.vo.OneStatusVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferVo;
import com.valrabex.qinlin.user.module.me.ui.IntegralActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardPaySucActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsLivingCharmActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferResultActivity;
import com.valrabex.qinlin.user.oao.OaoPaySuccessActivity;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.ui.order.OaoOrderActivity;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.qinlin.user.utils.WxShareUtil;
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
import com.valrabex.wrapper.utils.NewRequestParams;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wildma.idcardcamera.camera.CameraFrontActivity;

import java.io.Serializable;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class X5WebViewActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Request code used by both file-chooser paths. onActivityResult matches it and then hands the
     * picked result to whichever upload callback is pending.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1;
    @BindView(R.id.df_btn)
    DragFloatActionButton df_btn;
    @BindView(R.id.x5_webview)
    X5WebView wv;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.tv_reloading)
    TextView tv_reloading;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    /**
     * Share extras from the first getIntent factory. When shareUrl is non-empty, initView puts a
     * share icon in the title bar, and that icon opens the share flow with these four values.
     */
    private String shareUrl;
    /**
     * Share data in progress. showShareDialog builds it, or openShare parses it from page JSON.
     * showContentView appends the server's shareCode to it before the dialog opens.
     */
    private H5OpenShareBean h5OpenShareBean;
    private String shareImage;
    private String shareTitle;
    private String shareDesc;
    /**
     * Either an http(s) URL or raw HTML markup; loadData chooses the load mode by its prefix. It
     * is also the cookie target for the current page in setCookie and the address that tv_reload
     * loads again.
     */
    private String mUrl;
    /**
     * Title reported by the page in onReceivedTitle, kept apart from mTitle, the caller's title.
     * The caller's title wins in the title bar, and both feed the sourceValue extra of the
     * goods-detail bridges.
     */
    private String mWebTitle;
    private String mTitle;
    /**
     * Set only by the exit extra, which payIntent always sets to true. When true, a back press
     * finishes the activity even if the WebView still has history.
     */
    private boolean mExit;
    /**
     * Payment tag from payIntent. It is compared with PaymentTagEnum tags to choose the screen
     * shown when the return URL loads or the user goes back; when empty, the generic return path
     * runs.
     */
    private String mTag;
    /**
     * Extra data from the caller. The code reads PRE_PAGE_ID, businessCode, orderNo, groupOrderNo
     * and orderNos from it, and each read except orderNos sits behind a null check.
     */
    private Bundle bundle;
    /**
     * Single-URI upload callback from the older openFileChooser path. It is stored only after
     * storage permission is granted and is cleared once the picker result is delivered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI upload callback from onShowFileChooser. Like mUploadMessage, it is held only while
     * the picker is open.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Builds the intent for a shareable page. No title or exit flag is stored, so the title bar
     * follows the page title and back walks the page history.
     */
    public static Intent getIntent(Context context, String jump_param, String shareUrl, String shareImage, String shareTitle, String shareDesc) {
        return new Intent(context, X5WebViewActivity.class)
                .putExtra("url", jump_param)
                .putExtra("shareUrl", shareUrl)
                .putExtra("shareImage", shareImage)
                .putExtra("shareTitle", shareTitle)
                .putExtra("shareDesc", shareDesc);
    }

    /**
     * Builds the intent for a page with a fixed title. Passing exit as true makes back close the
     * activity instead of stepping through the page history.
     */
    public static Intent getIntent(Context context, String url, String title, boolean exit) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("exit", exit);
        return intent;
    }

    /**
     * Builds the intent for a titled page that carries a data bundle, which later supplies the
     * payment analytics and the trackEventHandle attributes.
     */
    public static Intent getIntent(Context context, String url, String title, Bundle data) {
        return new Intent(context, X5WebViewActivity.class).putExtra("url", url).putExtra("title", title).putExtra("data", data);
    }

    /**
     * Builds the intent for a payment page. The tag selects the result screen and exit is always
     * true; with no title, the bar shows whatever title the page reports.
     */
    public static Intent payIntent(Context context, String url, String tag, Bundle data) {
        return new Intent(context, X5WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("tag", tag)
                .putExtra("data", data)
                .putExtra("exit", true);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mUrl = getIntent().getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        mExit = intent.getBooleanExtra("exit", false);
        shareUrl = intent.getStringExtra("shareUrl");
        shareImage = intent.getStringExtra("shareImage");
        shareTitle = intent.getStringExtra("shareTitle");
        shareDesc = intent.getStringExtra("shareDesc");
        bundle = intent.getParcelableExtra("data");
        mTag = intent.getStringExtra("tag");
        // With no URL, the activity finishes before any view or WebView setup, and loadData's own
        // empty check then skips loading.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            titleView.setRightImage(R.mipmap.shopping_cart_share);
            showShare(shareUrl, shareTitle, shareDesc, shareImage);
        }
        // The native title bar is hidden whenever the URL contains the isFormApp=1 marker, and
        // shown otherwise.
        titleView.setVisibility(mUrl.contains("isFormApp=1") ? View.GONE : View.VISIBLE);
        titleView.setCenterText(mTitle);
        ll_bg.setVisibility(View.GONE);

        df_btn.setVisibility(View.GONE);
        // Cookies are written before loadData issues the first request, so that request already
        // carries the session values.
        setCookie();

        IX5WebViewExtension x5WebViewExtension = wv.getX5WebViewExtension();
        if (null != x5WebViewExtension) {
            x5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        // Network images stay blocked until onPageFinished turns them back on.
        wv.getSettings().setBlockNetworkImage(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("X5Web", "shouldOverrideUrlLoading:" + url);
                // Fixed return URL. With a tag, one of the tag branches handles it and consumes
                // it. Without a tag, the method posts the order events and finishes the activity
                // but does not return, so the later checks still see this URL.
                if (url.startsWith("https://h5.shop.example/pages/views/home/home?abcdefg=back")) {
                    // The payment analytics event is sent only when the caller supplied a bundle.
                    if (bundle != null)
                        UMengUtil.userPaymentEvent(mActivity,
                                bundle.getString(AppConfig.PRE_PAGE_ID),
                                bundle.getString("businessCode"),
                                bundle.getString("orderNo"));
                    if (!StringUtils.isEmpty(mTag)) {
                        //品牌卡支付成功
                        if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag(), mTag)) {
                            startActivity(CoBrandedCardPaySucActivity.getIntent(mActivity));
                            finish();
                            return true;
                        }
                        //OAO支付成功
                        if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_OAO_PAY.getTag(), mTag)) {
                            // PayEvent(1) is posted before the success screen opens. Without a
                            // bundle there is no group order number, so the order list at index 1
                            // opens instead.
                            EventBus.getDefault().post(new PayEvent(1));
                            if (bundle != null) {
                                startActivity(OaoPaySuccessActivity.getIntent(mActivity, bundle.getString("groupOrderNo")));
                            } else {
                                startActivity(OaoOrderActivity.getIntent(mActivity, 1));
                            }
                            finish();
                            return true;
                        }
                        //续费支付
                        if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_SHOP_RENEW.getTag(), mTag)) {
                            String orderNos = bundle.getString("orderNos");
                            if (ObjectUtils.isNotEmpty(orderNos)) {
                                isPaidV2(orderNos);
                            }
                            return true;
                        }
                        // Transfer payment: requests the transfer status. showContentView opens
                        // the result screen only when the status is UNCHECK.
                        if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_TRANSFER_PAY.getTag(), mTag)) {
                            NewRequestParams params = new NewRequestParams();
                            presenter.postData("api/member_transfer/getStatus", params.get(), TransferVo.class);
                            return true;
                        }
                    } else {
                        // Untagged payment: the two order-change events let listeners refresh
                        // their order data before this page closes.
                        EventBus.getDefault().post(new OrdersChanged(2));
                        EventBus.getDefault().post(new B2BOrderChangeEvent());
                        finish();
                    }
                }

                // Any URL containing platformapi/startapp goes to the system as ACTION_VIEW. If no
                // app can take it, startActivity throws and the toast shows. The URL is consumed
                // either way.
                if (url.contains("platformapi/startapp")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }

                // These app schemes are consumed with no action, so the WebView never tries to
                // load a scheme it cannot handle.
                if (url.startsWith("pinduoduo://") || url.startsWith("intent://dangdang://") || url.startsWith("suning://") || url.startsWith("taobao://") || url.startsWith("imeituan://") || url.startsWith("tbopen://")) {
                    return true;
                }


                // These two schemes go to an external app. On failure a toast shows, and the URL
                // is consumed either way.
                if (url.startsWith("weixin://") || url.startsWith("wtloginmqq://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装相关应用");
                    }
                    return true;
                }

                // Any URL starting with "alipay" or "alipays:" goes to the system viewer, with the
                // same toast fallback as above.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }

                //美团消失滑块的处理
                if (url.startsWith("https://i.meituan.com/c/")) {
                    // Any URL under this host path is swapped for that host's root page, and the
                    // original URL is dropped.
                    view.loadUrl("https://i.meituan.com/");

                    return true;
                }

                // http(s) URLs with a null hit-test result are loaded explicitly here and
                // consumed. Every other URL, including links with a tap target, returns false so
                // the WebView loads it itself.
                com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // http或https请求且没有点击目标时由当前WebView加载
                if ((url.startsWith("http") || url.startsWith("https")) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                Log.e("X5Web", "onReceivedError1" + i);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                Log.e("X5Web", "onReceivedError2:" + webResourceError.getErrorCode() + webResourceError.getDescription().toString());
            }

            @Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so certificate problems never show the page.
                handler.cancel();
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
                onStopLoading();
                wv.getSettings().setBlockNetworkImage(false);
                Log.d("X5Web", "onPageFinished:" + s);
                if (s.startsWith("https://h5.shop.example/pages/views/home/home?abcdefg=back")) {
                    finish();
                }
                // The error panel is hidden only when a retry started from tv_reload (shown by
                // tv_reloading) finishes on a real page rather than about:blank.
                if (ll_error.getVisibility() == View.VISIBLE && tv_reloading.getVisibility() == View.VISIBLE && !s.equals("about:blank")) {
                    hideError();
                }
                //解决美团失效滑块bug
                if (s.startsWith("https://cube.meituan.com/awp")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.loadUrl("javascript:(function() {" +
                                "var head = document.getElementsByTagName('head')[0];" +
                                "var style = document.createElement('style');" +
                                "style.type = 'text/css';" +
                                "style.appendChild(document.createTextNode('" +
                                ".sliderTitle{font-size:40px !important;} " +
                                ".boxWrapper{height:150px !important;}" +
                                ".boxStatic{height:150px !important;width:80px !important;}" +
                                ".moveingBar{height:150px !important;}" +
                                "'));" +
                                "head.appendChild(style);" +
                                "})()");
                    }
                }
            }

            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onLoadResource(webView, s);
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // The user answers through the app's location permission; the answer is not kept for the origin.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, granted -> geolocationPermissionsCallback.invoke(s, granted, false));
            }

            //-----------------------兼容5.0以上----------------------
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.d("B2B", "onShowFileChooser");
                requestReadPermissions(valueCallback);
                return true;
            }

            //------------兼容5.0以下---------------------
            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String s, String s1) {
                Log.d("B2B", "openFileChooser");
                requestReadPermission(valueCallback);
            }

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                Log.d("X5Web", "onReceivedTitle:" + title);
                mWebTitle = title;
                if (TextUtils.isEmpty(mTitle)) {
                    getTitleView().setCenterText(title);
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest arg0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only the camera is granted, and only after the user allows the app to use it.
                    if (Arrays.asList(arg0.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
                            if (granted) {
                                arg0.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            } else {
                                arg0.deny();
                            }
                        });
                    } else {
                        arg0.deny();
                    }
                    arg0.getOrigin();
                }
            }
        });
        // Android calls bridge methods on a background thread. That is why applyPermission,
        // pushTUANGOUPath and goBackbyApp post their work with runOnUiThread.
        wv.addJavascriptInterface(new WebAppInterface(this), "androidClient");
        // A data URL with the PNG prefix is decoded and saved to the photo album. Any other
        // download URL is handed to the system with ACTION_VIEW.
        wv.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (url.startsWith("data:image/png;")) {
                com.blankj.utilcode.util.ImageUtils.save2Album(ImageUtils.getimg(url), Bitmap.CompressFormat.PNG);
            } else {
                Uri uri = Uri.parse(url);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(viewIntent);
            }
        });
    }

    @Override
    public void showContentView(String methodName, BaseVo data) {
        if (methodName.contains("settleaccount/api/v1/userShare/share")) {
            GoodsShareVo vo = (GoodsShareVo) data;
            if (h5OpenShareBean != null) {
                try {
                    if (h5OpenShareBean.getLinkUrl().contains("?")) {
                        h5OpenShareBean.setLinkUrl(h5OpenShareBean.getLinkUrl() + "&shareCode=" + vo.shareCode);
                        h5OpenShareBean.setPath(h5OpenShareBean.getPath() + "&shareCode=" + vo.shareCode);
                    } else {
                        h5OpenShareBean.setLinkUrl(h5OpenShareBean.getLinkUrl() + "?shareCode=" + vo.shareCode);
                        h5OpenShareBean.setPath(h5OpenShareBean.getPath() + "?shareCode=" + vo.shareCode);
                    }
                    // Opens the six-argument dialog with the bean's own path and share type.
                    showShareDialog(h5OpenShareBean.getLinkUrl(), h5OpenShareBean.getTitle(), h5OpenShareBean.getDescription(), h5OpenShareBean.getImageUrl(), h5OpenShareBean.getPath(), h5OpenShareBean.getShareType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (methodName.endsWith("sales/order/isPaidV2")) {
            // A paid result opens the membership success screen and closes this page. Otherwise a
            // toast shows and the page stays open.
            if (((OneStatusVo) data).paid) {
                startActivity(SvipPaySucceedActivity.getIntent(mActivity, true, null));
                finish();
            } else {
                showToast("未查询到支付信息");
            }
        } else if (methodName.contains("api/member_transfer/getStatus")) {
            // Only the UNCHECK status counts as success here; every other status shows the toast.
            if (((TransferVo) data).status.equals("UNCHECK")) {
                startActivity(TransferResultActivity.getIntent(mActivity));
                finish();
            } else {
                showToast("未查询到支付信息");
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Log.d("X5Web", "mUrl:" + mUrl);
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.startsWith("http")) {
                showLoadingView();
                wv.loadUrl(mUrl);
            } else {
                wv.getSettings().setTextZoom(220);
                wv.loadDataWithBaseURL(ApiConfig.HOST, mUrl, "text/html;", "charset=UTF-8", null);
            }
        }
    }

    @Override
    public int getViewLayout() {
        // The layout supplies every view id bound above: the WebView, the error panel, the reload
        // labels, ll_bg and the floating button.
        return R.layout.activity_b2b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        } else if (requestCode == 17 && resultCode == 18) {
            // 身份证拍照返回
            String imagePath = CameraFrontActivity.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                // The photo is Base64 encoded and wrapped as {"img": ...}. The JSON text goes
                // straight into the call to the page function takePhotoReturn as an object
                // literal.
                JSONObject object = new JSONObject();
                object.put("img", Base64Utils.bitmapToString(imagePath));
                wv.loadUrl("javascript:takePhotoReturn(" + object + ")");
            }
        }
    }

    //-----------------------兼容5.0以上----------------------
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || null == uploadMessageAboveL)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Multi-select: three clip items give an array of length three, in clip order.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When a data string is present, it replaces any ClipData array with a one-element
                // array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered and then cleared, so a later chooser starts without a stale
        // callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * On grant, the callback is stored and an image picker opens. On denial, the callback gets
     * null at once and a toast shows, so nothing stays pending.
     */
    private void requestReadPermissions(final com.tencent.smtt.sdk.ValueCallback<Uri[]> os) {
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                uploadMessageAboveL = os;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
            } else {
                os.onReceiveValue(null);
                showToast("读取权限被拒绝，请手动打开");
            }
        });
    }

    //微信-上传图片
    private void requestReadPermission(final com.tencent.smtt.sdk.ValueCallback<Uri> os) {
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                mUploadMessage = os;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
            } else {
                os.onReceiveValue(null);
                showToast("读取权限被拒绝，请手动打开");
            }
        });
    }

    /**
     * Runs on the main looper so bridge calls from other threads can change views by message. Code
     * 0 hides ll_bg and stops loading, 1 shows the error panel, 2 sets the share icon and 3 hides
     * the right title icon.
     */
    private Handler bgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (ll_bg != null) {
                    ll_bg.setVisibility(View.GONE);
                }
                onStopLoading();
            } else if (msg.what == 1) {
                showError();
            } else if (msg.what == 2) {
                getTitleView().setRightImage(R.drawable.share);
            } else if (msg.what == 3) {
                getTitleView().title_iv_right.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Swaps the WebView for the error panel.
     */
    public void showError() {
        wv.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        wv.setVisibility(View.VISIBLE);
        // The reload labels are reset only if the panel was showing, so the next failure offers
        // reload again.
        if (ll_error.getVisibility() == View.VISIBLE) {
            ll_error.setVisibility(View.GONE);
            tv_reload.setVisibility(View.VISIBLE);
            tv_reloading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_reload)
    public void onViewClick(View v) {
        // Clears the cache and history, loads mUrl again and switches to the reloading label.
        // onPageFinished reads that label to decide when to hide the error panel.
        switch (v.getId()) {
            case R.id.tv_reload:
                wv.clearCache(true);
                wv.clearHistory();
                wv.loadUrl(mUrl);
                tv_reload.setVisibility(View.GONE);
                tv_reloading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            // The page is closed: the key is used up here, so onBackPressedSupport does not run backEvent again.
            if (isFinishing()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressedSupport() {
        backEvent();
        if (mExit) {
            finish();
        }
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    /**
     * Only the branded-card and OAO tags lead to their own screens and finish. The renewal,
     * transfer and no-tag cases do nothing here and leave navigation to the caller.
     */
    private void backEvent() {
        if (!StringUtils.isEmpty(mTag)) {
            //品牌卡支付返回
            if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag(), mTag)) {
                startActivity(CoBrandedCardStatusActivity.getIntent(mActivity));
                finish();
                return;
            }
            //OAO支付返回
            if (StringUtils.equals(PaymentTagEnum.SPECIAL_TAG_OAO_PAY.getTag(), mTag)) {
                EventBus.getDefault().post(new OaoNoPayEvent());
                startActivity(OaoOrderActivity.getIntent(mActivity, 1));
                finish();
                return;
            }
        }
    }

    /**
     * A logged-in user gets the token and member-code cookies for the games URL, the cookie URL
     * and the current page. Logged out, all cookies are removed and blank values are written, and
     * flush runs at the end.
     */
    private void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (WrapperApplication.isLogin()) {
            MemberVo member = WrapperApplication.getMember();
            String token = WrapperApplication.getToken();
            //** 对后台游戏的cookie
            cookieManager.setCookie(ApiConfig.cookie_games_url, "qltoken=" + token);
            // The member code fills several cookie names: member id, user id, my code and
            // shopkeeper code.
            cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_MEMBER_ID + "=" + member.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_USER_ID + "=" + member.userBasicInfoResponseDTO.code);

            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_SOURCE_TYPE + "=wap");
            cookieManager.setCookie(ApiConfig.cookie_url, "qltoken=" + token);

            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_IS_LOGIN + "=true");
            cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_MEMBER_ID + "=" + member.userBasicInfoResponseDTO.code);

            //** 当前页面的cookie
            cookieManager.setCookie(mUrl, "qltoken=" + token);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_MY_CODE + "=" + member.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_IS_SHOP + "=" + member.userBasicInfoResponseDTO.isShop);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_SHOPKEEPER_CODE + "=" + member.userBasicInfoResponseDTO.code);
            cookieManager.setCookie(mUrl, AppConfig.COOKIE_MEMBER_ID + "=" + member.userBasicInfoResponseDTO.code);

            cookieManager.setCookie(mUrl, AppConfig.COOKIE_OPENUD_ID + "=" + SystemUtil.getIMEI());
            cookieManager.setCookie(mUrl, AppConfig.COKKIE_PHONE + "=" + member.userBasicInfoResponseDTO.mobile);
        } else {
            // The blank values are written in the removal callback, after removal completes, so
            // the removal cannot wipe them.
            cookieManager.removeAllCookies(value -> {
                //** 对后台游戏的cookie
                cookieManager.setCookie(ApiConfig.cookie_games_url, "qltoken=");
                cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_MEMBER_ID + "=");
                cookieManager.setCookie(ApiConfig.cookie_games_url, AppConfig.COOKIE_USER_ID + "=");

                cookieManager.setCookie(ApiConfig.cookie_url, "qltoken=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_SOURCE_TYPE + "=wap");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_EO2O_SESSION_ID + "=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_COOKIE_REMEMBER_ME_PRINCIPALS + "=");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_IS_LOGIN + "=false");
                cookieManager.setCookie(ApiConfig.cookie_url, AppConfig.COOKIE_MEMBER_ID + "=");
                //** 当前页面的cookie
                cookieManager.setCookie(mUrl, "qltoken=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_MY_CODE + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_IS_SHOP + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_SHOPKEEPER_CODE + "=");
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_MEMBER_ID + "=");

                // The device id cookie is written in both the logged-in and logged-out branches.
                cookieManager.setCookie(mUrl, AppConfig.COOKIE_OPENUD_ID + "=" + SystemUtil.getIMEI());
                cookieManager.setCookie(mUrl, AppConfig.COKKIE_PHONE + "=");

            });
        }
        cookieManager.flush();
    }

    /*-------------------分享----------------*/
    private void showShare(String link, String title, String description, String imageurl) {
        getTitleView().setChildClickListener(R.id.title_iv_right, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog(link, title, description, imageurl);
            }
        });
    }

    /**
     * Does not open the dialog itself. It fills h5OpenShareBean with type web and requests a share
     * code, and the dialog opens from showContentView.
     */
    private void showShareDialog(String link, String title, String description, String imageurl) {
        h5OpenShareBean = new H5OpenShareBean();
        h5OpenShareBean.setLinkUrl(link);
        h5OpenShareBean.setDescription(description);
        h5OpenShareBean.setTitle(title);
        h5OpenShareBean.setImageUrl(imageurl);
        h5OpenShareBean.setShareType("web");
        shareShare(title);
    }

    private void showShareDialog(String link, String title, String description, String imageurl, String desc, String type) {
        LogUtils.i("showShareDialog：", link, title, description, imageurl);
        if (WrapperApplication.isLogin() && !link.contains("skpCode=")) {
            link = link + "&skpCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code;
            String code = WrapperApplication.getMember().userBasicInfoResponseDTO.code;
        }
        final String linkUrl = link;
        final String shareDesc = description;
        new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog dialog) {
                // The dialog sits at the bottom at full width, and a touch outside does not close
                // it.
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The first target shares to SHARE_MEDIA.WEIXIN_CIRCLE with no check; the second
                // shares to SHARE_MEDIA.WEIXIN only if WxShareUtil.inspect passes. Both close the
                // dialog.
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN_CIRCLE, linkUrl, title, imageurl, shareDesc);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WxShareUtil.inspect(mActivity)) {
                            new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN, linkUrl, title, imageurl, shareDesc);
                        }
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }

    private void shareShare(String mTitle) {
        // Requests the share code without a loading dialog, using fixed business, device, mode and
        // type values on the merchant host. The result is routed by path in showContentView.
        presenter.setNeedDialog(false);
        NewRequestParams params = new NewRequestParams(true);
        params.put("businessCode", 1);
        params.put("deviceType", 1);
        params.put("shareMode", 1);
        params.put("title", mTitle);
        params.put("type", 2);
        presenter.postData("settleaccount/api/v1/userShare/share", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), GoodsShareVo.class);
    }

    private void isPaidV2(String orderNos) {
        // The whole order-number string goes in a single "no" field.
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("no", orderNos);
        presenter.postData("sales/order/isPaidV2", map, OneStatusVo.class);
    }

    @Subscribe
    public void loginChanged(LoginChanged event) {
        setCookie();
        if (event.login) {
            wv.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bgHandler != null)
            bgHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 对JS暴露的接口都在这个类中处理
     */
    public class WebAppInterface {
        /**
         * Context used only for the analytics call in trackEventHandle.
         */
        Context context = null;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void faceIdentify() {
            startActivity(MerchantsLivingCharmActivity.getIntent(mActivity));
        }

        @JavascriptInterface
        public void jumpCoin() {
            EventLogUtil.INSTANCE.postIntegralAccount("click", "clickPointBtn", null, null);
            startActivity(IntegralActivity.getIntent(mActivity));
        }

        @JavascriptInterface
        public void applyPermission(int type) {
            runOnUiThread(() -> PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
                if (granted) {
                    wv.evaluateJavascript(String.format("javascript:applyPermission(%s);", 1), null);
                } else {
                    showToast("摄像头权限被拒绝，请手动打开");
                }
            }));

        }

        @JavascriptInterface
        public void downloadSource(String param) {
            LogUtils.d("downloadSource:" + param);
            // Only http-prefixed strings open in the browser; anything else shows a toast.
            if (!param.startsWith("http")) {
                showToast("不是有效的下载链接");
                return;
            }
            SystemUtil.openBrowser(mActivity, param);
        }

        @JavascriptInterface
        public void trackEventHandle(String event_id) {
            LogUtils.d("trackEventHandle:" + event_id);
            JSONObject jsonObject = JSONObject.parseObject(event_id);
            JSONObject attributes = jsonObject.getJSONObject("attributes");
            if (bundle != null) {
                if (attributes == null) {
                    attributes = new JSONObject();
                }
                attributes.put("business_code", bundle.getString("businessCode"));
                attributes.put("order_no", bundle.getString("orderNo"));
            }
            UMengUtil.trackEventHandle(context, jsonObject.getString("event_id"), attributes);
        }

        @JavascriptInterface
        public void pushSVIPGoodsDetails(String jump_param) {
            if (!TextUtils.isEmpty(jump_param))
                startActivity(VipGoodDetailActivity.getIntent(mActivity, jump_param).putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                        .putExtra("sourceValue", StringUtils.isEmpty(mWebTitle) ? mTitle : mWebTitle));
        }

        @JavascriptInterface
        public void pushTUANGOUPath(String jump_param) {
            // Asks for camera permission on the main thread, then opens the B2B screen whatever
            // the answer.
            if (!TextUtils.isEmpty(jump_param)) {
                runOnUiThread(() -> {
                    PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
                        startActivity(B2BActivity.getIntent(mActivity, jump_param));
                    });
                });
            }
        }

        @JavascriptInterface
        public boolean openLogin() {
            // 打开登录界面
            presenter.login();
            return true;
        }

        @JavascriptInterface
        public void openShare(String linkUrl) {
            LogUtils.i("shareShop：" + linkUrl);
            if (!WxShareUtil.inspect(mActivity)) {
                showToast("请安装微信后分享");
                return;
            }
            h5OpenShareBean = GsonUtils.fromJson(linkUrl, H5OpenShareBean.class);
            if (h5OpenShareBean != null) {
                shareShare(h5OpenShareBean.getTitle());
            }
        }

        /**
         * @param showShareBtn   是否显示分享按钮
         * @param mTitle         分享标题
         * @param shareDesc      分享描述
         * @param shareImBageUrl 分享图片URL
         * @param jump_param     分享跳转连接
         */
        @JavascriptInterface
        public void openShare(String showShareBtn, String mTitle, String shareDesc, String shareImBageUrl, String jump_param) {
            // The URL is normalised first. Only "true" shows the icon, through handler message 2,
            // and binds its click. Any other value hides the icon through message 3.
            jump_param = UrlUtils.handleShareUrl(jump_param);
            if ("true".equals(showShareBtn)) {
                bgHandler.sendEmptyMessage(2);
                showShare(jump_param, mTitle, shareDesc, shareImBageUrl);
            } else {
                bgHandler.sendEmptyMessage(3);
            }
        }

        @JavascriptInterface
        public void openShare(String title, String description, String backImgUrl, String linkUrl) {
            // Goes through showShareDialog, so the share code is fetched before the dialog opens.
            linkUrl = UrlUtils.handleShareUrl(linkUrl);
            showShareDialog(linkUrl, title, description, backImgUrl);
        }

        @JavascriptInterface
        public void shareShop(String linkUrl, String backImgUrl, String title) {
            LogUtils.i("shareShop3：", linkUrl, backImgUrl, title);
            // The three-argument variant shares with an empty description.
            linkUrl = UrlUtils.handleShareUrl(linkUrl);
            showShareDialog(linkUrl, title, "", backImgUrl);
        }

        @JavascriptInterface
        public void shareShop(String linkUrl, String backImgUrl, String title, String shareDesc) {
            LogUtils.i("shareShop4：", linkUrl, backImgUrl, title, shareDesc);
            linkUrl = UrlUtils.handleShareUrl(linkUrl);
            showShareDialog(linkUrl, title, shareDesc, backImgUrl);
        }

        @JavascriptInterface
        public void pushToConponDetails(String couponId) {
            // A numeric id opens that coupon, so "12" opens coupon 12. A non-numeric id such as
            // "abc" opens the redemption centre instead.
            try {
                int id = Integer.parseInt(couponId);
                startActivity(CouponDetailsActivity.getIntent(mActivity, id));
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
            }
        }

        @JavascriptInterface
        public void pushToGoodRetailZone(String zoneId) {
            startActivity(B2CExclusiveAreaActivity.getIntent(mActivity, zoneId));
        }

        @JavascriptInterface
        public void pushB2CGoodsDetails(String jump_param) {
            // A parse failure is caught and ignored, so a non-numeric id opens nothing.
            try {
                if (!TextUtils.isEmpty(jump_param))
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(jump_param)).putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                            .putExtra("sourceValue", StringUtils.isEmpty(mWebTitle) ? mTitle : mWebTitle));
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        public void pushToGoodWholesaleZone(String zoneId) {
            LogUtils.e(zoneId);
            startActivity(B2BOriginActivity.getIntent(mActivity, zoneId));
        }

        @JavascriptInterface
        public void pushB2BGoodsDetails(String jump_param) {
            // Unlike the other detail bridges, sourceValue here prefers the caller's title over
            // the page title.
            if (!TextUtils.isEmpty(jump_param))
                startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(jump_param), "B2B").putExtra("source", EventSourceEnum.SOURCE_HUO_DONG.getSource())
                        .putExtra("sourceValue", StringUtils.isEmpty(mTitle) ? mWebTitle : mTitle));
        }

        @JavascriptInterface
        public void gotoB2BCart() {
            if (WrapperApplication.isLogin()) {
                startActivity(B2BCartActivity.getIntent(mActivity));
            } else {
                presenter.login();
            }
        }

        @JavascriptInterface
        public void goBackbyApp() {
            runOnUiThread(()->{
                onBackPressedSupport();
            });
        }

        @JavascriptInterface
        public void bindCardSuccess(String param) {
            LogUtils.i("bindCardSuccess：", param);
            String payCompleted = JSONObject.parseObject(param).getString("payCompleted");

            if (!StringUtils.isEmpty(payCompleted) && Integer.parseInt(payCompleted) == 0) {
                setResult(RESULT_OK);
                finish();
            }

        }

        @JavascriptInterface
        public void gotoB2CCart() {
            if (WrapperApplication.isLogin()) {
                startActivity(CartActivity.getIntent(mActivity));
            } else {
                presenter.login();
            }
        }
    }
}
