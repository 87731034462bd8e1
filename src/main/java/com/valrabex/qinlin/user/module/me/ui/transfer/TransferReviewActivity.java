/*
 * Shows a pull-to-refresh, paged list of transfer records fetched through the shared presenter,
 * and opens a detail screen for a result from any row. The page field decides what a reply does.
 * onRefresh resets it to 1, so showContentView replaces the list and works out totalPage.
 * onLoadMoreRequested advances it, so the reply is appended instead.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.adapter.TransferReviewAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferReviewVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;

/**
 * Guaranteed transactions: the account transfers the member stands guarantor for, newest first,
 * ten a page. A row opens its review (pass or reject); coming back from a review reloads the
 * list.
 */
public class TransferReviewActivity extends WrapperMvpActivity<MvpBasePresenter> implements
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Request code that onActivityResult matches to tell a returning review apart from other
     * results.
     */
    private static final int REQUEST_REVIEW = 100;
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TransferReviewAdapter mAdapter;
    /**
     * The 1-based page last requested; it is raised before the request goes out, so
     * showContentView and onError read the page the reply belongs to.
     */
    private int page = 1;
    /**
     * Known only after a first-page reply; starting at 1 means no extra page is fetched before
     * then.
     */
    private int totalPage = 1;

    public static Intent getIntent(Context context) {
        return new Intent(context, TransferReviewActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_review_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("担保交易");
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRefreshLayout.setOnRefreshListener(this);
        // Paging runs through the adapter's load-more footer instead of the refresh layout, so the
        // two never both ask for the next page.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new TransferReviewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TransferReviewVo.ListBean bean = mAdapter.getItem(position);
            if (bean != null) {
                // Only a non-null row opens; its id and the whole row go to the detail screen.
                startActivityForResult(TransferReviewDetailActivity.getIntent(mActivity, bean.id, bean), REQUEST_REVIEW);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh plays the pull animation and calls onRefresh, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    private void getData(int page) {
        presenter.postData(ApiConfig.API_TRANSFER_GET_LIST,
                new RequestParams()
                        .put("page", page)
                        .put("pageSize", PAGE_SIZE)
                        .get(), TransferReviewVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies to other requests made through the same presenter are ignored here.
        if (url.contains(ApiConfig.API_TRANSFER_GET_LIST)) {
            TransferReviewVo vo = (TransferReviewVo) dataVo;
            if (page == 1) {
                totalPage = CommonTools.getTotalPage(vo.count, PAGE_SIZE);
                // With a count of 0 the empty placeholder is set before the empty list replaces
                // the old rows.
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无数据", R.mipmap.bill_common_empty));
                }
                mAdapter.setNewData(vo.list);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        mRefreshLayout.finishRefresh();
        // A failed load-more, say page raised from 2 to 3, is put back to 2, so the next request
        // asks for page 3 again. A failed first page only stops the refresh animation.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPage 3, pages 2 and 3 are fetched, and the next request ends the footer.
        if (page < totalPage) {
            getData(++page);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a review finished with RESULT_OK reloads from page 1; backing out leaves the list
        // as it is.
        if (requestCode == REQUEST_REVIEW && resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }
}
