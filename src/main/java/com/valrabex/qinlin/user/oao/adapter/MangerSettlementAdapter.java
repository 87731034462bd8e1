/*
 * Fills one settlement row per record, copying order number, payment time, settle amount and shop
 * name as given. Only settle state 2 counts as settled. It shows the settle time, the label "已结算"
 * (settled) and an enabled state view. Any other state blanks the settle date, shows "未结算"
 * (unsettled) and disables the state view.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerSettlementVo;

public class MangerSettlementAdapter extends BaseQuickAdapter<MangerSettlementVo.RequestResultBean.ReturnDataBean.DataListBean, BaseRecyclerHolder> {

    public MangerSettlementAdapter() {
        super(R.layout.oao_item_manger_settlement);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerSettlementVo.RequestResultBean.ReturnDataBean.DataListBean item) {
        helper.setText(R.id.tv_item_ms_order_no, item.getOrder_no());
        helper.setText(R.id.tv_item_ms_pay_date, item.getFinish_time());
        helper.setText(R.id.tv_item_ms_settlement_price, item.getSettle_amount());
        helper.setText(R.id.tv_item_ms_shop_name, item.getShop_name());
        helper.setText(R.id.tv_item_ms_settlement_date, item.getSettle_state() == 2 ? item.getSettle_time() : "");
        helper.setText(R.id.tv_item_ms_shop_state, item.getSettle_state() == 2 ? "已结算" : "未结算");
        helper.getView(R.id.tv_item_ms_shop_state).setEnabled(item.getSettle_state() == 2);
    }
}
