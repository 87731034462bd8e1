/*
 * Shows a paged, pull-to-refresh list of after-sale orders for one business code, fetched ten at a
 * time from the after-barter-order list endpoint. A refresh or a RefundChanged event resets page
 * to 1 and calls getData. The presenter's reply arrives in showContentView, which replaces the
 * list on page 1 and appends to it on any later page. The first page also sets pageCount, which
 * onLoadMore checks before asking for the next page. Tapping a row opens either the deposit-refund
 * form or the generic after-sale result screen.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.me.adapter.RefactorAfterSaleListAdapter;
import com.valrabex.qinlin.user.module.me.bean.RefactorAfterSaleListVo;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BAfterSaleListFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private RefactorAfterSaleListAdapter mAdapter;
    /**
     * Page to request next, counted from 1. After load-more runs out it stays one past pageCount
     * until the next refresh resets it.
     */
    private int page = 1;
    /**
     * Total pages, recomputed only from a page-1 response. It starts at 1, so load-more stops
     * after one page until the first response arrives.
     */
    private int pageCount = 1;
    private String businessCode;

    /**
     * The business code travels in the fragment arguments. initView reads it back, and every
     * request and the event filter use it.
     */
    public static B2BAfterSaleListFragment newInstance(String businessCode) {
        Bundle bundle = new Bundle();
        bundle.putString("businessCode", businessCode);
        B2BAfterSaleListFragment fragment = new B2BAfterSaleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        businessCode = getArguments().getString("businessCode");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new RefactorAfterSaleListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefactorAfterSaleListVo.ListBean bean = mAdapter.getItem(position);
            // Only a deposit refund still waiting for confirmation opens the bank-info form. Its
            // ONLINE pay mode becomes the isOnLine flag, which hides the bank fields on that
            // screen; every other row goes to the result screen.
            if ("REFUND_DEPOSIT".equals(bean.type) && "WAIT_CONFIRM".equals(bean.status)) {
                startActivity(B2BRefundCashPledgeActivity.getIntent(_mActivity, bean.id, "ONLINE".equals(bean.payMode), businessCode));
            } else {
                startActivity(AfterSaleResultActivity.getIntent(_mActivity, bean.id, businessCode));
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch happens on lazy init through autoRefresh, which triggers onRefresh and
        // so getData with page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/afterBarterOrder/list")) {
            RefactorAfterSaleListVo vo = (RefactorAfterSaleListVo) dataVo;
            // page still holds the number that was requested, so page 1 means this reply replaces
            // the list and ends the refresh animation instead of the load-more one.
            if (page == 1) {
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.ic_after_sales_empty, "暂无数据"));
                }
                // Page size 10 here must match the pageSize sent in getData, or pageCount will not
                // match what the server returns.
                pageCount = CommonTools.getTotalPage(vo.count, 10);
                mAdapter.setNewData(vo.list);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mRefreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with pageCount 3 and page 3 shown, page becomes 4, the check fails, and the
        // footer shows no more data without sending a request.
        page++;
        if (page <= pageCount) {
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        presenter.postData("api/order/customer/afterBarterOrder/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).
                putData(map, businessCode).get(), RefactorAfterSaleListVo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundChanged event) {
        // An event with an empty business code reloads every list; otherwise only the list with
        // the same code reloads from page 1.
        if (TextUtils.isEmpty(event.businessCode) || event.businessCode.equals(businessCode)) {
            page = 1;
            getData();
        }
    }
}
