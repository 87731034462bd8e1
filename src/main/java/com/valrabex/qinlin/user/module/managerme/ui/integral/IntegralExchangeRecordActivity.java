/*
 * Shows the signed-in customer's coin exchange records as a paged pull-to-refresh list and opens a
 * detail screen for a tapped record. loadData starts an automatic refresh. onRefresh and
 * onLoadMore move the page counter and call getData. The presenter's reply comes back through
 * showContentView, which replaces the adapter data when page is 1 and appends it otherwise. The
 * page, pageSize and pageCount fields are shared by these callbacks, so page must be set before
 * getData builds the request.
 */
package com.valrabex.qinlin.user.module.managerme.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.managerme.vo.IntegralExchangeRecordVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;

/**
 * 模块名：金币兑换记录
 */
public class IntegralExchangeRecordActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private CommonRefreshBinding mBinding;
    private BaseQuickAdapter<IntegralExchangeRecordVo.ListBean, BaseViewHolder> mAdapter;
    /**
     * One-based index of the page last requested; onRefresh resets it to 1 and onLoadMore advances
     * it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total number of pages, recomputed from each response's totalCount; it stays 0 until the
     * first response arrives.
     */
    private int pageCount = 0;

    public static Intent getIntent(Context context) {
        return new Intent(context, IntegralExchangeRecordActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout root is taken as the first child of the base class's container view and bound
        // through data binding, so getViewLayout must return a layout that has the
        // CommonRefreshBinding.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("兑换记录");
        // Adds a 12 dp gap above the list by editing its existing layout params; the cast requires
        // the list to sit directly inside a SmartRefreshLayout.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2px(12);
        mBinding.mRecyclerView.setLayoutParams(layoutParams);
        // This listener must be registered before loadData runs, so that autoRefresh reaches
        // onRefresh and sends the first request.
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Starts the refresh animation and fires onRefresh, so the first page is fetched through
        // the same path as a manual pull.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by a substring of the request path; any other response is
        // ignored.
        if (url.contains("api/v1/Integrate/queryPointExchangeRecord")) {
            IntegralExchangeRecordVo vo = (IntegralExchangeRecordVo) dataVo;
            // Ceiling division: totalCount 25 with pageSize 10 gives (25 + 9) / 10 = 3 pages, and
            // totalCount 0 gives 0.
            pageCount = (vo.totalCount + pageSize - 1) / pageSize;
            // Page 1 replaces the whole list and ends the refresh; any later page is appended and
            // ends the load-more gesture instead.
            if (page == 1) {
                if (vo.totalCount == 0) {
                    mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.icon_integral_empty, "还没有兑换记录哦"));
                }
                mAdapter.setNewData(vo.list);
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mBinding.mRefreshLayout.finishLoadMore();
            }
            // The server's hasNextPage flag also stops further load-more, separately from the
            // pageCount check in onLoadMore.
            if (!vo.hasNextPage) mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the check. With pageCount 3 and page 3, the next call makes page
        // 4, sends no request and marks the list as having no more data.
        if (++page > pageCount) {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        // currentPage and initCurrentPage carry the same value. The map is serialised to one JSON
        // string and sent as the single "data" parameter to the pay app host.
        map.put("currentPage", page);
        map.put("pageSize", pageSize);
        map.put("customerCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        map.put("initCurrentPage", page);
        presenter.postData("api/v1/Integrate/queryPointExchangeRecord", ApiConfig.HOST_PAYAPP,
                new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(),
                IntegralExchangeRecordVo.class);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<IntegralExchangeRecordVo.ListBean, BaseViewHolder>
                (R.layout.adapter_integral_exchange_record) {
            @Override
            protected void convert(BaseViewHolder helper, IntegralExchangeRecordVo.ListBean item) {
                // Each row shows the paid amount and the coins received in one title string, with
                // the record's creation time below it.
                helper.setText(R.id.tvAierTitle, String.format("¥%s兑换%s金币", item.amount, item.pointNumber))
                        .setText(R.id.tvAierTime, item.createTime);
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The tapped record's id selects the record on the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralExchangeRecordVo.ListBean item = mAdapter.getItem(position);
            startActivity(IntegralExchangeDetailActivity.getIntent(mActivity, item.id));
        });
    }
}
