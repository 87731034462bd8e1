/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and a load-more footer.
 * loadData fetches page 1. A pull resets mPage to 1 and fetches again, while scrolling to the list
 * end raises mPage and fetches the next page. Each reply reaches setData through showContentView.
 * mToLoadMore is set by whichever path started the request; setData uses it to decide whether rows
 * replace or extend the list, and onError uses it to decide whether to roll back the page or just
 * stop the refresh spinner. Tapping a row opens its detail screen by the row's id.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adpter.RecordCashWithdrawalAdpter;
import com.valrabex.qinlin.user.module.managerme.vo.WithdrawRecordVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecordCashWithdrawalActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static Intent getIntent(Context context) {
        return new Intent(context, RecordCashWithdrawalActivity.class);
    }

    /**
     * One-based page number sent with each request; load-more raises it before fetching, and
     * onError lowers it again when that fetch fails, so the next attempt asks for the same page.
     */
    private int mPage = 1;
    /**
     * Page size used only to turn the server's total count into a page count in setData; it is not
     * put into the request.
     */
    private int mRows = 10;
    /**
     * Stays 0 until the first reply arrives, then keeps that value for all later replies,
     * including those after a refresh.
     */
    private int mPageCount;
    /**
     * True while the pending request came from load-more, false after a refresh or initial load;
     * setData and onError both branch on it.
     */
    private boolean mToLoadMore;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecordCashWithdrawalAdpter mRecordCashWithdrawalAdpter;


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("提现记录");
        mRefreshLayout.setOnRefreshListener(this);
        mRecordCashWithdrawalAdpter = new RecordCashWithdrawalAdpter();
        mRecordCashWithdrawalAdpter.setLoadMoreView(new CustomerLoadMoreView());
        // Binding the listener to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        mRecordCashWithdrawalAdpter.setOnLoadMoreListener(this, mMRecyclerView);
        mMRecyclerView.setAdapter(mRecordCashWithdrawalAdpter);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecordCashWithdrawalAdpter.setOnItemClickListener((adapter, view, position) ->
                startActivity(CashWithdrawalDetailActivity.getIntent(mActivity, mRecordCashWithdrawalAdpter.getItem(position).id)));
    }

    @Override
    public void showContentView(String action, BaseVo result) {
        // Replies are matched by substring of the action path, so only the withdrawal endpoint's
        // result is handled here.
        if (action.contains("api/member_assets/withdraw")) {
            setData((WithdrawRecordVo) result);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        if (mToLoadMore) {
            // Undoes the increment from onLoadMoreRequested and puts the footer into its failed
            // state.
            mPage--;
            mRecordCashWithdrawalAdpter.loadMoreFail();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    private void getData() {
        RequestParams params = new RequestParams()
                .put("page", mPage);
        presenter.getData("api/member_assets/withdraw", params.get(), WithdrawRecordVo.class);
    }

    private void setData(WithdrawRecordVo mWithdrawRecordVo) {
        // Only the first reply sets the page count; the ternary keeps any nonzero value already
        // stored.
        mPageCount = mPageCount == 0 ? CommonTools.getTotalPage(mWithdrawRecordVo.count, mRows) : mPageCount;
        if (mToLoadMore) {
            mRecordCashWithdrawalAdpter.addData(mWithdrawRecordVo.list);
            // On the final page, e.g. page 3 when mPageCount is 3, the footer switches to its end
            // state instead of waiting for more.
            if (mPage == mPageCount) {
                mRecordCashWithdrawalAdpter.loadMoreEnd();
            } else {
                mRecordCashWithdrawalAdpter.loadMoreComplete();
            }
        } else {
            // A refresh re-enables load-more that loadMoreEnd may have closed, installs the empty
            // view, and replaces all rows with page 1.
            mRecordCashWithdrawalAdpter.setEnableLoadMore(true);
            mRecordCashWithdrawalAdpter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            mRecordCashWithdrawalAdpter.notifyDataSetChanged();
            mRecordCashWithdrawalAdpter.setNewData(mWithdrawRecordVo.list);
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        mToLoadMore = false;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests only while pages remain; with mPage 3 of 3, or mPageCount still 0 before any
        // reply, the footer is ended without a request.
        if (mPage < mPageCount) {
            mToLoadMore = true;
            mPage++;
            getData();
        } else {
            mRecordCashWithdrawalAdpter.loadMoreEnd();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_record_cash_withdrawal;
    }
}
