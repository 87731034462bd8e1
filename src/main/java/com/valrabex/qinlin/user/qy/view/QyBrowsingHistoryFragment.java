/*
 * Paged list of browsed products with pull-to-refresh and load-more. Refresh resets the page to 1;
 * load-more requests the next page while pages remain. Every request asks for 100 items. Each
 * response goes to handleData, which uses the shared page field to choose between replacing the
 * list and appending to it. The same field also decides which refresh-layout animation to stop.
 */
package com.valrabex.qinlin.user.qy.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.BrowsingListVo;
import com.valrabex.qinlin.user.qy.adapter.QyBrowsingHistoryAdapter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * des:千人千面浏览足迹
 */
public class QyBrowsingHistoryFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private CommonRefreshBinding mBinding;
    private QyBrowsingHistoryAdapter adapter;
    /**
     * Total page count, derived from the first page's item count and a page size of 100.
     */
    private int totalpage;
    /**
     * Page most recently requested; handleData reads it to tell a first page from a later one.
     */
    private int page;

    public static QyBrowsingHistoryFragment newInstance() {
        Bundle args = new Bundle();
        QyBrowsingHistoryFragment fragment = new QyBrowsingHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new QyBrowsingHistoryAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.setNeedDialog(false);
        // Triggers onRefresh through the listener set in initView, which loads page 1.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Cast without a URL check because getList posts to only one endpoint.
        handleData((BrowsingListVo) data);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with totalpage 3 and page 2 this requests page 3; with page 3 it stops the
        // animations and marks the list as having no more data.
        if (totalpage > page) {
            // Pre-increment so page already holds the requested number when the response reaches
            // handleData.
            getList(++page);
        } else {
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getList(int toPage) {
        Map<String, Serializable> params = new HashMap<>(2);
        params.put("page", toPage);
        // Must match the 100 used for the total page count in handleData, or paging would stop
        // early or request empty pages.
        params.put("pageSize", 100);
        presenter.postData(ApiConfig.API_PRODUCT_BROWSE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), BrowsingListVo.class);
    }

    private void handleData(BrowsingListVo data) {
        if (page == 1) {
            mBinding.mRefreshLayout.finishRefresh();
            totalpage = CommonTools.getTotalPage(data.count, 100);
            // With zero items the adapter shows the empty footprint view instead of an empty list.
            if (data.count == 0) {
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无浏览足迹", R.mipmap.empty_footprint));
            }
            adapter.handleNewData(data);
        } else {
            adapter.handleNewData(data);
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }
}
