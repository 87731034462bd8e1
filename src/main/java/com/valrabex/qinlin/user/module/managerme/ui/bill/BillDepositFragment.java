/*
 * Shows a paged list of deposit detail rows for the month carried in the bean passed to
 * newInstance. The first page is requested in onLazyInitView, when the fragment first becomes
 * visible. Each "boss/depDetail" response goes from showContentView to setData, which either fills
 * the list or shows the empty state. onLoadMore asks for the next page until mPageCount is
 * reached, and onError steps the page counter back after a failed load-more.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.BillDepositAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.BillDepositListVo;
import com.valrabex.qinlin.user.module.managerme.vo.BillDepositVo;
import com.valrabex.qinlin.user.utils.SpacesItemDecoration;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

import me.winds.widget.utils.DensityUtils;

public class BillDepositFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnChartValueSelectedListener, OnLoadMoreListener {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_retail)
    LinearLayout ll_retail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_load_more_end)
    LinearLayout ll_load_more_end;
    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    private BillDepositAdapter mAdapter;
    private BillDepositVo.ListBean mBean;

    public static WrapperMvpFragment newInstance(BillDepositVo.ListBean bean) {

        BillDepositFragment fragment = new BillDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_bill_deposit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bean's month is the only value from it that goes into the request.
        mBean = (BillDepositVo.ListBean) getArguments().getSerializable("bean");

        String add_deposit = TextUtils.isEmpty(mBean.add_deposit) ? "0.00" : mBean.add_deposit;
        String repay_deposit = TextUtils.isEmpty(mBean.repay_deposit) ? "0.00" : mBean.repay_deposit;

        dataMap.put("新增团购任务量(元)", add_deposit);
        dataMap.put("当月返还保证金(元)", repay_deposit);

        // Pull-to-refresh is disabled; the layout is used only to load further pages.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new BillDepositAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(8)));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by URL suffix, so only the deposit detail endpoint reaches setData.
        if (url.endsWith("boss/depDetail")) {
            setData((BillDepositListVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // After a failed load-more, the page number is rolled back so the next pull asks for the
        // same page again. A failure on page 1 leaves the counter and the load-more state
        // unchanged.
        if (mPage > 1) {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data is fetched on first visibility rather than in loadData, which is empty.
        getData();
    }

    private void getData() {
        // Once the empty state is showing, no further requests are made.
        if (ll_empty.getVisibility() == View.VISIBLE)
            return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        // The paging fields and the month are serialized to JSON and sent as the single "data"
        // parameter to HOST2.
        params.put("current_page", mPage);
        params.put("page_size", mPageSize);
        params.put("month", mBean.month);
        presenter.postData("boss/depDetail", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(params)).get(), BillDepositListVo.class);
    }

    private void setData(BillDepositListVo vo) {
        // On page 1, a total of 0 shows the empty view and turns load-more off. Any other total
        // stores page_total for onLoadMore. The adapter's data is replaced in both cases.
        if (mPage == 1) {
            if (vo.total == 0) {
                ll_retail.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = vo.page_total;
            }
            mAdapter.setNewData(vo.list);
        } else {
            // Later pages are appended, and the load-more spinner is closed as successful.
            mAdapter.addData(vo.list);
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    HashMap dataMap = new HashMap();

    private SpannableString generateCenterSpannableText(String title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new RelativeSizeSpan(0.7f), s.length() - 4, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, s.length() - 4, 0);
        return s;
    }

    /**
     * Pages count from 1. mPageCount stays 0 until the first response arrives, so a load-more
     * before then goes straight to the end branch.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private int mPageCount;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with page_total 3 the pulls fetch pages 2 and 3; the next pull then reaches
        // the else branch and stops loading.
        if (mPage < mPageCount) {
            mPage++;
            // The presenter's loading dialog is turned off for later pages, so paging uses only
            // the list's footer spinner.
            if (null != presenter)
                presenter.setNeedDialog(false);
            getData();
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            mSmartRefreshLayout.setEnableLoadMore(false);
            // The end-of-list footer is shown only when there is at least one row; an empty list
            // has its own view.
            if (mAdapter.getData().size() != 0) {
                ll_load_more_end.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
