/*
 * Shows a paged list of refund orders for the shop whose id arrives in the Intent, fetched by POST
 * and rendered by ShopChooseAdapter. loadData fetches page 1, pull-to-refresh resets to page 1,
 * and the adapter's load-more callback advances one page per request. Each request takes a new
 * sequence number, and replies from any earlier request are dropped so they cannot change the list
 * or the page counter. Tapping a row opens the detail screen for that row's order number.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.oao.adapter.ShopChooseAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as its own refresh listener for the header and its own load-more listener for the
 * adapter, so both kinds of paging go through getOrderListFromSever.
 */
public class MangerShopRefundActivity extends WrapperMvpActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShopChooseAdapter mAdapter;
    /**
     * 1-based page index sent as pageIndex. It is reset to 1 on refresh, incremented on each
     * load-more and stepped back when that page fails.
     */
    private int page = 1;
    /**
     * Number of the latest request; replies from older requests are ignored.
     */
    private int mRequestSeq;
    /**
     * Rows asked for per page; also the divisor used to turn the server's total row count into
     * mPageCount.
     */
    private int pagesize = 10;
    /**
     * Total page count, set only when page 1 returns rows; assignmentForData ends load-more once
     * page reaches it.
     */
    private int mPageCount;

    /**
     * Sent as shop_id; 0 when the Intent has no "shopId" extra.
     */
    private int shopId;

    /**
     * The extra key here must match the one read in initView.
     */
    public static Intent getIntent(Activity activity, int shopId) {
        return new Intent(activity, MangerShopRefundActivity.class).putExtra("shopId", shopId);
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();//返回
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_manger_shop_refund;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        shopId = getIntent().getIntExtra("shopId", 0);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is turned off, so paging is driven only by the
        // adapter's load-more view.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new ShopChooseAdapter(20);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Ties load-more to the RecyclerView; the adapter calls onLoadMoreRequested when the user
        // scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // onDraw runs before the rows are drawn, so the colorBG fill shows only in the 20px gap
        // left under each row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(ContextCompat.getColor(mActivity, R.color.colorBG));
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 20;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen using the order number of the tapped row.
                startActivity(MangerShopChooseDetailActivity.getIntent(mActivity, mAdapter.getItem(position).getOrder_no()));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getOrderListFromSever();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; if that page fails, the callbacks step it back
        // so the next load-more asks for the same page again.
        page++;
        getOrderListFromSever();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Load-more is paused while page 1 reloads, so a scroll to the end cannot start a
        // load-more for the old list in the middle of the refresh.
        mAdapter.setEnableLoadMore(false);
        getOrderListFromSever();
    }

    /**
     * 网络请求 获取退款订单列表
     */
    private void getOrderListFromSever() {
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("pageIndex", page);
        map.put("pageSize", pagesize);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        // Example: a load-more takes number 2, then a refresh takes 3; when the reply to 2
        // arrives, 2 != 3 and it is ignored.
        final int requestSeq = ++mRequestSeq;

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.refundOrder, this, pram, new JsonCallback<MangerOrderBean>() {
            @Override
            public void onSuccess(Response<MangerOrderBean> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }

                // A missing requestResult or a false isSuccess counts as failure and goes to the
                // same recovery as a network error.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    assignmentForData(response.body().getRequestResult());
                } else {
                    Toast.makeText(mActivity, "获取退款订单失败", Toast.LENGTH_SHORT).show();
                    // On page 1 the empty view is shown and load-more is turned back on; on a
                    // later page, example: page 3 fails, page goes back to 2, and the next
                    // load-more requests 3 again.
                    if (page == 1) {
                        mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        page--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<MangerOrderBean> response) {
                super.onError(response);
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A timeout gets its own retry message; any other exception is reported as no
                // connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
                if (page == 1) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
                    mAdapter.setEnableLoadMore(true);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // Runs after both success and error, so the loading state and the refresh header
                // stop once the latest request ends.
                onStopLoading();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Page 1 replaces the list and recomputes mPageCount; later pages are appended. Example: with
     * mPageCount 3, the reply for page 3 calls loadMoreEnd.
     */
    private void assignmentForData(MangerOrderBean.RequestResultBean data) {
        if (page == 1) {
            // On an empty first page mPageCount keeps its earlier value; with the initial 0, page
            // 1 >= 0 so load-more is ended below.
            if (data == null || data.getReturnData().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
            } else {
                mPageCount = CommonTools.getTotalPage(data.getTotalRow(), pagesize);
            }
            mAdapter.setNewData(data.getReturnData());
        } else {
            mAdapter.addData(data.getReturnData());
            // Clears the loading footer so the adapter can request the next page.
            mAdapter.loadMoreComplete();
        }
        if (page >= mPageCount) {
            mAdapter.loadMoreEnd();
        }
    }

}
