/*
 * Shows an article in a WebView. The title comes from the intent, with a fallback when it is
 * empty. loadData fetches the article by the intent's tag, and showContentView renders its HTML
 * description. Links inside the page open in the same WebView.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.ArticleVo;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

/**
 * 关于我们
 */
public class AboutUsActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * The tag is used as the article code by getArticle, and the title sets the header.
     */
    public static Intent getIntent(Context context, String title, String tag) {
        return new Intent(context, AboutUsActivity.class).putExtra("title", title).putExtra("tag", tag);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // A missing or empty title falls back to "关于我们".
        titleView.setCenterText(TextUtils.isEmpty(intent.getStringExtra("title")) ? "关于我们" : intent.getStringExtra("title"));
        WebViewUtils.initWebView(mWebView);
        // Every link is loaded in this WebView and reported as handled, so no outside browser
        // opens.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//指定当前的Url可以在当前的WebView中跳转,不用外部浏览器
                return true;
            }
        });
        mWebView.requestFocus();
        mWebView.setFocusableInTouchMode(true);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/common/getArticle")) {
            // 显示文章内容
            ArticleVo minfo = (ArticleVo) dataVo;
            // A null base URL means relative links in the article HTML have no base to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, minfo.description, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Runs the article request with the tag from the intent. Its reply arrives in
        // showContentView.
        getArticle(intent.getStringExtra("tag"));
    }

    /**
     * 按标签获取文章
     */
    void getArticle(String tag) {
        presenter.getData("api/common/getArticle", new RequestParams().put("code", tag).get(), ArticleVo.class);
    }

}
