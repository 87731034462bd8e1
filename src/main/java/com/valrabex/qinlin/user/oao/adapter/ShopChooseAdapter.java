/*
 * Renders one order card per row for a shop's order list, with a nested RecyclerView of that
 * order's products. convert picks texts and visible sections from order_state. State 10 shows the
 * take-food code and the action area, whose refund and taken buttons report child clicks. State 20
 * shows the refund amount and reason. Orders with more than three products start collapsed to
 * three, with a more/less toggle whose click handler swaps the nested ShopChooseGoodsAdapter
 * between the first three and the full list.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;

import java.util.List;

public class ShopChooseAdapter extends BaseQuickAdapter<MangerOrderBean.RequestResultBean.ReturnDataBean, BaseRecyclerHolder> {
    private int state;


    /**
     * Written by the expand/collapse handler; each click works out the current mode from the
     * nested adapter's size before setting it.
     */
    private boolean isMore;

    public ShopChooseAdapter(int state) {
        super(R.layout.oao_adapter_manager_shop_choose);
        this.state = state;
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final MangerOrderBean.RequestResultBean.ReturnDataBean item) {
        helper.addOnClickListener(R.id.tv_adapter_sc_refund);
        helper.addOnClickListener(R.id.tv_adapter_sc_have_take_food);

        // The phone line is added only when a phone is present, and it shows the last four
        // characters; a number ending in 5678 shows 5678.
        if (TextUtils.isEmpty(item.getUser_phone())) {
            helper.setText(R.id.tv_adapter_sc_order_no_time, String.format("订单编号：%s\n下单时间：%s", item.getOrder_no(), item.getOrder_time()));
        } else {
            helper.setText(R.id.tv_adapter_sc_order_no_time, String.format("订单编号：%s\n下单时间：%s\n手机尾号：%s", item.getOrder_no(), item.getOrder_time(), TextUtils.isEmpty(item.getUser_phone()) ? "" : item.getUser_phone().substring(item.getUser_phone().length() - 4)));

        }
        helper.setText(R.id.tv_adapter_sc_goods_name, item.getShop_name());
        helper.setText(R.id.tv_adapter_sc_q, "服务价值: ¥ " + item.getTotal_q_value());

        helper.setText(R.id.tv_adapter_sc_money, "¥ " + item.getProduct_amount());
        // Only state 10 shows the action area and hides the separator line.
        helper.setGone(R.id.all_adapter_sc_function, item.getOrder_state() == 10 ? true : false);
        helper.setGone(R.id.v_adapter_sc_line, item.getOrder_state() == 10 ? false : true);
        // State 1 shows awaiting payment, 10 the take-food code plus 号, 15 done, 20 refunded, and
        // any other value cancelled.
        switch (item.getOrder_state()) {
            case 1:
                helper.setText(R.id.tv_adapter_sc_food_code, "待支付");
                break;
            case 10:
                helper.setText(R.id.tv_adapter_sc_food_code, item.getTake_food_code() + "号");
                break;
            case 15:
                helper.setText(R.id.tv_adapter_sc_food_code, "已完成");
                break;
            case 20:
                helper.setText(R.id.tv_adapter_sc_food_code, "已退款");
                helper.setText(R.id.tv_adapter_sc_refund_money, "¥ " + item.getTotal_amount());
                // The refund reason prefers refund_message and falls back to refund_reason when
                // the message is empty.
                helper.setText(R.id.tv_adapter_sc_refund_reason, TextUtils.isEmpty(item.getRefund_message()) ? item.getRefund_reason() : item.getRefund_message());
                break;
            default:
                helper.setText(R.id.tv_adapter_sc_food_code, "已取消");
                break;
        }
        helper.setGone(R.id.all_adapter_sc_refund, item.getOrder_state() == 20 ? true : false);
        helper.setGone(R.id.all_adapter_sc_refund_reason, item.getOrder_state() == 20 ? true : false);
        final List<MangerOrderBean.RequestResultBean.ReturnDataBean.ProductListBean> beans = item.getProductList();

        final ShopChooseGoodsAdapter mAdapter;

        // With three products or fewer all of them are shown and the toggle is hidden; beyond
        // that, the nested adapter starts with a view over the first three.
        if (beans.size() <= 3) {
            helper.setGone(R.id.tv_adapter_sc_more, false);
            mAdapter = new ShopChooseGoodsAdapter(beans);
        } else {
            isMore = true;
            helper.setGone(R.id.tv_adapter_sc_more, true);
            mAdapter = new ShopChooseGoodsAdapter(beans.subList(0, 3));
            final TextView tvAdapterScMore = helper.getView(R.id.tv_adapter_sc_more);
            tvAdapterScMore.setText("更多");
            tvAdapterScMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
            tvAdapterScMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The nested adapter's size gives the current mode: three or fewer means
                    // collapsed, so the click expands. With five products, one tap shows all five
                    // and the next shows three again.
                    isMore = mAdapter.getData().size() <= 3;
                    if (isMore) {
                        isMore = false;
                        tvAdapterScMore.setText("收起");
                        tvAdapterScMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on_arrow, 0);
                        mAdapter.setNewData(beans);
                    } else {
                        isMore = true;
                        tvAdapterScMore.setText("更多");
                        tvAdapterScMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                        mAdapter.setNewData(beans.subList(0, 3));
                    }
                }
            });
        }
        // Each bind installs a fresh layout manager and adapter, so a recycled row never keeps the
        // previous order's products.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }
}
