/*
 * Shows a paged list of brand sales tasks. Pull-to-refresh resets page to 1 and load-more advances
 * it. Each load posts page and pageSize as a JSON string under a single data field to the
 * HOST_GROUP_APPLY host. Replies come back through showContentView and are told apart by URL. List
 * replies go to setData, which on page 1 sets pageCount and replaces the rows, and on later pages
 * appends them. The title's right icon fetches an agreement by code and opens its content in
 * WebViewActivity. Tapping a row opens BrandSalesTasksDetailActivity.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.BrandSalesTasksAdapter;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesTaskVo;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;

public class BrandSalesTasksActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    private CommonRefreshBinding mBinding;
    private BrandSalesTasksAdapter mAdapter;

    /**
     * One-based page counter shared by the refresh, load-more, setData and onError paths.
     */
    private int page = 1;
    /**
     * Stays 0 until the first page's reply sets it, so any load-more before that stops at once.
     */
    private int pageCount;
    private int pageSize = 10;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BrandSalesTasksActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container, which is the inflated common_refresh layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("品牌销售任务量").setRight2Image(R.mipmap.brand_icon_statistics_rules)
                .setChildClickListener(R.id.title_iv_right2, view -> {
                    // The agreement reply returns through the getAgreementByCode branch of
                    // showContentView.
                    presenter.getAgreementByCode(AppConfig.BRAND_STATISTICS_RULES);
                });
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent savedUrl) {
        // autoRefresh fires onRefresh through the listener set in initView, so the first request
        // starts there.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // URLs are matched by substring; a reply whose URL matches neither branch is ignored.
        if (url.contains("api/statistic/customer/brandCount/getOrderHezuoBrandList")) {
            setData((BrandSalesTaskVo) dataVo);
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo vo = (AgreementByCodeVo) dataVo;
            // The agreement's content and title are handed to WebViewActivity as the page body and
            // heading.
            startActivity(WebViewActivity.getIntent(mActivity, vo.content, vo.title));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Errors with no URL get only the base class handling.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains("api/statistic/customer/brandCount/getOrderHezuoBrandList")) {
            // A failed first page just ends the refresh spinner, while a failed later page marks
            // the list as having no more data.
            if (page == 1) {
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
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
        // page moves before the check: with pageCount 3, the call after page 3 sets page to 4,
        // sends no request and shows the no-more-data footer.
        page++;
        if (page > pageCount) {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    private void getData() {
        // Both values are serialized into one JSON object with page and pageSize, sent as the
        // single data parameter.
        Map<String, Object> data = new ArrayMap<>(2);
        data.put("page", page);
        data.put("pageSize", pageSize);
        NewRequestParams requestParams = new NewRequestParams().put("data", JSON.toJSONString(data));
        // This overload takes a host as well as a path, so the request goes to HOST_GROUP_APPLY.
        presenter.postData("api/statistic/customer/brandCount/getOrderHezuoBrandList", ApiConfig.HOST_GROUP_APPLY,
                requestParams.get(), BrandSalesTaskVo.class);
    }

    private void setData(BrandSalesTaskVo vo) {
        if (page == 1) {
            // The empty view is only attached when the first page reports a count of 0.
            if (vo.count == 0) {
                View emptyView = getEmptyView(mBinding.mRecyclerView, "暂无数据", R.mipmap.empty_b2b_sign);
                mAdapter.setEmptyView(emptyView);
            }
            // pageCount is recomputed only from the first page, so a later change in count takes
            // effect on the next refresh.
            pageCount = CommonTools.getTotalPage(vo.count, pageSize);
            mAdapter.setNewData(vo.list);
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended, not replaced, so the rows build up until the next refresh.
            mAdapter.addData(vo.list);
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }

    private void initAdapter() {
        mAdapter = new BrandSalesTasksAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets a 10 dp gap above it.
                outRect.top = SizeUtils.dp2px(10);
            }
        });
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's hezuo_brand_id and order_no become the detail screen's hezuoBrandId and
            // b2bOrderNo.
            BrandSalesTaskVo.ListBean item = mAdapter.getItem(position);
            startActivity(BrandSalesTasksDetailActivity.getIntent(mActivity, item.hezuo_brand_id, item.order_no));
        });
    }
}
