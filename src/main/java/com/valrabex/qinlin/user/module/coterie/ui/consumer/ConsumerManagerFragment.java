/*
 * Shows a paged list of consumers in a fragment, with pull-to-refresh and scroll-to-load-more. The
 * first fetch runs on lazy init, a refresh resets mPage to 1, and a load-more request advances it;
 * all of them go through getData, which posts the page number with a fixed page size of 10. The
 * presenter answers through showContentView, which routes the response by URL to setData, or
 * through onError. mPage and mPageCount are the state these callbacks share: setData treats page 1
 * as a replace-and-recount and later pages as appends, and onError undoes the page step of a
 * failed load-more.
 */
package com.valrabex.qinlin.user.module.coterie.ui.consumer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.coterie.adpter.ConsumerManagerAdapter;
import com.valrabex.qinlin.user.module.coterie.vo.ConsumerVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ConsumerManagerFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_consumer_number)
    TextView mTvConsumerNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Total pages, set only from a page-1 response and zero until then, so a load-more before the
     * first answer just ends loading.
     */
    private int mPageCount;
    /**
     * The page last requested, starting at 1; while it is 1, the next response replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;
    private ConsumerManagerAdapter mConsumerManagerAdapter;

    public static ConsumerManagerFragment newInstance() {
        Bundle args = new Bundle();
        ConsumerManagerFragment fragment = new ConsumerManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mConsumerManagerAdapter = new ConsumerManagerAdapter();
        mMRecyclerView.setAdapter(mConsumerManagerAdapter);
        mConsumerManagerAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Registers this fragment as the adapter's load-more callback for this RecyclerView.
        mConsumerManagerAdapter.setOnLoadMoreListener(this, mMRecyclerView);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lazy init triggers the first page request, and loadData below does nothing.
        getData();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_consumer_manager;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by request path, so only the consumer page call reaches setData;
        // the cast relies on getData asking for ConsumerVo.
        if (url.contains("user-center/user/directlyCommonFansPage")) {//消费者管理
            setData((ConsumerVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Example: if the request for page 3 fails, mPage goes back to 2, so the next load-more
        // asks for page 3 again. If page 1 fails, only the refresh spinner stops and the old list
        // stays.
        if (mPage > 1) {
            mPage--;
            mConsumerManagerAdapter.loadMoreFail();
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with mPageCount 3 and mPage 3, no request is sent and the adapter shows the end
        // of the list.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mConsumerManagerAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so setData replaces the list and recomputes the
        // page count.
        mPage = 1;
        getData();
    }

    private void getData() {
        // No request is sent once the host activity is destroyed.
        if (_mActivity.isDestroyed()) return;
        NewRequestParams requestParams = new NewRequestParams(true);
        requestParams.put("currentPage", mPage);
        // This page size must match the 10 that setData uses to compute mPageCount.
        requestParams.put("pageSize", 10);
        presenter.postData("user-center/user/directlyCommonFansPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, requestParams.get(), ConsumerVo.class);
    }

    @Override
    public void onClick(View v) {
        startActivity(GeneralizeActivity.getIntent(_mActivity));
    }

    private void setData(ConsumerVo mConsumerVo) {
        // mPage decides how the response is used, so it must still hold the requested page when
        // the answer arrives.
        if (mPage == 1) {
            // On an empty first page the adapter gets an empty view, and the header count and list
            // are still set below.
            if (mConsumerVo.list.size() == 0)
                mConsumerManagerAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.nearly_month_empty, "近一月暂无新增"));
            // totalCount sets both the page limit and the number shown in the header.
            mPageCount = CommonTools.getTotalPage(mConsumerVo.totalCount, 10);
            mTvConsumerNumber.setText(String.format("消费者管理：%s人", mConsumerVo.totalCount));
            mConsumerManagerAdapter.setNewData(mConsumerVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended and the load-more footer is reset, so another scroll to the
            // end can request the next page.
            mConsumerManagerAdapter.addData(mConsumerVo.list);
            mConsumerManagerAdapter.loadMoreComplete();
        }
    }
}
