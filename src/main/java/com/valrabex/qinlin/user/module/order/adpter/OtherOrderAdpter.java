/*
 * Deprecated variant that binds other-platform orders to item_other_order with labelled fields.
 * Unlike OtherOrderAdapter, its service value label depends on whether stats is "A", and its state
 * mapping has no empty check. The service value line is visible only for shopkeepers.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.OtherOrderListVo;

@Deprecated
public class OtherOrderAdpter extends BaseQuickAdapter<OtherOrderListVo.ListBean, BaseRecyclerHolder> {

    public OtherOrderAdpter() {
        super(R.layout.item_other_order);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OtherOrderListVo.ListBean item) {
        helper.setText(R.id.tv_title, String.format("平台：%s", item.actionName))
                .setText(R.id.tv_state, getState(item.stats))
                .setText(R.id.tv_no, String.format("订单编号：%s", item.orderNo))
                .setText(R.id.tv_price, String.format("订单金额：¥%s", item.totalPrice))
                .setText(R.id.tv_order_state, String.format("订单状态：%s", item.advState))
                .setText(R.id.tv_q, String.format("A".equals(item.stats) ? "服务价值：%s" : "预估服务价值：%s", item.q))
                .setText(R.id.tv_time, String.format("下单时间：%s", item.orderTime));
        helper.setGone(R.id.tv_q, WrapperApplication.getIsShopkeeper());
    }

    /**
     * "A", "R" and "F" map to settled, unsettled and expired, and unknown codes fall back to
     * settled; stats is switched on directly, so a null value throws NullPointerException.
     */
    private String getState(String result) {
        String state;
        switch (result) {
            case "A":
                state = "已结算";
                break;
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
