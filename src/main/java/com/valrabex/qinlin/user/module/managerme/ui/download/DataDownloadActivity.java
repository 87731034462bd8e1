/*
 * Shows a paged list of downloadable documents with pull-to-refresh and load-more, and lets the
 * user share an item's file link to WeChat from a bottom sheet. A refresh resets the page counters
 * and calls getData, which requests the next page. The response arrives in showContentView, and
 * setData either replaces the list (page 1) or appends to it. It then stops load-more once the
 * last page is reached. Tapping a row's child view stores that item in selectDownload and opens
 * the share sheet, whose buttons call share for the chosen platform.
 */
package com.valrabex.qinlin.user.module.managerme.ui.download;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.DataDownloadAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.DataDownloadVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;

public class DataDownloadActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DataDownloadAdapter adapter;
    /**
     * Number of the page most recently requested. getData increments it before sending, so while a
     * request is in flight it already holds that request's page number, starting at 1 after a
     * refresh.
     */
    private int page = 0;
    /**
     * Page count derived from the first page's total count. Load-more keeps requesting while page
     * is below it.
     */
    private int totalpage = 0;
    /**
     * Item whose child view was last tapped; share reads its file URL and name.
     */
    private DataDownloadVo.ListBean selectDownload;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_data_download;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("资料下载");

        mRefreshLayout.setOnRefreshListener(this);
        adapter = new DataDownloadAdapter();
        adapter.setLoadMoreView(new CustomerLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // A click on any child view of a row, not on the row itself, selects that row's item and
        // opens the share sheet.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectDownload = (DataDownloadVo.ListBean) adapter.getData().get(position);
                showShare();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Triggering the refresh layout runs onRefresh, which makes the first request, so the
        // first load and a pull-to-refresh take the same path.
        mRefreshLayout.autoRefresh();
    }

    private void getData() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // Pre-increment: after a refresh resets page to 0 this sends page 1, the next load-more
        // sends 2, and so on. The page size is fixed at 10 here and in setData.
        map.put("page", ++page);
        map.put("pagesize", 10);
        presenter.getData("api/member_center/informationListV2", map, DataDownloadVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only responses from the list endpoint are handled; other URLs are ignored.
        if (url.contains("api/member_center/informationListV2")) {
            setData((DataDownloadVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed first page just ends the refresh animation. A failed later page rolls the
        // counter back so the next load-more retries the same page: page 3 fails, page returns to
        // 2, and the retry requests 3 again.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset and request are posted to the list's message queue, so they run after this
        // callback returns rather than inside it.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                page = 0;
                totalpage = 0;
                getData();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalpage 3, after page 2 has loaded a load-more requests page 3; after
        // page 3 it only marks the end.
        if (page < totalpage) {
            getData();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void setData(DataDownloadVo downloadVo) {
        if (page == 1) {
            // The total is computed only from the first page's count; later pages reuse it.
            totalpage = CommonTools.getTotalPage(downloadVo.getCount(), 10);
            // A total of zero clears the list and shows the empty view.
            if (totalpage==0){
                adapter.setNewData(null);
                adapter.setEmptyView(getEmptyView(mRecyclerView,"暂无资料下载", R.mipmap.bill_common_empty));
            }else {
                adapter.setNewData(downloadVo.getList());
            }
            mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(downloadVo.getList());
            adapter.loadMoreComplete();
        }
        // Runs after both branches. An empty or single-page result ends load-more right after the
        // refresh, and the last appended page ends it too.
        if (page >= totalpage) {
            adapter.loadMoreEnd();
        }
    }

    private void showShare() {
        new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog dialog) {
                // Bottom sheet spanning the screen width that cannot be dismissed by tapping
                // outside. Only the cancel button or a share choice closes it.
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(layoutParams);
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
                // layout_share_1 shares to WeChat Moments and layout_share_2 to a WeChat chat.
                // Both close the sheet right after starting the share.
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN);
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

    private void share(SHARE_MEDIA media) {
        // Returns without sharing when no item has been selected yet.
        if (selectDownload==null)return;

        // The shared card links to the file URL, uses the file name as both title and description,
        // and carries a fixed app thumbnail.
        UMWeb web = new UMWeb(selectDownload.getFile_url());
        web.setTitle(selectDownload.getFile_name());
        web.setDescription(selectDownload.getFile_name());
        UMImage image = new UMImage(mActivity,R.mipmap.college_share);
        web.setThumb(image);
        ShareAction shareAction = new ShareAction(mActivity).setPlatform(media).withMedia(web);
        // Only success and error give feedback; start and cancel show nothing.
        shareAction.setCallback(new UMShareListener() {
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
        });
        shareAction.share();
    }
}
