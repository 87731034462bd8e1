/*
 * Shows a paged, pull-to-refresh list of "other" orders, filtered by the tab passed to
 * newInstance. The lazy first init creates the request params and starts a refresh. onRefresh and
 * onLoadMore set mPage and call getData, which sends the list request through the presenter. The
 * reply comes back in showContentView, which hands it to setData. Page 1 replaces the adapter
 * contents and computes the page count, while later pages are appended. mPage and mPageCount are
 * shared between these callbacks and decide whether another page may be requested.
 */
package com.valrabex.qinlin.user.module.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.order.adpter.OtherOrderAdpter;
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

/**
 * 其他订单列表
 */
public class OtherOrderFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {
    /**
     * Tab codes stored in the arguments under "tab". getData maps each one to a status filter, and
     * 0 sends no filter.
     */
    public static final int TYPE_ORDER_OTHER_ALL = 0;
    public static final int TYPE_ORDER_OTHER_UNSETTLED = 1;//待结算
    public static final int TYPE_ORDER_OTHER_SETTLED = 2;//已结算
    public static final int TYPE_ORDER_OTHER_INVALID = 3;//已失效
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private int mPage=1;
    private OtherOrderAdpter mAdpter;
    private int mPageCount;
    private int mTab;//0全部1待结算2已结算3失效
    private RequestParams params;
    private OrderListVo.ListBean payItem;

    public static WrapperFragment newInstance(int tab) {
        OtherOrderFragment fragment = new OtherOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_order_shop;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The arguments bundle comes from newInstance. A fragment built any other way has null
        // arguments, and this line throws a NullPointerException.
        mTab = getArguments().getInt("tab");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdpter = new OtherOrderAdpter();
        mMRecyclerView.setAdapter(mAdpter);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies from other requests reaching this view are ignored. Only the list endpoint is
        // matched, by substring.
        if (url.contains("sales/order/getOtherOrderList")) {
            setData((OtherOrderListVo) dataVo);
        }
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // params stays null until this runs, and getData does nothing while it is null. So a
        // refresh callback before lazy init sends no request.
        params = new RequestParams();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to the first page makes setData replace the list instead of appending to it.
        mPage = 1;
        if (presenter != null) {
            presenter.setNeedDialog(false);
        }
        getData();

    }

    private void getData() {
        if (params != null) {
            // A fresh params object is built on every call, so a status from an earlier request
            // cannot linger. The null check above only tells whether lazy init has run.
            params = new RequestParams();
            params.put("page", mPage);
            switch (mTab){


                case TYPE_ORDER_OTHER_ALL:
                    break;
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
    }

    private void setData(OtherOrderListVo vo) {
        // mPage tells which request this reply answers, since the reply carries no page number.
        if (mPage == 1) {
            // With no orders, the empty view is shown and load-more is turned off. mPageCount
            // keeps its old value, but nothing reads it while load-more is off.
            if (vo.count == 0) {
                mAdpter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.common_order_empty, "暂无订单"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page count assumes 10 items per page.
                mPageCount = CommonTools.getTotalPage(vo.count, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mAdpter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mAdpter.addData(vo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with mPageCount 3, the next two pulls fetch pages 2 and 3. The pull after
        // that finds mPage equal to mPageCount and marks the list as having no more data.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
