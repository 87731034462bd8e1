/*
 * Shows one tab of the user's paginated mall order list and turns the buttons on each order card
 * into network calls or screen launches. Pulling to refresh sets mPage to 1 and loading more
 * raises it, and both go through getData. Every reply comes back by URL to showContentView, or on
 * failure to onError, which fill the adapter and close the refresh or load-more animation. Payment
 * and confirm-receipt taps save the tapped order in payItem or receiveItem, because the matching
 * reply branch reads it back later. EventBus events about payment, cart, invoices, tab toggles and
 * order changes reload the list.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartEvent;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.event.OrderInvoiceEvent;
import com.valrabex.qinlin.user.module.managerme.ui.order.ApplyInvoiceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.BindingEquipmentActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.InvoiceResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.adpter.OrderShopAdapter;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageRightsInterestsActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RefactorOrderShopFragment extends WrapperMvpFragment<OrderPresenter>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {
    /**
     * Tab indexes passed to newInstance as "tab". getData maps each one to an order status filter:
     * ALL sends an empty status, and WAIT_AVALUATE (4) has no case there, so no status key is sent
     * for it.
     */
    public static final int TYPE_ORDER_MALL_ALL = 0;
    public static final int TYPE_ORDER_MALL_WAIT_PAY = 1;
    public static final int TYPE_ORDER_MALL_WAIT_DELIVERY = 2;
    public static final int TYPE_ORDER_MALL_WAIT_RECEIPT = 3;
    public static final int TYPE_ORDER_MALL_WAIT_AVALUATE = 4;
    public static final int TYPE_ORDER_MALL_WAIT_FINISH = 5;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OrderShopAdapter mOrderShopAdapter;
    /**
     * Total page count taken from the last first-page reply. onLoadMore requests more only while
     * mPage is below it. It keeps its previous value (0 at start) when a first page reports zero
     * orders.
     */
    private int mPageCount;
    private int mTab;
    /**
     * Read from the "type" argument, falling back to 2 when the one-argument newInstance was used.
     */
    private int mType;
    /**
     * 1-based page number of the current or next order-list request. onError steps it back when a
     * later page fails.
     */
    private int mPage = 1;
    /**
     * Order whose pay request is in flight. The API_ORDER_CREATE_PAY branch of showContentView
     * reads its groupOrderNo, and a second pay tap before the reply replaces it.
     */
    private RefactorOrderListVo.ListBean payItem;
    private RefactorOrderListVo.ListBean receiveItem;

    /**
     * Sets only the "tab" argument, so initView uses type 2 for fragments built here.
     */
    public static WrapperFragment newInstance(int mTab) {
        RefactorOrderShopFragment mFragment = new RefactorOrderShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", mTab);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    public static WrapperFragment newInstance(int mTab, int type) {
        RefactorOrderShopFragment mFragment = new RefactorOrderShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", mTab);
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_refactor_order_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads arguments without a null check, so the fragment must be created through one of the
        // newInstance factories.
        mTab = getArguments().getInt("tab");
        mType = getArguments().getInt("type", 2);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mOrderShopAdapter = new OrderShopAdapter();
        mRecyclerView.setAdapter(mOrderShopAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mOrderShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefactorOrderListVo.ListBean item = mOrderShopAdapter.getItem(position);
            // Unpaid orders (or orders without an id) are opened by their group order number
            boolean openById = !"WAIT_PAY".equals(item.status) && !TextUtils.isEmpty(item.id);
            // The id is inserted without quotes, so it becomes a JSON number: id "123" gives
            // {"id":123}. groupOrderNo stays a quoted JSON string. The id must therefore be
            // numeric text for the payload to parse as JSON.
            Intent intent = RefactorOrderDetailsActivity.getIntent(_mActivity,
                    String.format(
                            openById ? "{\"id\":%s}" : "{\"groupOrderNo\":\"%s\"}",
                            openById ? item.id : item.groupOrderNo
                    )
            );
            startActivity(intent);
        });
        mOrderShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RefactorOrderListVo.ListBean item = mOrderShopAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_can_another_order://再来一单
                    presenter.listOneMoreOrder(item.productList);
                    break;
                case R.id.tv_can_confirm_accept://确认收货
                    // When the flag equals 1, confirmation happens in the WeChat mini program
                    // instead. The code checks that the WeChat package is installed, opens the
                    // order detail page there, and returns without setting receiveItem or calling
                    // the presenter.
                    if (item.btn.jumpWxProgramsConfirmAccept == 1) {
                        boolean isAppInstalled = SystemUtil.checkApkExist(_mActivity, "com.tencent.mm");
                        if (!isAppInstalled) {
                            showToast("未检测到微信客户端，请先安装");
                            return;
                        }
                        SystemUtil.skipApplet(
                                _mActivity,
                                "/pagesOrder/views/order/orderdetail?type=0&id=" + item.id,
                                "YOUR_MINI_PROGRAM_ID"
                        );
                        return;
                    }
                    // receiveItem holds the order whose confirm-receipt reply is awaited; the
                    // API_ORDER_RECEIVE branch of showContentView reads it, and a confirm-receipt
                    // tap on another order before the reply replaces it.
                    receiveItem = item;
                    new AlertTipsDialog(_mActivity, false)
                            .setTitle("确认收到货了吗？")
                            .setContent("为保障您的售后权益，请收到商品后检查无误再确认收货", R.color.textLesser, 14)
                            .setCancel("取消", null)
                            .setConfirm("确认收货", R.color.oaoTextGoodsRed, () -> presenter.onConfirmAccept(item.id), true)
                            .show();
                    break;
                case R.id.tv_can_delete://删除
                    new AlertTipsDialog(_mActivity, false)
                            .setContent("确定要删除此订单")
                            .setCancel("取消", null)
                            .setConfirm("确定", R.color.textRefactorRed, () -> presenter.onDelete(item.id), true)
                            .show();
                    break;
                case R.id.tv_can_open_invoice://发票
                    // An issued invoice opens the result screen, otherwise the application screen
                    // opens. Both read productList.get(0), so the order needs at least one
                    // product.
                    if (item.isInvoiceIsGrant) {
                        startActivity(
                                InvoiceResultActivity.getIntent(
                                        _mActivity,
                                        item.id,
                                        item.productList.get(0).imageUrl,
                                        item.orderNo,
                                        item.payAmount,
                                        "B2C"
                                )
                        );
                    } else {
                        startActivity(
                                ApplyInvoiceActivity.getIntent(
                                        _mActivity,
                                        item.id,
                                        item.productList.get(0).imageUrl,
                                        item.orderNo, item.payAmount
                                )
                        );
                    }
                    break;
                case R.id.tv_can_see_freight://查看物流
                    startActivity(RefactorOrderLogisticListActivity.getIntent(_mActivity, item.id, "B2C"));
                    break;
                case R.id.tv_can_evaluate://评价
                    RefactorOrderCommentVo orderCommentVo = new RefactorOrderCommentVo();
                    orderCommentVo.isAnonymous = "NO";
                    orderCommentVo.systemType = "Customer";
                    orderCommentVo.businessCode = "B2C";
                    orderCommentVo.evaluateGiveCouponAmount = item.btn.evaluateGiveCouponAmount;
                    orderCommentVo.jumpWxProgramsConfirmAccept = item.btn.jumpWxProgramsConfirmAccept;
                    orderCommentVo.productEvaluateList = new ArrayList<>();
                    // Builds one evaluation entry per product, each with score 5 and an empty url
                    // list. orderId comes from Integer.parseInt(item.id), so a non-numeric id
                    // throws NumberFormatException here. The API_ORDER_RECEIVE branch of
                    // showContentView repeats the same construction.
                    for (RefactorOrderListVo.ListBean.ProductListBean productListBean : item.productList) {
                        RefactorOrderCommentVo.ProductEvaluateListBean productEvaluateListBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                        productEvaluateListBean.orderId = Integer.parseInt(item.id);
                        productEvaluateListBean.productId = productListBean.productId;
                        productEvaluateListBean.productSkuId = productListBean.skuId;
                        productEvaluateListBean.imageUrl = productListBean.imageUrl;
                        productEvaluateListBean.name = productListBean.name;
                        productEvaluateListBean.skuName = productListBean.skuName;
                        productEvaluateListBean.url = new ArrayList<>();
                        productEvaluateListBean.score = 5;
                        orderCommentVo.productEvaluateList.add(productEvaluateListBean);
                    }
                    startActivity(OrderCommentActivity.getIntent(_mActivity, orderCommentVo, "B2C"));
                    break;
                case R.id.tv_can_pay://付款
                    // Saved before the request because the reply handler needs this order's group
                    // order number for the cashier page.
                    payItem = item;
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("groupOrderNo", item.groupOrderNo);
                    stringObjectMap.put("cashier", true);
                    stringObjectMap.put("businessCode", "B2C");
                    stringObjectMap.put("terminalType", 1);
                    stringObjectMap.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
                    // Sends the map as a JSON string under "data". The reply is parsed as
                    // UnifyPayVo and handled by the API_ORDER_CREATE_PAY branch of
                    // showContentView.
                    presenter.postData(
                            ApiConfig.API_ORDER_CREATE_PAY,
                            ApiConfig.HOST_GROUP_APPLY,
                            new NewRequestParams(false).put("data", JSON.toJSONString(stringObjectMap)).get(),
                            UnifyPayVo.class
                    );
                    break;
                case R.id.tv_can_view_contract:
                case R.id.tv_can_sign_contract: {//查看协议/签署协议
                    // Any real-name status other than 0 stops here with a dialog whose confirm
                    // button starts RealAuthManage.realLogic. The return leaves the listener
                    // lambda, so the sign list never opens in that case.
                    if (WrapperApplication.getRealAuthStatue() != 0) {
                        new AlertTipsDialog(_mActivity)
                                .setTitle("合作须知")
                                .setContent("请先完成实名认证后继续入驻合作")
                                .setCancel("取消")
                                .setConfirm("立即认证", R.color.baseNormalBtnEnableLeft, () -> RealAuthManage.realLogic(_mActivity, true, -1, -1))
                                .show();
                        return;
                    }
                    // item.id is passed in the group order number slot, alongside the order's
                    // agreement code.
                    String groupOrderNo = item.id;//协议订单号、拼团单id
                    String agreementCode = item.agreementCode;
                    startActivity(PtPackageSignListActivity.getIntent(_mActivity, groupOrderNo, agreementCode));
                    break;
                }
                case R.id.tv_can_view_equity://查看权益
                case R.id.tv_can_receive_equity://领取权益
                    // The view-equity and receive-equity buttons share this branch, and both open
                    // the rights screen by item.id.
                    String groupOrderNo = item.id;
                    startActivity(PtPackageRightsInterestsActivity.getIntent(_mActivity, groupOrderNo));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Empty on purpose: the first load comes from onLazyInitView instead.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void showContentView(String url, BaseVo contentInfo) {
        // Replies are routed by a substring match on the request URL. The first branch whose text
        // appears wins, so a URL containing two of these paths reaches only the earlier branch.
        if (url.contains("sales/order/cancel")) {//取消订单
            EventBus.getDefault().post(new OrdersChanged(1));
        } else if (url.contains("carrier/shipping_order/getList")) {
            handleDelivery(contentInfo);
        } else if (url.contains(ApiConfig.checkOrderStock)) {
            // Stock check result needs no handling here
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo unifyPayVo = (UnifyPayVo) contentInfo;
            // A null or empty cashier URL ends the flow with a toast. Otherwise the web view opens
            // it with "&isFormApp=1" appended, plus a bundle naming this page, the B2C business
            // code and payItem's group order number.
            if (TextUtils.isEmpty(unifyPayVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
            bundle.putString("businessCode", "B2C");
            bundle.putString("orderNo", payItem.groupOrderNo);
            startActivity(
                    X5WebViewActivity.getIntent(
                            _mActivity,
                            unifyPayVo.cashierH5Url + "&isFormApp=1",
                            null,
                            bundle
                    )
            );
        } else if (url.contains(ApiConfig.API_ORDER_LIST)) {
            setData((RefactorOrderListVo) contentInfo);
            // setData already finishes the refresh on page 1 and the load-more on later pages;
            // this call runs finishRefresh again for every page.
            mRefreshLayout.finishRefresh();
        } else if (url.contains(ApiConfig.API_ORDER_RECEIVE)) {
            //确认收货成功---跳进入商品评价界面
            RefactorOrderListVo.ListBean receivedItem = receiveItem;
            // Only the first product is checked. A productClassId of 99 shows a dialog that opens
            // BindingEquipmentActivity with the order id and number; any other value shows a toast
            // and opens the comment screen 2000 ms later.
            if (receivedItem.productList.get(0).productClassId == 99) {
                AlertTipsDialog dialog = new AlertTipsDialog(_mActivity, false).showImage();
                dialog.setContent("请前往设备ID绑定进行绑定操作否则无法产生收益")
                        .setConfirm("去绑定", R.color.textMain, () -> startActivity(
                                BindingEquipmentActivity.getIntent(_mActivity, receivedItem.id, receivedItem.orderNo, true))
                        ).show();
            } else {
                showToast("收货成功，正在前往评价...");
                RefactorOrderCommentVo orderCommentVo = new RefactorOrderCommentVo();
                orderCommentVo.isAnonymous = "NO";
                orderCommentVo.systemType = "Customer";
                orderCommentVo.businessCode = "B2C";
                orderCommentVo.evaluateGiveCouponAmount = receivedItem.btn.evaluateGiveCouponAmount;
                orderCommentVo.jumpWxProgramsConfirmAccept = receivedItem.btn.jumpWxProgramsConfirmAccept;
                orderCommentVo.productEvaluateList = new ArrayList<>();
                for (RefactorOrderListVo.ListBean.ProductListBean productListBean : receivedItem.productList) {
                    RefactorOrderCommentVo.ProductEvaluateListBean productEvaluateListBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                    productEvaluateListBean.orderId = Integer.parseInt(receivedItem.id);
                    productEvaluateListBean.productId = productListBean.productId;
                    productEvaluateListBean.productSkuId = productListBean.skuId;
                    productEvaluateListBean.imageUrl = productListBean.imageUrl;
                    productEvaluateListBean.name = productListBean.name;
                    productEvaluateListBean.skuName = productListBean.skuName;
                    productEvaluateListBean.url = new ArrayList<>();
                    productEvaluateListBean.score = 5;
                    orderCommentVo.productEvaluateList.add(productEvaluateListBean);
                }
                // The delayed task is posted through the RecyclerView. The getActivity check skips
                // the launch if the fragment has been detached during those 2 seconds.
                mRecyclerView.postDelayed(() -> {
                    if (getActivity() != null) {
                        startActivity(OrderCommentActivity.getIntent(_mActivity, orderCommentVo, "B2C"));
                    }
                }, 2000);
            }
            // Posted after either branch, so ordersChanged, here and in any other subscriber,
            // reloads lists according to the event's flags.
            EventBus.getDefault().post(new OrdersChanged(3));
        } else if (url.contains(ApiConfig.API_ORDER_DELETE)) {
            mRefreshLayout.autoRefresh();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            // The returned count is broadcast as a CartNumEvent before the cart screen opens.
            CartCountVo cartCountVo = (CartCountVo) contentInfo;
            EventBus.getDefault().post(new CartNumEvent(cartCountVo.count));
            startActivity(CartActivity.getIntent(_mActivity));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // The base handling runs first. A response without a URL can't be matched to a request, so
        // handling stops here.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains(ApiConfig.API_ORDER_LIST)) {
            // Undoes the increment made by onLoadMore so the same page is retried. A failed page 3
            // sets mPage back to 2, and the next load-more asks for page 3 again. finishRefresh
            // runs for both refresh and load-more failures.
            if (mPage > 1) {
                mPage--;
                mRefreshLayout.finishLoadMore(false);
            }
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // autoRefresh shows the refresh header and fires onRefresh through the listener registered
        // in initView, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes setData replace the adapter contents and recompute mPageCount
        // instead of appending.
        mPage = 1;
        if (presenter != null) {
            presenter.setNeedDialog(false);
        }
        getData();
    }

    /**
     * Sends a one-element JSON array, [{"order_no": orderNo}], under "data". The checkOrderStock
     * branch of showContentView ignores the reply.
     */
    private void checkOrderStock(String orderNo) {
        List<Map<String, String>> params = new ArrayList<>();
        Map<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        params.add(map);

        RequestParams requestParams = new RequestParams();
        String orderReqParams = JSON.toJSONString(params);
        requestParams.put("data", orderReqParams);
        presenter.postData(ApiConfig.checkOrderStock, requestParams.get(), BaseVo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payEvent) {
        // Only payResult 1 reloads the list; any other result leaves it as it is.
        if (payEvent.payResult == 1) {
            onRefresh(mRefreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartEvent numEvent) {
        onRefresh(mRefreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleChanged(ToggleChanged changed) {
        // Only index 1 reloads, and it goes through autoRefresh, so the refresh header shows as on
        // the first load.
        if (changed.index == 1) {
            onLazyInitView(null);
        }
    }

    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", mPage);
        // Page size 10 must match the divisor passed to getTotalPage in setData, or mPageCount
        // would disagree with the pages the server returns.
        map.put("pageSize", 10);
        map.put("customerKeyWord", "");
        // Tab 4 matches no case, so its request carries no status key at all, unlike tab 0, which
        // sends an empty status.
        switch (mTab) {
            case TYPE_ORDER_MALL_ALL:
                map.put("status", "");
                break;
            case TYPE_ORDER_MALL_WAIT_PAY:
                map.put("status", "WAIT_PAY");
                break;
            case TYPE_ORDER_MALL_WAIT_DELIVERY:
                map.put("status", "WAIT_SEND");
                break;
            case TYPE_ORDER_MALL_WAIT_RECEIPT:
                map.put("status", "SEND");
                break;
            case TYPE_ORDER_MALL_WAIT_FINISH:
                map.put("status", "FINISH");
                break;
        }
        presenter.postData(
                ApiConfig.API_ORDER_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(),
                RefactorOrderListVo.class
        );
    }

    private void setData(RefactorOrderListVo mOrderListVo) {
        if (mPage == 1) {
            // A first page with count 0 shows the empty view and disables load-more. Any other
            // count recomputes mPageCount with the same page size of 10 used in getData.
            if (mOrderListVo.count == 0) {
                mOrderShopAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.common_order_empty, "暂无订单"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = CommonTools.getTotalPage(mOrderListVo.count, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            // setNewData replaces the list on page 1; later pages are appended with addData.
            mOrderShopAdapter.setNewData(mOrderListVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mOrderShopAdapter.addData(mOrderListVo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    protected void handleDelivery(BaseVo contentInfo) {
        RefactorOrderLogisticVo value = (RefactorOrderLogisticVo) contentInfo;
        // No shipments gives a toast and exactly one opens tracking. More than one shipment takes
        // no action here.
        if (value.list.size() == 0) {
            showToast("此商品尚未发货");
        } else if (value.list.size() == 1) {
            RefactorOrderLogisticVo.ListBean listBean = value.list.get(0);
            // listBean.no fills both the express number slot and the order number slot of the
            // tracking URL.
            getDeliveryDetails(listBean.logisticCode, listBean.tel, listBean.no, listBean.no, listBean.expressToken);
        }
    }

    protected void getDeliveryDetails(String company, String mobile, String expressNo, String orderNo, String token) {
        // The positional placeholders %1$s to %5$s take company, mobile, expressNo, orderNo and
        // token in that order. The values are inserted as given, without URL encoding.
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", company, mobile, expressNo, orderNo, token);
        startActivity(X5WebViewActivity.getIntent(_mActivity, url, "物流信息", true));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with mPageCount 3, load-more requests pages 2 and 3. A further load-more at
        // mPage 3 shows the no-more-data footer instead of sending a request.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInvoiceEvent event) {
        onRefresh(mRefreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged ordersChanged) {
        // Each tab reloads only for the flags checked in its case. The ALL tab reloads on every
        // event, WAIT_FINISH reloads only on avaluate, and WAIT_RECEIPT and WAIT_AVALUATE reload
        // when any of their listed flags is set.
        switch (mTab) {
            case TYPE_ORDER_MALL_ALL:
                onRefresh(mRefreshLayout);
                break;
            case TYPE_ORDER_MALL_WAIT_PAY:
                if (ordersChanged.pay || ordersChanged.cancel) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_DELIVERY:
                if (ordersChanged.cancel || ordersChanged.pay) {
                    onRefresh(mRefreshLayout);
                }

                break;
            case TYPE_ORDER_MALL_WAIT_RECEIPT:
                if (ordersChanged.refund) {
                    onRefresh(mRefreshLayout);
                } else if (ordersChanged.receipt) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_AVALUATE:
                if (ordersChanged.refund) {
                    onRefresh(mRefreshLayout);
                } else if (ordersChanged.avaluate) {
                    onRefresh(mRefreshLayout);
                } else if (ordersChanged.receipt) {
                    onRefresh(mRefreshLayout);
                }
                break;
            case TYPE_ORDER_MALL_WAIT_FINISH:
                if (ordersChanged.avaluate) {
                    onRefresh(mRefreshLayout);
                }
                break;
        }
    }
}
