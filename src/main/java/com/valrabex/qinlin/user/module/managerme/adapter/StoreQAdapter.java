/*
 * Binds terminal Q-value rows from the managerme StoreQVo, showing the labelled order number and
 * user account, then the order time and shop points as plain text.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.StoreQVo;

/**
 * 用途：SVIP --> 终端Q值
 */

public class StoreQAdapter extends BaseQuickAdapter<StoreQVo.ListBean, BaseRecyclerHolder> {

    public StoreQAdapter() {
        super(R.layout.item_store_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StoreQVo.ListBean item) {

        // StoreQNewAdapter shares item_store_q_detail and fills the same ids, plus tv_q_source.
        helper.setText(R.id.tv_no, "订单编号：" + item.order_no)
                .setText(R.id.tv_user, "用户账号：" + item.user_mobile)
                .setText(R.id.tv_date, item.order_time)
                .setText(R.id.tv_value, item.shop_points);
    }
}
