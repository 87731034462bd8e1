/*
 * Shows one type of the user's orders as a paged list with pull-to-refresh and load-more, and
 * opens the detail screen for a tapped order. Refresh and load-more both set page and then call
 * orderList. orderList posts the request and, on success, passes the result to setData. setData
 * uses page to decide between replacing and appending, and uses mPageCount to stop load-more. A
 * response is applied only if page still equals the page it was sent for. Payment and goods-detail
 * events reload from page 1, and nothing is requested while the user is logged out.
 */
package com.valrabex.qinlin.user.oao;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.GoodDetailEvent;
import com.valrabex.qinlin.user.basic.event.OrderWaitDrawEvent;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.oao.adapter.OldOrderAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.CreateOrderVo;
import com.valrabex.qinlin.user.oao.javabean.OrderBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OldOrderFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The current 1-based page. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Rows requested per page. It is also passed with totalRow to compute mPageCount.
     */
    private int pagesize = 10;
    /**
     * Order type read from the arguments in initView and sent as orderType on every list request.
     */
    private int type;
    /**
     * Recomputed from a non-empty page 1 response and reset to 0 by an empty one. While it is 0,
     * page >= mPageCount turns load-more off.
     */
    private int mPageCount;

    private OldOrderAdapter mAdapter;

    public OldOrderFragment() {
    }

    /**
     * The type travels in the arguments Bundle, so it survives when the system recreates the
     * fragment. initView reads it back.
     */
    public static OldOrderFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type",type);
        OldOrderFragment fragment = new OldOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.old_oao_order_layout;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter's footer listener below drives load-more, so the refresh layout only handles
        // pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new OldOrderAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // The order number of the tapped row goes into the detail screen's intent.
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
                getActivity().startActivity(OldOrderDetailActivity.getIntent(getActivity(),mAdapter.getItem(position).getOrder_no()));
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first visible load goes through autoRefresh, which shows the header and ends in
        // onRefresh, so page 1 is requested the same way as a manual pull.
        if (WrapperApplication.isLogin()) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so the callbacks can compare against it. A failure steps
        // it back.
        page++;
        orderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        orderList();
    }

    private void orderList(){
        if (!WrapperApplication.isLogin()) {
            return;
        }
        // The order filter and paging values are nested under data in the common parameter map
        // from Utils.getPram.
        Map pram = Utils.getPram();
        Map map=new HashMap();
        map.put("orderType",type);
        map.put("pageIndex",page);
        map.put("pageSize",pagesize);
        pram.put("data",map);
        LogUtils.d(pram.toString());
        // Captured so each callback can tell whether page has moved since sending. If a refresh
        // resets page to 1 while page 2 is in flight, reqPage is 2 and page is 1, so the late
        // page-2 response is dropped instead of being appended to the fresh list.
        final int reqPage = page;
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE+MyConfig.orderList, this, pram, new JsonCallback<OrderBean>() {
            @Override
            public void onSuccess(Response<OrderBean> response) {
                if (reqPage != page) {
                    return;
                }
                if (response.body().getRequestResult()!=null&&response.body().getRequestResult().isSuccess()){
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    OrderBean.RequestResultBean.ReturnDataBean returnData = response.body().getRequestResult().getReturnData();
                    setData(returnData);
                    // Posted after every successful page, including load-more pages.
                    EventBus.getDefault().post(new OrderWaitDrawEvent());
                }else {
                    if (response.body().getRequestResult() != null) {
                        showToast(response.body().getRequestResult().getMessage());
                    }
                    // A failed first page shows the empty view over any existing rows. A failed
                    // later page, say page 3, sets page back to 2 and marks the footer failed, so
                    // the next load-more asks for page 3 again.
                    if (page==1){
                        setData(null);
                    } else {
                        page--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<OrderBean> response) {
                super.onError(response);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                // The toast comes before the stale check, so a dropped response still reports the
                // network error.
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
                }
                if (reqPage != page) {
                    return;
                }
                if (page==1){
                    setData(null);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error. It ends the refresh header even for responses
                // dropped by the stale check, which return before calling finishRefresh.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取订单支付信息
     */
    private void getOrderPayInfo(int order_id){
        // The loading view started here is stopped in onFinish, so it ends on both success and
        // error.
        showLoadingView();
        Map pram = Utils.getPram();
        Map map = new HashMap();
        map.put("order_id",order_id);
        pram.put("data",map);
        // Unlike the list request, this one also puts the member's code as userId at the top level
        // of the map.
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE+MyConfig.getOrderPayInfo, this, pram, new JsonCallback<CreateOrderVo>() {
            @Override
            public void onSuccess(Response<CreateOrderVo> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                }else showToast("获取订单支付信息失败");
            }

            @Override
            public void onError(Response<CreateOrderVo> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * The page number decides the mode. Page 1 replaces the list, or sets the empty view when the
     * data is null (a failed load, which keeps the rows) or totalRow is 0 (which clears them). Any
     * later page appends and closes the load-more footer.
     */
    private void setData(OrderBean.RequestResultBean.ReturnDataBean dataBean){
        /** 页数等于1添加数据*/
        if (page==1) {
            if (dataBean == null || dataBean.getTotalRow() == 0) {
                if (dataBean != null) {
                    mAdapter.setNewData(null);
                    mPageCount = 0;
                }
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无订单～"));
            } else {
                mAdapter.setNewData(dataBean.getDataList());
                mRefreshLayout.finishRefresh();
                /** 总页数*/
                mPageCount = CommonTools.getTotalPage(dataBean.getTotalRow(), pagesize);
            }
        }else {
            // Only reached with a non-null result, since the callers pass null only while page is
            // 1.
            mAdapter.addData(dataBean.getDataList());
            mAdapter.loadMoreComplete();
        }
        // For example, with mPageCount 3, loading the third page disables load-more. After a
        // failed page 1, mPageCount keeps its earlier value, so that count decides.
        if (page>=mPageCount){
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapter cleanup runs after the base class's own onDestroy.
        mAdapter.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent pay) {
        // Only payType 1 reloads the list. The reload starts again from page 1.
        if (pay.payType==1){
            page = 1;
            orderList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(GoodDetailEvent pay) {
        // Unlike the payment event, every goods-detail event triggers the reload, whatever it
        // carries.
        page = 1;
        orderList();
    }
}
