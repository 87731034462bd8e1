/*
 * Shows a shipment's logistics page in an X5 web view and lets the user add a new logistics entry
 * for it. initView reads the page URL and the shipping id, driver name and phone from the intent,
 * configures the web view and loads the page. The update button builds a dialog on first use and
 * reuses it, prefilled with the name and phone. A valid submit posts to the update-shipping-trail
 * endpoint; the reply in showContentView reloads the page, closes the dialog and posts
 * RefundChanged with the code "B2B".
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class B2BUpdateLogisticsActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.mWebView)
    X5WebView mWebView;
    /**
     * shippingName and shippingMobile only prefill the dialog, while shippingId is sent with each
     * submit to identify the shipment.
     */
    private String mUrl, shippingId, shippingName, shippingMobile;
    private WrapperDialog mDialog;

    /**
     * Extras use the short keys id, name and mobile, and initView must read them back with the
     * same keys.
     */
    public static Intent getIntent(Context context, String url, String shippingId, String shippingName, String shippingMobile) {
        return new Intent(context, B2BUpdateLogisticsActivity.class)
                .putExtra("url", url)
                .putExtra("id", shippingId)
                .putExtra("name", shippingName)
                .putExtra("mobile", shippingMobile);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_update_logistics;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mUrl = intent.getStringExtra("url");
        shippingId = intent.getStringExtra("id");
        shippingName = intent.getStringExtra("name");
        shippingMobile = intent.getStringExtra("mobile");
        titleView.setCenterText("更新物流");
        IX5WebViewExtension extension = mWebView.getX5WebViewExtension();
        if (extension != null) {
            extension.setScrollBarFadingEnabled(false);
        }
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setHorizontalScrollBarEnabled(false);
        // Network images stay blocked until onPageFinished unblocks them, so page text can render
        // before the images download.
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("WebDebug", "shouldOverrideUrlLoading:" + url);
                // URLs with this one fixed prefix are replaced by a fixed address, and the
                // original URL is never loaded.
                if (url.startsWith("https://i.meituan.com/c/")) {
                    url = "https://i.meituan.com/";
                    view.loadUrl(url);
                    return true;
                }
                // For http and https URLs (the "http" prefix already matches "https"), a null
                // hit-test result makes the view load the URL itself and return true. Otherwise it
                // returns false and leaves the load to the web view, and any non-http scheme also
                // returns false.
                WebView.HitTestResult result = view.getHitTestResult();
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (result == null) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load rather than proceeding, so a page with a
                // certificate problem is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // After the base callback, this calls the activity's onStopLoading and then
                // re-enables network images, which lets the images blocked at setup load.
                onStopLoading();
                mWebView.getSettings().setBlockNetworkImage(false);
            }
        });
        mWebView.loadUrl(mUrl);
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/afterBarterOrder/updateShippingTrail")) {
            // mDialog is not null here because this request is sent only from the dialog's submit
            // button. reload fetches the logistics page again so it reflects the new entry.
            mWebView.reload();
            mDialog.dismiss();
            // The code is fixed to "B2B", so list fragments reload only if they were created with
            // "B2B", since their filter needs an empty or equal code.
            EventBus.getDefault().post(new RefundChanged("B2B"));
        }
    }

    @OnClick(R.id.tv_update_logistics)
    public void onViewClicked() {
        // The dialog is created once and then reused, so the prefill and listeners are set up in
        // help rather than on each click.
        if (mDialog == null) {
            mDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(@NonNull Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    Display display = window.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    // Width is 80% of the display width, for example 1080 px gives 864 px; height
                    // wraps the content.
                    window.setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Tapping outside does not close the dialog, leaving the cancel button or a
                    // successful submit to dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    EditText etName = helper.getView(R.id.et_dbul_name);
                    EditText etMobile = helper.getView(R.id.et_dbul_mobile);
                    EditText etInfo = helper.getView(R.id.et_dbul_info);
                    etName.setText(shippingName);
                    etMobile.setText(shippingMobile);
                    helper.setOnClickListener(R.id.tv_dbul_cancel, v -> dismiss());
                    helper.setOnClickListener(R.id.tv_dbul_submit, v -> {
                        // The three fields are checked in order; the first empty one shows its
                        // toast and nothing is sent.
                        String name = etName.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            B2BUpdateLogisticsActivity.this.showToast("请输入司机姓名");
                            return;
                        }
                        String mobile = etMobile.getText().toString().trim();
                        if (TextUtils.isEmpty(mobile)) {
                            B2BUpdateLogisticsActivity.this.showToast("请输入联系电话");
                            return;
                        }
                        String message = etInfo.getText().toString().trim();
                        if (TextUtils.isEmpty(message)) {
                            B2BUpdateLogisticsActivity.this.showToast("请输入物流信息");
                            return;
                        }
                        Map<String, Serializable> map = new ArrayMap<>();
                        map.put("message", message);
                        map.put("mobile", mobile);
                        map.put("shippingId", shippingId);
                        map.put("username", name);
                        // Unlike the other after-sale requests, this one builds its params with
                        // b2bData and passes no business code.
                        B2BUpdateLogisticsActivity.this.presenter.postData("api/order/customer/afterBarterOrder/updateShippingTrail", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                                .b2bData(map).get(), BaseVo.class);
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_b2b_update_logistics;
                }
            };
        }
        mDialog.show();
    }
}
