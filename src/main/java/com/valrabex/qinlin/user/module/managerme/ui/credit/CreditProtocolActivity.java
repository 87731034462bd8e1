/*
 * Shows an HTML agreement, passed in the "content" extra, in a web view and reveals the apply
 * button only once the reader has reached the bottom of the page. A scroll listener and the page's
 * first visible commit both run the same bottom-of-page test, so a page too short to scroll also
 * shows the button. The title and the button's effect both depend on the "phone" extra. When
 * "phone" is empty, the page is titled as a contract signing, and tapping apply returns RESULT_OK
 * to the caller and closes.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

public class CreditProtocolActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.mWebView)
    ImageTextWebView mWebView;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.iv_lapse)
    ImageView ivLapse;

    private String phone;
    private String content;

    /**
     * Only "content" is put on this intent, so a screen opened this way has a null phone, gets the
     * contract-signing title, and returns a result on apply.
     */
    public static Intent getIntent(Context context, String stringExtra) {
        return new Intent(context, CreditProtocolActivity.class)
                .putExtra("content", stringExtra);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_protocol;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        content = intent.getStringExtra("content");
        phone = intent.getStringExtra("phone");
        titleView.setCenterText(TextUtils.isEmpty(phone) ? "合同签订" : "个人委托代扣协议");

        // Show the apply button once the content has been scrolled to the bottom
        mWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // contentHeight is scaled to rendered pixels and compared with the bottom of the
            // viewport; for example 1000 * 2.0 - (800 + 1195) = 5, which is under 10, so the
            // reader counts as at the bottom.
            if (mWebView.getContentHeight() * mWebView.getScale() - (mWebView.getHeight() + mWebView.getScrollY()) < 10) {
                tv_apply.setVisibility(View.VISIBLE);
            }
            // Any scroll hides the lapse image, even when the bottom has not been reached.
            if (ivLapse.isShown()) ivLapse.setVisibility(View.GONE);
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Repeats the bottom test when the page first becomes visible, because a page that
                // already fits never fires a scroll event.
                if (view.getContentHeight() * view.getScale() - (mWebView.getHeight() + mWebView.getScrollY()) < 10) {
                    ivLapse.setVisibility(View.GONE);
                    tv_apply.setVisibility(View.VISIBLE);
                }
                super.onPageCommitVisible(view, url);
            }
        });
        // HOST is the base URL, so relative links and images in the HTML resolve against it.
        mWebView.loadDataWithBaseURL(ApiConfig.HOST, content, "text/html", "utf-8", null);
        mWebView.setText(content, 220);
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // With a non-empty phone, the tap does nothing here.
                if (TextUtils.isEmpty(phone)) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
