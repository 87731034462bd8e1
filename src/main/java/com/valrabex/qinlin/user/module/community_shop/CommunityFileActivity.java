/*
 * Shows a pull-to-refresh, paged list of attachments fetched from "file/getFileByCode" with code
 * "community_shop", ten per page. Tapping a row asks for storage write permission, downloads the
 * file into the app's external download directory, then opens PdfViewActivity with the local path
 * and the item details. The field mPage is shared state: onRefresh resets it to 1, onLoadMore
 * advances it while below mPageCount, onError rolls it back, and setData uses it to choose between
 * replacing and appending. loadData starts the first load through autoRefresh, which ends up in
 * onRefresh.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.FileAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityFileVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;

public class CommunityFileActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based page number of the most recent request, sent as curr_page.
     */
    private int mPage = 1;

    private FileAdapter mAdapter;
    /**
     * Only set from a first-page result that has items, so it keeps its old value when the list is
     * empty.
     */
    private int mPageCount;

    public static Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, CommunityFileActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("公文附件");
        mRefreshLayout.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new FileAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityFileVo.ListBean bean = (CommunityFileVo.ListBean) adapter.getData().get(position);
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionsUtil.OnPermissionsCallBack() {
                    @Override
                    public void onCallBack(boolean isGranted) {
                        if (isGranted) {
                            // The description joins size and creation time, separated by two
                            // full-width spaces, and is passed through to the viewer.
                            downLoadFile(bean.url, bean.name, String.format("%s　　%s更新", bean.size, bean.create_time));
                        } else {
                            showToast("存储权限被拒绝，请手动打开");
                        }
                    }
                });
            }
        });
    }

    private void downLoadFile(String url, final String name, final String description) {
        // A row with no url or name is ignored silently, before any loading view is shown.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return;
        }
        showLoadingView();
        // The downloaded file keeps the item name inside the app's external download path, and the
        // request is tagged with the activity.
        OkGo.<File>get(url).tag(mActivity).execute(new FileCallback(PathUtils.getExternalAppDownloadPath(), name) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                startActivity(PdfViewActivity.getIntent(mActivity, file.getAbsolutePath(), name, url, description));
            }

            @Override
            public void onFinish() {
                // onFinish runs when the request ends, whether it succeeded or failed, so the
                // loading view is dismissed either way.
                onStopLoading();
                super.onFinish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses for other urls reaching this view are ignored; only the file list is handled.
        if (url.contains("file/getFileByCode")) {
            setData((CommunityFileVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Undoes the increment from onLoadMore: if loading page 3 fails, mPage returns to 2, so
        // the next pull asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped as failed, because the error could belong to either a
        // refresh or a load-more.
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with mPageCount 3 and mPage 3, no request is sent and the footer switches to
        // "no more data".
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 网络请求
     */
    private void getData() {
        presenter.postData("file/getFileByCode", ApiConfig.HOST1, new RequestParams()
                .put("code", "community_shop")
                .put("curr_page", mPage)
                .put("page_size", 10)
                .get(), CommunityFileVo.class);
    }

    /**
     * 列表数据回调
     *
     * @param vo
     */
    private void setData(CommunityFileVo vo) {
        // The first page replaces the adapter data. A totalItems of 0 shows the empty view and
        // turns off load-more.
        if (mPage == 1) {
            if (vo.totalItems == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.empty_shop, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = CommonTools.getTotalPage(vo.totalItems, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mAdapter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended after the rows already shown.
            mAdapter.addData(vo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }
}
