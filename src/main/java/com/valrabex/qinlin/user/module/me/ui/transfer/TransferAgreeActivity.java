/*
 * Lists the user's transfer agreements in pages, with pull-to-refresh and adapter load-more, and
 * shares a chosen agreement's link. An agreement chosen elsewhere arrives as an EventBus event.
 * The event stores the agreement in taBean and requests a download URL for it. Both the list
 * response and the URL response come back through showContentView and are told apart by URL. The
 * URL response opens a bottom share dialog, and its single WeChat option shares the link titled
 * with taBean's name. The page and totalpage fields are shared by refresh, load-more and error
 * rollback.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.adapter.TransferAgreeAdapter;
import com.valrabex.qinlin.user.module.me.bean.TransferAgreeBean;
import com.valrabex.qinlin.user.module.me.bean.TransferAgreeShareUrlVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TransferAgreeActivity extends WrapperMvpActivity<MvpBasePresenter> implements
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private TransferAgreeAdapter mAdapter;
    private TransferAgreeBean.ListBean.AgreementBean taBean;

    /**
     * Pages are 1-based. totalpage stays 10 until a non-empty first page replaces it.
     */
    int page = 1;
    int totalpage = 10;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, TransferAgreeActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_agree;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("转让协议");
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is turned off on the refresh layout because the adapter's load-more listener
        // drives paging instead.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new TransferAgreeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh triggers onRefresh, which resets page to 1 and fetches the first page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by URL substring, so these strings must match the paths posted in
        // getAgreeList and getAgreeURL.
        if (url.contains("api/member_transfer/getHistoryAgreementList")) {
            setData((TransferAgreeBean) dataVo);
        } else if (url.contains("api/member_transfer/createProtocolDownloadURL")) {
            TransferAgreeShareUrlVo vo = (TransferAgreeShareUrlVo) dataVo;
            initDialog(vo.url);
        }
    }

    private void setData(TransferAgreeBean bean) {
        if (page == 1) {
            // When the count is zero, only the empty view is set and totalpage keeps its earlier
            // value.
            if (bean.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无数据", R.mipmap.bill_common_empty));
            } else {
                // Must stay equal to the pageSize that getAgreeList sends, or the page count will
                // not match what the server returns.
                int pageSize = 100;
                totalpage = CommonTools.getTotalPage(bean.count, pageSize);
            }
            mAdapter.setNewData(bean.list);
            // Only a first-page load ends the refresh animation; later pages end the adapter's
            // load-more state instead.
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.list);
            mAdapter.loadMoreComplete();
        }
    }

    private void initDialog(String url) {
        new WrapperDialog(mActivity) {//分享
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public void help(ViewHelper helper) {
                // Hides the first share option and the divider, leaving WeChat and Cancel as the
                // only actions.
                helper.setVisible(R.id.layout_share_1, false);
                helper.setVisible(R.id.ll_share_line, false);
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN, url);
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

    /**
     * 社交分享
     */
    private void share(SHARE_MEDIA shareMedia, String url) {
        // Returns without doing anything if no agreement has been selected. taBean is set in
        // onEvent before the URL request, so a dialog normally has it.
        if (taBean == null) return;
        UMWeb web = new UMWeb(url);
        web.setTitle(taBean.name);
        web.setDescription(taBean.name);
        web.setThumb(new UMImage(mActivity, R.mipmap.icon_pdf));

        new ShareAction(mActivity).setPlatform(shareMedia).withMedia(web).setCallback(new UMShareListener() {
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

    /**
     * The parameter shadows the field, so callers must update the field themselves before calling.
     */
    private void getAgreeList(int page) {
        presenter.postData("api/member_transfer/getHistoryAgreementList",
                new RequestParams()
                        .put("page", page)
                        .put("pageSize", 100)
                        .get(), TransferAgreeBean.class);
    }

    private void getAgreeURL(TransferAgreeBean.ListBean.AgreementBean bean) {
        presenter.postData("api/member_transfer/createProtocolDownloadURL",
                new RequestParams()
                        .put("id", bean.id)
                        .put("key", bean.key)
                        .get(), TransferAgreeShareUrlVo.class);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalpage 3 and page 2, page becomes 3 and is fetched. With page already
        // 3, load-more ends.
        if (totalpage > page) {
            getAgreeList(++page);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // Undoes the increment from onLoadMoreRequested, so a retry asks for the same page.
        // First-page errors leave the page unchanged.
        if (page > 1 && error.getUrl() != null && error.getUrl().contains("api/member_transfer/getHistoryAgreementList")) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getAgreeList(page);
    }

    /**
     * Runs on the main thread because it starts a request whose result updates the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TransferAgreeBean.ListBean.AgreementBean bean) {
        taBean = bean;
        getAgreeURL(bean);
    }

}
