/*
 * Lists credit application records in a paged list inside a SmartRefreshLayout, with
 * pull-to-refresh off and load-more on. setData renders one page: page 1 replaces the list and
 * records the page count or shows an empty view, while later pages append. onLoadMore advances
 * mPage while it is below mPageCount and otherwise marks the list complete. Tapping an item's
 * agreement link opens the contract screen for that record's Id and IsWithhold flag.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.CreditHistoryAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CreditHistoryVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CreditHistoryActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CreditHistoryAdapter mAdapter;
    /**
     * mPage is 1-based. mPageCount stays 0 until a first page with records arrives, so a load-more
     * before then reports that there is no more data.
     */
    private int mPage = 1, mPageSize = 10, mPageCount, mType;

    public static Intent getIntent(Context context, int type) {
        return new Intent(context, CreditHistoryActivity.class).putExtra("type", type);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // Defaults to 1 when absent.
        mType = mIntent.getIntExtra("type", 1);
        mTitleView.setCenterText("申请记录");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Only the bottom load-more gesture is active.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter = new CreditHistoryAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_look_agreement:
                    // IsWithhold becomes the contract screen's type, which decides whether its
                    // withholding-contract link is shown.
                    startActivity(CreditLookAgreementActivity.getIntent(mActivity, mAdapter.getItem(position).Id, mAdapter.getItem(position).IsWithhold));
                    break;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    private void setData(CreditHistoryVo creditHistoryVo) {
        if (mPage == 1) {
            //第一次加载页面时候判断有没有数据
            if (creditHistoryVo.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // For example, TotalCount 25 at 10 per page gives TotalPages 3, so onLoadMore
                // advances to pages 2 and 3 and then stops.
                mPageCount = creditHistoryVo.TotalPages;
            }
            mAdapter.setNewData(creditHistoryVo.Items);
        } else {
            // Later pages are appended, and the load-more spinner ends as successful.
            mAdapter.addData(creditHistoryVo.Items);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With mPageCount 3, calls made on pages 1 and 2 move to pages 2 and 3, and the next call
        // shows the no-more-data footer.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                // Load-more requests run without the blocking dialog. The presenter is
                // null-checked before use.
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
