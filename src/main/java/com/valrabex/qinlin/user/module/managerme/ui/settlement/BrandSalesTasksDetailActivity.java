/*
 * Shows a paged detail list for one brand task, filtered by a brand id and an order number passed
 * in the launching intent. Pull-to-refresh resets page to 1 and load-more advances it until
 * pageCount is passed. Each load serializes page, pageSize and both filters to JSON under a single
 * data field and posts it to the HOST_GROUP_APPLY host. setData replaces the rows on page 1, where
 * it also sets pageCount, and appends them on later pages. Errors for the list URL end the refresh
 * or load-more state.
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
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.BrandSalesTasksDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesTasksDetailVo;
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

public class BrandSalesTasksDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    private CommonRefreshBinding mBinding;
    private BrandSalesTasksDetailAdapter mAdapter;

    private int page = 1;
    private int pageCount;
    private int pageSize = 10;

    /**
     * Both filters are read once in initView and sent unchanged with every page request.
     */
    private String hezuoBrandId;
    private String b2bOrderNo;


    /**
     * The extra keys written here must match the ones read in initView.
     */
    public static Intent getIntent(Context context, String hezuoBrandId, String b2bOrderNo) {
        Intent intent = new Intent(context, BrandSalesTasksDetailActivity.class);
        intent.putExtra("hezuoBrandId", hezuoBrandId);
        intent.putExtra("b2bOrderNo", b2bOrderNo);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // A missing extra yields null, which is then placed into the request map as-is.
        hezuoBrandId = intent.getStringExtra("hezuoBrandId");
        b2bOrderNo = intent.getStringExtra("b2bOrderNo");
        titleView.setCenterText("品牌销售任务量明细");
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent savedUrl) {
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Every reply is cast without checking its URL, so the list request must be the only one
        // this screen's presenter sends.
        setData((BrandSalesTasksDetailVo) dataVo);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        // On page 1 a failure just stops the refresh spinner, while on a later page it marks the
        // list as having no more data.
        if (responseInfo.url.contains("api/statistic/customer/brandCount/brandSaleList")) {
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
        page++;
        // With pageCount 2, the call after page 2 sets page to 3, sends nothing and shows the
        // no-more-data footer.
        if (page > pageCount) {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    private void getData() {
        // Sized for the four entries below; all four go into one JSON string under data.
        Map<String, Object> data = new ArrayMap<>(4);
        data.put("page", page);
        data.put("pageSize", pageSize);
        data.put("hezuoBrandId", hezuoBrandId);
        data.put("b2bOrderNo", b2bOrderNo);
        NewRequestParams requestParams = new NewRequestParams().put("data", JSON.toJSONString(data));
        // The host is passed alongside the path, so this request goes to HOST_GROUP_APPLY.
        presenter.postData("api/statistic/customer/brandCount/brandSaleList", ApiConfig.HOST_GROUP_APPLY,
                requestParams.get(), BrandSalesTasksDetailVo.class);
    }

    private void setData(BrandSalesTasksDetailVo vo) {
        if (page == 1) {
            // The empty view is only attached when the first page reports a count of 0.
            if (vo.count == 0) {
                View emptyView = getEmptyView(mBinding.mRecyclerView, "暂无数据", R.mipmap.empty_b2b_sign);
                mAdapter.setEmptyView(emptyView);
            }
            // pageCount is computed from the first page's count and the page size of 10.
            pageCount = CommonTools.getTotalPage(vo.count, pageSize);
            mAdapter.setNewData(vo.list);
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended to the rows already shown.
            mAdapter.addData(vo.list);
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }

    private void initAdapter() {
        mAdapter = new BrandSalesTasksDetailAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a 10 dp gap above it, the first row included.
                outRect.top = SizeUtils.dp2px(10);
            }
        });
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }
}
