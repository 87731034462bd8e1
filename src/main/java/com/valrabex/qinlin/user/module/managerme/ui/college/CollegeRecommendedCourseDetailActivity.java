/*
 * Shows one article: its header, an HTML body in a web view, a list of attached files and a card
 * for the next article. loadData requests the article for the intent's "id", and showContentView
 * fills every section from the response. Tapping the next card requests that article, and the same
 * method repaints the screen in place. After each page load, a script reports every image URL to
 * the JavaScriptMethod bridge and sends image taps to it. Tapping an attached file opens a bottom
 * share sheet that shares the file link through the Umeng share library.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.JavaScriptMethod;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeDataDownloadAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleDetailVo;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * Describe:推荐课程详情
 */
public class CollegeRecommendedCourseDetailActivity extends WrapperMvpActivity<CollegePresenter> {
    @BindView(R.id.crcdScrollView)
    ScrollView crcdScrollView;
    @BindView(R.id.iv_crcd_hot_icon)
    ImageView ivCrcdHotIcon;
    @BindView(R.id.tv_crcd_title)
    TextView tvCrcdTitle;
    @BindView(R.id.tv_crcd_learned)
    TextView tvCrcdLearned;
    @BindView(R.id.tv_crcd_source)
    TextView tvCrcdSource;
    /**
     * Shows the article body. It also holds the "androidClient" bridge and a custom view, which
     * the back key handles first.
     */
    @BindView(R.id.crcdWebView)
    MyWebView crcdWebView;
    @BindView(R.id.tv_crcd_data_download)
    TextView tvCrcdDataDownload;
    /**
     * Attachment list, filled by mAdapter with the current article's files.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_crcd_next_img)
    ImageView ivCrcdNextImg;
    @BindView(R.id.tv_crcd_next_title)
    TextView tvCrcdNextTitle;
    @BindView(R.id.tv_crcd_next_learned)
    TextView tvCrcdNextLearned;
    /**
     * Click target of the next-article card. Its tap runs onViewClicked.
     */
    @BindView(R.id.all_crcd_next_learn)
    AutoLinearLayout allCrcdNextLearn;
    /**
     * Whole next-article block, hidden when the response has no next article.
     */
    @BindView(R.id.all_crcd_next)
    AutoLinearLayout allCrcdNext;
    @BindView(R.id.iv_crcd_next_hot)
    ImageView ivCrcdNextHot;

    /**
     * Created on the first article response and reused after that, so the layout manager, item
     * decoration and click listener are added only once.
     */
    private CollegeDataDownloadAdapter mAdapter;
    /**
     * Next article from the latest response. A null value or Id 0 means there is none, and
     * onViewClicked loads this article when it is present.
     */
    private CollegeArticleDetailVo.NextarticleBean bean;

    /**
     * Set when a new article body is loaded, so the web history is cleared once that page finishes.
     */
    private boolean clearWebHistory;

    /**
     * File the user last tapped in the attachment list. share reads its URL, name and icon, and
     * does nothing while it is null.
     */
    private CollegeArticleDetailVo.ListBean.ADetailFileListDtosBean selectDownload;

    /**
     * The article id travels in the "id" extra, and loadData falls back to -1 when that extra is
     * absent.
     */
    public static Intent getIntent(Activity activity, int id) {
        return new Intent(activity, CollegeRecommendedCourseDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_recommended_course_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("课程详情");

        crcdWebView.addDownloadListener().addWebChromeClient();
        crcdWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs after every page finishes loading. It sends each img src to the bridge's
                // readImageUrl and makes a tap on an image call openImage with its src. It depends
                // on the "androidClient" interface added below.
                crcdWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {window.androidClient.readImageUrl(objs[i].src);   objs[i].onclick=function()   {   window.androidClient.openImage(this.src);    }  }})()");
                // The flag is used up on the first page finish after a new article body is loaded.
                // Back then does not step into the previous article, while links followed inside
                // one article keep their history.
                if (clearWebHistory) {
                    clearWebHistory = false;
                    crcdWebView.clearHistory();
                }
                super.onPageFinished(webView, s);
            }
        });
        JavaScriptMethod javaScriptMethod = new JavaScriptMethod(mActivity, crcdWebView);
        // The name must match window.androidClient in the script injected in onPageFinished.
        crcdWebView.addJavascriptInterface(javaScriptMethod, "androidClient");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Requests the article. The result arrives in showContentView, and -1 is sent when no id
        // extra was given.
        presenter.getArticleDetail(intent.getIntExtra("id", -1));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only article-detail responses are handled, and other URLs are ignored.
        if (url.contains(ApiConfig.GetArticleDetail)) {
            CollegeArticleDetailVo mVo = (CollegeArticleDetailVo) dataVo;

            // The hot icon shows only when IsRecommend equals 1.
            ivCrcdHotIcon.setVisibility(mVo.list.IsRecommend == 1 ? View.VISIBLE : View.GONE);
            tvCrcdTitle.setText(mVo.list.Ptitle);
            tvCrcdLearned.setText(String.format("已有%s人阅读", mVo.list.StartHit));
            tvCrcdSource.setText(String.format("来源：%s  %s发布",
                    mVo.list.Source,
                    DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", mVo.list.CreateTime)));
            // Set before the load starts, so that load's onPageFinished clears the history.
            clearWebHistory = true;
            // Wraps the body through WebViewUtils.getHtmlData and loads it with ApiConfig.HOST as
            // the base URL, so relative links and images resolve against that host.
            crcdWebView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(mVo.list.ArContent), "text/html", "charset=UTF-8", null);


            if (mAdapter == null) {
                mAdapter = new CollegeDataDownloadAdapter();
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every row, including the first, gets a top gap of 15 units scaled to
                        // screen height by AutoUtils.
                        outRect.top = AutoUtils.getPercentHeightSize(15);
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                        // A child click on row i stores that row's file and opens the share sheet.
                        // share then reads the stored file.
                        selectDownload = (CollegeArticleDetailVo.ListBean.ADetailFileListDtosBean) adapter.getItem(i);
                        showShare();
                    }
                });
            }
            mAdapter.setNewData(mVo.list.aDetailFileListDtos);
            // The attachments heading is hidden when the article has no files.
            tvCrcdDataDownload.setVisibility(mVo.list.aDetailFileListDtos.size() == 0 ? View.GONE : View.VISIBLE);

            bean = mVo.nextarticle;
            // An Id of 0 is treated the same as a missing next article.
            if (bean == null || bean.Id == 0) {
                allCrcdNext.setVisibility(View.GONE);
            } else {
                allCrcdNext.setVisibility(View.VISIBLE);

                ivCrcdNextHot.setVisibility(bean.IsRecommend == 1 ? View.VISIBLE : View.GONE);
                ImageManager.load(mActivity, ivCrcdNextImg, bean.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                tvCrcdNextTitle.setText(bean.Ptitle);
                tvCrcdNextLearned.setText(String.format("已有%s人学习本课程", bean.StartHit));
            }
        }
    }

    @OnClick(R.id.all_crcd_next_learn)
    public void onViewClicked() {
        if (bean == null || bean.Id == 0) return;
        // Loads the next article into this same screen. The response goes back through
        // showContentView, which replaces every section and sets clearWebHistory again.
        presenter.getArticleDetail(bean.Id);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up, in this order: close the web view's custom view, then step
        // back in web history, then finish.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Removes the custom view and tells its callback it was hidden, then consumes the
                // event so the activity stays open.
                if (crcdWebView.getCustomView() != null) {
                    crcdWebView.setCustomView(null);
                    crcdWebView.getCustomViewCallback().onCustomViewHidden();
                    return true;
                } else if (crcdWebView.canGoBack()) {
                    // Steps back within the current article's pages. History from earlier articles
                    // was cleared in onPageFinished.
                    crcdWebView.goBack();
                    return true;
                }
                // With nothing left to undo, back closes the activity. The event is consumed, so
                // the superclass never sees it.
                finish();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Shows a full-width share sheet at the bottom of the screen. Touching outside does not close
     * it, so only the cancel button or a share option dismisses it.
     */
    private void showShare() {
        new WrapperDialog(mActivity) {
            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }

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
            public void help(ViewHelper viewHelper) {
                viewHelper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // layout_share_1 shares to SHARE_MEDIA.WEIXIN_CIRCLE and layout_share_2 to
                // SHARE_MEDIA.WEIXIN. Each one starts the share and then closes the sheet.
                viewHelper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                viewHelper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
            }
        }.show();
    }

    /**
     * Builds a web-link share card from selectDownload's FileUrl, FileName and IconUrl plus a
     * fixed description, then sends it to the given target.
     */
    private void share(SHARE_MEDIA share_media) {
        if (selectDownload == null) return;
        UMWeb web = new UMWeb(selectDownload.FileUrl);
        web.setTitle(selectDownload.FileName);
        web.setDescription("示例商城，一路领“鲜”。为您提供最新鲜的资讯，最精准的服务~");
        web.setThumb(new UMImage(mActivity, selectDownload.IconUrl));
        new ShareAction(mActivity).setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Start and cancel are ignored, and only success and failure show a toast. A
                    // failure also prints its stack trace.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("分享失败，请稍后再试。");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

}
