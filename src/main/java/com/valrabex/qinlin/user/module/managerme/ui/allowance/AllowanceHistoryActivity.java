/*
 * Shows the paged history of withdrawal applications for one fee type, opening a detail screen on
 * a tap only for type 2. Responses to GetBillEarnApplyList reach showContentView and go into
 * setData, which replaces the list on page 1 and appends on later pages. onLoadMore advances mPage
 * until it reaches the mPageCount taken from the first response, and pull-to-refresh is turned
 * off.
 */
package com.valrabex.qinlin.user.module.managerme.ui.allowance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.AllowanceHistoryAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CreditHistoryVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AllowanceHistoryActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private AllowanceHistoryAdapter mAdapter;
    /**
     * mType defaults to 1 here when the extra is absent, so taps then open nothing.
     */
    private int mPage = 1, mPageCount, mPageSize = 10, mType;

    public static Intent getIntent(Context activity, int type) {
        return new Intent(activity, AllowanceHistoryActivity.class).putExtra("type", type);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mType = intent.getIntExtra("type", 1);

        titleView.setCenterText("申请记录");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Refresh is disabled, so only loading more is offered by the layout.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter = new AllowanceHistoryAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only type 2 has a detail screen, keyed by the tapped item's Id.
            if (mType == 2) {
                startActivity(AllowanceHistoryDetailActivity.getIntent(mActivity, mAdapter.getItem(position).Id));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    private void setData(CreditHistoryVo t) {
        if (mPage == 1) {
            // With zero results the empty view is shown and loading more is disabled, leaving
            // mPageCount at 0.
            if (t.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = t.TotalPages;
            }
            mAdapter.setNewData(t.Items);
        } else {
            mAdapter.addData(t.Items);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showContentView(String url, BaseVo t) {
        // Matched by substring of the request url, so other responses are ignored.
        if (url.contains("api/BillEarnApply/GetBillEarnApplyList")) {
            setData((CreditHistoryVo) t);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example with TotalPages 3 the page goes 1, 2, 3, then the layout is told there is no
        // more data.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                presenter.setNeedDialog(false);
            }
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
