/*
 * Shows one tab of a paged order list fetched from sales/order/getOtherOrderList, with
 * pull-to-refresh and load-more handled by a SmartRefreshLayout. The tab index given to
 * newInstance is read in initView and decides which status filter getData adds. onLazyInitView
 * creates params and starts an auto refresh. onRefresh and onLoadMore set mPage and call getData,
 * and the presenter's reply comes back through showContentView into setData. setData replaces the
 * list for page 1 and appends for later pages, while mPageCount, taken from the first page's
 * count, bounds how far load-more goes.
 */
package com.valrabex.qinlin.user.module.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.order.adpter.OtherOrderAdapter;
import com.valrabex.qinlin.user.module.order.vo.OrderListVo;
import com.valrabex.qinlin.user.module.order.vo.OtherOrderListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefactorOtherOrderFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {

    /**
     * Tab indexes for newInstance; TYPE_ORDER_OTHER_ALL has no case in getData, so that tab sends
     * no status parameter.
     */
    public static final int TYPE_ORDER_OTHER_ALL = 0;
    public static final int TYPE_ORDER_OTHER_UNSETTLED = 1;
    public static final int TYPE_ORDER_OTHER_SETTLED = 2;
    public static final int TYPE_ORDER_OTHER_INVALID = 3;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OrderListVo.ListBean payItem;
    private OtherOrderAdapter mAdapter;
    private int mTab;
    private RequestParams params;
    /**
     * Page total from the last non-empty first page; onLoadMore stops once mPage reaches it.
     */
    private int mPageCount;
    private int mPage = 1;

    public static WrapperFragment newInstance(int tab) {
        RefactorOtherOrderFragment fragment = new RefactorOtherOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built through newInstance, so this line
        // needs that factory.
        mTab = getArguments().getInt("tab");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new OtherOrderAdapter();
        mMRecyclerView.setAdapter(mAdapter);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the order list reply is handled; any other response is ignored.
        if (url.contains("sales/order/getOtherOrderList")) {
            setData((OtherOrderListVo) dataVo);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        params = new RequestParams();
        // autoRefresh fires onRefresh, which requests page 1 now that params is no longer null.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPage = 1;
        if (null != presenter) presenter.setNeedDialog(false);
        getData();
    }

    private void getData() {
        // Until onLazyInitView has run, params is null and no request is sent.
        if (params == null) {
            return;
        }
        // A new RequestParams on each call keeps page and status from an earlier request from
        // carrying over.
        params = new RequestParams();
        params.put("page", mPage);
        switch (mTab) {
            case TYPE_ORDER_OTHER_UNSETTLED:
                params.put("status", "R");
                break;
            case TYPE_ORDER_OTHER_SETTLED:
                params.put("status", "A");
                break;
            case TYPE_ORDER_OTHER_INVALID:
                params.put("status", "F");
                break;
        }
        presenter.getData("sales/order/getOtherOrderList", params.get(), OtherOrderListVo.class);
    }

    private void setData(OtherOrderListVo vo) {
        if (mPage == 1) {
            // An empty first page shows the empty view and turns off load-more; mPageCount keeps
            // its previous value, but load-more cannot fire while disabled.
            if (vo.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.common_order_empty, "暂无订单"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page total comes from CommonTools.getTotalPage with a page size of 10.
                mPageCount = CommonTools.getTotalPage(vo.count, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mAdapter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(vo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with mPageCount 3, two load-more pulls fetch pages 2 and 3, and a third ends
        // with no more data.
        if (mPage < mPageCount) {
            mPage++;
            if (null != presenter) presenter.setNeedDialog(false);
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_refactor_order_shop;
    }
}
