/*
 * Binds Q-value rows from the shipbills StoreQVo into item_store_q_detail, adding a source line
 * and passing the amount through DoubleUtil.decimalToString.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.shipbills.vo.StoreQVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;

public class StoreQNewAdapter extends BaseQuickAdapter<StoreQVo.ListBean, BaseRecyclerHolder> {

    public StoreQNewAdapter() {
        super(R.layout.item_store_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StoreQVo.ListBean item) {

        helper.setText(R.id.tv_no, "编号：" + item.orderNo)
                .setText(R.id.tv_user, "用户账号：" + item.userMobile)
                .setText(R.id.tv_q_source, item.source + "    " + (TextUtils.isEmpty(item.remark) ? "" : item.remark))
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_value, DoubleUtil.decimalToString(item.amount));
    }
}
