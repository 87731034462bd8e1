/*
 * Same refund-order list as a fragment, but the request carries no shop id and loadData does
 * nothing. Fetching starts from showContentView, a pull-to-refresh, or an UpdateShopEvent, which
 * starts the refresh header's refresh and so runs onRefresh. A reply is used only if the page
 * counter still holds the page it was requested for. Failed later pages step the counter back, and
 * page 1 results replace the list.
 */
package com.valrabex.qinlin.user.oao;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.adapter.ShopChooseAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh listener and the adapter's load-more listener, so both paths share one
 * request method.
 */
public class MangerShopRefundFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShopChooseAdapter mAdapter;
    /**
     * 1-based page index sent as pageIndex: reset to 1 by showContentView and onRefresh, and
     * incremented by load-more.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Total page count, set only from a non-empty page 1 and compared with page to end load-more.
     */
    private int mPageCount;

    public static MangerShopRefundFragment newInstance() {
        return new MangerShopRefundFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ShopChooseAdapter(20);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(ContextCompat.getColor(_mActivity, R.color.colorBG));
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
                startActivity(MangerShopChooseDetailActivity.getIntent(_mActivity, mAdapter.getItem(position).getOrder_no()));
            }
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_activity_manger_shop_refund;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    /**
     * The fragment's load entry point: resets to page 1 and fetches, because loadData is empty.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        page = 1;
        getOrderListFromSever();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced first; the failure paths step it back if this page does not load.
        page++;
        getOrderListFromSever();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderListFromSever();
    }

    /**
     * 网络请求 获取退款订单列表
     */
    private void getOrderListFromSever() {
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pagesize);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        // Example: a load-more for page 2 is in flight when a refresh sets page to 1; the page-2
        // reply sees 2 != 1 and is dropped.
        final int requestPage = page;

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.refundOrder, this, pram, new JsonCallback<MangerOrderBean>() {
            @Override
            public void onSuccess(Response<MangerOrderBean> response) {
                if (requestPage != page) {
                    return;
                }

                // A missing requestResult or a false isSuccess is handled like an error: empty
                // view on page 1, step back on later pages.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    assignmentForData(response.body().getRequestResult());
                } else {
                    showToast("获取退款订单失败");
                    if (page == 1) {
                        mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
                    } else {
                        page--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<MangerOrderBean> response) {
                super.onError(response);
                if (requestPage != page) {
                    return;
                }
                // Every error gets one message here; timeouts are not told apart.
                showToast("网络错误");
                if (page == 1) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Unlike onSuccess and onError, this runs for every finished request, including
                // those whose page no longer matches.
                onStopLoading();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Page 1 replaces the list and sets mPageCount from the total row count; later pages are
     * appended. An empty first page leaves mPageCount as it was, so with its initial 0 load-more
     * ends at once.
     */
    private void assignmentForData(MangerOrderBean.RequestResultBean data) {
        if (page == 1) {
            if (data == null || data.getReturnData().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
            } else {
                mPageCount = CommonTools.getTotalPage(data.getTotalRow(), pagesize);
            }
            mAdapter.setNewData(data.getReturnData());
        } else {
            mAdapter.addData(data.getReturnData());
            // Clears the loading footer so a further scroll can ask for the next page.
            mAdapter.loadMoreComplete();
        }
        if (page >= mPageCount) {
            mAdapter.loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UpdateShopEvent event){
        // Shows the refresh header and calls onRefresh, which reloads from page 1; the subscriber
        // runs on the main thread because it touches views.
        mRefreshLayout.autoRefresh();
    }
}
