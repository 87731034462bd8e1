/*
 * Walks the reader through a list of articles fetched in one request, showing one at a time in a
 * web view and allowing progress only once each has been scrolled to its end. indexPage is the
 * 1-based position in vo.data; the next button and the back key move it and reload the web view
 * with that article's HTML. On the last article an agreement checkbox row appears, and only with
 * it ticked does the next button open the following form, chosen by the isTemporary extra, and
 * close this screen.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityDocumentVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * Des:阅读公文
 */
public class CommunityDocumentActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mWebView)
    MyWebView mWebView;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_read_and_pass)
    TextView tvReadAndPass;
    @BindView(R.id.iv_lapse)
    ImageView ivLapse;

    /**
     * 1-based: vo.data.get(indexPage - 1) is the article on screen, and indexPage equal to
     * vo.data.size() means the last one.
     */
    private int indexPage = 1;
    private CommunityDocumentVo vo;
    /**
     * Titles of all fetched articles, each wrapped in book-title marks, reused in the agreement
     * label and in the refusal toast.
     */
    private String documentStr;
    /**
     * Chooses the screen opened after agreement: temporary shop info when true, formal settlement
     * info when false.
     */
    private boolean isTemporary;

    /**
     * The one-argument form defaults to non-temporary mode.
     */
    public static Intent getIntent(Activity activity) {
        return getIntent(activity, false);
    }

    public static Intent getIntent(Activity activity, boolean isTemporary) {
        return new Intent(activity, CommunityDocumentActivity.class).putExtra("isTemporary", isTemporary);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_document;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        isTemporary = intent.getBooleanExtra("isTemporary", false);
        mWebView.init();
        // Content height times scale puts the page height in the same pixel units as view height
        // plus scroll offset; a gap under 10 counts as the bottom, e.g. content 2000, view 1800
        // and scroll 195 give 5 and enable next.
        mWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //当内容滑动到底部时 恢复按钮可用
            float webViewContentHeight = mWebView.getContentHeight() * mWebView.getScale();//webview内容的高度
            float webViewCurrentHeight = (mWebView.getHeight() + mWebView.getScrollY());//当前webview的高度
            if ((webViewContentHeight - webViewCurrentHeight) < 10) {
                tvNext.setEnabled(true);
            }
            if (ivLapse.isShown()) {//滑动后隐藏提示图标
                ivLapse.setVisibility(View.GONE);
            }
        });
        // Covers articles short enough to fit without scrolling, where no scroll event would fire
        // to enable the next button.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                //内容已在底部时 恢复按钮可用
                float webViewContentHeight = view.getContentHeight() * view.getScale();//webview内容的高度
                float webViewCurrentHeight = (mWebView.getHeight() + mWebView.getScrollY());//当前webview的高度
                if ((webViewContentHeight - webViewCurrentHeight) < 10) {
                    ivLapse.setVisibility(View.GONE);
                    tvNext.setEnabled(true);
                }
                super.onPageCommitVisible(view, url);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        NewRequestParams params = new NewRequestParams(true);
        //公文classID（7）
        params.put("info_class_id", 7);
        params.put("curr_page", 1);
        params.put("page_size", 10);
        presenter.postData("Article/GetArticleList", ApiConfig.HOST1, params.get(), CommunityDocumentVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("Article/GetArticleList")) {
            vo = (CommunityDocumentVo) dataVo;
            titleView.setCenterText(String.format("阅读公文（%s/%s）", indexPage, vo.totalItems));
            // An empty list loads nothing and leaves the web view blank.
            if (!vo.data.isEmpty()) {
                mWebView.loadDataWithBaseURL(null, vo.data.get(indexPage - 1).content, "text/html", "utf-8", null);
            }
            StringBuilder builder = new StringBuilder();
            for (CommunityDocumentVo.DataBean document : vo.data) {
                builder.append("《" + document.title + "》");
            }
            documentStr = builder.toString();
            // 7 is the character count of the fixed agreement prefix, passed to the helper along
            // with the two colours.
            tvReadAndPass.setText(CommonTools.setColorful("我已阅读并同意" + documentStr,
                    ContextCompat.getColor(mActivity, R.color.communityLesser),
                    ContextCompat.getColor(mActivity, R.color.communityTextMain), 7));
        }
    }

    @OnClick({R.id.iv_select, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                ivSelect.setSelected(!ivSelect.isSelected());
                break;
            case R.id.tv_next:
                //是否已在最后一章
                if (indexPage >= vo.data.size()) {
                    if (ivSelect.isSelected()) {
                        if (isTemporary) {
                            startActivity(TemporaryBaseInfoActivity.getIntent(mActivity));
                        }else {
                            startActivity(SettledInformationPerfectActivity.getIntent(mActivity));
                        }
                        finish();
                    } else {
                        showToast("请阅读并同意" + documentStr);
                    }
                    return;
                }
                // Advancing disables next again so each new article must be scrolled to its end,
                // or fit on screen, before continuing; e.g. with three articles, two advances
                // reach page 3, reveal the checkbox row and relabel the button, and the third
                // click falls into the branch above.
                indexPage++;
                tvNext.setEnabled(false);
                titleView.setCenterText(String.format("阅读公文（%s/%s）", indexPage, vo.totalItems));
                mWebView.scrollTo(0, mWebView.getTop());
                mWebView.loadDataWithBaseURL(null, vo.data.get(indexPage - 1).content, "text/html", "utf-8", null);
                if (indexPage == vo.data.size()) {
                    llSelect.setVisibility(View.VISIBLE);
                    tvNext.setText("开始申请");
                }
                break;
        }
    }

    /**
     * While past the first article, back steps to the previous one instead of leaving; leaving the
     * last one hides the checkbox row, and the next button keeps its enabled state.
     */
    @Override
    public void onBackPressedSupport() {
        //是否进入上一章
        if (indexPage > 1) {
            //进入上一章
            if (indexPage == vo.data.size()) {
                llSelect.setVisibility(View.GONE);
            }
            indexPage--;
            titleView.setCenterText(String.format("阅读公文（%s/%s）", indexPage, vo.totalItems));
            tvNext.setText("继续阅读下一章");
            mWebView.scrollTo(0, mWebView.getTop());
            mWebView.loadDataWithBaseURL(null, vo.data.get(indexPage - 1).content, "text/html", "utf-8", null);
        } else {
            super.onBackPressedSupport();
        }
    }
}
