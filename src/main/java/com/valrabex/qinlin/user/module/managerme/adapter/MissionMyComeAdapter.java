/*
 * Renders one task-income row per entry, showing the task name, a start-to-end date range and the
 * income amount, with the income tinted and the account line hidden.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MissionComeVo;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 用途：我的收入-任务收入 adapter
 */

public class MissionMyComeAdapter extends BaseQuickAdapter<MissionComeVo.TaskinfolistBean, BaseRecyclerHolder> {

    public MissionMyComeAdapter() {
        super(R.layout.item_mission_my_come);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MissionComeVo.TaskinfolistBean item) {

        // Dashes become slashes before trimming, and a value longer than 10 characters keeps only
        // its first 10, so a 19-character timestamp shows as its date part.
        String startTime = item.StartTime.replace("-", "/");
        String endTime = item.EndTime.replace("-", "/");

        // Passing false to setGone hides tv_account for every row.
        helper.setTextColor(R.id.tv_come, UIUtils.getColor(R.color.textMe))
                .setGone(R.id.tv_account, false)
                .setText(R.id.tv_no, "任务名称：" + item.TaskName)
                .setText(R.id.tv_time, "起止时间：" + (startTime.length() > 10 ? startTime.substring(0, 10) : startTime)  +
                        "—" + (endTime.length() > 10 ? endTime.substring(0, 10) : endTime))
                .setText(R.id.tv_come, item.AcInCome);
    }
}
