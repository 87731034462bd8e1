/*
 * Lists a shop's orders page by page with pull-to-refresh and load-more. A refresh can come from
 * loadData, from an UpdateShopEvent or from the user. It resets pageIndex to 1 and requests
 * orderType 1 for MangerClearingFragment.mShopId. Load-more raises pageIndex and requests the next
 * page until totalpage is reached. Responses go to initOrderRecyclerView, which replaces the list
 * on page 1 and appends on later pages. pageIndex, pageSize and totalpage are state shared by the
 * request, the response handler and the load-more check.
 */
package com.valrabex.qinlin.user.oao;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.adapter.MangerOrderNewAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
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

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MangerIndentFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    private MangerOrderNewAdapter orderAdapter;

    private int totalpage; //总页数
    /**
     * Starts at 1 and is sent as-is in the request. It drops back by one when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_refresh.setOnRefreshListener(this);
        orderAdapter = new MangerOrderNewAdapter();
        orderAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Load-more is triggered by scrolling rv_order and calls onLoadMoreRequested.
        orderAdapter.setOnLoadMoreListener(this, rv_order);
        setLayoutManager(rv_order);
        rv_order.setAdapter(orderAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        if (ll_refresh != null) {
            // autoRefresh fires onRefresh through the listener set in initView, so the first page
            // loads through the same path as a pull.
            ll_refresh.autoRefresh();
        }
    }

    private void setLayoutManager(RecyclerView view) {
        // The override keeps vertical scrolling switched on whatever the base manager would
        // report.
        view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_order_list_layout;
    }

    /**
     * With shopId 0 no request is sent. The refresh indicator is simply stopped and the current
     * list stays as it is.
     */
    private void getOrderListFromSever(int orderType, int shopId) {
        if (shopId == 0) {
            ll_refresh.finishRefresh();
            return;
        }
        Map paramsBean = Utils.getPram();
        Map params = new HashMap();
        params.put("orderType", orderType);
        params.put("orderNo", "");
        params.put("shopId", shopId);
        params.put("state", "");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        paramsBean.put("data", params);
        paramsBean.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.mangerOrderList, this, paramsBean, new JsonCallback<MangerOrderBean>() {
            @Override
            public void onSuccess(Response<MangerOrderBean> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    initOrderRecyclerView(response.body());
                } else if (response.body().getRequestResult() != null) {
                    Toast.makeText(getContext(), response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<MangerOrderBean> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(getContext(), "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "网络无法连接", Toast.LENGTH_SHORT).show();
                }
                // Only a load-more failure is rolled back: pageIndex returns to the last page
                // loaded. For example, a failed request for page 3 resets it to 2, so the next
                // load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                    orderAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                ll_refresh.finishRefresh();
            }
        });

    }

    private void initOrderRecyclerView(MangerOrderBean data) {
        if (data.getRequestResult().getReturnData().size() > 0) {
            // The empty view reflects only the page just received.
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
        // totalpage is computed only from the first page's totalRow, and later pages keep that
        // value.
        if (pageIndex == 1) {
            totalpage = CommonTools.getTotalPage(data.getRequestResult().getTotalRow(), pageSize);
            orderAdapter.setNewData(data.getRequestResult().getReturnData());
            ll_refresh.finishRefresh();
        } else {
            orderAdapter.addData(data.getRequestResult().getReturnData());
            orderAdapter.loadMoreComplete();
        }
        // Closes load-more once the last page is in. With totalpage 3, pages 1 and 2 leave it open
        // and page 3 ends it; a result of a single page ends it right after the refresh.
        if (totalpage <= pageIndex) {
            orderAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getOrderListFromSever(1, MangerClearingFragment.mShopId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for a page only while one remains. Otherwise it marks the end so the footer stops
        // requesting.
        if (totalpage > pageIndex) {
            pageIndex++;
            getOrderListFromSever(1, MangerClearingFragment.mShopId);
        } else {
            orderAdapter.loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UpdateShopEvent event) {
        // A shop change reloads from page 1 through onRefresh.
        ll_refresh.autoRefresh();
    }

}
