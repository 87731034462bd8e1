/*
 * Renders one profit-sharing record per row: the order number and member phone with their labels,
 * the profit amount formatted by DoubleUtil, the creation time, and the profit type name.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.DividedVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;

public class ProfitsSharingAdapter extends BaseQuickAdapter<DividedVo.ListBean, BaseRecyclerHolder> {

    public ProfitsSharingAdapter() {
        super(R.layout.item_profits_sharing);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, DividedVo.ListBean item) {
        helper.setText(R.id.tv_os_order_namger, String.format("订单编号：%s", item.orderNo));
        helper.setText(R.id.tv_ps_user_mobile, String.format("会员手机号：%s", item.mobile));
        helper.setText(R.id.tv_branch_money, DoubleUtil.decimalToString(item.profit));
        helper.setText(R.id.tv_ps_user_time, item.createTimeStr);
        // The profit type name goes into the view with id img_branch_shouyi as text, so that view
        // must support setText.
        helper.setText(R.id.img_branch_shouyi,item.profit_type_name);
    }

}
