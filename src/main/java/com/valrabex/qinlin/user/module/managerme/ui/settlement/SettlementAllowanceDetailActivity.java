/*
 * Shows a paged list of one month's fee details in one of two modes chosen by the "type" extra.
 * Type 1 uses SellDetailAdapter and settle/shopAmount; any other value uses ManagePayAdapter and
 * settle/paySame. getData, the two setters, onLoadMoreRequested and onError share mPage,
 * mPageCount and mType. The adapter's load-more callback advances mPage and refetches; each
 * response replaces the list on page 1 and appends on later pages; a failure on a later page steps
 * mPage back. Only the adapter attached in initView ever receives data.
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
import com.valrabex.qinlin.user.module.managerme.adapter.ManagePayAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.SellDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementAllowanceDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_formula)
    TextView tv_formula;

    private SellDetailAdapter mAdapter;
    private ManagePayAdapter mPayAdapter;

    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Total pages from the first response. It stays 0 when the first page reports no records, so
     * the first load-more request ends the list.
     */
    private int mPageCount;
    private int mType;//1:信息服务费明细，其他:支付咨询服务费明细
    private String mMonth;


    /**
     * date becomes the month sent to the server; amount is only shown in the header.
     */
    public static Intent getIntent(Context context, String date, String amount, int type) {
        return new Intent(context, SettlementAllowanceDetailActivity.class)
                .putExtra("month", date).putExtra("amount", amount).putExtra("type", type);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_q_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // A missing type extra falls back to mode 1.
        mType = intent.getIntExtra("type", 1);
        mMonth = intent.getStringExtra("month");
        tv_amount.setText("¥ " + intent.getStringExtra("amount"));
        titleView.setCenterText(mType == 1 ? "信息服务费明细" : "支付咨询服务费明细");
        tv_title.setText(mType == 1 ? "信息服务费总数：" : "支付咨询服务费总数：");
        tv_formula.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        // Both adapters are created, but only the one for mType is attached and given the
        // load-more listener; setData and setPayData each assume their own adapter is the attached
        // one.
        mAdapter = new SellDetailAdapter();
        mPayAdapter = new ManagePayAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (mType == 1) {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        } else {
            mRecyclerView.setAdapter(mPayAdapter);
            mPayAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mPayAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void getData() {
        // Page number, page size and month are serialized to JSON under the data parameter. mPage
        // is read at call time, so onLoadMoreRequested must increment it before calling.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("current_page", mPage);
        map.put("page_size", mPageSize);
        map.put("month", mMonth);
        if (mType == 1) {
            presenter.postData("settle/shopAmount", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), CircleQVo.class);
        } else {
            presenter.postData("settle/paySame", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), CircleQVo.class);
        }
    }

    private void setData(CircleQVo vo) {
        // The first page replaces the list. An empty result shows the empty view and leaves
        // mPageCount unchanged.
        if (mPage == 1) {
            if (vo.record_total == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            } else {
                mPageCount = vo.page_total;
            }
            mAdapter.setNewData(vo.list);
        } else {
            // Later pages append and release the load-more footer.
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }

    private void setPayData(CircleQVo vo) {
        if (mPage == 1) {
            if (vo.record_total == 0) {
                mPayAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            } else {
                mPageCount = vo.page_total;
            }
            mPayAdapter.setNewData(vo.list);
        } else {
            mPayAdapter.addData(vo.list);
            mPayAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/shopAmount")) {
            setData((CircleQVo) dataVo);
        } else if (url.contains("settle/paySame")) {
            setPayData((CircleQVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a later-page failure is handled. mPage steps back so the next load-more retries the
        // same page: a failed page 3 resets mPage to 2, and the retry asks for 3 again. A
        // first-page failure leaves the list as it was.
        if (mPage > 1) {
            mPage--;
            if (mType == 1)
                mAdapter.loadMoreFail();
            else
                mPayAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With page_total 3, pages 2 and 3 are fetched; at mPage 3 the check fails and the footer
        // shows the end state.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                // Turns off the presenter's dialog flag for paging requests.
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            if (mType == 1)
                mAdapter.loadMoreEnd();
            else
                mPayAdapter.loadMoreEnd();
        }
    }
}
