/*
 * Shows one status tab of B2B orders as a paged list with pull-to-refresh and load-more, and runs
 * the per-order actions: pay, confirm receipt, delete, review, invoice, logistics, vouchers,
 * contracts and reorder. Button clicks call the presenter, and each reply comes back through
 * showContentView, which picks its branch by matching the request URL. Paging state (page,
 * pageCount) is shared by onRefresh, onLoadMore, setData and onError, so a failed load-more can
 * roll the page back. payItem remembers which order a pay or confirm-receipt request was for, so
 * the later reply can be tied back to that order.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BOrderPresenter;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.event.OrderInvoiceEvent;
import com.valrabex.qinlin.user.module.managerme.ui.order.ApplyInvoiceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.InvoiceResultActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderLogisticListActivity;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The event subscriptions below take order-change and invoice events, and both simply reload the
 * list from page one.
 */
@BindEventBus
public class B2BOrderChildFragment extends WrapperMvpFragment<B2BOrderPresenter> implements OnRefreshLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Business line sent with every list, pay and cart request. It is read from the arguments in
     * initView and copied to the presenter before the first load.
     */
    private String businessCode;
    private BaseQuickAdapter<RefactorOrderListVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Order whose pay or confirm-receipt request is in flight. It is set in the click handler
     * before the presenter call so the reply branch can read its products, id and groupOrderNo.
     */
    private RefactorOrderListVo.ListBean payItem;
    /**
     * Cached community-shop summary. Once fetched after the first successful cart add, later cart
     * adds decide from it without another request.
     */
    private CommunityVo communityVo;
    /**
     * Delayed jump to the review screen, kept so onDestroy can cancel it.
     */
    private Runnable commentRunnable;
    /**
     * Order status filter for this tab. It is sent unchanged as the "status" field of each list
     * request.
     */
    private String status;
    /**
     * Total number of pages reported on the last first-page load. onLoadMore compares against it
     * to stop paging.
     */
    private int pageCount;
    private int page = 1;
    private int pageSize = 10;

    /**
     * Builds the fragment with its status filter and business code in the arguments, which
     * initView reads back. Use this factory rather than the bare constructor, or getArguments()
     * there is null.
     */
    public static B2BOrderChildFragment newInstance(String status, String businessCode) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("businessCode", businessCode);
        B2BOrderChildFragment orderFragment = new B2BOrderChildFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Arguments are read after the refresh listener is attached but before the adapter is
        // built, so the fields are set before any load can start.
        businessCode = getArguments().getString("businessCode");
        status = getArguments().getString("status");
        setAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.businessCode = businessCode;
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void showContentView(String url, BaseVo result) {
        /*订单列表*/
        if (url.contains(ApiConfig.API_ORDER_LIST)) {
            setData((RefactorOrderListVo) result);
            /*收货*/
        } else if (url.contains(ApiConfig.API_ORDER_RECEIVE)) {
            showToast("收货成功，正在前往评价...");
            RefactorOrderCommentVo refactorOrderCommentVo = new RefactorOrderCommentVo();
            refactorOrderCommentVo.isAnonymous = "NO";
            refactorOrderCommentVo.systemType = "Customer";
            refactorOrderCommentVo.businessCode = businessCode;
            refactorOrderCommentVo.productEvaluateList = new ArrayList<>();
            for (RefactorOrderListVo.ListBean.ProductListBean bean : payItem.productList) {
                RefactorOrderCommentVo.ProductEvaluateListBean listBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                // payItem.id must be numeric text, or parseInt throws NumberFormatException.
                listBean.orderId = Integer.parseInt(payItem.id);
                listBean.productId = bean.productId;
                listBean.productSkuId = bean.skuId;
                listBean.imageUrl = bean.imageUrl;
                listBean.name = bean.name;
                listBean.skuName = bean.skuName;
                listBean.url = new ArrayList<>();
                listBean.score = 5;
                refactorOrderCommentVo.productEvaluateList.add(listBean);
            }
            commentRunnable = () -> {
                // The delayed run may fire after the host activity has gone or is finishing, so
                // the jump is skipped in that case.
                if (_mActivity != null && !_mActivity.isFinishing()) {
                    startActivity(OrderCommentActivity.getIntent(_mActivity, refactorOrderCommentVo, businessCode));
                }
            };
            ThreadUtils.runOnUiThreadDelayed(commentRunnable, 2000);
            // Tells every subscriber, this fragment included, that an order changed, so the list
            // reloads and shows the new status.
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            /*删除(取消)订单*/
        } else if (url.contains(ApiConfig.API_ORDER_DELETE)) {
            mRefreshLayout.autoRefresh();
            /*加入购物车*/
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo cartCountVo = (CartCountVo) result;
            EventBus.getDefault().post(new B2BCartNumEvent(cartCountVo.count));
            if (!"COMMUNITY_SHOP".equals(businessCode)) {
                startActivity(B2BCartActivity.getIntent(_mActivity, businessCode));
                return;
            }
            if (communityVo == null) {
                // The cart decision moves to the summary reply branch below, so this return ends
                // the current reply.
                presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1, new RequestParams().get(), CommunityVo.class);
                return;
            }
            if ("2".equals(communityVo.sign_state)) {
                startActivity(B2BCartActivity.getIntent(_mActivity, businessCode));
            }
        } else if (url.contains("CommunityShop/getApplicationSummary")) {
            communityVo = (CommunityVo) result;
            if ("2".equals(communityVo.sign_state)) {
                startActivity(B2BCartActivity.getIntent(_mActivity, businessCode));
            }
            /*立即支付*/
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo unifyPayVo = (UnifyPayVo) result;
            if (TextUtils.isEmpty(unifyPayVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
            } else {
                Bundle bundle = new Bundle();
                // The extras carry this class's simple name, the business code and, when payItem
                // is set, its group order number for the cashier page.
                bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
                bundle.putString("businessCode", businessCode);
                if (payItem != null) {
                    bundle.putString("orderNo", payItem.groupOrderNo);
                }
                startActivity(X5WebViewActivity.getIntent(_mActivity, unifyPayVo.cashierH5Url + "&isFormApp=1", null, bundle));
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains(ApiConfig.API_ORDER_LIST)) {
            // Ends the refresh spinner in every case. For a failed page 3, page drops back to 2 so
            // the next load-more asks for page 3 again, and the footer shows a failed load.
            mRefreshLayout.finishRefresh();
            if (page > 1) {
                page--;
                mRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (presenter != null) {
            presenter.setNeedDialog(false);
        }
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        if (page > pageCount) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    // 订单列表
    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("customerKeyWord", "");
        map.put("status", status);
        NewRequestParams params = new NewRequestParams(false).putData(map, businessCode);
        presenter.postData(ApiConfig.API_ORDER_LIST, ApiConfig.HOST_GROUP_APPLY, params.get(), RefactorOrderListVo.class);
    }

    private void setData(RefactorOrderListVo result) {
        // A first-page reply replaces the adapter data and recomputes pageCount from the total
        // count. A zero count shows the empty illustration and turns load-more off. Later pages
        // are appended and end the load-more footer.
        if (page == 1) {
            if (result.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.icon_b2b_order_empty, ""));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mRefreshLayout.setEnableLoadMore(true);
            }
            // pageCount comes from CommonTools.getTotalPage with result.count and pageSize, which
            // onLoadMore then uses as the upper bound.
            pageCount = CommonTools.getTotalPage(result.count, pageSize);
            mAdapter.setNewData(result.list);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(result.list);
            mRefreshLayout.finishLoadMore();
        }
    }

    private void setAdapter() {
        // Binds one order card, and the click listeners below handle taps on the card and on its
        // buttons. Every button listed in addOnClickListener reaches the child-click switch with
        // that view id.
        mAdapter = new BaseQuickAdapter<RefactorOrderListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_order_list) {

            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorOrderListVo.ListBean item) {
                helper.addOnClickListener(R.id.tv_can_open_invoice)
                        .addOnClickListener(R.id.tv_can_see_freight)
                        .addOnClickListener(R.id.tv_abol_more)
                        .addOnClickListener(R.id.tv_can_download_indent)
                        .addOnClickListener(R.id.tv_can_delete)
                        .addOnClickListener(R.id.tv_can_evaluate)
                        .addOnClickListener(R.id.tv_can_pay)
                        .addOnClickListener(R.id.tv_can_confirm_accept)
                        .addOnClickListener(R.id.tv_can_edit_payment_voucher)
                        .addOnClickListener(R.id.tv_can_upload_payment_voucher)
                        .addOnClickListener(R.id.tv_can_another_order)
                        .addOnClickListener(R.id.tv_order_shop_name)
                        .addOnClickListener(R.id.tv_can_view_contract)
                        .addOnClickListener(R.id.tv_can_sign_contract);

                TextView mShopText = helper.getView(R.id.tv_order_shop_name);
                // One specific supplier name gets no right arrow. The shop-name click case checks
                // the same name and does nothing for it.
                mShopText.setText(item.supplierInfo.name);
                mShopText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refactor_order_shop, 0, "奇麟鲜品".equals(item.supplierInfo.name) ? 0 : R.mipmap.right_arrow_gray, 0);

                // A single product shows one large row, and several products show a thumbnail
                // strip. The quantity text counts every product, not only the shown thumbnails.
                helper.setText(R.id.tv_order_state, item.statusName)
                        .setTextColor(R.id.tv_order_state, getStatusColor(item.status))
                        .setGone(R.id.tv_order_barter, !TextUtils.isEmpty(item.barterInfo))
                        .setText(R.id.tv_order_barter, item.barterInfo)
                        .setGone(R.id.rl_order_one, item.productList.size() == 1)
                        .setGone(R.id.rl_order_many, item.productList.size() > 1)
                        .setText(R.id.tv_order_money, CommonTools.setPriceSizeAndRmb(item.payAmount, 15, 11))
                        .setText(R.id.tv_order_quantity, String.format("共%s件", item.productList.size()));

                if (item.productList.size() == 1) {
                    helper.setImageManager(mContext, R.id.img_order, UrlUtils.handleImageUrl(item.productList.get(0).imageUrl), R.drawable.ic_placeholder_1);
                    TextView tvName = helper.getView(R.id.tv_order_goods_name);
                    // Sample products get an icon span in front of the name.
                    if (item.productList.get(0).isSample) {
                        tvName.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample, item.productList.get(0).name));
                    } else {
                        tvName.setText(item.productList.get(0).name);
                    }
                } else {
                    // Holders are recycled, so old thumbnails are cleared before adding new ones.
                    // At most four are shown: for 6 products, subList(0, 4) yields 4 images while
                    // the text still reads 共6件.
                    LinearLayout linear = helper.getView(R.id.rl_order_many);
                    linear.removeAllViews();
                    List<RefactorOrderListVo.ListBean.ProductListBean> beans =
                            item.productList.size() > 4 ? item.productList.subList(0, 4) : item.productList;
                    for (RefactorOrderListVo.ListBean.ProductListBean bean : beans) {
                        linear.addView(ViewUtils.getOrderListImage(mContext, UrlUtils.handleImageUrl(bean.imageUrl),
                                linear.getLayoutParams().height));
                    }
                }
                // The action bar is hidden for the two wait-confirm statuses. Other statuses show
                // it, with each button kept only when its btn flag equals 1.
                LinearLayout llAbol = helper.getView(R.id.ll_abol_fun);
                llAbol.setVisibility(!"AMOUNT_WAIT_CONFIRM".equals(item.status) && !"BALANCE_PAYMENT_WAIT_CONFIRM".equals(item.status) ? View.VISIBLE : View.GONE);
                // Buttons are shown or hidden in the first pass, then the visible children of the
                // action bar are counted in the loop below.
                int visibleNum = 0;
                helper.setGone(R.id.tv_abol_more, visibleNum > 3)
                        .setGone(R.id.tv_can_open_invoice, item.btn.isCanOpenInvoice == 1)
                        .setGone(R.id.tv_can_see_freight, item.btn.isCanSeeFreight == 1)
                        .setGone(R.id.tv_can_download_indent, item.btn.isCanDownOrderForm == 1)
                        .setGone(R.id.tv_can_delete, item.btn.isCanDelete == 1)
                        .setGone(R.id.tv_can_another_order, item.btn.isCanAnotherOrder == 1)
                        .setGone(R.id.tv_can_evaluate, item.btn.isCanEvaluate == 1)
                        .setGone(R.id.tv_can_pay, item.btn.isCanPay == 1)
                        .setGone(R.id.tv_can_confirm_accept, item.btn.isCanConfirmAccept == 1)
                        .setGone(R.id.tv_can_edit_payment_voucher, item.btn.isCanEditPaymentVoucher == 1)
                        .setGone(R.id.tv_can_upload_payment_voucher, item.btn.isCanUploadPaymentVoucher == 1)
                        .setGone(R.id.tv_can_view_contract, item.btn.isCanViewContract == 1)
                        .setGone(R.id.tv_can_sign_contract, item.btn.isCanSignContract == 1);

                for (int i = 0; i < llAbol.getChildCount(); i++) {
                    if (llAbol.getChildAt(i).getVisibility() == View.VISIBLE) {
                        visibleNum++;
                    }
                }
                // With four or more visible buttons, the more button is shown and the invoice
                // button is hidden. Invoice then stays reachable through the more button's pop-up.
                helper.setGone(R.id.tv_abol_more, visibleNum > 3)
                        .setGone(R.id.tv_can_open_invoice, visibleNum < 4 && item.btn.isCanOpenInvoice == 1);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);

        // Unpaid orders, or orders with no id yet, open the detail by group order number with the
        // wait flag set. All others open by order id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefactorOrderListVo.ListBean item = mAdapter.getItem(position);
            boolean wait = "WAIT_PAY".equals(item.status) || TextUtils.isEmpty(item.id);
            startActivity(B2BOrderDetailActivity.getIntent(_mActivity, wait ? item.groupOrderNo : item.id, wait, businessCode));
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RefactorOrderListVo.ListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                // 删除订单
                case R.id.tv_can_delete:
                    // Deletion runs only after the dialog is confirmed. The presenter reply then
                    // reloads the list.
                    new AlertTipsDialog(_mActivity, false)
                            .setContent("确定要删除此订单")
                            .setCancel("取消", null)
                            .setConfirm("确定", R.color.b2bTextMajor, () -> presenter.onDelete(item.id), true)
                            .show();
                    break;
                // 去支付
                case R.id.tv_can_pay:
                    // payItem is set here for both branches. Balance-payment orders go to the
                    // detail screen, and all others request a cashier session whose reply opens
                    // the payment page.
                    payItem = item;
                    if ("BALANCE_PAYMENT_WAIT_PAY".equals(item.status)) {
                        startActivity(B2BOrderDetailActivity.getIntent(_mActivity, item.id, false, businessCode));
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("groupOrderNo", item.groupOrderNo);
                        map.put("cashier", true);
                        map.put("businessCode", businessCode);
                        map.put("terminalType", 1);
                        map.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");
                        NewRequestParams params = new NewRequestParams(false).put("data", JSON.toJSONString(map));
                        presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, params.get(), UnifyPayVo.class);
                    }
                    break;
                // 确认收货
                case R.id.tv_can_confirm_accept:
                    // payItem must be set before the request, because the confirm-receipt reply
                    // builds the review draft from it.
                    payItem = item;
                    new AlertTipsDialog(_mActivity, false)
                            .setTitle("确认收到货了吗？")
                            .setContent("为保障您的售后权益，请收到商品后检查无误再确认收货", R.color.textLesser, 14.0F)
                            .setCancel("取消", null)
                            .setConfirm("确认收货", R.color.b2bTextMajor, () -> presenter.onConfirmAccept(item.id), true)
                            .show();
                    break;
                // 查看物流
                case R.id.tv_can_see_freight:
                    startActivity(RefactorOrderLogisticListActivity.getIntent(_mActivity, item.id, businessCode));
                    break;
                // 评价
                case R.id.tv_can_evaluate:
                    // Builds the same default review draft as after receipt, but opens it at once
                    // and for this item. item.id must be numeric text.
                    RefactorOrderCommentVo refactorOrderCommentVo = new RefactorOrderCommentVo();
                    refactorOrderCommentVo.isAnonymous = "NO";
                    refactorOrderCommentVo.systemType = "Customer";
                    refactorOrderCommentVo.businessCode = businessCode;
                    refactorOrderCommentVo.productEvaluateList = new ArrayList<>();
                    for (RefactorOrderListVo.ListBean.ProductListBean bean : item.productList) {
                        RefactorOrderCommentVo.ProductEvaluateListBean listBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                        listBean.orderId = Integer.parseInt(item.id);
                        listBean.productId = bean.productId;
                        listBean.productSkuId = bean.skuId;
                        listBean.imageUrl = bean.imageUrl;
                        listBean.name = bean.name;
                        listBean.skuName = bean.skuName;
                        listBean.url = new ArrayList<>();
                        listBean.score = 5;
                        refactorOrderCommentVo.productEvaluateList.add(listBean);
                    }
                    startActivity(OrderCommentActivity.getIntent(_mActivity, refactorOrderCommentVo, businessCode));
                    break;
                // 下载订单
                case R.id.tv_can_download_indent:
                    startActivity(B2BIndentActivity.getIntent(_mActivity, item.id, businessCode));
                    break;
                // 开具或查看发票
                case R.id.tv_can_open_invoice:
                    // Opens the invoice result when an invoice was already granted, and the apply
                    // screen otherwise. Both use the first product's image, so productList must
                    // not be empty.
                    startActivity(item.isInvoiceIsGrant ? InvoiceResultActivity.getIntent(_mActivity, item.id, item.productList.get(0).imageUrl, item.orderNo, item.payAmount, businessCode) :
                            ApplyInvoiceActivity.getIntent(_mActivity, item.id, item.productList.get(0).imageUrl, item.orderNo, item.payAmount, null, businessCode));
                    break;
                // 更多操作
                case R.id.tv_abol_more:
                    // Shows a bubble menu anchored to the more button. Its one entry does the same
                    // as the invoice button hidden in convert, then dismisses itself.
                    View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.b2b_order_menu_pop, null);
                    BubbleDialog dialog = new BubbleDialog(_mActivity).setBubbleContentView(inflate).setClickedView(view).autoPosition(Auto.UP_AND_DOWN).setTransParentBackground();
                    inflate.findViewById(R.id.tv_pop_open_invoice).setOnClickListener(v -> {
                        B2BOrderChildFragment.this.startActivity(item.isInvoiceIsGrant ? InvoiceResultActivity.getIntent(_mActivity, item.id, item.productList.get(0).imageUrl, item.orderNo, item.payAmount, businessCode) :
                                ApplyInvoiceActivity.getIntent(_mActivity, item.id, item.productList.get(0).imageUrl, item.orderNo, item.payAmount, null, businessCode));
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                // 再来一单
                case R.id.tv_can_another_order:
                    presenter.listOneMoreOrder(item.productList);
                    break;
                case R.id.tv_can_edit_payment_voucher:
                case R.id.tv_can_upload_payment_voucher:
                    // The amount shown on the voucher screen depends on the transaction mode. For
                    // DEPOSIT_PURCHASE it is the balance payment when present, otherwise the down
                    // payment. FULL_PURCHASE and unlisted modes use payAmount. transactionMode
                    // must not be null, as a switch on a null String throws.
                    String paymentValue = item.payAmount;
                    switch (item.extInfo.transactionMode) {
                        case "DEPOSIT_PURCHASE":
                            paymentValue = TextUtils.isEmpty(item.extInfo.balanceRealPayment) ? item.extInfo.downPayment : item.extInfo.balanceRealPayment;
                            break;
                        case "FULL_PURCHASE":
                            paymentValue = item.payAmount;
                            break;
                    }
                    // The last boolean tells the voucher screen to edit rather than upload, chosen
                    // by which button was tapped.
                    startActivity(B2BOrderVoucherActivity.getIntent(_mActivity, item.id, paymentValue, item.supplierInfo.id, view.getId() == R.id.tv_can_edit_payment_voucher, businessCode));
                    break;
                case R.id.tv_can_view_contract:
                case R.id.tv_can_sign_contract:
                    // Both contract buttons need real-name status 0. Any other value shows a
                    // dialog that can start verification, and the break skips opening the sign
                    // list.
                    if (WrapperApplication.getRealAuthStatue() != 0) {
                        new AlertTipsDialog(_mActivity)
                                .setTitle("合作须知")
                                .setContent("请先完成实名认证后继续入驻合作")
                                .setCancel("取消")
                                .setConfirm("立即认证", R.color.baseNormalBtnEnableLeft, () -> RealAuthManage.realLogic(_mActivity, true, -1, -1))
                                .show();
                        break;
                    }
                    startActivity(PtPackageSignListActivity.getIntent(_mActivity, item.ptPackageOrderId, item.agreementCode));
                    break;
                case R.id.tv_order_shop_name:
                    // Opens the supplier's shop page tagged with the order-detail source, except
                    // for the one supplier name that has no arrow.
                    if (!"奇麟鲜品".equals(item.supplierInfo.name)) {
                        startActivity(B2BShopActivity.getIntent(_mActivity, String.valueOf(item.supplierInfo.id), businessCode)
                                .putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                    }
                    break;
            }
        });
    }

    /**
     * Maps an order status to the text color of its label. The listed active statuses share one
     * color, cancelled and closed share a muted color, and any unlisted status stays red. status
     * must not be null, as a switch on a null String throws.
     */
    private int getStatusColor(String status) {
        int stringId = R.color.textRefactorRed;
        switch (status) {
            case "BALANCE_PAYMENT_WAIT_REVIEW":
            case "AMOUNT_WAIT_CONFIRM":
            case "WAIT_SEND":
            case "SEND":
            case "RECEIVE":
            case "FINISH":
            case "WAIT_PAY":
            case "BALANCE_PAYMENT_WAIT_PAY":
            case "BALANCE_PAYMENT_WAIT_CONFIRM":
            case "PAY_WAIT_REVIEW":
            case "DOWN_PAYMENT_WAIT_REVIEW":
                stringId = R.color.b2bTextMajor;
                break;
            case "CANCEL":
            case "CLOSE":
                stringId = R.color.textMinor;
                break;
        }
        return UIUtils.getColor(stringId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BOrderChangeEvent event) {
        mRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInvoiceEvent event) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending comment-screen post once the fragment is gone. Only this fragment's
        // callback is removed from the shared main handler.
        if (commentRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(commentRunnable);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

}
