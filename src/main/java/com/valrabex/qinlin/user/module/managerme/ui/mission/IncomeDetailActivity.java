/*
 * Shows a paged income list with a total amount above it, in one of two modes chosen by whether a
 * task id was passed. An empty id lists the user's own records through MissionMyComeAdapter from
 * GetMyComeList. Any other id lists that task's records through MissionComeAdapter from
 * GetTaskComeDetail. loadData starts a pull-to-refresh, onRefresh resets to page 1 and calls
 * getData, the presenter answers through showContentView, and setData either replaces or appends
 * rows. Load-more raises mPage while it is below mPageCount, and onError steps the page back after
 * a failed page.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.MissionComeAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.MissionMyComeAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MissionComeVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 实收推广服务费明细
 */
public class IncomeDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_q)
    ImageView iv_q;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * mPage is the 1-based page last requested. mPageCount is set only from a first-page response
     * with nonzero earn_total and is the cap for load-more: with page_total 3, pages 2 and 3 are
     * fetched, then loadMoreEnd is called.
     */
    private int mPage = 1, mPageSize = 10, mPageCount;
    private String taskId;
    private MissionComeAdapter mAdapter;
    private MissionMyComeAdapter mMyAdapter;

    /**
     * An empty or null taskId opens the user-wide list. MissionCenterActivity passes "" for that
     * mode.
     */
    public static Intent getIntent(Context context, String taskId) {
        return new Intent(context, IncomeDetailActivity.class).putExtra("task_id", taskId);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Every later mode check uses TextUtils.isEmpty(taskId), so null and "" behave the same.
        taskId = intent.getStringExtra("task_id");
        titleView.setCenterText("实收推广服务费明细");
        iv_q.setVisibility(View.GONE);
        tv_title.setText("实收推广服务费(元)：");
        mRefreshLayout.setOnRefreshListener(this);
        // Both adapters are created even though only one is attached, because setData calls
        // setEmptyView on both.
        mMyAdapter = new MissionMyComeAdapter();
        mAdapter = new MissionComeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (TextUtils.isEmpty(taskId)) {
            mRecyclerView.setAdapter(mMyAdapter);
            mMyAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mMyAdapter.setOnLoadMoreListener(this, mRecyclerView);
            tv_amount.setTextColor(UIUtils.getColor(R.color.textMe));
        } else {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            tv_amount.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh fires the onRefresh listener registered in initView, and that loads page 1.
        if (mRefreshLayout != null) mRefreshLayout.autoRefresh();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private void getData() {
        // The paging values are serialized to a JSON string and sent under the "data" key.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("current_page", mPage);
        params.put("page_size", mPageSize);
        if (TextUtils.isEmpty(taskId)) {
            presenter.postData("api/UserTask/GetMyComeList", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionComeVo.class);
        } else {
            // taskid is added only in per-task mode.
            params.put("taskid", taskId);
            presenter.postData("api/TaskInfo/GetTaskComeDetail", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionComeVo.class);
        }
    }

    private void setData(MissionComeVo vo) {
        // The first page replaces the rows, sets the total and stops the refresh spinner. Later
        // pages append rows and close the load-more footer.
        if (mPage == 1) {
            // An earn_total of 0 shows the empty placeholder and leaves mPageCount unchanged.
            if (vo.earn_total == 0) {
                mMyAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            } else {
                mPageCount = vo.page_total;
            }
            tv_amount.setText(vo.acincome);
            mRefreshLayout.finishRefresh();
            if (TextUtils.isEmpty(taskId)) {
                mMyAdapter.setNewData(vo.taskinfolist);
            } else {
                mAdapter.setNewData(vo.comelist);
            }
        } else {
            if (TextUtils.isEmpty(taskId)) {
                mMyAdapter.addData(vo.taskinfolist);
                mMyAdapter.loadMoreComplete();
            } else {
                mAdapter.addData(vo.comelist);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        mRefreshLayout.finishRefresh();
        // A failed page above 1 is rolled back so the next load-more asks for it again: if page 3
        // fails, mPage returns to 2 and the retry requests 3. A failed page 1 only stops the
        // spinner.
        if (mPage > 1) {
            mPage--;
            if (TextUtils.isEmpty(taskId)) {
                mMyAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both endpoints return MissionComeVo and share setData. The endpoint is matched by
        // substring.
        if (url.contains("api/UserTask/GetMyComeList")) {
            setData((MissionComeVo) dataVo);
        } else if (url.contains("api/TaskInfo/GetTaskComeDetail")) {
            setData((MissionComeVo) dataVo);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes setData replace the rows instead of appending.
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // If mPageCount was never set it stays 0, so the first load-more request ends the list at
        // once.
        if (mPage < mPageCount) {
            mPage++;
            // Turns off the presenter's dialog flag before paging requests.
            if (presenter != null) presenter.setNeedDialog(false);
            getData();
        } else {
            if (TextUtils.isEmpty(taskId)) {
                mMyAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_income_detail;
    }
}
