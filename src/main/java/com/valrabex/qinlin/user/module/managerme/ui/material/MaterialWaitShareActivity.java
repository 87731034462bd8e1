/*
 * Shows a two-column grid of products still waiting to be shared, fetched one page at a time from
 * the unCompleteShareTask endpoint. autoRefresh in loadData leads to onRefresh, which requests
 * page 1. Later pages are requested when the adapter's load-more footer fires onLoadMoreRequested.
 * Responses come back through showContentView to setData, which replaces or appends items
 * depending on mPage. Tapping an item opens MaterialShareActivity for that item's id, and a
 * MaterialChanged event with status 2 reloads from page 1.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.managerme.adapter.MaterialAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MaterialWaitShareActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MaterialAdapter mAdapter;
    /**
     * Current page, 1-based, sent as curr_page and moved back by onError when a later page fails.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Upper bound for mPage, updated only when page 1 reports items.
     */
    private int mPageCount = 1;

    public static Intent getIntent(Context context) {
        return new Intent(context, MaterialWaitShareActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("待分享商品");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new MaterialAdapter();
        // Two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Binding the adapter's load-more to the RecyclerView makes it call onLoadMoreRequested
        // when the list end is reached.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items here are plain DataBean entries, and the numeric id is passed on as a
                // string.
                MaterialListVo.DataBean data = (MaterialListVo.DataBean) adapter.getData().get(position);
                startActivity(MaterialShareActivity.getIntent(mActivity, String.valueOf(data.id)));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (mRefreshLayout != null) {
            // Guarded because the bound view may be null; this refresh sends the first request.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_vip_exclusive_child;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the list endpoint is handled; any other URL is ignored.
        if (url.contains("user/task/unCompleteShareTask")) {
            setData((MaterialListVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // The refresh indicator is ended on every error, including a failed later page.
        mRefreshLayout.finishRefresh();
        if (mPage > 1) {
            mPage--;
            // The footer is marked as failed after the page is moved back, so a retry asks for the
            // same page again.
            mAdapter.loadMoreFail();
        }
    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("curr_page", mPage);
        map.put("page_size", mPageSize);
        // The paging values are sent as one JSON string under "data"; for page 3 the map holds
        // curr_page 3 and page_size 10.
        presenter.postData("user/task/unCompleteShareTask", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), MaterialListVo.class);
    }

    private void setData(MaterialListVo data) {
        if (mPage == 1) {
            // An empty first page shows the placeholder view and leaves mPageCount unchanged.
            if (data.total_items == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            } else {
                mPageCount = CommonTools.getTotalPage(data.total_items, mPageSize);
            }
            // Page 1 replaces the adapter's list, so a reload does not keep stale items.
            mAdapter.setNewData(data.data);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.data);
            // Ends the footer's loading state so that the adapter can request the next page.
            mAdapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialChanged(MaterialChanged event) {
        // Only status 2 triggers a reload; onRefresh is called directly, without the pull
        // animation.
        if (event.status == 2)
            onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes setData replace the list rather than append to it.
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // With mPageCount 3, a request at mPage 2 loads page 3; at mPage 3 the footer switches to
        // its end state.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
