/*
 * Shows the user's group-buy deposit balance in a list header and the deposit records below it,
 * with pull-to-refresh and load-more paging. A refresh posts two requests: one for the account
 * balance and one for record page 1. Load-more asks for the next page only while page stays within
 * pageCount. Every response arrives in showContentView, which picks its branch by URL substring.
 * The balance fills the header views, records replace or extend the adapter data depending on
 * page, and the agreement response opens a web page. If the balance request fails, the screen
 * closes.
 */
package com.valrabex.qinlin.user.module.managerme.security_deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.vo.SecurityDepositVo;
import com.valrabex.qinlin.user.module.me.adapter.SecurityDepositAdapter;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.IntegralListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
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

public class SecurityDepositActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    /**
     * One-based number of the record page last requested; onRefresh sets it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Header text views; they stay null until initAdapter inflates the header through
     * getHeaderView.
     */
    private AppCompatTextView tvViSum, tvViFreezeSum;

    private CommonRefreshBinding mBinding;
    private SecurityDepositAdapter mAdapter;

    /**
     * Highest page number that load-more may request. It is 0 until the first record response, so
     * a load-more before then gives ++page = 2 > 0 and stops.
     */
    private int pageCount = 0;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SecurityDepositActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // Tapping the right title text fetches the agreement by code; showContentView opens its
        // content in WebViewActivity.
        titleView.setCenterText("团购保证金").setRightText("使用协议").setChildClickListener(R.id.title_tv_right, view -> {
            presenter.getAgreementByCode(AppConfig.MARGIN_EXPLAIN);
        });

        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);

        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh starts the refresh and calls onRefresh, which performs the first load.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {
        if (url.contains("api/v1/deposit/queryAccountDeposit")) {
            SecurityDepositVo vo = (SecurityDepositVo) baseVo;
            if (tvViSum != null){
                // Only a positive available balance is formatted to two decimals with the sizes
                // 50/25; zero or any negative value shows a plain "0".
                tvViSum.setText(vo.availableBalance > 0.0?CommonTools.setCustomPriceSize(DoubleUtil.formatTwo(vo.availableBalance), 50, 25):"0");
            }
            if (tvViFreezeSum != null){
                tvViFreezeSum.setText(String.format("包含%s冻结金额", DoubleUtil.formatTwo(vo.frozenBalance)));
            }

            // The frozen-amount hint is shown only when the frozen balance is positive.
            tvViFreezeSum.setVisibility(vo.frozenBalance > 0.0?View.VISIBLE:View.GONE);

        } else if (url.contains("api/v1/deposit/queryDepositRecord")) {
            IntegralListVo integralListVo = (IntegralListVo) baseVo;
            // Page 1 means a refresh, so the list is replaced; later pages are appended.
            if (page == 1) {
                if (integralListVo.totalCount == 0) {
                    // The empty view is set only when the first page reports zero records in
                    // total.
                    mAdapter.setEmptyView(getEmptyView2(mBinding.mRecyclerView, R.mipmap.icon_integral_empty, "暂未获得团购保证金", -1));
                }
                mAdapter.setNewData(integralListVo.list);
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(integralListVo.list);
                mBinding.mRefreshLayout.finishLoadMore();
            }

            // For example, page 2 with hasNextPage gives pageCount 3, so the next load-more (page
            // becomes 3) is fetched. Without a next page, pageCount is 2, and ++page = 3 > 2 ends
            // loading.
            pageCount = integralListVo.hasNextPage ? page + 1 : page;
            if (!integralListVo.hasNextPage) {
                mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo vo = (AgreementByCodeVo) baseVo;
            startActivity(WebViewActivity.getIntent(mActivity, vo.content, "团购保证金使用协议"));
        }
    }

    @Override
    public void onError(final ResponseInfo responseInfo) {
        super.onError(responseInfo);

        // Errors without a URL get only the base handling.
        if(TextUtils.isEmpty(responseInfo.url)) return;

        // Without its balance the screen is not usable, so a failed balance query closes it.
        if (responseInfo.url.contains("api/v1/deposit/queryAccountDeposit")) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The balance query sends an empty JSON object as its data.
        presenter.postData("api/v1/deposit/queryAccountDeposit", ApiConfig.HOST_PAYAPP
                , new NewRequestParams(true).put("data", "{}").get(), SecurityDepositVo.class);
        // The page is reset before getData so that the record request asks for page 1.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented even when the limit is passed; the next refresh resets it.
        if (++page > pageCount) {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterDepositDetail", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitDepositDetail", endLogTime, null);
    }

    private void getData() {
        // Paging values are serialized to a JSON string and sent under the "data" key.
        Map<String, Object> objectMap = new ArrayMap<>(2);

        objectMap.put("currentPage", page);
        objectMap.put("pageSize", pageSize);

        presenter.postData("api/v1/deposit/queryDepositRecord", ApiConfig.HOST_PAYAPP
                , new NewRequestParams(true).put("data", JSON.toJSONString(objectMap)).get(), IntegralListVo.class);
    }

    private void initAdapter() {
        mAdapter = new SecurityDepositAdapter();

        mAdapter.addHeaderView(getHeaderView());
        // The header is shown together with the empty view, so the balance stays visible when
        // there are no records.
        mAdapter.setHeaderFooterEmpty(true, false);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private View getHeaderView() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.view_integral, null);

        tvViSum = headerView.findViewById(R.id.tvViSum);
        tvViFreezeSum = headerView.findViewById(R.id.tvViFreezeSum);
        return headerView;
    }
}
