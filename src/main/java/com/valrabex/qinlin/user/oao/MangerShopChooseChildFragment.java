/*
 * Shows a paged, refreshable list of orders for one order state, which is given when newInstance
 * creates the fragment. Pull-to-refresh and UpdateShopEvent both reload from page 1, and scrolling
 * to the end asks for the next page. page and mPageCount are shared by the request and result
 * methods: onLoadMoreRequested raises page before getOrderListFromSever runs, and rollbackLoadMore
 * lowers it again on failure. assignmentForData then either replaces the list or appends to it,
 * depending on page. Item buttons either confirm a pick-up, which reloads page 1, or open the
 * refund screen, while a tap on the row opens the detail screen.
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
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.adapter.ShopChooseAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.BaseBean;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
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

@BindEventBus
public class MangerShopChooseChildFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShopChooseAdapter mAdapter;

    /**
     * Order state from the arguments; it is sent as the server filter and passed to the adapter,
     * and a state of 0 also turns off the visibility refresh.
     */
    private int state;
    /**
     * One-based page number; it is raised before a load-more request and lowered again by
     * rollbackLoadMore if that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    // 总页数
    private int mPageCount;

    public static MangerShopChooseChildFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        MangerShopChooseChildFragment fragment = new MangerShopChooseChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on newInstance having set the arguments bundle.
        state = getArguments().getInt("state");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ShopChooseAdapter(state);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list scrolls to its load-more footer.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Fills the whole canvas with colorBG beneath the items, so the gaps between cards
                // show that colour.
                c.drawColor(ContextCompat.getColor(getContext(), R.color.colorBG));
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 20-pixel gap under every item, where the background drawn above shows
                // through.
                outRect.bottom = 20;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter's data holds ReturnDataBean items, so the cast matches what
            // assignmentForData supplies.
            MangerOrderBean.RequestResultBean.ReturnDataBean returnDataBean = (MangerOrderBean.RequestResultBean.ReturnDataBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_adapter_sc_have_take_food:
                    // Only the "已取货" button calls taskFood; cancel is given no action and just
                    // closes the dialog.
                    new AlertTipsDialog(getContext(), false)
                            .showImage()
                            .setContent("请确认是否已取货？")
                            .setCancel("取消", null)
                            .setConfirm("已取货", () -> taskFood(returnDataBean.getOrder_no()))
                            .show();
                    break;
                case R.id.tv_adapter_sc_refund:
                    // The refund screen is keyed by the int order_id, while pick-up and the detail
                    // screen use the order_no string.
                    getActivity().startActivity(MangerOrderRefundActivity.getIntent(getActivity(), returnDataBean.getOrder_id()));
                    break;
                default:
                    break;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MangerOrderBean.RequestResultBean.ReturnDataBean returnDataBean = (MangerOrderBean.RequestResultBean.ReturnDataBean) adapter.getData().get(position);
            getActivity().startActivity(MangerShopChooseDetailActivity.getIntent(getActivity(),returnDataBean.getOrder_no()));
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_manger_shop_choose_child;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads whenever the fragment becomes visible, but only once the views are bound
        // (mRefreshLayout is non-null) and for states other than 0; state 0 relies on the refresh
        // in onActivityCreated.
        if (isVisibleToUser && mRefreshLayout != null && state != 0) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // autoRefresh shows the refresh header and triggers onRefresh, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取订单
     */
    private void getOrderListFromSever() {
        // Fields for the list query go nested under "data", on top of the common fields from
        // Utils.getPram.
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        // 订单编号
        map.put("orderNo", "");
        // 订单类型
        map.put("orderType", 3);
        // 页码
        map.put("pageIndex", page);
        // 页大小
        map.put("pageSize", pageSize);
        // 订单状态
        map.put("state", state);

        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);//用户id
        // onFinish runs after both success and error, so the loading view and the refresh header
        // are always stopped.
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.mangerOrderList, this, pram, new JsonCallback<MangerOrderBean>() {
            @Override
            public void onSuccess(Response<MangerOrderBean> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    assignmentForData(response.body().getRequestResult());
                } else {
                    showToast("获取订单失败");
                    // A rejected result undoes the page increment in the same way a network error
                    // does.
                    rollbackLoadMore();
                }
            }

            @Override
            public void onError(Response<MangerOrderBean> response) {
                super.onError(response);
                showToast("网络无法连接");
                rollbackLoadMore();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 已取货
     *
     * @param order_no 订单编号
     */
    private void taskFood(String order_no) {
        showLoadingView();
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", order_no);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);//用户id
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.taskFood, this, pram, new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // On success page is reset and the list reloaded; the loading view from this call
                // is stopped by onFinish, and the list request stops loading again when it
                // finishes.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    // After a successful pick-up the list is requested again from page 1.
                    page = 1;
                    getOrderListFromSever();
                } else {
                    showToast("修改订单状态失败");
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);
                showToast("网络无法连接");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that getOrderListFromSever sends the next page number.
        page++;
        getOrderListFromSever();
    }

    private void rollbackLoadMore() {
        // Page 1 is never rolled back. E.g. if the request for page 3 fails, page returns to 2 and
        // the footer shows a failure, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderListFromSever();
    }

    /**
     * 赋值刷新列表数据
     *
     * @param data 数据
     */
    private void assignmentForData(MangerOrderBean.RequestResultBean data) {
        // Page 1 replaces the list, which covers refresh and the reload after a pick-up; later
        // pages append and close the load-more footer.
        if (page == 1) {
            // An empty first page shows the empty view and leaves mPageCount at its earlier value.
            if (data == null || data.getReturnData().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_no_record, "暂无数据～"));
            } else {
                // 设置总页数。
                mPageCount = CommonTools.getTotalPage(data.getTotalRow(), pageSize);
            }
            mAdapter.setNewData(data.getReturnData());
        } else {
            mAdapter.addData(data.getReturnData());
            mAdapter.loadMoreComplete();
        }

        // Reaching the last page ends load-more, so no further page requests are made. mPageCount
        // starts at 0, so an empty first page on a fresh fragment also ends it, since 1 >= 0.
        if (page >= mPageCount) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 返回订单刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UpdateShopEvent event) {
        // Delivered on the main thread because autoRefresh touches views; the refund screen posts
        // this event after a successful refund.
        mRefreshLayout.autoRefresh();
    }
}
