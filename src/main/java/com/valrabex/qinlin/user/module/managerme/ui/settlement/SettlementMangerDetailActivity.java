/*
 * Lists one month's consulting service fee records, one page at a time. The caller supplies the
 * month and the total text. initView shows the total and registers this activity as the adapter's
 * load-more listener, loadData fetches the first page, and each later page is requested from
 * onLoadMoreRequested. Replies arrive in showContentView, where setData replaces the list for the
 * first page and appends for later pages. onError rolls the page counter back, so a retry asks for
 * the same page again.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.MangerDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementMangerDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_formula)
    TextView tv_formula;
    private String mMonth;
    private MangerDetailAdapter mAdapter;
    /**
     * mPage is the page last requested. mPageCount comes from the first page's page_total and
     * stays 0 until then, so load-more ends at once when the first page reports no records.
     */
    private int mPage = 1;
    private int mPageCount;
    private int mPageSize = 10;

    /**
     * The amount is only shown in the header; it is never sent with a request.
     */
    public static Intent getIntent(Context context, String month, String amount) {
        return new Intent(context, SettlementMangerDetailActivity.class)
                .putExtra("month", month)
                .putExtra("amount", amount);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mMonth = intent.getStringExtra("month");
        // The total shown is the caller's text, not a sum of the loaded records.
        tv_amount.setText("¥ " + intent.getStringExtra("amount"));
        titleView.setCenterText("咨询服务费");
        tv_title.setText("咨询服务费总额：");
        mAdapter = new MangerDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Registering this activity makes the adapter call onLoadMoreRequested when the list
        // reaches its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private void getData() {
        ArrayMap map = new ArrayMap();
        map.put("month", mMonth);
        // The page number and page size go inside the JSON data payload, next to the month.
        map.put("current_page", mPage);
        map.put("page_size", mPageSize);
        presenter.postData("settle/manaRecord", ApiConfig.HOST2, new NewRequestParams()
                .put("data", JSON.toJSONString(map))
                .get(), CircleQVo.class);
    }

    private void setData(CircleQVo vo) {
        // On the first page, a record_total of 0 shows the empty view and leaves mPageCount
        // unchanged. vo.list is still set so the adapter resets.
        if (mPage == 1) {
            if (vo.record_total == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }else {
                mPageCount = vo.page_total;
            }
            mAdapter.setNewData(vo.list);
        }else {
            // Later pages are appended, and loadMoreComplete clears the footer so the adapter can
            // request again.
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/manaRecord")) {
            setData((CircleQVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more is rolled back. For example, failing on page 3 returns mPage to
        // 2 and marks the footer as failed, so the next load-more asks for page 3 again. A failure
        // on the first page changes no state.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Worked example with page_total 3: after page 1, requests go to pages 2 and 3. At mPage 3
        // the check fails, and loadMoreEnd shows the end footer.
        if (mPage < mPageCount) {
            mPage++;
            if (null != presenter) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_q_detail;
    }
}
