/*
 * Shows one status tab of the user's OAO orders as a paged, pull-to-refresh list and handles each
 * order's buttons for shop, reorder, delete and pay. Refreshes and load-mores both go through
 * orderList, and showContentView routes every server reply by its URL: list pages go to setData, a
 * cart addition opens the shop screen, a pay reply opens the cashier web page, and any other reply
 * triggers a reload. Button handlers leave orderBean and cacheSupplierId set so that the later
 * reply knows which order or shop it belongs to. Event-bus handlers only raise isRefresh, and the
 * reload itself happens in the next onResume.
 */
package com.valrabex.qinlin.user.oao;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.order.OrderPresenter;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.oao.adapter.OrderAdapter;
import com.valrabex.qinlin.user.oao.event.OaoCartNumEvent;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanDetailActivity;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends WrapperMvpFragment<OrderPresenter> implements OnRefreshLoadMoreListener {


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OrderAdapter mAdapter;
    /**
     * The 1-based page of the current request. onRefresh resets it to 1 and onLoadMore advances it
     * before the request is sent, so setData reads it to tell a first page from an appended one.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The event handlers below set this when the list may be stale, and onResume consumes and
     * clears it. A change seen while the fragment is in the background therefore reloads the list
     * once on return.
     */
    private boolean isRefresh;
    /**
     * The total page count taken from the last first-page response; onLoadMore stops once page
     * passes it.
     */
    private int mPageCount;

    /**
     * The order status filter from the newInstance arguments, sent as the status field of every
     * list request.
     */
    private String type;

    /**
     * The shop of the order whose reorder button was tapped. It is kept until the cart-add reply
     * uses it for the cart-count event and the shop screen.
     */
    private int cacheSupplierId;

    /**
     * The order of the last tapped child view. The pay reply reads its groupOrderNo and then
     * clears it, so a pay reply that arrives with no tapped order opens nothing.
     */
    RefactorOrderListVo.ListBean orderBean;


    public static OrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        presenter.businessCode = "OAO";
        mAdapter = new OrderAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Each child click first records the tapped row in orderBean, because the delete dialog
        // callback and the pay reply read that field later rather than the position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            orderBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_ooli_logo:
                case R.id.tv_ooli_name:
                    startActivity(ShopChooseBuyActivity.getIntent(_mActivity, orderBean.supplierInfo.id, orderBean.rangeKm));
                    break;
                case R.id.tv_can_another_order:
                    // Group-buy orders reopen their group-buy detail page instead of re-adding
                    // products; if operatePintuanId is missing, nothing happens.
                    if (TextUtils.equals(orderBean.type, "OaoPinTuan")) {
                        if (orderBean.extInfo.operatePintuanId == null) return;
                        startActivity(OaoPingTuanDetailActivity.getIntent(_mActivity, orderBean.extInfo.operatePintuanId));
                    } else {
                        // Stored before the request because the supplier is needed again only when
                        // the cart-add reply reaches showContentView.
                        cacheSupplierId = orderBean.supplierInfo.id;
                        presenter.listOneMoreOrder(orderBean.productList);
                    }
                    break;
                case R.id.tv_can_delete:
                    AlertTipsDialog dialog = new AlertTipsDialog(_mActivity, false);
                    dialog.setContent("确认要删除订单？")
                            .setCancel("取消", null)
                            .setConfirm("删除", R.color.oaoTextSubordinate, () -> {
                                // Unless its reply URL contains one of the APIs named in
                                // showContentView, the reply reaches that method's last branch,
                                // which reloads the list.
                                presenter.onDelete(orderBean.id);
                            }, true)
                            .show();
                    break;
                case R.id.tv_ooli_pay:
                    // The pay fields are serialized into one JSON string and sent under the single
                    // key data.
                    Map<String, Serializable> payOrderParams = new HashMap<>();
                    payOrderParams.put("groupOrderNo", orderBean.groupOrderNo);
                    payOrderParams.put("cashier", true);
                    payOrderParams.put("businessCode", "OAO");
                    payOrderParams.put("terminalType", 1);
                    payOrderParams.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
                    presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(payOrderParams)).get(), UnifyPayVo.class);
                    break;
                default:
                    break;
            }
        });
        // Tapping a row outside its buttons opens the order detail by id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefactorOrderListVo.ListBean item = mAdapter.getItem(position);
            startActivity(OrderDetailActivity.getIntent(_mActivity, item.id));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps the flag set while the view is not bound, so the reload waits for a
        // resume where the layout exists.
        if (isRefresh && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
            isRefresh = false;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first display loads only for a logged-in user; otherwise a later LoginChanged event
        // sets isRefresh and onResume loads instead. The flag is cleared because this refresh
        // already covers any pending reload.
        if (mRefreshLayout != null && WrapperApplication.isLogin()) {
            mRefreshLayout.autoRefresh();
            isRefresh = false;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are told apart by a substring match on the request URL.
        if (url.contains(ApiConfig.API_ORDER_LIST)) setData(((RefactorOrderListVo) dataVo));
        else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo data = (CartCountVo) dataVo;
            EventBus.getDefault().post(new OaoCartNumEvent(cacheSupplierId, data.count));
            startActivity(ShopChooseBuyActivity.getIntent(_mActivity, cacheSupplierId, 0));
        }
        else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo payVo = (UnifyPayVo) dataVo;
            // With no cashier URL there is nothing to open, so the user sees a failure toast and
            // orderBean stays set.
            if (TextUtils.isEmpty(payVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            if (orderBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("groupOrderNo", orderBean.groupOrderNo);
                // The cashier URL is expected to carry a query string already, since the flag is
                // appended with &. The bundle passes groupOrderNo on to the web screen.
                startActivity(X5WebViewActivity.payIntent(_mActivity, payVo.cashierH5Url + "&isFormApp=1", PaymentTagEnum.SPECIAL_TAG_OAO_PAY.getTag(), bundle));
                orderBean = null;
            }
        } else {
            // Any other reply reloads the list from page 1 through onRefresh.
            mRefreshLayout.autoRefresh();
            isRefresh = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        orderList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the check. With mPageCount 3, a load-more from page 3 makes
        // page 4, which fails the test and ends loading with the no-more-data footer; the next
        // refresh sets page back to 1.
        if (++page <= mPageCount) {
            orderList();
        } else {//显示加载完毕
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 网络请求所有订单列表
     */
    private void orderList() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("customerKeyWord", "");
        map.put("status", type);
        // cityId is sent only when a location is known; without one the request has no city
        // filter.
        if (WrapperApplication.getOaoLocationBean() != null) {
            map.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
        }
        presenter.postData(ApiConfig.API_ORDER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), RefactorOrderListVo.class);
    }

    /**
     * 处理所有订单
     *
     */
    private void setData(RefactorOrderListVo listVo) {
        // Page 1 replaces the adapter data and recomputes mPageCount, and a count of 0 also
        // installs the empty view. Later pages are appended.
        if (page == 1) {//第一页列表 清空
            if (listVo.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.ic_after_sales_empty, "暂无订单～"));
            }
            mPageCount = CommonTools.getTotalPage(listVo.count, pageSize);
            mAdapter.setNewData(listVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(listVo.list);
            mRefreshLayout.finishLoadMore();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent event) {
        // Only payType 1 marks the list stale.
        if (event.payType == 1) {
            isRefresh = true;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(B2BOrderChangeEvent event) {
        isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged changed) {
        if (changed.login) isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoPagerChangeEvent event) {
        // Only a switch to pager index 2 marks the list stale.
        if (event.index == 2) isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        isRefresh = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's resources once the fragment is destroyed.
        if (mAdapter != null) mAdapter.destroy();
    }
}
