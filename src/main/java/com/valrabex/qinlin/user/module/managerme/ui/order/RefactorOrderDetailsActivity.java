/*
 * Shows one grouped order, identified by groupOrderNo, and lets the user act on it. loadData reads
 * the order number and calls refresh, which posts the details request through the presenter. Every
 * response comes back into showContentView, which picks a branch by request URL. The details
 * branch stores the result in the view model and calls setData. setData builds the per-sub-order
 * product lists, the bottom action-button row and the unpaid countdown. Buttons share the listener
 * field; their requests return to showContentView, and order, refund and invoice events call
 * refresh again.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.EquipmentNoEvent;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityRefactorOrderDetailsBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.event.OrderInvoiceEvent;
import com.valrabex.qinlin.user.module.managerme.viewmodel.order.RefactorOrderDetailsViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefereercodeVo;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRebateActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRefundActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.OrderPresenter;
import com.valrabex.qinlin.user.module.order.RefactorOrderLogisticListActivity;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticDetailVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageGoodsDetailActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageRightsInterestsActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OrderPresenter is the presenter type that sends every request here and feeds each response back
 * into showContentView.
 */
@BindEventBus
@WelcomeIndent
public class RefactorOrderDetailsActivity extends ManagerBaseOrderActivity<OrderPresenter> {
    /**
     * Read from the intent in loadData. It is the body of every details request in refresh and the
     * orderNo passed to the payment web page.
     */
    private String groupOrderNo;
    /**
     * At most one timer is kept. setData cancels the previous one before it may create another,
     * and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the details VO and the logistic VO. The click handlers read
     * mViewModel.getData().getValue() without a null check, so they assume a details response has
     * already arrived.
     */
    private RefactorOrderDetailsViewModel mViewModel;
    /**
     * Set only by BindingEquipment when a non-empty device number arrives. This class never sets
     * it back to false, so after one binding event, taps on the binding row do nothing.
     */
    private boolean isBindNo;
    /**
     * Records the sub-order whose child view was clicked in the outer list. It is set on every
     * child click, before the view id is checked.
     */
    private RefactorOrderDetailsVo.OrderListBean selectBean;
    private ActivityRefactorOrderDetailsBinding mBinding;
    /**
     * The details branch runs on every refresh. This flag makes sure the global layout listener is
     * added only once; without it, each refresh would stack another listener calling hookViews.
     */
    private boolean isLayoutHooked;

    /**
     * Uses the same "groupOrderNo" extra key that loadData reads, so the two must stay in step.
     */
    public static Intent getIntent(Context context, String groupOrderNo) {
        Intent intent = new Intent(context, RefactorOrderDetailsActivity.class);
        intent.putExtra("groupOrderNo", groupOrderNo);
        return intent;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // Binds the layout's root view, found as the container's first child, instead of inflating
        // a new one. getViewLayout must therefore return a data-binding layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to mActivity, so the view model survives configuration changes together with its
        // data.
        mViewModel = new ViewModelProvider(mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication()))
                .get(RefactorOrderDetailsViewModel.class);
        mBinding.setData(mViewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // view model's data changes.
        mBinding.setLifecycleOwner(this);
        // View.setOnScrollChangeListener needs API 23. On older devices the title bar keeps its
        // initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // At 50 px or more the bar turns opaque, and only at exactly 0 does it turn
                // transparent again. From 1 to 49 px nothing changes: scrolling from 60 back to 30
                // keeps the opaque bar until the view reaches 0.
                if (scrollY >= 50) {
                    mBinding.llArodTitle.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
                    mBinding.ivBack2.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    StatusBarUtils.setDarkMode(this);
                } else if (scrollY == 0) {
                    mBinding.llArodTitle.setBackgroundColor(UIUtils.getColor(R.color.transparent));
                    mBinding.ivBack2.setVisibility(View.GONE);
                    mBinding.tvTitle.setVisibility(View.GONE);
                    StatusBarUtils.setLightMode(this);
                }
            });
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Must be read before refresh, because refresh sends this value as the request body.
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        refresh();
    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {
        // Branches are tested in order and the first match wins. Most tests use contains, but the
        // logistic-list and express-pull branches use endsWith.
        if (url.contains(ApiConfig.API_ORDER_DETAILS_INFO)) {
            RefactorOrderDetailsVo data = (RefactorOrderDetailsVo) baseVo;
            // The hint is written into the VO before it goes into the view model, so bound views
            // see it together with the rest of the data.
            data.hint = setHint(data.status, data.unPayAutoCancleTime);
            mViewModel.setData(data);
            // setData reads from the view model, so it must run after mViewModel.setData.
            setData();
            if (!isLayoutHooked) {
                isLayoutHooked = true;
                // A global layout listener fires on every layout pass of the tree, not just once,
                // so hookViews runs again after each relayout.
                root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    hookViews(root, 0);
                });
            }
            // Uses the first sub-order. An empty orderList would throw IndexOutOfBoundsException
            // here.
            presenter.onSeeFreight(data.orderList.get(0).id);
        } else if (url.contains(ApiConfig.API_ORDER_CANCEL)) {
            // After a successful cancel, other screens are told through OrdersChanged(1), and this
            // screen reloads the order, whose status has changed.
            EventBus.getDefault().post(new OrdersChanged(1));
            showToast("取消成功");
            refresh();
        } else if (url.contains(ApiConfig.API_ORDER_DELETE)) {
            // After a delete there is no order left to show, so the screen finishes instead of
            // refreshing.
            showToast("删除成功");
            EventBus.getDefault().post(new OrdersChanged(1));
            finish();
        } else if (url.contains(ApiConfig.API_ORDER_RECEIVE)) {
            RefactorOrderDetailsVo data = mViewModel.getData().getValue();
            // Class id 99 on the first product of the first sub-order sends the user to device
            // binding instead of the evaluation screen.
            if (data.orderList.get(0).productList.get(0).productClassId == 99) {
                new AlertTipsDialog(mActivity, false)
                        .showImage()
                        .setContent("请前往设备ID绑定进行绑定操作否则无法产生收益")
                        .setConfirm("去绑定", R.color.textMain, () -> {
                            startActivity(BindingEquipmentActivity.getIntent(mActivity, mViewModel.getData().getValue().orderList.get(0).id, mViewModel.getData().getValue().orderNo, true));
                        }).show();
            } else {
                showToast("收货成功，正在前往评价...");
                // Builds one evaluation entry per product across all sub-orders, each with score 5
                // and an empty image list. Integer.parseInt throws NumberFormatException if a
                // sub-order id is not numeric.
                RefactorOrderDetailsVo specificDetailsVo = mViewModel.getData().getValue();
                RefactorOrderCommentVo specificOrderCommentVo = new RefactorOrderCommentVo();
                specificOrderCommentVo.isAnonymous = "NO";
                specificOrderCommentVo.systemType = "Customer";
                specificOrderCommentVo.businessCode = "B2C";
                specificOrderCommentVo.evaluateGiveCouponAmount = specificDetailsVo.btn.evaluateGiveCouponAmount;
                specificOrderCommentVo.jumpWxProgramsConfirmAccept = specificDetailsVo.btn.jumpWxProgramsConfirmAccept;
                specificOrderCommentVo.productEvaluateList = new ArrayList<>();
                for (RefactorOrderDetailsVo.OrderListBean bean : specificDetailsVo.orderList) {
                    for (RefactorOrderDetailsVo.OrderListBean.ProductListBean productListBean : bean.productList) {
                        RefactorOrderCommentVo.ProductEvaluateListBean productEvaluateListBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                        productEvaluateListBean.orderId = Integer.parseInt(bean.id);
                        productEvaluateListBean.productId = productListBean.productId;
                        productEvaluateListBean.productSkuId = productListBean.skuId;
                        productEvaluateListBean.imageUrl = productListBean.imageUrl;
                        productEvaluateListBean.name = productListBean.name;
                        productEvaluateListBean.skuName = productListBean.skuName;
                        productEvaluateListBean.url = new ArrayList<>();
                        productEvaluateListBean.score = 5;
                        specificOrderCommentVo.productEvaluateList.add(productEvaluateListBean);
                    }
                }
                // Opens the comment screen 2000 ms after the toast, posted on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(OrderCommentActivity.getIntent(mActivity, specificOrderCommentVo, "B2C"));
                    }
                }, 2000);
            }
            // Posted in both receive branches, whether the binding dialog or the evaluation path
            // was chosen.
            EventBus.getDefault().post(new OrdersChanged(3));
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo data = (CartCountVo) baseVo;
            // The new cart count from the response is broadcast before the cart screen opens.
            EventBus.getDefault().post(new CartNumEvent(data.count));
            startActivity(CartActivity.getIntent(mActivity));
        } else if (url.contains("api/shopkeeper_register/verifyReferrerCode")) {
            RefereercodeVo data = (RefereercodeVo) baseVo;
            mBinding.tvOrderOwnName.setText(data.realName);
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            UnifyPayVo codeVo = (UnifyPayVo) baseVo;
            // With no cashier URL there is nothing to open, so the user gets a toast and stays on
            // this screen.
            if (TextUtils.isEmpty(codeVo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.PRE_PAGE_ID, getClass().getSimpleName());
            bundle.putString("businessCode", "B2C");
            bundle.putString("orderNo", groupOrderNo);
            // "&isFormApp=1" is appended with an ampersand, so the cashier URL is expected to
            // already carry a query string.
            startActivity(X5WebViewActivity.getIntent(mActivity, codeVo.cashierH5Url + "&isFormApp=1", null, bundle));
        } else if (url.endsWith(ApiConfig.API_ORDER_LOGISTIC_LIST)) {
            RefactorOrderLogisticVo refactorOrderLogisticVo_ = (RefactorOrderLogisticVo) baseVo;
            mViewModel.setLogisticData(refactorOrderLogisticVo_);
            // When count is positive, the last entry of the list is used for the express trace. A
            // positive count with an empty list would throw here.
            if (refactorOrderLogisticVo_.count > 0) {
                RefactorOrderLogisticVo.ListBean data = refactorOrderLogisticVo_.list.get(refactorOrderLogisticVo_.list.size() - 1);
                presenter.onExpressPull(data.logisticCode, data.tel, data.no, data.orderNo, data.expressToken);
            }
        } else if (url.endsWith(ApiConfig.API_ORDER_EXPRESS_PULL)) {
            RefactorOrderLogisticDetailVo vo = (RefactorOrderLogisticDetailVo) baseVo;
            // Only the first trace entry is shown. If the trace is empty, the express card's
            // visibility is left unchanged.
            if (vo.getData() != null && vo.getData().size() > 0) {
                mBinding.clArodOrderExpress.setVisibility(View.VISIBLE);
                final RefactorOrderLogisticDetailVo.DataBean bean = vo.getData().get(0);
                mBinding.tvArodOrderExpressInfo.setText(bean.getContext());
                mBinding.tvArodOrderExpressTime.setText(bean.getTime());
            }
        }
    }

    /**
     * One handler for every dynamically added button and for the "see more" popup. Each click
     * reads the current VO, and id is always the first sub-order's id.
     */
    View.OnClickListener listener = v -> {
        RefactorOrderDetailsVo vo = mViewModel.getData().getValue();
        String id = vo.orderList.get(0).id;
        switch (v.getId()) {
            case R.id.tv_can_see_more:
                // Passes this same listener, so items chosen in the popup come back through this
                // switch.
                MenuPopUtils.b2cOrderDetailMore(mActivity, v, this.listener);
                break;
            case R.id.tv_can_cancel:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确定取消此订单").setCancel("取消", null)
                        .setConfirm("确定", R.color.baseBrand1, () -> {
                            // An unpaid order is cancelled as a whole group, with vo.groupOrderNo
                            // and flag true. Any other status cancels the first sub-order by id
                            // with flag false.
                            boolean waitPay = "WAIT_PAY".equals(vo.status);
                            presenter.onCancel(waitPay ? vo.groupOrderNo : id, waitPay);
                        }, true).show();
                break;
            case R.id.tv_can_open_invoice:
                RefactorOrderDetailsVo.OrderListBean orderListBean = vo.orderList.get(0);
                // If an invoice was already granted, the result screen opens; otherwise the
                // application form opens. Both use the first sub-order and its first product's
                // image.
                if (vo.isInvoiceIsGrant) {
                    startActivity(InvoiceResultActivity.getIntent(mActivity, id, orderListBean.productList.get(0).imageUrl, orderListBean.orderNo, orderListBean.payAmount, "B2C"));
                } else {
                    startActivity(ApplyInvoiceActivity.getIntent(mActivity, id, orderListBean.productList.get(0).imageUrl, orderListBean.orderNo, orderListBean.payAmount));
                }
                break;
            case R.id.tv_can_apply_refund:
                startActivity(RefactorApplyRebateActivity.getIntent(mActivity, id));
                break;
            case R.id.tv_can_see_freight:
                startActivity(RefactorOrderLogisticListActivity.getIntent(mActivity, id, "B2C"));
                break;
            case R.id.tv_can_sign_contract:
            case R.id.tv_can_view_contract:
                // Signing and viewing a contract both need real-name status 0. Any other value
                // shows a dialog that starts authentication instead.
                if (WrapperApplication.getRealAuthStatue() != 0) {
                    new AlertTipsDialog(mActivity)
                            .setTitle("合作须知")
                            .setContent("请先完成实名认证后继续入驻合作")
                            .setCancel("取消")
                            .setConfirm("立即认证", R.color.baseNormalBtnEnableLeft,
                                    () -> RealAuthManage.realLogic(mActivity, true, -1, -1)).show();
                } else {
                    startActivity(PtPackageSignListActivity.getIntent(mActivity, id, vo.agreementCode));
                }
                break;
            case R.id.tv_can_confirm_accept:
                if (vo.btn.jumpWxProgramsConfirmAccept == 1) {
                    // When the server sets jumpWxProgramsConfirmAccept to 1, receipt is confirmed
                    // inside an external app's mini program, after checking that package is
                    // installed. Otherwise a dialog confirms and calls onConfirmAccept, whose
                    // response reaches the receive branch.
                    if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
                        showToast("未检测到微信客户端，请先安装");
                    } else {
                        String path = "/pagesOrder/views/order/orderdetail?type=0&id="+id;
                        SystemUtil.skipApplet(mActivity, path, "YOUR_MINI_PROGRAM_ID");
                    }
                } else {
                    new AlertTipsDialog(mActivity, false)
                            .setTitle("确认收到货了吗？")
                            .setContent("为保障您的售后权益，请收到商品后检查无误再确认收货", R.color.textLesser, 14)
                            .setCancel("取消", null)
                            .setConfirm("确认收货", R.color.baseBrand1,
                                    () -> presenter.onConfirmAccept(id), true).show();
                }
                break;
            case R.id.tv_can_pay:
                // The payment parameters are serialized by fastjson into one string under "data".
                // The response is handled in the API_ORDER_CREATE_PAY branch.
                Map<String, Object> orderParams = new HashMap<>();
                orderParams.put("groupOrderNo", vo.groupOrderNo);
                orderParams.put("cashier", true);
                orderParams.put("businessCode", "B2C");
                orderParams.put("terminalType", 1);
                orderParams.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back");

                presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY,
                        new NewRequestParams(false)
                                .put("data", JSON.toJSONString(orderParams))
                                .get(), UnifyPayVo.class);
                break;
            case R.id.tv_can_another_order:
                // Passes every sub-order, not just the first.
                presenter.detailOneMoreOrder(vo.orderList);
                break;
            case R.id.tv_can_delete:
                new AlertTipsDialog(mActivity, false)
                        .setContent("确定要删除此订单").setCancel("取消", null)
                        .setConfirm("确定", R.color.baseBrand1, () -> presenter.onDelete(id), true).show();
                break;
            case R.id.tv_can_evaluate:
                // Builds the same evaluation VO as the receive branch: one entry per product over
                // all sub-orders, each scored 5.
                RefactorOrderCommentVo orderCommentVo = new RefactorOrderCommentVo();
                orderCommentVo.isAnonymous = "NO";
                orderCommentVo.systemType = "Customer";
                orderCommentVo.businessCode = "B2C";
                orderCommentVo.evaluateGiveCouponAmount = vo.btn.evaluateGiveCouponAmount;
                orderCommentVo.jumpWxProgramsConfirmAccept = vo.btn.jumpWxProgramsConfirmAccept;
                orderCommentVo.productEvaluateList = new ArrayList<>();
                for (RefactorOrderDetailsVo.OrderListBean bean : vo.orderList) {
                    for (RefactorOrderDetailsVo.OrderListBean.ProductListBean productListBean : bean.productList) {
                        RefactorOrderCommentVo.ProductEvaluateListBean productEvaluateListBean = new RefactorOrderCommentVo.ProductEvaluateListBean();
                        productEvaluateListBean.orderId = Integer.parseInt(bean.id);
                        productEvaluateListBean.productId = productListBean.productId;
                        productEvaluateListBean.productSkuId = productListBean.skuId;
                        productEvaluateListBean.imageUrl = productListBean.imageUrl;
                        productEvaluateListBean.name = productListBean.name;
                        productEvaluateListBean.skuName = productListBean.skuName;
                        productEvaluateListBean.url = new ArrayList<>();
                        productEvaluateListBean.score = 5;
                        orderCommentVo.productEvaluateList.add(productEvaluateListBean);
                    }
                }
                startActivity(OrderCommentActivity.getIntent(mActivity, orderCommentVo, "B2C"));
                break;
            case R.id.tv_can_receive_equity://领取权益
            case R.id.tv_can_view_equity:  //查看权益
                // Both equity buttons open the same screen with the first sub-order id.
                startActivity(PtPackageRightsInterestsActivity.getIntent(mActivity, id));
                break;
        }
    };

    /**
     * Handles the fixed views in the page. Both back icons, the transparent-header one and the
     * scrolled one, close the screen.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.ivBack2:
                finish();
                break;
            case R.id.tv_copy:
                SystemUtil.copy(mActivity, mViewModel.getData().getValue().orderNo);
                showToast("复制成功");
                break;
            case R.id.tvOrderBindNo:
                // Once a device number has arrived by event, the row stops reacting. Otherwise the
                // binding screen opens and the break is reached inside the else.
                if (isBindNo) {
                    return;
                } else {
                    startActivity(BindingEquipmentActivity.getIntent(mActivity, mViewModel.getData().getValue().orderList.get(0).id, mViewModel.getData().getValue().orderNo, true));
                    break;
                }
            case R.id.clArodOrderExpress:
                // A no-op until a logistic-list response has been stored. It uses the last list
                // entry, the same one that the automatic express pull uses.
                RefactorOrderLogisticVo value = mViewModel.getLogisticData();
                if (value != null) {
                    RefactorOrderLogisticVo.ListBean data = value.list.get(value.list.size() - 1);
                    getDeliveryDetails(data.logisticCode, data.tel, data.no, data.orderNo, data.expressToken);
                }
                break;
        }
    }

    /**
     * Rebuilds the whole screen from the view model on each details response: new adapters, a new
     * button row and a new countdown.
     */
    private void setData() {
        mBinding.llView.setVisibility(View.VISIBLE);
        RefactorOrderDetailsVo vo = mViewModel.getData().getValue();
        BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean, BaseRecyclerHolder> adapter
                = new BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean, BaseRecyclerHolder>(R.layout.adapter_b2c_cart, vo.orderList) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RefactorOrderDetailsVo.OrderListBean item) {
                // The customer-service click is handled by the outer adapter's child listener set
                // further down.
                holder.addOnClickListener(R.id.tv_abc_customer_service);
                // The remark and supplier-remark rows follow whether their text is non-empty.
                holder.setGone(R.id.tv_abc_customer_service, true)
                        .setGone(R.id.ll_abc_freight, true)
                        .setGone(R.id.ll_abc_remark, !TextUtils.isEmpty(item.remark))
                        .setGone(R.id.ll_abc_supplier_remark, !TextUtils.isEmpty(item.supplierRemark));
                // The remark field only displays the buyer's note here and cannot be edited.
                holder.setEnable(R.id.et_abc_remark, false);
                // A positive freight is shown as a price; zero or less shows the free-shipping
                // label.
                holder.setText(R.id.tv_abc_freight, item.freight > 0 ?
                        CommonTools.setPriceAndRmb(String.valueOf(item.freight)) : "包邮")
                        .setText(R.id.et_abc_remark, item.remark)
                        .setGone(R.id.tv_abc_svip_hint, item.productList.get(0).isVipProduct)
                        .setText(R.id.tv_abc_supplier_remark, item.supplierRemark);
                TextView tvName = holder.getView(R.id.tv_abc_name);
                // The first product decides the header: a VIP product shows the SVIP label and
                // icon, otherwise the supplier name is shown, which requires supplierInfo to be
                // non-null.
                tvName.setText(item.productList.get(0).isVipProduct ? "SVIP礼包" : item.supplierInfo.name);
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                        item.productList.get(0).isVipProduct ? R.mipmap.icon_refactor_order_svip : R.mipmap.icon_refactor_order_shop,
                        0, 0, 0);
                // Copied so that the gift rows appended below do not change item.productList,
                // which the evaluation and another-order actions read.
                List<RefactorOrderDetailsVo.OrderListBean.ProductListBean> showList = new ArrayList<>(item.productList);
                if (item.giftProductList != null && item.giftProductList.size() > 0) {
                    List<RefactorOrderDetailsVo.OrderListBean.ProductListBean> list = new ArrayList<>();
                    for (RefactorOrderDetailsVo.OrderListBean.GiftProductListBean bean : item.giftProductList) {
                        // Each gift becomes a product row typed "BuyOneGetOne" with an empty
                        // BtnBean, so the inner convert can read item.btn.isCanRefund without a
                        // null check.
                        RefactorOrderDetailsVo.OrderListBean.ProductListBean b = new RefactorOrderDetailsVo.OrderListBean.ProductListBean();
                        b.imageUrl = bean.pic;
                        b.productType = "BuyOneGetOne";
                        b.name = bean.productName;
                        b.price = bean.price;
                        b.quantity = bean.quantity;
                        b.skuName = bean.skuName;
                        b.btn = new RefactorOrderDetailsVo.OrderListBean.ProductListBean.BtnBean();
                        list.add(b);
                    }
                    showList.addAll(list);
                }

                RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
                BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean.ProductListBean, BaseRecyclerHolder> adapter
                        = new BaseQuickAdapter<RefactorOrderDetailsVo.OrderListBean.ProductListBean, BaseRecyclerHolder>(R.layout.adapter_refactor_order_goods, showList) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, RefactorOrderDetailsVo.OrderListBean.ProductListBean item) {
                        TextView tvSpec = holder.getView(R.id.tv_arog_spec);
                        AppCompatTextView tvGiftHint = holder.getView(R.id.tvArogGiftHint);
                        holder.setImageManager(mContext, R.id.iv_arog_img, item.imageUrl, R.drawable.ic_placeholder_1);
                        holder.setText(R.id.tv_arog_name, item.name)
                                .setText(R.id.tv_arog_price, CommonTools.setPriceSizeAndRmb(item.price, 18, 13))
                                .setText(R.id.tv_arog_num, "X" + item.quantity);
                        // The label is chosen in order: converted gift rows say "赠品", products
                        // whose first tag is BuyOneGetOne say "买一赠一", and only the remaining rows
                        // hide the label and set the spec text and combination icon.
                        if ("BuyOneGetOne".equals(item.productType)) {
                            tvGiftHint.setVisibility(View.VISIBLE);
                            tvGiftHint.setText("赠品");
                        } else if (item.productTags != null && item.productTags.size() > 0 && TextUtils.equals("BuyOneGetOne", item.productTags.get(0).tag)) {
                            tvGiftHint.setVisibility(View.VISIBLE);
                            tvGiftHint.setText("买一赠一");
                        } else {
                            tvGiftHint.setVisibility(View.GONE);
                            holder.setGone(R.id.iv_arog_combination, "COMBINATION".equals(item.productType) && !item.isVipProduct);
                            tvSpec.setText(item.skuName);
                        }
                        // The refund button follows isCanRefund == 1; the after-sale button
                        // appears whenever afterBarterId is non-null.
                        holder.setGone(R.id.tv_arog_can_refund, item.btn.isCanRefund == 1)
                                .addOnClickListener(R.id.tv_arog_can_refund);
                        holder.setGone(R.id.tv_arog_after_refund, item.btn.afterBarterId != null)
                                .addOnClickListener(R.id.tv_arog_after_refund);

                    }
                };
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    RefactorOrderDetailsVo.OrderListBean.ProductListBean item1 = adapter.getItem(position);
                    // VIP products do not open a detail page. For the others, the first
                    // sub-order's buySource decides between the package page and the regular goods
                    // page.
                    if (item1.isVipProduct) {
                        return;
                    }
                    if (TextUtils.equals(vo.orderList.get(0).buySource, "PT_PACKAGE")) {
                        startActivity(PtPackageGoodsDetailActivity.getIntent(mActivity, item1.productId));
                    } else {
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, item1.productId).putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                    }
                });
                adapter.setOnItemChildClickListener((adapter2, view, position) -> {
                    RefactorOrderDetailsVo.OrderListBean.ProductListBean bean = adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_arog_can_refund:
                            // Sends a one-element JSON array with the values inserted unquoted.
                            // For example, productId 12, skuId 34 and quantity 2 give
                            // [{"productId":12,"skuId":34,"quantity":2}]. The outer sub-order's id
                            // is passed as the order.
                            startActivity(RefactorApplyRefundActivity.getIntent(mActivity, item.id, String.format("[{\"productId\":%s,\"skuId\":%s,\"quantity\":%s}]", bean.productId, bean.skuId, bean.quantity)));
                            break;
                        case R.id.tv_arog_after_refund:
                            // Opens the after-sale result using the row's afterBarterId and the
                            // outer sub-order's businessCode.
                            startActivity(AfterSaleResultActivity.getIntent(mActivity, String.valueOf(bean.btn.afterBarterId), item.businessCode));
                            break;
                    }
                });
            }
        };
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            selectBean = (RefactorOrderDetailsVo.OrderListBean) adapter1.getItem(position);
            if (view.getId() == R.id.tv_abc_customer_service) {
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2cContactCustomeButton", null, null);
                // The event is logged before the double-click check and the login check, so a
                // rejected tap is still recorded.
                if (UIUtils.isFastDoubleClick())
                    return;
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
            }
        });

        // The first product of the first sub-order decides the SVIP theme for the header
        // background, status icon and text colors.
        boolean isSvip = vo.orderList.get(0).productList.get(0).isVipProduct;
        mBinding.ivBg.setImageResource(isSvip ? R.mipmap.jpg_refactor_order_svip_bg : R.mipmap.jpg_refactor_order_bg);
        mBinding.tvState.setTextColor(UIUtils.getColor(isSvip ? R.color.bgTheme : R.color.colorFore));

        mBinding.tvState.setCompoundDrawablesWithIntrinsicBounds(setStatusImg(vo.status, isSvip), 0, 0, 0);
        mBinding.tvTransTimeTxt.setTextColor(UIUtils.getColor(isSvip ? R.color.bgTheme : R.color.colorFore));
        mBinding.tvTransTime.setTextColor(UIUtils.getColor(isSvip ? R.color.bgTheme : R.color.colorFore));
        mBinding.tvTransType.setTextColor(UIUtils.getColor(isSvip ? R.color.bgTheme : R.color.colorFore));
        //展示设备id的绑定
        if (("RECEIVE".equals(vo.status) || "FINISH".equals(vo.status)) && vo.orderList.get(0).productList.get(0).productClassId == 99) {
            mBinding.llOrderBindInfo.setVisibility(View.VISIBLE);
            //查询设备id
            String deviceNumber = vo.orderList.get(0).productList.get(0).deviceNumber;
            //如果没有查询到数据
            mBinding.tvOrderBindNo.setText(TextUtils.isEmpty(deviceNumber) ? "去绑定" : deviceNumber);
            mBinding.tvOrderBindNo.setTextColor(UIUtils.getColor(TextUtils.isEmpty(deviceNumber) ? R.color.baseBrand1 : R.color.textMain));
            mBinding.tvOrderBindNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtils.isEmpty(deviceNumber) ? R.mipmap.right_arrow_gray : 0, 0);
            // With no device number, the row shows "去绑定" with an arrow, and the parentUserCode is
            // verified to fill in the owner name.
            if (TextUtils.isEmpty(deviceNumber)) {
                presenter.getData("api/shopkeeper_register/verifyReferrerCode", new NewRequestParams().put("referrerCode", vo.orderList.get(0).parentUserCode).get(), RefereercodeVo.class);
            }

        }
        // Cleared first, so a refresh does not add a second set of buttons.
        mBinding.layoutFun.removeAllViews();
        // getBtnNum also counts flags that never become buttons here. For example, pay, confirm,
        // evaluate and freight make 4, which is over 3: only "查看更多" takes the place of cancel,
        // invoice, refund, freight, delete and another-order, while evaluate, pay, confirm, equity
        // and contract buttons are still added.
        boolean showSeeMore = getBtnNum(vo.btn) > 3;
        if (showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_see_more, "查看更多", false, isSvip, listener));
        }
        if (vo.btn.isCanCancel == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_cancel, "取消订单", false, isSvip, listener));
        }
        if (vo.btn.isCanOpenInvoice == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_open_invoice, "申请开票", false, isSvip, listener));
        }
        if (vo.btn.isCanApplyRefund == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_apply_refund, "申请退款", false, isSvip, listener));
        }
        if (vo.btn.isCanSeeFreight == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_see_freight, "查看物流", false, isSvip, listener));
        }
        if (vo.btn.isCanEvaluate == 1) {
            // Evaluate uses an inflated layout instead of addFunction, so a coupon badge can sit
            // beside it. The badge shows when openEvaluateGiveCoupon is 1.
            View couponLayout = LayoutInflater.from(mActivity).inflate(R.layout.view_good_evaluate_coupon, null);
            AppCompatTextView mTvEvaluate = couponLayout.findViewById(R.id.tv_can_evaluate);
            mTvEvaluate.setOnClickListener(listener);
            mTvEvaluate.setVisibility(View.VISIBLE);
            //展示优惠券
            AppCompatImageView ivCoupon = couponLayout.findViewById(R.id.ivCanConfirmAcceptCoupon);
            boolean show = vo.btn.openEvaluateGiveCoupon == 1;
            ivCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.layoutFun.addView(couponLayout);
        }
        if (vo.btn.isCanDelete == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_delete, "删除订单", false, isSvip, listener));
        }
        if (vo.btn.isCanAnotherOrder == 1 && !showSeeMore) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_another_order, "再来一单", false, isSvip, listener));
        }
        if (vo.btn.isCanPay == 1) {
            // Pay is always the highlighted style and is never hidden by the see-more rule.
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_pay, "立即支付", true, isSvip, listener));
        }
        // Confirm-receipt reuses the coupon layout when isCanEvaluate is also 1.
        // It takes the highlighted style only when no equity button will follow; otherwise it uses
        // the neutral style.
        if (vo.btn.isCanConfirmAccept == 1) {
            boolean is = vo.btn.isCanViewEquity != 1 && vo.btn.isCanReceiveEquity != 1;
            //带有优惠券的自定义布局
            if (vo.btn.isCanEvaluate == 1) {
                // A second, separate inflation of the coupon layout. Only its confirm-accept view
                // is styled, made visible and given the listener.
                View couponLayout = LayoutInflater.from(mActivity).inflate(R.layout.view_good_evaluate_coupon, null);
                AppCompatTextView mTvConfirmAccept = couponLayout.findViewById(R.id.tv_can_confirm_accept);
                mTvConfirmAccept.setBackgroundResource(is ? isSvip ? R.drawable.shape_black_40r : R.drawable.shape_line_red_40r : R.drawable.shape_normal_40r);
                mTvConfirmAccept.setTextColor(ColorUtils.getColor(is ? isSvip ? R.color.bgTheme : R.color.baseBrand1 : R.color.textMain));
                mTvConfirmAccept.setOnClickListener(listener);
                mTvConfirmAccept.setVisibility(View.VISIBLE);
                //展示优惠券
                AppCompatImageView ivCoupon = couponLayout.findViewById(R.id.ivCanConfirmAcceptCoupon);
                boolean show = vo.btn.openEvaluateGiveCoupon == 1;
                ivCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
                mBinding.layoutFun.addView(couponLayout);
            } else {
                mBinding.layoutFun.addView(addFunction(R.id.tv_can_confirm_accept, "确认收货", is, isSvip, listener));
            }
        }
        if (vo.btn.isCanViewEquity == 1) {
            // The equity and contract buttons are highlighted and added after confirm-receipt, in
            // this order.
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_view_equity, "查看权益", true, isSvip, listener));
        }
        if (vo.btn.isCanReceiveEquity == 1) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_receive_equity, "领取权益", true, isSvip, listener));
        }
        if (vo.btn.isCanViewContract == 1) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_view_contract, "查看协议", true, isSvip, listener));
        }
        if (vo.btn.isCanSignContract == 1) {
            mBinding.layoutFun.addView(addFunction(R.id.tv_can_sign_contract, "签约协议", true, isSvip, listener));
        }

        // Stops any timer from an earlier refresh before deciding whether a new one is needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The difference is in seconds and is multiplied by 1000 below. For example, 900 gives a
        // 900000 ms timer that ticks each second, with the remaining milliseconds passed to the
        // HH:mm:ss formatter.
        long diff = (vo.estimateCancelTime - vo.systemTime);
        if ("WAIT_PAY".equals(vo.status) && diff > 0) {
            countDownTimer = new CountDownTimer(diff * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvTransTime.setText(CommonTools.getFormatTime("HH:mm:ss", millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // vo is the object captured when the timer started, whose status was WAIT_PAY,
                    // so waitPay is true here and the whole group is cancelled. The check skips
                    // the call while the activity is finishing or the presenter is null.
                    if (!isFinishing() && presenter != null) {
                        boolean waitPay = "WAIT_PAY".equals(vo.status);
                        presenter.onCancel(waitPay ? vo.groupOrderNo : vo.orderList.get(0).id, waitPay);
                    }
                    cancel();
                }
            }.start();
        }
    }

    /**
     * Creates one 110 dp wide, full-height button with a 10 dp left gap. The given id is what lets
     * the shared listener's switch tell the buttons apart. isOrange picks the highlighted style,
     * and isSvip picks its black variant.
     */
    private View addFunction(int id, String text, boolean isOrange, boolean isSvip, View.OnClickListener listener) {
        TextView textView = new TextView(mActivity);
        textView.setId(id);
        textView.setBackgroundResource(isOrange ? isSvip ? R.drawable.shape_black_40r : R.drawable.shape_line_red_40r : R.drawable.shape_normal_40r);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(110), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = SizeUtils.dp2px(10);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(UIUtils.getColor(isOrange ? isSvip ? R.color.bgTheme : R.color.baseBrand1 : R.color.textMain));
        textView.setOnClickListener(listener);
        return textView;
    }

    /**
     * Maps a status to its icon, with an SVIP variant for each. An unknown status returns 0, which
     * setCompoundDrawablesWithIntrinsicBounds treats as no drawable. A null status throws
     * NullPointerException at the switch.
     */
    private int setStatusImg(String status, boolean isSvip) {
        switch (status) {
            case "WAIT_PAY":
                return isSvip ? R.mipmap.icon_refactor_svip_wait_pay : R.mipmap.icon_refactor_wait_pay;
            case "WAIT_SEND":
                return isSvip ? R.mipmap.icon_refactor_svip_wait_send : R.mipmap.icon_refactor_wait_send;
            case "SEND":
                return isSvip ? R.mipmap.icon_refactor_svip_wait_receiving : R.mipmap.icon_refactor_wait_receiving;
            case "RECEIVE":
            case "FINISH":
                return isSvip ? R.mipmap.icon_refactor_svip_finish : R.mipmap.icon_refactor_finish;
            case "CLOSE":
            case "CANCEL":
                return isSvip ? R.mipmap.icon_refactor_svip_cancel : R.mipmap.icon_refactor_cancel;
        }
        return 0;
    }

    private int getBtnNum(RefactorOrderDetailsVo.BtnBean btn) {
        // Counts the flags among these 16 that are exactly 1. The total decides whether setData
        // collapses the button row behind "see more".
        int value = 0;
        if (btn.isCanPay == 1) {
            value++;
        }
        if (btn.isCanUploadPaymentVoucher == 1) {
            value++;
        }
        if (btn.isCanEditPaymentVoucher == 1) {
            value++;
        }
        if (btn.isCanConfirmAccept == 1) {
            value++;
        }
        if (btn.isCanCancel == 1) {
            value++;
        }
        if (btn.isCanApplyRefund == 1) {
            value++;
        }
        if (btn.isCanDelete == 1) {
            value++;
        }
        if (btn.isCanOpenInvoice == 1) {
            value++;
        }
        if (btn.isCanEvaluate == 1) {
            value++;
        }
        if (btn.isCanSeeFreight == 1) {
            value++;
        }
        if (btn.isCanAnotherOrder == 1) {
            value++;
        }
        if (btn.isCanDownOrderForm == 1) {
            value++;
        }
        if (btn.isCanReceiveEquity == 1) {
            value++;
        }
        if (btn.isCanViewEquity == 1) {
            value++;
        }
        if (btn.isCanViewContract == 1) {
            value++;
        }
        if (btn.isCanSignContract == 1) {
            value++;
        }
        return value;
    }

    /**
     * For WAIT_PAY the server's unPayAutoCancleTime text is placed before the fixed suffix. An
     * unknown status gives an empty hint.
     */
    private String setHint(String status, String msg) {
        switch (status) {
            case "WAIT_PAY":
                return msg + "内未支付，订单将自动取消";
            case "WAIT_SEND":
                return "卖家会尽快为您安排发货";
            case "SEND":
                return "快递正在向您狂奔请耐心等待";
            case "RECEIVE":
                return "订单已收货";
            case "CLOSE":
                return "订单已关闭";
            case "FINISH":
                return "感谢您的购买，祝您购物愉快";
            case "CANCEL":
                return "订单未支付已取消";
        }
        return "";
    }

    private void refresh() {
        // The group order number alone is the "data" body. The response goes to the
        // API_ORDER_DETAILS_INFO branch, which re-runs setData.
        presenter.postData(ApiConfig.API_ORDER_DETAILS_INFO, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false)
                        .put("data", groupOrderNo)
                        .get(), RefactorOrderDetailsVo.class);
    }

    /**
     * Any OrdersChanged event, including those this screen posts itself, reloads the details on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged ordersChanged) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefundChanged(RefundChanged refundChanged) {
        refresh();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_refactor_order_details;
    }

    /**
     * 绑定设备ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BindingEquipment(EquipmentNoEvent equipmentNoEvent) {
        // An empty number is ignored. Otherwise the row shows the number without the arrow, and
        // isBindNo blocks further taps, all without reloading the order.
        if (!TextUtils.isEmpty(equipmentNoEvent.number)) {
            mBinding.tvOrderBindNo.setTextColor(ContextCompat.getColor(mActivity, R.color.textMain));
            mBinding.tvOrderBindNo.setText(equipmentNoEvent.number);
            mBinding.tvOrderBindNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            isBindNo = true;
        }
    }

    /**
     * 收到开票事件后刷新订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInvoiceEvent event) {
        // Reloads so the invoice button can switch between apply and result, depending on
        // isInvoiceIsGrant.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from sending an automatic cancel after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
