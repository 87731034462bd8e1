/*
 * Shows one sales order and lets the user act on it. loadData reads the order id and refresh
 * requests "sales/order/getInfo". showContentView routes each response by its tag, and
 * handleOrdersData stores the result in detailsVo, then fills the status, address, amounts,
 * product list and device-binding rows before rebuilding the action buttons. Those buttons are
 * TextViews created at run time with numeric ids, and onClick dispatches on the same ids. Most
 * handlers read the shared detailsVo, so they either check it for null or run only after an order
 * has loaded. EventBus subscribers reload on order and refund changes, and a main-looper Handler
 * counts down unpaid orders and posts a cancel when time runs out.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertMessageDialog;
import com.valrabex.qinlin.user.basic.AlertOrderStatusDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.EquipmentNoEvent;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.cart.view.PayActivity;
import com.valrabex.qinlin.user.module.cart.vo.bean.GoodBean;
import com.valrabex.qinlin.user.module.managerme.adpter.OrderDetailsAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.module.me.ui.order.ApplyRebateActivity;
import com.valrabex.qinlin.user.module.me.ui.order.ApplyRefundActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that the buttons addFunButton adds to layout_fun report
 * clicks back to this activity's onClick, keyed by view id.
 */
public class GoodsOrderDetailsActivity extends ManagerBaseOrderActivity<MvpBasePresenter> implements View.OnClickListener {
    /**
     * ButterKnife-bound views for the header, status, address, amount and time rows;
     * handleOrdersData and its helpers fill them after each getInfo response.
     */
    @BindView(R.id.iv_vip_header)
    ImageView iv_vip_header;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_fun)
    LinearLayout layout_fun;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.tv_cus_info)
    TextView tv_cus_info;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_trans_price)
    TextView tv_trans_price;
    @BindView(R.id.tv_privilege)
    TextView tv_privilege;
    @BindView(R.id.tv_actual)
    TextView tv_actual;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_finish_time)
    TextView tv_finish_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_title)
    TextView tv_pay_title;
    @BindView(R.id.tv_trans_type)
    TextView tv_trans_type;
    @BindView(R.id.tv_trans_time)
    TextView tv_trans_time;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_order_llss_money)
    TextView tv_order_llss_money;
    @BindView(R.id.tv_order_q_text)
    TextView tv_order_q_text;
    /**
     * Device-binding section, made visible only when the order's specialGoods equals "FacePay";
     * ll_order_bind_no inside it appears only for FINISH or CONFIRM_ACCEPT orders.
     */
    @BindView(R.id.ll_order_bind_info)
    LinearLayout ll_order_bind_info;
    @BindView(R.id.ll_order_bind_no)
    LinearLayout ll_order_bind_no;
    @BindView(R.id.tv_order_own_code)
    TextView tv_order_own_code;
    @BindView(R.id.tv_order_own_name)
    TextView tv_order_own_name;
    @BindView(R.id.tv_order_bind_no)
    TextView tv_order_bind_no;
    @BindView(R.id.rl_q)
    RelativeLayout rl_q;
    /**
     * Countdown row. setStateView hides it on every reload and setDownTimer shows it again only
     * when an unpaid order still has time left.
     */
    @BindView(R.id.ll_trans_time)
    LinearLayout ll_trans_time;
    /**
     * Product list adapter; handleOrdersData clears its headers and footers and replaces its data
     * on every reload.
     */
    private OrderDetailsAdapter adapter;

    /**
     * Order id from the launch intent. refresh, both cancel posts and the bind dialog shown after
     * confirmAccept use this id, while the button actions use detailsVo.id or detailsVo.no.
     */
    private String id;
    /**
     * Latest order from getInfo, or null until the first response arrives; the title button and
     * click() check it for that reason.
     */
    private OrderDetailsVo detailsVo;

    private AlertMessageDialog msgDialog;
    /**
     * Created on first use in showOrderStatus and then reused for later taps.
     */
    private AlertOrderStatusDialog statusDialog;

    /**
     * Taken from the intent extra of the same name, defaulting to false. When true, setFunLayout
     * adds neither the logistics nor the remark button, and the flag is also passed to the adapter
     * through setShowTrans.
     */
    private boolean productListShippingCount;
    /**
     * True once a device number is known, either from the loaded order or from an
     * EquipmentNoEvent; while it is true, taps on tv_order_bind_no are ignored.
     */
    private boolean isBindNo;
    /**
     * Set in handleOrdersData from specialGoods == "FacePay". After a confirmAccept response,
     * showContentView reads it to decide whether to offer device binding.
     */
    private boolean isEquipment;

    /**
     * loadData reads the id extra put here. productListShippingCount is not set here, so it stays
     * false unless a caller adds that extra.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, GoodsOrderDetailsActivity.class)
                .putExtra("id", id);
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_fun_recycler;
    }

    /**
     * Runs before any order is loaded, so every listener registered here must cope with detailsVo
     * still being null.
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        title.setCenterText("订单详情");
        // Title icon for the advisor screen. If the user is not logged in it calls
        // presenter.login; with no order loaded it does nothing; a fast double tap is ignored; and
        // an order with a null seller shows a toast instead of navigating.
        title.setRightImage(R.mipmap.pay_result_kefu)
                .setChildClickListener(R.id.title_iv_right, v -> {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    if (detailsVo == null) {
                        return;
                    }
                    if (!UIUtils.isFastDoubleClick()) {
                        if (detailsVo.seller == null) {
                            showToast("暂无客服");
                            return;
                        }
                        startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                    }
                });
        productListShippingCount = intent.getBooleanExtra("productListShippingCount", false);
        adapter = new OrderDetailsAdapter(GoodsOrderDetailsActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // position is an index into the adapter's current data. tv_trans_view passes that row's id
        // to showDelivery, which matches it against shipping shop_id values, and tv_apply_refund
        // opens the refund screen with the whole order and the position.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                    case R.id.ll_info:
                        if (GoodsOrderDetailsActivity.this.adapter.getItem(position).product.oid == -1) {
                        }
                        break;
                    case R.id.tv_trans_view://物流
                        showDelivery(GoodsOrderDetailsActivity.this.adapter.getItem(position).id);
                        break;
                    case R.id.tv_apply_refund://申请退款
                        startActivity(ApplyRefundActivity.getIntent(mActivity, detailsVo, position));
                        break;
                }
            }
        });
    }

    /**
     * Matches tags with contains() in a fixed order. getInfo renders the order. cancel and
     * confirmAccept post OrdersChanged with codes 1 and 3 so subscribers can react. The shipping
     * list goes to handleDelivery, and a successful stock check opens payment.
     */
    @Override
    public void showContentView(String tag, BaseVo data) {
        if (tag.contains("sales/order/getInfo")) {
            handleOrdersData((OrderDetailsVo) data);
        } else if (tag.contains("sales/order/cancel")) {
            EventBus.getDefault().post(new OrdersChanged(1));
        } else if (tag.contains("sales/order/confirmAccept")) {
            // For FacePay orders, confirming receipt is followed by a dialog that opens
            // BindingEquipmentActivity with the launch id and an empty order number.
            if (isEquipment) {
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false);
                dialog.showImage().setContent("请前往设备ID绑定进行绑定操作否则无法产生收益")
                        .setConfirm("去绑定", R.color.textMain, new AlertTipsDialog.OnAlertClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(BindingEquipmentActivity.getIntent(mActivity, id, ""));
                            }
                        }).show();
            }
            // Posted whether or not the binding dialog was shown, so listeners hear about every
            // confirmed receipt.
            EventBus.getDefault().post(new OrdersChanged(3));

        } else if (tag.contains("carrier/shipping_order/getList")) {
            handleDelivery(data);
        } else if (tag.contains(ApiConfig.checkOrderStock)) {
            // Reached only after the stock check posted by checkOrderStock returns. The pay screen
            // receives the order type and number, plus unpayAmount as the extra "amount".
            startActivity(PayActivity.getPayIntent(mActivity, detailsVo.type, detailsVo.no).putExtra("amount", detailsVo.payment.unpayAmount));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Stores the id before the first request; every later reload goes through refresh with
        // this same value.
        id = intent.getStringExtra("id");
        refresh();
    }

    /**
     * Installs listeners on the given adapter. Its items must be OrderDetailsVo.ProductListBean,
     * or the casts below throw ClassCastException.
     */
    public void setVipAdapter(BaseQuickAdapter adapter) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_vip_apply_refund:
                        startActivity(ApplyRefundActivity.getIntent(mActivity, detailsVo, position));
                        break;
                    // The item's id is used as the shop id to match, the same as the row action in
                    // initView.
                    case R.id.tv_vip_logistics:
                        showDelivery(((OrderDetailsVo.ProductListBean) adapter.getItem(position)).id);
                        break;
                    case R.id.tv_vip_apply_remark:
                        // Looks for "虚拟商品" entries only, the reverse of the filter in
                        // showDelivery.
                        showVipRemark(((OrderDetailsVo.ProductListBean) adapter.getItem(position)).id);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((OrderDetailsVo.ProductListBean) adapter.getItem(position)).id == -1) {
                }
            }
        });
    }

    /**
     * ButterKnife handler for the bind row, the status text and the copy button; it ignores taps
     * until an order has loaded.
     */
    @OnClick({R.id.tv_order_bind_no, R.id.tv_state, R.id.tv_copy})
    public void click(View view) {
        if (detailsVo == null) return;
        switch (view.getId()) {
            case R.id.tv_order_bind_no://绑定设备号
                // Once a device number exists, the row stops opening the bind screen. This path
                // passes detailsVo.id and the order number, unlike the dialog in showContentView.
                if (isBindNo) return;
                startActivity(BindingEquipmentActivity.getIntent(mActivity, detailsVo.id, detailsVo
                        .no));
                break;
            case R.id.tv_state:
                showOrderStatus();
                break;
            case R.id.tv_copy:
                // Copies the order number through SystemUtil and then confirms with a toast.
                SystemUtil.copy(mActivity, detailsVo.no);
                showToast("复制成功");
                break;
        }
    }

    /**
     * Handles the buttons from addFunButton. Each case constant must equal an id passed to
     * addFunButton in setFunLayout. Those buttons exist only after handleOrdersData has run, so
     * detailsVo is set by the time this is called.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The logistics and remark buttons both request the shipping list by order number;
            // showContentView sends the carrier/shipping_order/getList tag on to handleDelivery.
            case 285212676://物流
                getDeliveryList(detailsVo.no);
                break;
            case 285212679://备注
                getDeliveryList(detailsVo.no);
                break;
            case 285212675://确认收货
                showConfirmDialog(detailsVo.id);
                break;
            case 285212673://取消订单
                showCancelDialog(detailsVo.id);
                break;
            // Payment does not open here: a stock check is posted first, and PayActivity starts
            // only from that check's response.
            case 285212674://去支付
                payInspectQty();
                break;
            case 285212681://再次购买
                buyAgain();
                break;
            case 285212680://申请退款
                // Passes the order's batch_no rather than its id.
                startActivity(ApplyRebateActivity.getIntent(mActivity, detailsVo.batch_no));
                break;
            case 285212677://评价
                startActivity(OrderCommentActivity.getIntent(mActivity, detailsVo.id));
                break;
            case 285212688://申请售后
                // Opens the refund screen with the whole order and no product position, unlike the
                // per-row refund action.
                startActivity(ApplyRefundActivity.getIntent(mActivity, detailsVo));
                break;
        }
    }

    /**
     * Turns each ordered product into a GoodBean holding the product id, the order's seller id,
     * the quantity and the choose flag 1. detailsVo.seller must be non-null, or the first
     * iteration throws NullPointerException.
     */
    private void buyAgain() {
        List<GoodBean> list = new ArrayList();
        for (OrderDetailsVo.ProductListBean productListBean : detailsVo.productList) {
            GoodBean bean = new GoodBean();
            bean.setId(productListBean.product.id);
            bean.setSellerId(detailsVo.seller.id);
            bean.setQty(productListBean.itemQty);
            bean.setIsChoose(1);
            list.add(bean);
        }
    }

    /**
     * Reloads only when at least one of the event's five flags (cancel, pay, receipt, avaluate,
     * refund) is true; events with none of them set are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ordersChanged(OrdersChanged changed) {
        if (changed.cancel || changed.pay || changed.receipt || changed.avaluate || changed.refund) {
            refresh();
        }
    }

    /**
     * Any refund change reloads the order, with no filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefundChanged(RefundChanged changed) {
        refresh();
    }

    /**
     * Needs a loaded order with a non-null productListShipping. It keeps entries whose shop_id
     * equals the argument and whose name is not "虚拟商品". Zero matches shows a toast, one match
     * opens its details directly, and two or more open the chooser dialog. For example, shop 7
     * with entries named "A" and "虚拟商品" leaves one match, so details open at once.
     */
    private void showDelivery(int shop_id) {
        List<OrderDetailsVo.ProductListShippingBean> shippingDatas = new ArrayList();

        for (OrderDetailsVo.ProductListShippingBean bean : detailsVo.productListShipping) {
            if (bean.shop_id == shop_id && !"虚拟商品".equals(bean.name)) {
                shippingDatas.add(bean);
            }
        }
        if (shippingDatas.size() == 0) {
            showToast("此商品尚未发货");
        } else if (shippingDatas.size() == 1) {
            OrderDetailsVo.ProductListShippingBean bean = shippingDatas.get(0);
            // Passes the shipment's express code, mobile number, shipment no and token, together
            // with the parent order number.
            getDeliveryDetails(bean.express_code, bean.mobile, bean.no, detailsVo.no, bean.api_token);
        } else {
            showTranDialog(shippingDatas, detailsVo.no);
        }
    }


    /**
     * The only path to payment; it checks stock for this order's number.
     */
    private void payInspectQty() {
        checkOrderStock(detailsVo.no);
    }

    /**
     * Wraps one order number as a one-element JSON array, for example [{"order_no":"A1"}], and
     * posts it as the form field "data". The request key is ApiConfig.checkOrderStock, the same
     * key showContentView matches to open payment.
     */
    private void checkOrderStock(String orderNo) {
        List<ArrayMap<String, Object>> list = new ArrayList<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        list.add(map);
        ArrayMap<String, Serializable> httpMap = new ArrayMap<>();
        String data = JSON.toJSONString(list);
        httpMap.put("data", data);
        presenter.postData(ApiConfig.checkOrderStock, httpMap, BaseVo.class);
    }

    /**
     * Keeps only the "虚拟商品" entries for the shop. None gives a toast; otherwise the dialog shows
     * the remark of the last match, so with three matches the remark at index 2 is shown.
     */
    private void showVipRemark(int shop_id) {
        List<OrderDetailsVo.ProductListShippingBean> shippingDatas = new ArrayList();
        for (OrderDetailsVo.ProductListShippingBean bean : detailsVo.productListShipping) {
            if (bean.shop_id == shop_id && "虚拟商品".equals(bean.name)) {
                shippingDatas.add(bean);
            }
        }
        if (shippingDatas.size() == 0) {
            showToast("此商品暂无备注");
        } else {
            BaseDialog baseDialog = new BaseDialog(mActivity) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_vip_remark;
                }
            };
            TextView tv_dialog_vip_remark = (TextView) baseDialog.findViewById(R.id.tv_dialog_vip_remark);
            tv_dialog_vip_remark.setText(shippingDatas.get(shippingDatas.size() - 1).remark);
            // Lets a long remark scroll inside the fixed-width dialog rather than being cut off.
            tv_dialog_vip_remark.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Sets the dialog's width percent to 0.7 and centres it.
            baseDialog.setWidthPercent(0.7f);
            baseDialog.setGravity(Gravity.CENTER);
            baseDialog.show();
        }
    }

    /**
     * The field has to be assigned first, because setStateView, setAddressView, setFooterView and
     * setFunLayout all read this.detailsVo and not the parameter.
     */
    private void handleOrdersData(OrderDetailsVo detailsVo) {
        this.detailsVo = detailsVo;
        setStateView();
        setAddressView();
        //设置Footer
        setFooterView();
        // Clears any header and footer views left from an earlier load before the new data is set.
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        // Passes true only when operate.isCanBarter is set and the status is not "FINISH",
        // compared ignoring case.
        adapter.setShowable(this.detailsVo.operate.isCanBarter && !this.detailsVo.status.equalsIgnoreCase("FINISH"));
        adapter.setShowTrans(detailsVo.productListShipping, productListShippingCount);
        // For MALL_SHOPKEEPER orders the first product is left out: subList(1, size) of three
        // products shows the items at indexes 1 and 2. An empty productList makes subList throw.
        if (this.detailsVo.type.equals("MALL_SHOPKEEPER")) {
            adapter.setType("MALL_SHOPKEEPER", null);
            List<OrderDetailsVo.ProductListBean> datas = this.detailsVo.productList.subList(1, this.detailsVo.productList.size());
            adapter.setNewData(datas);
        } else {
            adapter.setNewData(this.detailsVo.productList);
        }
        // isEquipment is reassigned on every load; the binding section below is only made visible
        // and filled, never hidden.
        isEquipment = ("FacePay".equals(detailsVo.specialGoods));
        if (isEquipment) {
            ll_order_bind_info.setVisibility(View.VISIBLE);
            tv_order_own_code.setText(detailsVo.parent_relation);
            tv_order_own_name.setText(detailsVo.parent_relation_name);
            // The device-number row appears only once the order is FINISH or CONFIRM_ACCEPT. An
            // empty deviceNumber leaves isBindNo false, so a tap on the row opens binding.
            if ("FINISH".equals(detailsVo.status) || "CONFIRM_ACCEPT".equals(detailsVo.status)) {
                ll_order_bind_no.setVisibility(View.VISIBLE);
                isBindNo = !TextUtils.isEmpty(detailsVo.deviceNumber);
                if (isBindNo) {
                    tv_order_bind_no.setGravity(Gravity.RIGHT);
                    tv_order_bind_no.setTextColor(ContextCompat.getColor(mActivity, R.color.textMain));
                    tv_order_bind_no.setText(detailsVo.deviceNumber);
                }
            }
        }
        // Runs last because the buttons depend on the operate flags and on
        // productListShippingCount, and it replaces any buttons from the previous load.
        setFunLayout();
    }

    private void refresh() {
        // Reuses the launch id each time, so events and countdown cancels reload the same order.
        presenter.getData("sales/order/getInfo", new RequestParams().put("id", id).get(), OrderDetailsVo.class);
    }

    /**
     * Maps "0" to 女士 and "1" to 先生; any other value, including null, returns "", so the name is
     * shown with no honorific.
     */
    private String getSexName(String sex) {
        if ("0".equals(sex)) {
            return "女士";
        } else if ("1".equals(sex)) {
            return "先生";
        } else {
            return "";
        }
    }

    /**
     * 设置订单状态布局
     */
    private void setStateView() {
        // By default tv_state shows the status name with a right arrow and can be tapped to open
        // the status dialog.
        tv_state.setText(detailsVo.statusName);
        tv_state.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.info_right_arrow, 0);
        ll_trans_time.setVisibility(View.GONE);
        // Drops pending countdown messages so that a reload never runs two timers at once.
        handler.removeCallbacksAndMessages(null);
        tv_state.setEnabled(true);
        // Matches the exact text of statusName. A name not listed keeps the previous icon and
        // tv_trans_type text.
        switch (detailsVo.statusName) {
            case "待支付":
                iv_state.setImageResource(R.mipmap.wait_pay);
                tv_trans_type.setText(detailsVo.salesOrderCancelTimeStr + "内未支付，订单将自动取消");
                tv_state.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Remaining time is salesOrderCancelTime minus nowTime, both from the server; the
                // handler treats it as seconds, so 1700 - 100 gives a 1600-second countdown.
                setDownTimer(detailsVo.salesOrderCancelTime - detailsVo.nowTime);
                // Unpaid orders drop the arrow and disable tv_state, so the status dialog cannot
                // be opened for them.
                tv_state.setEnabled(false);
                break;
            case "已取消":
                iv_state.setImageResource(R.mipmap.wait_cancel);
                tv_trans_type.setText("订单未支付已取消");
                break;
            case "待发货":
                iv_state.setImageResource(R.mipmap.wait_delivery);
                tv_trans_type.setText("卖家会尽快为您安排发货");
                break;
            case "待收货":
                iv_state.setImageResource(R.mipmap.wait_receipt);
                tv_trans_type.setText("快递正在向您狂奔请耐心等待");
                break;
            case "待评价":
                iv_state.setImageResource(R.mipmap.wait_evaluate);
                tv_trans_type.setText("交易成功，请对商品做出评价");
                break;
            case "部分发货":
                iv_state.setImageResource(R.mipmap.wait_delivery);
                tv_trans_type.setText("部分订单已发货");
                break;
            case "已完成":
                iv_state.setImageResource(R.mipmap.wait_finish);
                tv_trans_type.setText("感谢您的购买，祝您购物愉快");
                break;
            case "已退回":
                iv_state.setImageResource(R.mipmap.wait_finish);
                tv_trans_type.setText("订单已退回");
                break;
            case "已评价":
                iv_state.setImageResource(R.mipmap.wait_evaluate);
                tv_trans_type.setText("订单已评价");
                break;
        }
    }

    private void setAddressView() {
        // Requires freight.consignee and warehouse to be non-null. The name with its honorific and
        // the mobile number are separated by four \b characters.
        tv_cus_info.setText(String.format("%1$s\b\b\b\b%2$s", detailsVo.freight.consignee.name + getSexName
                (detailsVo.freight.consignee.sex), detailsVo.freight.consignee.mobile));
        tv_details.setText(String.format("%1$s%2$s", detailsVo.freight.consignee.regionName, detailsVo.freight
                .consignee.address));
        tv_store_name.setText(detailsVo.warehouse.name);
    }

    /**
     * 设置金额布局
     */
    private void setFooterView() {
        // MALL_SHOPKEEPER orders show the VIP header and VIP address icon and hide the store name;
        // every other type shows the opposite.
        iv_vip_header.setVisibility(detailsVo.type.equals("MALL_SHOPKEEPER") ? View.VISIBLE : View.GONE);
        tv_store_name.setVisibility(detailsVo.type.equals("MALL_SHOPKEEPER") ? View.GONE : View.VISIBLE);
        iv_address.setImageResource(detailsVo.type.equals("MALL_SHOPKEEPER") ? R.mipmap.order_address_vip :
                R.mipmap.order_address);
        if (!detailsVo.type.equals("MALL_SHOPKEEPER")) {
            // The Q row is shown only when the current member's isShop is 1, and only for
            // non-MALL_SHOPKEEPER orders. For MALL_SHOPKEEPER orders rl_q keeps whatever
            // visibility it already had.
            rl_q.setVisibility(WrapperApplication.getMember().userBasicInfoResponseDTO.isShop == 1 ? View.VISIBLE :
                    View.GONE);
            tv_order_llss_money.setText(String.format("¥%s", DoubleUtil.decimalToString(detailsVo.totalRetailProfit)
            ));
            tv_order_q_text.setText(String.format("¥%1$.2f", detailsVo.totalQ));
        }
        tv_mark.setText(detailsVo.remark);
        ll_mark.setVisibility(View.VISIBLE);
        tv_amount.setText(String.format("¥%1$.2f", detailsVo.productListTotal.totalPrice));
        // The discount is shown as its absolute value after a dash, so -5.5 and 5.5 both display
        // as "—\b¥5.50".
        tv_privilege.setText(String.format("—\b¥%1$.2f", Math.abs(detailsVo.productListTotal.totalDiscountAmount)));
        // Zero or negative freight is shown as "¥0.00"; otherwise the price is shown to two
        // decimals, so 8 becomes "¥8.00".
        tv_trans_price.setText(detailsVo.freight.express.price <= 0 ? "¥0.00" : String.format("¥%1$.2f",
                detailsVo.freight.express.price));
        // Formats needAmount to two decimals (12.5 becomes "¥12.50") before
        // CommonTools.setPriceSize applies its 17 and 11 sizes.
        tv_actual.setText(CommonTools.setPriceSize(String.format("¥%1$.2f", detailsVo.payment.needAmount), 17, 11));
        tv_no.setText(String.format("订单编号:\b\b%1$s", detailsVo.no));
        // Each timestamp is joined with "000" through CommonTools.join and then formatted as
        // yyyy/MM/dd HH:mm.
        tv_creat_time.setText(String.format("下单时间:\b\b%1$s", CommonTools.getFormatTime
                ("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.createTime, "000"))));
        // The send, finish and pay rows are only made visible when their time is positive; this
        // method never hides them again.
        if (detailsVo.freight.express.sendTime > 0) {
            tv_send_time.setVisibility(View.VISIBLE);
            tv_send_time.setText(String.format("发货时间:\b\b%1$s", CommonTools.getFormatTime
                    ("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.freight.express.sendTime, "000"))));
        }
        if (detailsVo.finishTime > 0) {
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(String.format("成交时间:\b\b%1$s", CommonTools.getFormatTime
                    ("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.finishTime, "000"))));
        }
        // Sets the payment type text together with the pay time, but only tv_pay_time's visibility
        // is changed here.
        if (detailsVo.payment.finishTime > 0) {
            tv_pay_time.setText(String.format("支付时间:\b\b%1$s", CommonTools.getFormatTime
                    ("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.payment.finishTime, "000"))));
            tv_pay_type.setText(String.format("支付方式:\b\b%1$s", detailsVo.payment.typeName));
            tv_pay_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a separate footer from manager_footer_order_info through getHelperView and fills it
     * from detailsVo. When the freight price is not positive, freeInfo is shown if it is
     * non-empty, so freeInfo must not be null in that case.
     */
    private View getFooterView() {
        return getHelperView(mRecyclerView, R.layout.manager_footer_order_info, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                View view = helper.getItemView();
                if (detailsVo.type.equals("MALL_SHOPKEEPER")) {
                    view.findViewById(R.id.rl_q).setVisibility(View.GONE);
                } else {
                    ((TextView) view.findViewById(R.id.tv_mark)).setText(detailsVo.remark);
                    ((TextView) view.findViewById(R.id.tv_order_llss_money)).setText(String.format("¥%s",
                            DoubleUtil.decimalToString(detailsVo.totalRetailProfit)));
                    ((TextView) view.findViewById(R.id.tv_order_q_text)).setText(DoubleUtil.decimalToString(detailsVo
                            .totalQ));
                }
                ((TextView) view.findViewById(R.id.tv_amount)).setText(String.format("¥%1$.2f",
                        detailsVo.productListTotal.totalPrice));
                ((TextView) view.findViewById(R.id.tv_privilege)).setText(String.format
                        ("—\b¥%1$.2f", Math.abs(detailsVo.productListTotal.totalDiscountAmount)));
                ((TextView) view.findViewById(R.id.tv_trans_price)).setText(detailsVo.freight.express.price <= 0 ?
                        detailsVo.freight.express.freeInfo.length() > 0 ? detailsVo.freight.express.freeInfo :
                                String.format("¥%1$.2f", detailsVo.freight.express.price) : String.format("¥%1$.2f",
                        detailsVo.freight.express.price));
                ((TextView) view.findViewById(R.id.tv_actual)).setText(String.format("¥%1$.2f",
                        detailsVo.payment.needAmount));
                ((TextView) view.findViewById(R.id.tv_pay_title)).setText(detailsVo.operate.isCanPay ? "待付款：" :
                        "实付款：");
                ((TextView) view.findViewById(R.id.tv_no)).setText(String.format(detailsVo.type.equals
                        ("MALL_SHOPKEEPER") ? "礼包单号:\b\b%1$s" : "订单编号:\b\b%1$s", detailsVo.no));
                ((TextView) view.findViewById(R.id.tv_creat_time)).setText(String.format("下单时间:\b\b%1$s",
                        CommonTools.getFormatTime("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.createTime,
                                "000"))));
                // With no payment time the pay-time row is hidden; the pay-type row is not
                // touched.
                if (detailsVo.payment.finishTime > 0) {
                    ((TextView) view.findViewById(R.id.tv_pay_time)).setText(String.format("支付时间:\b\b%1$s",
                            CommonTools.getFormatTime("yyyy/MM/dd HH:mm", CommonTools.join(detailsVo.payment.finishTime
                                    , "000"))));
                    ((TextView) view.findViewById(R.id.tv_pay_type)).setText(String.format("支付方式:\b\b%1$s", detailsVo
                            .payment.typeName));
                } else {
                    view.findViewById(R.id.tv_pay_time).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * isShowDelivery is true only when freight is viewable, productListShippingCount is false, the
     * shipping list is non-empty, and its first entry is not named "虚拟商品". A null or empty list
     * gives false.
     */
    public void setFunLayout() {
        boolean isShowDelivery = detailsVo.operate.isCanSeeFreight && !productListShippingCount &&
                detailsVo.productListShipping != null && detailsVo.productListShipping.size() > 0 ?
                !detailsVo.productListShipping.get(0).name.equals("虚拟商品") : false;

        boolean isShow = detailsVo.operate.isCanCancel || detailsVo.operate.isCanPay || detailsVo.operate
                .isCanConfirmAccept || isShowDelivery || detailsVo.operate.isCanEvaluate || detailsVo.operate
                .isCanApplyRefund || detailsVo.operate.isCanAfterSale;
        // Removes the previous load's buttons so that a reload does not add them twice.
        if (layout_fun.getChildCount() > 0) layout_fun.removeAllViews();
        // The "申请售后" button is created only inside this block. Its own flag is part of isShow.
        if (isShow) {
            // The order of the addFunButton calls sets the left-to-right order of the buttons, and
            // each call adds nothing when its flag is false.
            addFunButton(layout_fun, 285212673, R.drawable
                            .selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mActivity, R.color.textMain),
                    "取消订单", detailsVo.operate.isCanCancel);
            // Which button appears here depends only on isCanSeeFreight and
            // productListShippingCount, not on isShowDelivery; AllFictitiousLogistics chooses
            // "查看备注" (remark) over "查看物流" (logistics).
            if (detailsVo.operate.isCanSeeFreight && !productListShippingCount) {
                if (detailsVo.AllFictitiousLogistics) {
                    addFunButton(layout_fun, 285212679, R.drawable
                                    .selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mActivity, R
                                    .color.textMain),
                            "查看备注", true);
                } else {
                    addFunButton(layout_fun, 285212676, R.drawable
                                    .selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mActivity, R
                                    .color.textMain),
                            "查看物流", true);
                }
            }
            addFunButton(layout_fun, 285212680, R.drawable
                            .selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mActivity, R.color.textMain),
                    "申请退款", detailsVo.operate
                            .isCanApplyRefund);
            // MALL_SHOPKEEPER orders use the login-style background with bgTheme text and also get
            // "申请售后". Other types use the order-pay style and label the pay button "立即支付".
            if (detailsVo.type.equals("MALL_SHOPKEEPER")) {
                addFunButton(layout_fun, 285212688, R.drawable
                                .selector_bg_btn_border_gray_round_s, ContextCompat.getColor(mActivity, R.color
                                .textMain),
                        "申请售后", detailsVo.operate.isCanAfterSale);
                addFunButton(layout_fun, 285212674, R.drawable
                                .selector_bg_btn_login, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        "去支付", detailsVo.operate
                                .isCanPay);
                addFunButton(layout_fun, 285212675, R.drawable
                                .selector_bg_btn_login, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        "确认收货", detailsVo.operate.isCanConfirmAccept);
                addFunButton(layout_fun, 285212677, R.drawable
                                .selector_bg_btn_login, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        "评价", detailsVo.operate
                                .isCanEvaluate);
            } else {
                addFunButton(layout_fun, 285212674, R.drawable
                        .selector_bg_btn_order_pay, ContextCompat.getColor(mActivity, R.color.colorFore), "立即支付",
                        detailsVo.operate.isCanPay);
                addFunButton(layout_fun, 285212675, R.drawable
                                .selector_bg_btn_order_pay, ContextCompat.getColor(mActivity, R.color.colorFore),
                        "确认收货", detailsVo.operate.isCanConfirmAccept);
                addFunButton(layout_fun, 285212677, R.drawable
                                .selector_bg_btn_order_pay, ContextCompat.getColor(mActivity, R.color.colorFore),
                        "评价", detailsVo.operate
                                .isCanEvaluate);
            }

        }
        // Hidden when no button was added. For example, a non-MALL_SHOPKEEPER order with only
        // isCanAfterSale set makes isShow true but adds nothing, so the bar is GONE.
        layout_fun.setVisibility(layout_fun.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when isCan is false. Otherwise it appends a 110 x 40 dp TextView with a 10 dp
     * left margin, 15 sp centred text and the given background and colour. The view gets the given
     * id so onClick can dispatch on it, and this activity is its click listener.
     */
    private void addFunButton(LinearLayout parentView, int id, int resbg, int resColor, String
            text, boolean isCan) {
        if (isCan) {
            TextView button = new TextView(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(110), DensityUtils
                    .dp2px(40));
            params.leftMargin = DensityUtils.dp2px(10);
            button.setClickable(true);
            button.setText(text);
            button.setTextColor(resColor);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(resbg);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setLayoutParams(params);
            button.setId(id);
            parentView.addView(button);
            button.setOnClickListener(this);
        }
    }

    /**
     * A null or empty number is ignored. Otherwise the row shows the new number, and isBindNo then
     * blocks further bind taps without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BindingEquipment(EquipmentNoEvent changed) {
        if (!TextUtils.isEmpty(changed.number)) {
            tv_order_bind_no.setGravity(Gravity.LEFT);
            tv_order_bind_no.setTextColor(ContextCompat.getColor(mActivity, R.color.textMain));
            tv_order_bind_no.setText(changed.number);
            isBindNo = true;
        }
    }

    private void showOrderStatus() {
        // Does nothing before the order loads or when the server sent no status_time.
        if (detailsVo == null || detailsVo.status_time == null) return;
        if (statusDialog == null) statusDialog = new AlertOrderStatusDialog(mActivity);
        statusDialog.setData(detailsVo.status_time).show();
    }

    /**
     * interval is the remaining time in seconds. Zero or less posts the cancel right away and
     * never shows the countdown row. Otherwise the value is cast to int and carried as the
     * message's what field, so values above Integer.MAX_VALUE would wrap.
     */
    private void setDownTimer(long interval) {
        if (interval <= 0) {
            presenter.postData("sales/order/cancel", new RequestParams().put("id", id).get(), BaseVo.class);
            return;
        }
        ll_trans_time.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage((int) interval);
    }

    // Counts the remaining payment time down once per second; cancels the order when it runs out
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each message's what field holds the seconds left; reaching 0 clears the queue and
            // then posts the cancel, which leads to OrdersChanged and a reload.
            if (msg.what <= 0) {
                handler.removeCallbacksAndMessages(null);
                presenter.postData("sales/order/cancel", new RequestParams().put("id", id).get(), BaseVo.class);
            } else {
                // Converts the seconds to milliseconds measured from 0. Only a three-part result
                // is shown, as a:b:c; any other size leaves the previous text.
                List<String> list = DateUtils.getIntervalTimeListNoDay(0L, msg.what * 1000);
                if (list.size() == 3) {
                    tv_trans_time.setText(String.format("%1$s:%2$s:%3$s", list.get(0), list.get(1),
                            list.get(2)));
                }
                // The pre-decrement re-sends one second less: for 3 the row shows 3, 2 and 1, and
                // the message carrying 0 cancels the order one second after the last update.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending ticks, because the handler runs on the main looper and would otherwise
        // keep updating views and post a cancel after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

}
