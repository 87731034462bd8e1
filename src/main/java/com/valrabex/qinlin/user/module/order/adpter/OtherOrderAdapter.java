/*
 * Binds other-platform order records to item_refactor_other_order, each field prefixed with its
 * Chinese label, and maps the stats code to a settlement state text. The service value line is
 * shown only when the logged-in user is a shopkeeper.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.OtherOrderListVo;

public class OtherOrderAdapter extends BaseQuickAdapter<OtherOrderListVo.ListBean, BaseRecyclerHolder> {

    public OtherOrderAdapter() {
        super(R.layout.item_refactor_other_order);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OtherOrderListVo.ListBean item) {
        helper.setText(R.id.tv_title, String.format("平台：%s", item.actionName))
                .setText(R.id.tv_state, getState(item.stats))
                .setText(R.id.tv_no, String.format("订单编号：%s", item.orderNo))
                .setText(R.id.tv_price, String.format("订单金额：¥%s", item.totalPrice))
                .setText(R.id.tv_order_state, String.format("订单状态：%s", item.advState))
                .setText(R.id.tv_q, String.format("服务价值：%s", item.q))
                .setText(R.id.tv_time, String.format("下单时间：%s", item.orderTime));
        // setGone with true shows the line, so non-shopkeepers do not see the service value.
        helper.setGone(R.id.tv_q, WrapperApplication.getIsShopkeeper());
    }

    /**
     * Null or empty stats gives "已结算" (settled), "R" gives "未结算" (unsettled), "F" gives "已失效"
     * (expired) and any other code also gives settled. The empty check runs first because a String
     * switch on null would throw.
     */
    private String getState(String result) {
        if (TextUtils.isEmpty(result)) return "已结算";
        String state;
        switch (result) {
            case "R":
                state = "未结算";
                break;
            case "F":
                state = "已失效";
                break;
            default:
                state = "已结算";
                break;
        }
        return state;
    }
}
