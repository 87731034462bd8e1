/*
 * Binds logistics entries, each with its time and one info line made of the logistics text, driver
 * name and driver phone.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.LogisticsInfoVo;

public class GroupOrderDetailLogisticsAdapter extends BaseQuickAdapter<LogisticsInfoVo.DataBean, BaseRecyclerHolder> {
    public GroupOrderDetailLogisticsAdapter() {
        super(R.layout.adapter_group_order_detail_logistics);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, LogisticsInfoVo.DataBean item) {
        helper.setText(R.id.tv_adapter_godl_time, item.getCreate_time());
        // Produces e.g. "已发货 司机：张三 138…" with single spaces between the parts.
        helper.setText(R.id.tv_adapter_godl_info, String.format("%s 司机：%s %s", item.getLogistics_info(), item.getDriver_name(), item.getDriver_phone()));

    }
}
