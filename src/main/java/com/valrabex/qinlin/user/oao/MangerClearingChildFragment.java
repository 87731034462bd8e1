/*
 * Shows a paged list of settlement orders for one settlement state, passed in as type.
 * Pull-to-refresh resets to page 1 and load-more raises page, and both call clearingOrders. Each
 * reply is checked against the page it was sent for before handleData replaces or extends the
 * adapter list. type -1 selects another endpoint whose reply is reshaped into the same list form.
 */
package com.valrabex.qinlin.user.oao;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.adapter.MangerSettlementAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.MangerSettlementVo;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算列表
 */
@BindEventBus
public class MangerClearingChildFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MangerSettlementAdapter mAdapter;
    /**
     * Current page, counted from 1. It is changed before a request is sent and moved back if a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Total pages from the last page-1 reply; load-more stops once page reaches it.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int type;

    /**
     * type goes into the arguments so that initView can read it back, also after the system
     * recreates the fragment.
     */
    public static MangerClearingChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MangerClearingChildFragment fragment = new MangerClearingChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_manger_clearing_child;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs the arguments from newInstance; without them getArguments() is null and this
        // throws.
        type = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh layout only refreshes; paging is driven by the adapter's own load-more.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new MangerSettlementAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 40-pixel gap under every item.
                outRect.bottom = 40;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Only a visible fragment loads at creation; hidden tabs wait for setUserVisibleHint.
        if (getUserVisibleHint()) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab becomes visible. Before views are bound, mRefreshLayout is
        // null, so the first load is left to initView.
        if (isVisibleToUser) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments first, then checks. With pageCount 3, page 2 becomes 3 and loads, while page
        // 3 becomes 4 and load-more is turned off instead; page stays above pageCount until a
        // refresh sets it back to 1.
        if (++page <= pageCount) {
            clearingOrders();
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always starts from page 1, so handleData replaces the list rather than appending
        // to it.
        page = 1;
        clearingOrders();
    }

    private void clearingOrders() {
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        // The default endpoint filters by settle_state. type -1 swaps in the wait endpoint, which
        // takes differently named paging keys and no state.
        String Url = MyConfig.clearingOrders;
        if (type == -1) {  // 代表待结算
            Url = MyConfig.waitSignalOrder;
            map.put("curr_page", page);
            map.put("page_size", pageSize);
        } else {
            map.put("pageIndex", page);
            map.put("pageSize", pageSize);
            map.put("settle_state", type);
        }
        // The paging fields travel nested under data inside the common parameter map.
        pram.put("data", map);
        LogUtils.d(pram.toString());
        // Captures the page this request is for, so that late replies can be recognised.
        final int requestPage = page;
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + Url, this, pram, new JsonCallback<MangerSettlementVo>() {
            @Override
            public void onSuccess(Response<MangerSettlementVo> response) {
                // Drops a reply overtaken by a later change of page, for example a page-2
                // load-more still in flight when a refresh resets page to 1.
                if (requestPage != page) {
                    return;
                }
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    handleData(response.body().getRequestResult().getReturnData());
                } else {
                    if (response.body().getRequestResult() != null) {
                        Toast.makeText(getContext(), response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    rollbackLoadMore();
                }
            }

            @Override
            public void onError(Response<MangerSettlementVo> response) {
                super.onError(response);
                // Only a current request is rolled back, but the error toast is shown even for
                // stale ones.
                if (requestPage == page) {
                    rollbackLoadMore();
                }
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(getContext(), "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only page-1 requests belong to a refresh, so only they end the refresh
                // animation, on success and failure alike.
                if (requestPage == 1 && mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void rollbackLoadMore() {
        // A failed first page keeps page at 1. A failed later page steps back, so the next
        // load-more asks for the same page again, and the adapter marks the load-more as failed.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    private void handleData(MangerSettlementVo.RequestResultBean.ReturnDataBean returnDataBean) {
        // The type -1 reply holds its rows in data and its count in totalItems. These are copied
        // field by field into DataListBean objects and totalRow, so the code below reads one shape
        // for all types.
        if (type == -1) {
            List<MangerSettlementVo.RequestResultBean.ReturnDataBean.DataListBean> dataList = new ArrayList<>();
            for (MangerSettlementVo.RequestResultBean.ReturnDataBean.DataBean bean : returnDataBean.data) {
                MangerSettlementVo.RequestResultBean.ReturnDataBean.DataListBean dataListBean = new MangerSettlementVo.RequestResultBean.ReturnDataBean.DataListBean();
                dataListBean.setFinish_time(bean.finish_time);
                dataListBean.setOrder_id(bean.order_id);
                dataListBean.setOrder_no(bean.order_no);
                dataListBean.setPay_time(bean.pay_time);
                dataListBean.setProduct_amount(bean.product_amount);
                dataListBean.setOrder_type(bean.order_type);
                dataListBean.setSettle_amount(bean.settle_amount);
                dataListBean.setSettle_state(bean.settle_state);
                dataListBean.setSettle_time(bean.settle_time);
                dataListBean.setShop_name(bean.shop_name);
                dataListBean.setTotal_amount(bean.total_amount);
                dataList.add(dataListBean);
            }
            returnDataBean.setTotalRow(returnDataBean.totalItems);
            returnDataBean.setDataList(dataList);
        }
        if (page == 1) {
            // The empty view is set only on page 1, when the list is null or the total is 0.
            if (returnDataBean.getDataList() == null || returnDataBean.getTotalRow() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
            }
            // pageCount is recomputed only from a first-page reply.
            pageCount = CommonTools.getTotalPage(returnDataBean.getTotalRow(), pageSize);
            mAdapter.setNewData(returnDataBean.getDataList());
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(returnDataBean.getDataList());
            mAdapter.loadMoreComplete();
        }
        // Checked after every page, so a result that fits in one page turns load-more off straight
        // away.
        if (page >= pageCount) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOaoShopChange(UpdateShopEvent changed) {
        mRefreshLayout.autoRefresh();
    }
}
