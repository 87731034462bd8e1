/*
 * Lists invoice audit records page by page and opens the detail screen for a tapped record.
 * loadData starts an automatic refresh, and onRefresh resets page to 1 and posts the list request.
 * The reply arrives in showContentView, which passes it to handleData. handleData fills the
 * adapter and decides whether loading more stays enabled. The screen closes itself whenever an
 * InvoiceSubmitEvent is posted, as the detail screen also does.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.InvoiceSubmitEvent;
import com.valrabex.qinlin.user.module.managerme.adapter.InvoiceAuditLoggingAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceAuditLoggingVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审核记录页面
 */
@BindEventBus
public class InvoiceAuditLoggingActivity extends WrapperMvpActivity<MvpBasePresenter> implements
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private InvoiceAuditLoggingAdapter mAdapter;
    private int page = 1;
    /**
     * Page count derived from a first page's count. It is left unchanged when the server reports
     * no records, so on a first load it keeps its initial 0.
     */
    private int totalpage;

    public static Intent getIntent(Activity context) {
        return new Intent(context, InvoiceAuditLoggingActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_audit_logging;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("审核记录");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new InvoiceAuditLoggingAdapter();
        // The load-more footer is drawn by CustomerLoadMoreView. The listener registered next is
        // tied to this RecyclerView so the adapter can detect scrolling to the end.
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is untyped here, so the item is cast to the record type; its id
                // selects the record on the detail screen.
                InvoiceAuditLoggingVo.ListBean item = (InvoiceAuditLoggingVo.ListBean) adapter.getItem(position);
                startActivity(InvoiceAuditLoggingDetailActivity.getIntent(mActivity, item.id));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Fires onRefresh, so the first page is requested through the refresh path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the list response is handled, matched by a substring of its path.
        if (url.contains("api/member_assets/getInvoiceDetailList")) {
            handleData((InvoiceAuditLoggingVo) dataVo);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getInvoiceDetailList();
    }

    @Override
    public void onLoadMoreRequested() {
        mAdapter.loadMoreEnd(false);
    }

    private void getInvoiceDetailList() {
        // The page size of 10 here must match the 10 that handleData passes to
        // CommonTools.getTotalPage.
        presenter.postData("api/member_assets/getInvoiceDetailList",
                new NewRequestParams(true)
                        .put("page", page)
                        .put("pageSize", 10)
                        .get(),
                InvoiceAuditLoggingVo.class);
    }

    private void handleData(InvoiceAuditLoggingVo vo) {
        // Page 1 ends the refresh and replaces the list. On an empty result the empty view is set
        // and totalpage is not recomputed.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
            if (vo.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无数据", R.mipmap.bill_common_empty));
            } else {
                this.totalpage = CommonTools.getTotalPage(vo.count, 10);
            }
            mAdapter.setNewData(vo.list);
        } else {
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
        // With count 0 on a first load, totalpage is still 0, so 1 >= 0 turns load-more off at
        // once. Otherwise load-more is turned off once page reaches the computed page count.
        if (page >= this.totalpage) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InvoiceSubmitEvent event) {
        finish();
    }
}
