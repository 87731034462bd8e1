/*
 * Shows a paged list of one category of customer messages, chosen by the "type" extra, and sends a
 * tapped message to the screen its app_type names. initView wires the adapter and the refresh and
 * load-more listeners, and loadData starts the first refresh. A refresh resets mPage to 1 and
 * calls getData. Every server reply comes back through showContentView, which tells list,
 * read-mark and co-branded-card replies apart by URL. A tap first marks the message read, keeping
 * it in msgBean so the read reply can flip its flag, and then dispatches on app_type. mPage,
 * mPageCount and mParams are shared by these calls, so a refresh must come before load-more
 * paging.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.B2CToggleChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.GoodsOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.view.AccountBalanceActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.adapter.MessageAdapter;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardStatusVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageV2Vo;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageVo;
import com.valrabex.qinlin.user.module.me.eventbus.MessageReadEvent;
import com.valrabex.qinlin.user.module.me.ui.branded_card.ApplyCoBrandedCardActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyHomeActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefundResultActivity;
import com.valrabex.qinlin.user.oao.MangerShopDetailsActivity;
import com.valrabex.qinlin.user.oao.OrderDetailActivity;
import com.valrabex.qinlin.user.oao.javabean.ShopsInfoVo;
import com.valrabex.qinlin.user.oao.ui.after_sale.OaoAfterSalesDetailActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class MessageActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {

    /**
     * Values for the "type" extra. getTypeName maps each one to a title, and getData sends it to
     * the server as the list filter.
     */
    public static final String TYPE_MESSAGE_ACTIVITY = "ACTIVITY";
    public static final String TYPE_MESSAGE_SYSTEM = "SYS";
    public static final String TYPE_MESSAGE_TRADE = "TRADE";
    public static final String TYPE_MESSAGE_SVIP = "SVIP";
    /*公共*/
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MessageAdapter mAdapter;
    /**
     * Current page, counted from 1. onRefresh resets it to 1, and onLoadMore advances it only
     * while it is below mPageCount.
     */
    private int mPage;
    /**
     * Fixed page size, sent with each list request and used with the reply's total to derive
     * mPageCount.
     */
    private int mPageSize = 10;
    /**
     * Page count from the last first-page reply, computed by CommonTools.getTotalPage from total
     * and mPageSize.
     */
    private int mPageCount;
    /**
     * Scratch map that getData and readMessage rebuild before each request and serialize to JSON
     * as the "data" field.
     */
    private ArrayMap<String, Serializable> mParams;
    private String mType;
    /**
     * The message whose read request was sent last; showContentView sets its is_read when the read
     * reply arrives. Only the most recently tapped unread message is held here.
     */
    private MessageV2Vo.FirstMessageBean.MsgBean msgBean;

    /**
     * Builds the launch intent. type should be one of the TYPE_MESSAGE_* constants, since
     * getTypeName switches on it and a switch on a null String throws.
     */
    public static Intent getIntent(Context context, String type) {
        return new Intent(context, MessageActivity.class)
                .putExtra("type", type);
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Read before anything else because getTypeName, used for the title and later as the
        // "source" extra, switches on mType.
        mType = intent.getStringExtra("type");
        titleView.setCenterText(getTypeName());
        mAdapter = new MessageAdapter();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Every tap sends a read request first (readMessage skips messages already read), so a
        // message is marked even when its app_type leads nowhere.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageV2Vo.FirstMessageBean.MsgBean messageVo = (MessageV2Vo.FirstMessageBean.MsgBean) adapter.getData().get(position);
            readMessage(messageVo);
            // A message without app_type is only marked read.
            if (TextUtils.isEmpty(messageVo.app_type)) {
                return;
            }
            switch (messageVo.app_type) {
                case "NEW_BARTER_DETAIL"://退换货详情
                    if (!TextUtils.isEmpty(messageVo.app_params)) {
                        startActivity(AfterSaleResultActivity.getIntent(mActivity, messageVo.app_params));
                    }
                    break;
                case "ORDER_DETAIL": //订单详情
                    String orderId = messageVo.app_params;
                    if (TextUtils.isEmpty(orderId)) {
                        break;
                    }
                    // Any "MSK" text is removed before the numeric check, so "MSK123" opens order
                    // 123, while an id that is still not numeric opens nothing.
                    if (orderId.contains("MSK")) {
                        orderId = orderId.replace("MSK", "");
                    }
                    if (StringUtils.isNumeric(orderId)) {
                        startActivity(GoodsOrderDetailsActivity.getIntent(mActivity, orderId));
                    }
                    break;
                case "NEW_ORDER_DETAIL": // 新建用户订单详情
                    String newOrderId = messageVo.app_params;
                    if (TextUtils.isEmpty(newOrderId)) {
                        break;
                    }
                    if (newOrderId.contains("MSK")) {
                        newOrderId = newOrderId.replace("MSK", "");
                    }
                    // The id goes unquoted into a JSON string, so 456 becomes {"id":456}; no
                    // numeric check is made here.
                    startActivity(RefactorOrderDetailsActivity.getIntent(mActivity, String.format("{\"id\":%s}", newOrderId)));
                    break;
                case "BARTER_DETAIL":// 售后详情
                    if (!TextUtils.isEmpty(messageVo.app_params)) {
                        startActivity(RefundResultActivity.getIntent(mActivity, messageVo.app_params));
                    }
                    break;
                case "PRODUCT_DETAIL": //商品详情
                    // The numeric check guards the Integer.valueOf call below.
                    if (TextUtils.isEmpty(messageVo.app_params)
                            || !StringUtils.isNumeric(messageVo.app_params)) {
                        break;
                    }
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(messageVo.app_params))
                            .putExtra("source", getTypeName()));
                    break;
                case "VIP_PRODUCT_DETAIL": //SVIP专区商品详情
                    if (TextUtils.isEmpty(messageVo.app_params)) {
                        break;
                    }
                    startActivity(VipGoodDetailActivity.getIntent(mActivity, messageVo.app_params)
                            .putExtra("source", getTypeName()));
                    break;
                case "VIP_PRODUCT_LIST": //SVIP专区商品列表
                    startActivity(ShopGoodActivity.getIntent(mActivity));
                    break;
                case "URL":
                    if (TextUtils.isEmpty(messageVo.app_params)) {
                        break;
                    }
                    // Links that start with this fixed host prefix open in B2BActivity; any other
                    // link opens in X5WebViewActivity.
                    if (messageVo.app_params.startsWith("https://b.q70.cn/")) {
                        startActivity(B2BActivity.getIntent(mActivity, messageVo.app_params));
                        break;
                    }
                    startActivity(X5WebViewActivity.getIntent(mActivity, messageVo.app_params, "", false));
                    break;
                case "ACTIVITY":
                    if (TextUtils.isEmpty(messageVo.app_params)
                            || !StringUtils.isNumeric(messageVo.app_params)) {
                        break;
                    }
                    startActivity(B2CExclusiveAreaActivity.getIntent(mActivity, messageVo.app_params));
                    break;
                case "PINTUAN_TEAM_APPLICATION":
                case "PINTUAN_SHOP_APPLICATION": // 拼团申请
                    startActivity(GroupApplyHomeActivity.getIntent(mActivity));
                    break;
                case "H5_GAME_INFO": // 游戏链接
                    if (TextUtils.isEmpty(messageVo.app_params)) {
                        break;
                    }
                    // The game page URL is HOST_H5 plus a fixed path carrying app_params as the id
                    // query value; it opens in B2BActivity.
                    String gameUrl = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", messageVo.app_params);
                    startActivity(B2BActivity.getIntent(mActivity, gameUrl));
                    break;
                case "OAO_REFUND_ORDER":
                    if (TextUtils.isEmpty(messageVo.app_params)) {
                        break;
                    }
                    startActivity(OaoAfterSalesDetailActivity.getIntent(mActivity, messageVo.app_params));
                    break;
                case "QUALIFICATION_DETAIL":
                    if (!TextUtils.isEmpty(messageVo.app_params)) {
                        // A non-integer id makes parseInt throw, which falls back to the merchant
                        // list, the same screen an empty id opens.
                        try {
                            startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(messageVo.app_params)));
                        } catch (Exception e) {
                            startActivity(MerchantsListActivity.getIntent(mActivity));
                        }
                    } else {
                        startActivity(MerchantsListActivity.getIntent(mActivity));
                    }
                    break;
                case "NEW_OAO_USER_ORDER": // 线下商铺
                case "NEW_OAO_USER_PAY":
                    if (!TextUtils.isEmpty(messageVo.app_params)) {
                        startActivity(OrderDetailActivity.getIntent(mActivity, messageVo.app_params));
                    }
                    break;
                case "CO_BRANDED_CARD_APPLY":
                    // No screen opens here. The card-status reply handled in showContentView picks
                    // between the apply screen and the status screen.
                    presenter.postData(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS, ApiConfig.HOST_GROUP_APPLY,
                            new NewRequestParams()
                                    .get(), CoBrandedCardStatusVo.class);
                    break;
                case "RETAIL":
                    // Only shopkeepers are routed; for other users the tap just marks the message
                    // read.
                    if (WrapperApplication.getIsShopkeeper()) {
                        startActivity(AccountBalanceActivity.getIntent(mActivity, ""));
                    }
                    break;
                case "FENSI":
                    if (WrapperApplication.getIsShopkeeper()) {
                        startActivity(MeStoreFansActivity.getIntent(mActivity));
                    }
                    break;
                case "B2C_INDEX_PAGE":
                    // The event is posted before B2CMainActivity is started.
                    EventBus.getDefault().post(new B2CToggleChanged(0));
                    startActivity(B2CMainActivity.getIntent(mActivity));
                    break;
                case "B2B_URL":
                    // app_params is only checked for emptiness; its value is not passed on.
                    if (!TextUtils.isEmpty(messageVo.app_params)) {
                        startActivity(B2BMainActivity.getIntent(mActivity));
                    }
                    break;
                case "INDEX_PAGE":
                    // Returns RESULT_OK to the caller and closes this screen, then posts
                    // ToggleChanged(0) to its subscribers.
                    setResult(RESULT_OK);
                    finish();
                    EventBus.getDefault().post(new ToggleChanged(0));
                    break;
                case "COUPON":
                    startActivity(CouponActivity.getIntent(mActivity, 0));
                    break;
                case "BILL_INDEX":
                    startActivity(BillActivity.getIntent(mActivity));
                    break;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Creates fresh params, then loads the first page through the same path as
        // pull-to-refresh.
        mParams = new ArrayMap<>();
        onRefresh(mRefreshLayout);
    }

    /**
     * Maps mType to a display title; a type not listed gives an empty string.
     */
    private String getTypeName() {
        String typeName = "";
        switch (mType) {
            case TYPE_MESSAGE_SVIP:
                typeName = "SVIP消息";
                break;
            case TYPE_MESSAGE_SYSTEM:
                typeName = "系统消息";
                break;
            case TYPE_MESSAGE_TRADE:
                typeName = "交易物流";
                break;
            case TYPE_MESSAGE_ACTIVITY:
                typeName = "活动消息";
                break;
        }
        return typeName;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are matched by URL substring, because every request from this screen lands here.
        if (url.contains("api/message/customer/message/list")) {
            MessageVo messageVo = (MessageVo) dataVo;
            // Page 1 replaces the list and recomputes mPageCount, and load-more is enabled only
            // for a nonzero total. Later pages are appended to the list.
            if (mPage == 1) {
                mRefreshLayout.finishRefresh();
                mAdapter.setNewData(messageVo.data);
                mPageCount = CommonTools.getTotalPage(messageVo.total, mPageSize);
                mRefreshLayout.setEnableLoadMore(messageVo.total != 0);
            } else {
                mRefreshLayout.finishLoadMore(true);
                mAdapter.addData(messageVo.data);
            }
            // The empty view is set only once; a refresh turns load-more off for a zero total and
            // on again otherwise.
            if (messageVo.total == 0 && mAdapter.getEmptyViewCount() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无消息", R.mipmap.news_common_empty));
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else if (url.contains("api/message/customer/message/read")) {
            // Uses the message stored by readMessage, redraws the whole list and posts
            // MessageReadEvent for its subscribers.
            msgBean.is_read = true;
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageReadEvent());
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS)) {
            CoBrandedCardStatusVo cardStatusVo = (CoBrandedCardStatusVo) dataVo;
            // An empty id or a false status leads to the application screen; otherwise the card
            // status screen opens.
            if (TextUtils.isEmpty(cardStatusVo.id) || !cardStatusVo.status) {
                startActivity(ApplyCoBrandedCardActivity.getIntent(mActivity));
            } else {
                startActivity(CoBrandedCardStatusActivity.getIntent(mActivity));
            }
        }
    }

    /**
     * Sends mPage, mPageSize and mType as JSON in the "data" field, so callers set mPage first. A
     * refresh of system messages, for example, sends page 1, page_size 10 and type "SYS".
     */
    private void getData() {
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        mParams.put("page_size", mPageSize);
        mParams.put("type", mType);
        presenter.postData("api/message/customer/message/list", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(true)
                        .put("data", JSON.toJSONString(mParams))
                        .get(), MessageVo.class);
    }

    private void readMessage(MessageV2Vo.FirstMessageBean.MsgBean messageVo) {
        // Already-read messages send no request, so msgBean keeps its earlier value.
        if (messageVo.is_read)
            return;
        msgBean = messageVo;
        mParams = new ArrayMap<>();
        mParams.put("message_id", messageVo.id);
        presenter.postData("api/message/customer/message/read", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(true)
                        .put("data", JSON.toJSONString(mParams))
                        .get(), BaseVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_message;
    }

    /**
     * Resets paging to page 1 and fetches again. Besides pull-to-refresh, loadData and a login
     * event also call this.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reloads from page 1; other request codes are ignored.
        if (requestCode == 1) {
            mPage = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged loginChanged) {
        // Only a login refreshes the list; a logout leaves it as it is.
        if (loginChanged.login) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With mPageCount 3, for example, pulls fetch pages 2 and 3, and the next pull reports no
        // more data without sending a request.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Opens the shop detail screen, passing the shop id as the "shopid" extra.
     */
    private void oaoMerchant(ShopsInfoVo.RequestResultBean.ReturnDataBean infoVo) {
        Intent intent = new Intent(mActivity, MangerShopDetailsActivity.class);
        intent.putExtra("shopid", infoVo.getShop_id());
        startActivity(intent);
    }
}
