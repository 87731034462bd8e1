/*
 * Shows one sales order. The order number comes in through the launch intent, and a first request
 * fetches the order. Its reply fills the header, price, time and address views and the product
 * list, then starts a second request for the buyer. The buyer's reply fills the avatar, masked
 * mobile and source in the user row. Both replies arrive through showContentView, which tells them
 * apart by request path, and the adapter made in initView only ever receives new data afterwards.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.layoutmanager.FullyLinearLayoutManager;
import com.valrabex.qinlin.user.module.order.adpter.OrderDetailsAdpter;
import com.valrabex.qinlin.user.module.order.vo.CustomerInfoVo;
import com.valrabex.qinlin.user.module.order.vo.OrderInfoVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.List;

import me.winds.widget.rclayout.RCImageView;
import me.winds.widget.utils.StatusBarUtils;

/**
 * 订单详情页面
 */
public class OrderDetailsActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_d_number)
    TextView tv_order_d_number;//订单编号
    @BindView(R.id.tv_order_d_state)
    TextView tv_order_d_state;//订单状态
    @BindView(R.id.iv_store)
    RCImageView iv_store;//订单用户头像
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;//用户名
    @BindView(R.id.tv_user_type)
    TextView tv_user_type;//用户类型
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_message)
    TextView tv_message;//订单留言
    @BindView(R.id.tv_order_d_money)
    TextView tv_order_d_money;//订单金额
    @BindView(R.id.tv_order_d_freight)
    TextView tv_order_d_freight;//运费
    @BindView(R.id.tv_pay_name)
    TextView tv_pay_name;

    @BindView(R.id.tv_order_d_cope_with)
    TextView tv_order_d_cope_with;//实付款
    @BindView(R.id.tv_order_d_place_the_order_of_time)
    TextView tv_order_d_place_the_order_of_time;//下单时间
    @BindView(R.id.tv_order_llss_money)
    TextView tv_order_llss_money;//利润
    @BindView(R.id.tv_order_q_text)
    TextView tv_order_q_text;//Q币获得
    @BindView(R.id.tv_ship_address)
    TextView tv_ship_address;//送货地址
    @BindView(R.id.tv_order_d_pay_time)
    TextView tv_order_d_pay_time;

    private String mOrderOn, mType;
    private OrderDetailsAdpter mOrderDetailsAdpter;

    /**
     * Builds the launch intent, and initView reads the "order_no" extra back as the order number.
     */
    public static Intent getIntent(Context context, String orderOn, String mType) {
        return new Intent(context, OrderDetailsActivity.class).putExtra("order_no", orderOn).putExtra("type", mType);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    /**
     * Stores the order number before any request goes out, since getData sends mOrderOn as the
     * "no" parameter. The layout manager and an empty adapter are attached here, so setData only
     * has to hand over the product list.
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setTransparentForWindow(mActivity);
        mOrderOn = intent.getStringExtra("order_no");
        titleView.setCenterText("销售订单详情");
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mOrderDetailsAdpter = new OrderDetailsAdpter();
        mRecyclerView.setAdapter(mOrderDetailsAdpter);
    }

    /**
     * Only the back arrow is bound, and tapping it closes the page.
     */
    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    /**
     * Asks for the order by number, passing OrderInfoVo as the class the reply is expected to
     * have.
     */
    private void getData() {
        presenter.getData("sales/order/getInfo", new RequestParams().put("no", mOrderOn).get(), OrderInfoVo.class);
    }

    /**
     * Branches on a substring of the request path. Each branch casts resultData to the class that
     * was sent with that same path, from getData or from setData.
     */
    @Override
    public void showContentView(String url, BaseVo resultData) {
        if (url.contains("sales/order/getInfo")) {
            setData((OrderInfoVo) resultData);
        } else if (url.contains("api/member_customer/getCustomerInfo")) {
            CustomerInfoVo customerInfoVo = (CustomerInfoVo) resultData;
            ImageManager.load(mActivity, iv_store, customerInfoVo.info.avatar, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            String mobile = customerInfoVo.info.mobile;
            // A mobile of 11 or more characters keeps its first three and last four, so
            // "12345678901" becomes "123****8901". Shorter numbers are shown unchanged, and an
            // empty one leaves the view as it was.
            if (!TextUtils.isEmpty(mobile))
                tv_user_name.setText(String.format("%s", mobile.length() >= 11 ? String.format("%s****%s", mobile.substring(0, 3), mobile.substring(mobile.length() - 4)) : mobile));
            // A null or empty source clears the user type text.
            tv_user_type.setText(TextUtils.isEmpty(customerInfoVo.info.source) ? "" : customerInfoVo.info.source);
        }
    }

    public void setData(OrderInfoVo mOrderInfoDate) {
        // "MALL_SHOPKEEPER" orders are labelled by gift package number and others by order number.
        // The same type check picks the list layout at the end of this method.
        tv_order_name.setText(mOrderInfoDate.type.equals("MALL_SHOPKEEPER") ? "礼包单号：" : "订单编号：");
        //订单编号
        tv_order_d_number.setText(mOrderInfoDate.no);
        // 订单状态
        tv_order_d_state.setText(mOrderInfoDate.statusName);
        // 订单金额
        tv_order_d_money.setText(String.format("¥%s", DoubleUtil.decimalToString(mOrderInfoDate.productListTotal.totalPrice)));
        // 运费
        tv_order_d_freight.setText(String.format("¥%s", DoubleUtil.decimalToString(mOrderInfoDate.freight.express.price)));
        // 实付款
        tv_order_d_cope_with.setText(String.format("¥%s", mOrderInfoDate.payment.needAmount));
        // 下单时间
        tv_order_d_place_the_order_of_time.setText("下单时间：" + CommonTools.stampToDate(mOrderInfoDate.createTime * 1000L));
        //支付时间
        tv_order_d_pay_time.setVisibility(mOrderInfoDate.payment.finishTime > 0 ? View.VISIBLE : View.GONE);
        // The pay-time row shows only for a positive finishTime, and only then does the price
        // label change. With zero, the row is gone and the label keeps its layout text.
        if (mOrderInfoDate.payment.finishTime > 0) {
            tv_pay_name.setText("实付款");
            // finishTime is multiplied by 1000 like createTime, so both are handled as
            // second-based stamps turned into milliseconds before formatting.
            tv_order_d_pay_time.setText("支付时间：" + CommonTools.stampToDate(mOrderInfoDate.payment.finishTime * 1000L));
        }
        // 利润
        tv_order_llss_money.setText(String.format("¥%s", DoubleUtil.decimalToString(mOrderInfoDate.totalRetailProfit)));
        // Q币获得
        tv_order_q_text.setText(String.format("¥%1$.2f", mOrderInfoDate.totalQ));
        //  请求用户信息
        presenter.getData("api/member_customer/getCustomerInfo", new RequestParams().put("id", mOrderInfoDate.buyer.id).get(), CustomerInfoVo.class);
        // 送货地址
        tv_ship_address.setText(mOrderInfoDate.warehouse.name);

        //礼包订单的显示
        if (mOrderInfoDate.type.equals("MALL_SHOPKEEPER")) {
            // Gift orders hide the remark row and switch the adapter to its gift layout before the
            // data arrives.
            tv_message.setVisibility(View.GONE);
            mOrderDetailsAdpter.setType("MALL_SHOPKEEPER");
            // 第一项作为礼包，其余商品挂在它下面
            List<OrderInfoVo.ProductListBean> mProductLists = mOrderInfoDate.productList.subList(0, 1);
            // The remaining products, three in that example, hang under the gift row as its
            // children.
            mProductLists.get(0).productListBeans = mOrderInfoDate.productList.subList(1, mOrderInfoDate.productList.size());
            mOrderDetailsAdpter.setNewData(mProductLists);
        } else {
            // Ordinary orders list every product flat and show the remark, with "无" when it is
            // null or empty.
            mOrderDetailsAdpter.setNewData(mOrderInfoDate.productList);
            //订单留言
            tv_message.setText(String.format("订单备注: %s", TextUtils.isEmpty(mOrderInfoDate.remark) ? "无" : mOrderInfoDate.remark));
        }

    }
}
