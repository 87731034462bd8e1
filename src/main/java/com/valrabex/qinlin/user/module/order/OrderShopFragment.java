/*
 * Shows a paged list of mall orders filtered by a tab, and lets the user act on each order:
 * cancel, pay, confirm receipt, track shipping or write a review. Pull-to-refresh and load-more
 * call getData. Its response comes back through showContentView, which dispatches on the request
 * URL to setData, to the delivery handler, or to the follow-up for a cancel, receipt or stock
 * check. The order chosen for a pay or receipt action is kept in payItem between the request and
 * its response. EventBus subscriber methods reload the list from page one when orders, payment,
 * the cart or the user role change.
 */
package com.valrabex.qinlin.user.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartEvent;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.cart.view.PayActivity;
import com.valrabex.qinlin.user.module.cart.vo.bean.GoodBean;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.BindingEquipmentActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.GoodsOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.vo.DeliveryOrderVo;
import com.valrabex.qinlin.user.module.me.adapter.DeliveryListAdapter;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.order.adpter.OrderShopAdpter;
import com.valrabex.qinlin.user.module.order.vo.OrderListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.listener.OnAdapterChildClickListener;
import com.valrabex.wrapper.base.listener.OnAdapterClickListener;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paging is driven by the refresh layout's refresh and load-more callbacks, which initView
 * registers on mRefreshLayout.
 */
public class OrderShopFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,OnLoadMoreListener {

    /**
     * 0：全部订单
     * 1：待付款
     * 2：待发货
     * 3:待收货
     * 4:待评价
     * 5:已完成
     *
     * 商城订单
     */
    public static final int TYPE_ORDER_MALL_ALL = 0;
    public static final int TYPE_ORDER_MALL_WAIT_PAY = 1;
    public static final int TYPE_ORDER_MALL_WAIT_DELIVERY = 2;
    public static final int TYPE_ORDER_MALL_WAIT_RECEIPT = 3;
    public static final int TYPE_ORDER_MALL_WAIT_AVALUATE = 4;
    public static final int TYPE_ORDER_MALL_WAIT_FINISH = 5;

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tab index from the arguments, one of the TYPE_ORDER_MALL_* values. It selects the status
     * filter in getData and decides which OrdersChanged flags cause a reload.
     */
    private int mTab;
    /**
     * Sent as isSalesMode and passed to the adapter. It is 2 when the fragment was built with the
     * one-argument newInstance.
     */
    private int mType;
    private OrderShopAdpter mOrderShopAdpter;
    /**
     * Page being requested, starting at 1. onRefresh resets it and onLoadMore advances it, and
     * setData uses it to choose between replacing and appending rows.
     */
    private int mPage = 1;
    /**
     * Total pages, set only when a first page with a nonzero count arrives; onLoadMore stops once
     * mPage reaches it.
     */
    private int mPageCount;
    /**
     * Null until onLazyInitView, and getData sends nothing while it is null, so refresh events
     * that arrive earlier make no request. Each getData call replaces it with a fresh set.
     */
    private RequestParams params;
    /**
     * Order last chosen for paying or confirming receipt, read back when the matching response
     * reaches showContentView.
     */
    private OrderListVo.ListBean payItem;

    /**
     * Builds the fragment for one tab; without a type argument, initView falls back to 2.
     */
    public static WrapperFragment newInstance(int tab) {
        OrderShopFragment fragment = new OrderShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument form, but also stores the value that becomes mType.
     */
    public static WrapperFragment newInstance(int tab, int type) {
        OrderShopFragment fragment = new OrderShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Reads the arguments, wires the refresh callbacks and the adapter, and routes taps on order
     * buttons and rows. Arguments must be set, as both newInstance methods do, because
     * getArguments() is read without a null check.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTab = getArguments().getInt("tab");
        mType = getArguments().getInt("type", 2);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mOrderShopAdpter = new OrderShopAdpter();
        mMRecyclerView.setAdapter(mOrderShopAdpter);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mOrderShopAdpter.setOnAdapterChildClickListener(new OnAdapterChildClickListener() {
            @Override
            public void onAdapterChildClick(View v, int position) {
                final OrderListVo.ListBean item = mOrderShopAdpter.getItem(position);
                switch (v.getId()) {
                    case R.id.btn_order_cancel:
                        showCancelDialog(item.id);
                        break;
                    case R.id.btn_order_pay:
                        payInspectQty(item);
                        break;
                    case R.id.btn_order_shouhuo:
                        // Stored so the confirmAccept response can check whether this order needs
                        // a device binding.
                        payItem = item;
                        showConfirmDialog(item.id);
                        break;
                    case R.id.btn_order_wuliu:
                        // When productListShippingCount is true, the tracking button opens a
                        // detail screen, chosen by the adapter's getSamePerson check for that row.
                        // Otherwise it queries shipping orders for this order number, and
                        // handleDelivery decides what to show.
                        if (item.productListShippingCount){
                            if (mOrderShopAdpter.getSamePerson(position)) {
                                startActivity(OrderDetailsActivity.getIntent(_mActivity,item.no,"MALL_ORDER"));
                            } else {
                                startActivity(GoodsOrderDetailsActivity.getIntent(_mActivity,item.id)
                                        .putExtra("productListShippingCount",item.productListShippingCount));
                            }
                        } else {
                            getDeliveryList(item.no);
                        }
                        break;
                    case R.id.btn_order_evaluate://评价
                        startActivity(OrderCommentActivity.getIntent(_mActivity,item.id));
                        break;
                    case R.id.btn_order_virtual:
                        getDeliveryList(item.no);
                        break;
                    case 285212681://再次购买
                        List<GoodBean> goods = new ArrayList<>();
                        for (OrderListVo.ListBean.ProductListBean info : item.productList) {
                            GoodBean good = new GoodBean();
                            good.setId(info.product.id);
                            good.setSellerId(item.seller.id);
                            good.setQty(info.itemQty);
                            good.setIsChoose(1);
                            goods.add(good);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Tapping a row makes the same choice as the tracking button: OrderDetailsActivity by
        // order number when getSamePerson is true, GoodsOrderDetailsActivity by id otherwise.
        mOrderShopAdpter.setOnAdapterClickListener(new OnAdapterClickListener() {
            @Override
            public void onAdapterClick(View v, int position) {
                OrderListVo.ListBean item = mOrderShopAdpter.getItem(position);
                if (mOrderShopAdpter.getSamePerson(position)) {
                    startActivity(OrderDetailsActivity.getIntent(_mActivity,item.no,"MALL_ORDER"));
                } else {
                    startActivity(GoodsOrderDetailsActivity.getIntent(_mActivity,item.id)
                            .putExtra("productListShippingCount",item.productListShippingCount));

                }
            }
        });
        mOrderShopAdpter.setType(mType);
    }


    /**
     * Runs on first lazy display and again after a role switch. Creating params enables getData,
     * and autoRefresh starts the first page load through onRefresh.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        params = new RequestParams();
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_order_shop;
    }

    /**
     * Single callback for all presenter responses, with the request URL choosing the handler. A
     * cancel or a receipt confirmation posts OrdersChanged so every order tab can reload, this one
     * included.
     */
    @Override
    public void showContentView(String url,BaseVo dataVo) {
        if (url.contains("sales/order/getListV2")) {
            OrderListVo mOrderListVo = (OrderListVo) dataVo;
            setData(mOrderListVo);
        } else if (url.contains("sales/order/cancel")) {
            EventBus.getDefault().post(new OrdersChanged(1));
        } else if (url.contains("carrier/shipping_order/getList")) {
            handleDelivery(dataVo);
        }else if (url.contains("sales/order/confirmAccept")) {
            // Only orders whose specialGoods is FacePay get a dialog offering the device binding
            // screen for payItem. The OrdersChanged post below happens whether or not the dialog
            // is shown.
            if (!TextUtils.isEmpty(payItem.specialGoods) && "FacePay".equals(payItem.specialGoods)) {
                new AlertTipsDialog(_mActivity, false).showImage().setContent("请前往设备ID绑定进行绑定操作否则无法产生收益")
                        .setConfirm("去绑定", R.color.textMain, new AlertTipsDialog.OnAlertClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(BindingEquipmentActivity.getIntent(_mActivity,payItem.id,payItem.sourceOrderNo));
                            }
                        }).show();
            }
            EventBus.getDefault().post(new OrdersChanged(3));
        } else if (url.contains(ApiConfig.checkOrderStock)) {//查询云店订单库存量
            if(payItem !=null){
                startActivity(PayActivity.getPayIntent(_mActivity,payItem.type,payItem.no).putExtra("amount",payItem.payment.unpayAmount));
            }
        }
    }

    /**
     * Paying goes through a stock check first; the pay screen opens only from the check's response
     * in showContentView, which reads payItem.
     */
    private void payInspectQty(OrderListVo.ListBean item) {
        checkOrderStock(item.no);
        payItem=item;
    }

    /**
     * 查询云店订单库存量
     * @param no
     */
    private void checkOrderStock(String no){
        // The request body is a JSON array with one object per order, here a single entry keyed
        // order_no, serialized by fastjson into the data field.
        ArrayList<ArrayMap<String,String>> orders = new ArrayList<>();
        ArrayMap<String, String> order = new ArrayMap<>();
        order.put("order_no",no);
        orders.add(order);
        RequestParams params = new RequestParams();
        params.put("data", JSON.toJSONString(orders));
        presenter.postData(ApiConfig.checkOrderStock,params.get(),BaseVo.class);
    }

    /**
     * Reloads from page one when an order change concerns this tab. The all-orders tab always
     * reloads; the others reload only for the flags listed in their case. For example, a receipt
     * flag reloads the wait-receipt and wait-evaluate tabs but not the wait-pay tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged ordersChanged) {
        switch (mTab) {
            case TYPE_ORDER_MALL_ALL:
                onRefresh(mRefreshLayout);
                break;
            case TYPE_ORDER_MALL_WAIT_PAY://待付款
                if (ordersChanged.pay || ordersChanged.cancel) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_DELIVERY://待发货
                if (ordersChanged.cancel || ordersChanged.pay) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_RECEIPT://待收货
                if (ordersChanged.refund || ordersChanged.receipt) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_AVALUATE://待评价
                if (ordersChanged.refund ||ordersChanged.avaluate|| ordersChanged.receipt) {
                    onRefresh(mRefreshLayout);
                }
                break;


            case TYPE_ORDER_MALL_WAIT_FINISH:
                if (ordersChanged.avaluate) {
                    onRefresh(mRefreshLayout);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads only when payResult is 1; any other result leaves the list as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payEvent) {
        if(payEvent.payResult == 1){
            onRefresh(mRefreshLayout);
        }
    }

    /**
     * Any cart event reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartEvent numEvent) {
        onRefresh(mRefreshLayout);


    }

    /**
     * 切换用户角色
     *
     * @param changed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleChanged(ToggleChanged changed) {
        // Index 1 rebuilds params and starts a fresh auto refresh; other indexes are ignored.
        if (changed.index == 1) {
            onLazyInitView(null);
        }
    }


    /**
     * Builds the list request from scratch on each call, with mPage, a fixed page size of 10 and
     * the tab's filter. The all-orders tab adds no status filter.
     */
    private void getData() {
        if (params != null) {
            params = new RequestParams();
            // The type field lists several mall order kinds, comma separated, so every tab covers
            // all of them.
            params.put("type", "MALL_ORDER,MALL_CASHIER_REGISTER,MALL_OVERSEAS,MALL_POINT,MALL_SHOPKEEPR_BUY,MALL_SHOPKEEPER");
            params.put("page", mPage);
            params.put("isIncludeProduct", "1");
            params.put("pagesize", 10);
            params.put("isSalesMode", mType);
            switch (mTab){
                case TYPE_ORDER_MALL_WAIT_PAY://待付款
                    params.put("paymentStatus","UNPAY");
                    params.put("status","PASS ");
                    break;
                case TYPE_ORDER_MALL_WAIT_DELIVERY://待发货
                    params.put("status","WAIT_SEND");
                    break;
                case TYPE_ORDER_MALL_WAIT_RECEIPT://待收货
                    params.put("status","SEND ");
                    break;
                case TYPE_ORDER_MALL_WAIT_AVALUATE:
                    params.put("evaluateStatus","WAIT_EVALUATE");
                    break;
                case TYPE_ORDER_MALL_WAIT_FINISH:
                    params.put("status","FINISH");
                    break;
                default:
                    break;
            }

            presenter.getData("sales/order/getListV2", params.get(), OrderListVo.class);
        }
    }

    /**
     * Page 1 replaces the adapter data and ends the refresh; later pages append and end the
     * load-more. A first page with count 0 shows the empty view and disables load-more.
     */
    private void setData(OrderListVo mOrderListVo) {
        if (mPage == 1) {
            if (mOrderListVo.count == 0) {
                mOrderShopAdpter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.common_order_empty, "暂无订单"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page size of 10 here must match the pagesize sent in getData, or onLoadMore
                // stops at the wrong page.
                mPageCount = CommonTools.getTotalPage(mOrderListVo.count, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mOrderShopAdpter.setNewData(mOrderListVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mOrderShopAdpter.addData(mOrderListVo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * The cancel request is sent only on confirm, with the blocking dialog turned on. Its response
     * posts OrdersChanged in showContentView.
     */
    protected void showCancelDialog(final String id) {
        new AlertTipsDialog(_mActivity).setContent("确定取消此笔订单？").showImage()
                .setCancel("取消", R.color.textLesser, null)
                .setConfirm("确定", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        presenter.setNeedDialog(true);
                        presenter.postData("sales/order/cancel", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    //查询物流信息
    protected void getDeliveryList(String no) {
        // Looks up shipping orders by source order number; the response goes to handleDelivery.
        RequestParams params = new RequestParams().put("sourceOrderNos", no);
        presenter.setNeedDialog(true);
        presenter.getData("carrier/shipping_order/getList", params.get(), DeliveryOrderVo.class);
    }

    protected void showConfirmDialog(final String id) {
        new AlertTipsDialog(_mActivity).setContent("是否确认收货？").showImage()
                .setCancel("取消", R.color.textLesser, null)
                .setConfirm("确定", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        presenter.setNeedDialog(true);
                        presenter.postData("sales/order/confirmAccept", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    /**
     * Collects one freight per shipping order and branches on the count. None shows a not-shipped
     * toast, one opens tracking directly, and more than one lets the user pick. A single entry
     * whose express name is 虚拟商品 shows its remark text instead of tracking.
     */
    protected void handleDelivery(BaseVo dataVo) {
        DeliveryOrderVo vo = (DeliveryOrderVo) dataVo;
        List<DeliveryOrderVo.ListBean.FreightBean> freights = new ArrayList<>();
        for (DeliveryOrderVo.ListBean listBean : vo.list) {
            freights.add(listBean.freight);
        }
        if (freights.size()==0) {
            showToast("此商品尚未发货");
        } else if (freights.size() == 1) {
            DeliveryOrderVo.ListBean bean = vo.list.get(0);
            DeliveryOrderVo.ListBean.FreightBean.ExpressBean express = bean.freight.express;
            if (express.name.equals("虚拟商品")) {
                showVirtualRemark(bean.remark);
            } else {
                getDeliveryDetails(express.express_code, bean.freight.consignee.mobile, express.no, bean.no, express.api_token);
            }
        } else {
            // Every entry in the picker uses the first shipping order's number as order_no.
            showTranDialog(freights, vo.list.get(0).no);
        }
    }

    /**
     * Fills the tracking page's five positional placeholders in order: express code, phone,
     * tracking number, order number and token. The page then opens in the in-app web view.
     */
    protected void getDeliveryDetails(String express_code, String mobile_phone, String no, String order_no, String token) {
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", express_code, mobile_phone, no, order_no, token);
        startActivity(X5WebViewActivity.getIntent(_mActivity, url, "物流信息", true));
    }

    /**
     * Shows the remark in a centered dialog at 70% width, and the text scrolls when it is longer
     * than the view.
     */
    protected void showVirtualRemark(String content) {
        BaseDialog dialog = new BaseDialog(_mActivity) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_vip_remark;
            }
        };
        TextView tvRemark = (TextView) dialog.findViewById(R.id.tv_dialog_vip_remark);
        tvRemark.setText(content);
        tvRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.setWidthPercent(0.7f);
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Each row is a freight, and tapping one opens its tracking page and closes the dialog. A null
     * list shows an error toast instead.
     */
    protected void showTranDialog(final List<DeliveryOrderVo.ListBean.FreightBean> list, final String order_no) {
        if (list == null) {
            showToast("物流信息出错！");
            return;
        }
        BaseDialog dialog = new BaseDialog(_mActivity, R.style.SelectDialog) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_delivery_list;
            }
        };
        RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.mRecyclerView);
        DeliveryListAdapter adapter = new DeliveryListAdapter();
        adapter.setNewData(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                DeliveryOrderVo.ListBean.FreightBean info = list.get(i);
                getDeliveryDetails(info.express.express_code, info.consignee.mobile, info.express.no, order_no, info.express.api_token);
                dialog.dismiss();
            }
        });
        dialog.setWidthPercent(0.8f);
        dialog.show();
    }

    /**
     * Restarts paging at page 1 with the blocking dialog turned off. Because of the null check, an
     * event that arrives before the presenter exists only reaches getData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        if (presenter != null) {
            presenter.setNeedDialog(false);
        }
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with mPageCount 3, the calls made at pages 1 and 2 fetch pages 2 and 3. The
        // next call marks no more data without sending a request.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
