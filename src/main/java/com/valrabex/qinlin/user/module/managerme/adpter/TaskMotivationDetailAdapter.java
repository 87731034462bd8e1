/*
 * Shows one task-reward order per row: order number, name, and the incomplete, complete and reward
 * amounts.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.TaskMotivationDetailVo;

public class TaskMotivationDetailAdapter extends BaseQuickAdapter<TaskMotivationDetailVo.ListBean, BaseRecyclerHolder> {

    public TaskMotivationDetailAdapter() {
        super(R.layout.adapter_task_motivation_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, TaskMotivationDetailVo.ListBean item) {
        // The amounts are prefixed with ¥ exactly as the getters return them, with no number
        // formatting, so their decimal places are whatever the data supplies.
        helper.setText(R.id.tvAtmdOrderNo, "订单号：" + item.getOrder_no())
                .setText(R.id.tvAtmdName, item.getName())
                .setText(R.id.tvAtmdIncomplete, "¥" + item.getIncomplete())
                .setText(R.id.tvAtmdComplete, "¥" + item.getComplete())
                .setText(R.id.tvAtmdReward, "¥" + item.getReward());
    }
}
