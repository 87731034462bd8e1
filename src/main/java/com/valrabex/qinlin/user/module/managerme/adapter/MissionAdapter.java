/*
 * Binds task rows in two modes chosen by setMine. In one mode the status chip reflects the task's
 * State; in the other it is a clickable chip with text from isPullName and a background chosen by
 * isPull. Both modes show the task name, a trimmed end time and the task image.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MissionVo;
import com.valrabex.wrapper.utils.UIUtils;

public class MissionAdapter extends BaseQuickAdapter<MissionVo.TaskinfolistBean, BaseRecyclerHolder> {
    /**
     * Defaults to false, so the non-mine branch is used until setMine(true) is called. A change
     * affects only rows bound afterwards.
     */
    private boolean isMine;

    public MissionAdapter() {
        super(R.layout.item_mission);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MissionVo.TaskinfolistBean item) {
        helper.setText(R.id.tv_title, item.TaskName)
                .setText(R.id.tv_value, "截止时间：" + (item.EndTime.length() > 10 ? item.EndTime.substring(0, 10) : item.EndTime));
        helper.setImageManager(mContext, R.id.iv_header, item.TaskImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        if (isMine) {
            helper.setText(R.id.tv_status, item.StateName);
            // State 0 is red, 1 uses textMe, and 2 and 3 share the textLesser style. Any other
            // value leaves the chip's colour and background unchanged.
            switch (item.State) {
                case 0:
                    helper.setTextColor(R.id.tv_status, UIUtils.getColor(R.color.oaoTextGoodsRed));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.selector_bg_mission_before_20dp);
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_status, UIUtils.getColor(R.color.textMe));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.selector_bg_mission_processing_15dp);
                    break;
                case 2:
                case 3:
                    helper.setTextColor(R.id.tv_status, UIUtils.getColor(R.color.textLesser));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.selector_bg_mission_over_15dp);
                    break;
            }
        } else {
            // Only this branch registers the chip for child clicks. Its text comes from
            // isPullName, and isPull equal to 1 selects the received background.
            helper.addOnClickListener(R.id.tv_status);
            helper.setText(R.id.tv_status, item.isPullName);
            helper.setTextColor(R.id.tv_status, UIUtils.getColor(R.color.colorFore));
            if (item.isPull == 1) {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.selector_bg_mission_received_15dp);
            } else {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.selector_bg_mission_15dp);
            }
        }
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }
}
