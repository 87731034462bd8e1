/*
 * Lists the member's withdrawal records one page at a time with pull-to-refresh and adapter-driven
 * load-more. A refresh sets page to 1 and a load-more increments it; both then call
 * clearingRecord, which posts the page index, page size and state "ALL". handleData replaces the
 * list for page 1, appends for later pages, and sets pageCount from the total row count.
 * finishWithFailure rolls back the page number so a failed page can be requested again. page and
 * pageCount are shared by all of these steps and must stay in step with the adapter's contents.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.oao.adapter.WithdrawDepositDetailAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.WithdrawDepositDetailLogsVo;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class MangerWithdrawDepositDetailActivity extends WrapperMvpActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private WithdrawDepositDetailAdapter mAdapter;

    /**
     * Number of pages, set only when page 1 arrives; it is 0 until then, so load-more before the
     * first reply stops at once.
     */
    private int pageCount;
    /**
     * One-based index of the page being requested or last loaded.
     */
    private int page = 1;
    private int pagesize=10;

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_manger_withdraw_deposit_detail;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleBar, Intent intent) {
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is off; paging comes from the adapter's load-more
        // listener instead.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new WithdrawDepositDetailAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    public static Intent getIntent(Activity mActivity){
        return new Intent(mActivity, MangerWithdrawDepositDetailActivity.class);
    }


    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        // autoRefresh runs the refresh listener, so the first page loads through onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo data) {


    }


    @OnClick(R.id.iv_mwdd_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reads the cached member without a null check, so a member must already be cached before this
     * screen opens.
     */
    private void clearingRecord() {
        Map pram = Utils.getPram();
        Map<String, Object> lstr = new HashMap<>();
        lstr.put("pageIndex", page);
        lstr.put("pageSize", pagesize);
        lstr.put("state", "ALL");
        pram.put("data", lstr);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.clearingRecord, this, pram, new JsonCallback<WithdrawDepositDetailLogsVo>() {
            @Override
            public void onSuccess(Response<WithdrawDepositDetailLogsVo> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    handleData(response.body().getRequestResult().getReturnData());
                } else {
                    if (response.body().getRequestResult() != null) {
                        Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // A failed or empty result ends the refresh or load-more state, just as a
                    // network error does.
                    finishWithFailure();
                }
            }

            @Override
            public void onError(Response<WithdrawDepositDetailLogsVo> response) {
                super.onError(response);

                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
                finishWithFailure();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * Page 1 only stops the refresh spinner. For a later page the index goes back one, so if page
     * 3 fails, page becomes 2 and the next load-more asks for 3 again.
     */
    private void finishWithFailure() {
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    private void handleData(WithdrawDepositDetailLogsVo.RequestResultBean.ReturnDataBean dataList) {
        if (page == 1) {
            // The empty view is set only when page 1 is empty; setNewData still runs, so the list
            // is cleared.
            if (dataList.getDataList() == null || dataList.getDataList().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
            }
            pageCount = CommonTools.getTotalPage(dataList.getTotalRow(), pagesize);
            mAdapter.setNewData(dataList.getDataList());
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(dataList.getDataList());
            mAdapter.loadMoreComplete();
        }

        // Once the last page is loaded, load-more is turned off: with pageCount 3 it stops after
        // page 3 arrives.
        if (page >= pageCount) {
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        clearingRecord();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the check; if the new value exceeds pageCount, it is not
        // rolled back, but load-more is disabled, and the next refresh sets it to 1 again.
        page++;
        if (page <= pageCount) {
            clearingRecord();
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }
}
