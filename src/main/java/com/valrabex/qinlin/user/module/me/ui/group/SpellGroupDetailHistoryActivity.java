/*
 * Shows a paged list of successful group orders for one activity, whose id arrives in the Intent
 * built by getIntent. initView reads that id and connects the adapter's load-more to this screen,
 * and loadData then requests page 1. Each response goes through handleData, which replaces the
 * list on page 1 or appends later pages, and which recomputes pageCount from the reported total.
 * onLoadMoreRequested moves to the next page only while page is below pageCount. A failed later
 * page is rolled back, so the next load-more asks for the same page again.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.adapter.GroupHistoryDetailAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupHistoryDetailVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：拼团历史详情拼团成功列表
 */
public class SpellGroupDetailHistoryActivity extends WrapperMvpActivity<MvpBasePresenter> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private GroupHistoryDetailAdapter mAdapter;

    /**
     * Current 1-based page, sent as curr_page; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Starts at 1, so a load-more that comes before the first response ends paging instead of
     * requesting page 2; handleData replaces it using the total item count.
     */
    private int pageCount = 1;

    private int activityId;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_history_count)
    TextView tv_history_count;

    /**
     * Builds the launch Intent; the id is stored under the activityId key that initView reads
     * back, with 0 when the key is absent.
     */
    public static Intent getIntent(Activity context, int activity_id) {
        return new Intent(context, SpellGroupDetailHistoryActivity.class)
                .putExtra("activityId", activity_id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_spell_group_detail_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        activityId = intent.getIntExtra("activityId", 0);
        titleView.setCenterText("全部拼团");
        mAdapter = new GroupHistoryDetailAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        showLoadingView();
        getSuccessActivityOrderList();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    //获取拼团历史详情拼团成功列表
    private void getSuccessActivityOrderList() {
        showLoadingView();

        Map<String, String> params = new HashMap<>();
        params.put("activity_id", String.valueOf(activityId));
        params.put("curr_page", String.valueOf(page));
        params.put("page_size", String.valueOf(pagesize));
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/getSuccessActivityOrderList", this, params, new JsonCallback<GroupHistoryDetailVo>() {

            @Override
            public void onSuccess(Response<GroupHistoryDetailVo> response) {
                handleData(response.body().getData());
            }

            @Override
            public void onError(Response<GroupHistoryDetailVo> response) {
                super.onError(response);
                // Only a later page is undone: page goes back to the one already shown, and
                // loadMoreFail lets the user retry that same page. A failed first page only shows
                // the toast.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });

    }

    private void handleData(GroupHistoryDetailVo.DataBeanX data) {
        // Page 1 replaces the whole list and sets the header count from getTotalItems; later pages
        // append their items and close the pending load-more.
        if (page == 1) {
            if (data.getData() == null || data.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }
            tv_history_count.setText(String.format("该商品已成功%s个拼团", data.getTotalItems()));
            mAdapter.setNewData(data.getData());
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
        }
        // For example, when pageCount is 3, the third response leaves page equal to pageCount, so
        // load-more is ended; passing false keeps the end footer visible.
        pageCount = CommonTools.getTotalPage(data.getTotalItems(), pagesize);
        if (page >= pageCount) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // While pages remain, page is raised before the request so that the request sends the next
        // number; otherwise the footer is put in its end state.
        if (page < pageCount) {
            page++;
            getSuccessActivityOrderList();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }
}
