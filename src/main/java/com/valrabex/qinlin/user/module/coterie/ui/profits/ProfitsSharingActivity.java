/*
 * Shows profit-sharing records from a paged endpoint in an activity with pull-to-refresh and
 * scroll-to-load-more. loadData asks for the first page, a refresh resets mPage to 1, and
 * load-more advances it; each request goes through getData as a GET that carries only the page
 * number. Responses reach showContentView, which routes them by URL to setData, or onError, which
 * undoes the page step of a failed load-more. On page 1, setData replaces the list and sets the
 * page count and header label; on later pages it appends.
 */
package com.valrabex.qinlin.user.module.coterie.ui.profits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.coterie.adpter.ProfitsSharingAdapter;
import com.valrabex.qinlin.user.module.coterie.vo.DividedVo;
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

public class ProfitsSharingActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_profits_number)
    TextView mTvProfitsNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Zero until a page-1 response sets it, and also set to zero for an empty result, so load-more
     * then ends at once.
     */
    private int mPageCount;
    private int mPage = 1;
    private ProfitsSharingAdapter mProfitsSharingAdapter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ProfitsSharingActivity.class);
        return intent;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_profits_sharing;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText(getString(R.string.s_coterie_profit_sharing));
        mRefreshLayout.setOnRefreshListener(this);
        mProfitsSharingAdapter = new ProfitsSharingAdapter();
        mMRecyclerView.setAdapter(mProfitsSharingAdapter);
        mProfitsSharingAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mProfitsSharingAdapter.setOnLoadMoreListener(this, mMRecyclerView);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the divided endpoint's response is handled, and the cast relies on getData
        // requesting DividedVo.
        if (url.contains("api/shopkeeper_tradeArea/divided")) {//商圈-圈主-分利
            setData((DividedVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is rolled back so the retry asks for the same page. For example, if
        // page 2 fails, mPage returns to 1.
        if (mPage > 1) {
            mPage--;
            mProfitsSharingAdapter.loadMoreFail();
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // After an empty first page mPageCount is 0, so mPage 1 is not below it and the footer
        // shows the end right away.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mProfitsSharingAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    private void getData() {
        // Only the page number is sent, while the page count in setData assumes 10 items per page.
        presenter.getData("api/shopkeeper_tradeArea/divided", new RequestParams().put("page", mPage).get(), DividedVo.class);
    }

    public void setData(DividedVo mDividedVo) {
        if (mPage == 1) {
            // A zero count shows the empty view, clears the page count and shows the returned profit
            // label. The list is still replaced below.
            if (mDividedVo.count == 0) {
                mProfitsSharingAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mPageCount = 0;
                mTvProfitsNumber.setText(mDividedVo.profitCount);
            } else {
                // Example: if getTotalPage returns 3 for this count, load-more stops after page 3.
                mPageCount = CommonTools.getTotalPage(mDividedVo.count, 10);
                mTvProfitsNumber.setText(mDividedVo.profitCount);
            }
            mProfitsSharingAdapter.setNewData(mDividedVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended and the footer is reset, so a further scroll can ask for
            // the next page.
            mProfitsSharingAdapter.addData(mDividedVo.list);
            mProfitsSharingAdapter.loadMoreComplete();
        }
    }
}
