/*
 * Lists the user's past coupons in pages of ten with pull-to-refresh and load-more. Refresh resets
 * the page counter and requests page 1; load-more asks for the next page while page is below
 * totalpage. handleResult replaces the list on page 1 and appends otherwise, and onError rolls
 * back a failed later page. The page field is shared by all of these and is incremented before
 * each request, so it already holds the requested number when the reply arrives.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityHistoryCouponBinding;
import com.valrabex.qinlin.user.module.b2b.vo.CouponRedemptionCentreVo;
import com.valrabex.qinlin.user.module.me.adapter.CouponAdapter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * dec:历史优惠券
 */
public class HistoryCouponActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
    private ActivityHistoryCouponBinding mBinding;
    private CouponAdapter adapter;
    private int page;
    /**
     * Page count derived from the total count in a page-1 reply; later pages never update it.
     */
    private int totalpage;
    private static final int PAGE_SIZE = 10;

    public static Intent getIntent(Context context) {
        return new Intent(context, HistoryCouponActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("历史优惠券");
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(1);
        mBinding.mRecyclerView.setAdapter(adapter);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.API_USER_COUPON_HISTORY_LIST))
            handleResult((CouponRedemptionCentreVo) dataVo);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset then pre-increment, so page is 1 both in the request and when its reply is
        // handled.
        page = 0;
        getList(++page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When totalpage is not above page, no request is made; e.g. totalpage 3 with page 3 ends
        // loading with no more data.
        if (totalpage > page) getList(++page);
        else {
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed first page only stops the refresh spinner; a failed later page decrements page
        // so the next load-more asks for the same page again.
        if (page == 1) {
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            page--;
            mBinding.mRefreshLayout.finishLoadMore(false);
        }
    }

    private void getList(int page) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        presenter.postData(ApiConfig.API_USER_COUPON_HISTORY_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, "").get(),
                CouponRedemptionCentreVo.class);
    }

    private void handleResult(CouponRedemptionCentreVo dataVo) {
        if (page == 1) {
            // An empty history shows the empty view and disables load-more, leaving totalpage
            // unchanged.
            if (dataVo.count == 0) {
                adapter.setNewData(dataVo.list);
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无历史优惠券", R.mipmap.jpg_ticket));
                mBinding.mRefreshLayout.setEnableLoadMore(false);
            } else {
                totalpage = CommonTools.getTotalPage(dataVo.count, PAGE_SIZE);
                adapter.setNewData(dataVo.list);
                mBinding.mRefreshLayout.setEnableLoadMore(true);
            }
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended to the existing list and end the load-more as successful.
            adapter.addData(dataVo.list);
            mBinding.mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_history_coupon;
    }
}
