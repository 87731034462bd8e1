/*
 * Shows one knowledge-base article. loadData requests its detail by the id from the intent, and
 * showContentView sets the title and loads the article HTML into a MyWebView with the API host as
 * base URL. After each page load, injected script passes every image src to the JavaScriptMethod
 * object registered as androidClient and makes a tap on an image call its openImage. The back key
 * first closes a custom view, then steps back through WebView history, and otherwise finishes the
 * screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.JavaScriptMethod;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleDetailVo;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

public class CollegeRepositoryDetailActivity extends WrapperMvpActivity<CollegePresenter> {

    @BindView(R.id.tv_crd_title)
    TextView tvCrdTitle;
    @BindView(R.id.crdWebView)
    MyWebView crdWebView;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;

    /**
     * The id travels as an int extra; loadData falls back to -1 when it is missing.
     */
    public static Intent getIntent(Activity context, int id) {
        return new Intent(context, CollegeRepositoryDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText("查看解决方案");
        crdWebView.addWebChromeClient()
                .addDownloadListener();
        crdWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // html加载完成之后，安卓调用js代码
                crdWebView.loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++)" + "{"
                        + "window.androidClient.readImageUrl(objs[i].src);   " + "objs[i].onclick=function()" + "{   "
                        + "window.androidClient.openImage(this.src);    " + "}  " + "}" + "})()");
                super.onPageFinished(view, url);

            }
        });
        JavaScriptMethod jsInterface = new JavaScriptMethod(mActivity, crdWebView);
        // The name must match window.androidClient in the script injected by onPageFinished, or
        // those calls find no object.
        crdWebView.addJavascriptInterface(jsInterface, "androidClient");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getArticleDetail(intent.getIntExtra("id", -1));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetArticleDetail)) {
            CollegeArticleDetailVo vo = (CollegeArticleDetailVo) dataVo;
            tvCrdTitle.setText(vo.list.Ptitle);
            // The API host as base URL lets relative links and image paths in the article resolve;
            // the raw content is first wrapped by WebViewUtils.getHtmlData.
            crdWebView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(vo.list.ArContent), "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A custom view shown by the chrome client is dismissed first, and its callback is
                // told it was hidden.
                if (crdWebView.getCustomView() != null) {
                    crdWebView.setCustomView(null);
                    crdWebView.getCustomViewCallback().onCustomViewHidden();
                    return true;
                }
                if (crdWebView.canGoBack()) {
                    crdWebView.goBack();
                    return true;
                } else {
                    // With no history left the screen finishes here instead of going to super, so
                    // every back release is consumed.
                    finish();
                    return true;
                }
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_repository_detail;
    }
}
