/*
 * Binds offline salon meeting items to rows with a start date, city, cover image, state badge,
 * title and subtitle. The badge comes from getState, which maps MeetType to one of four icons.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetListVo;
import com.valrabex.wrapper.utils.DateUtils;

/**
 * 类描述（一般写用途）:线下沙龙
 */
public class CollegeOfflineSalonAdapter extends BaseQuickAdapter<CollegeMeetListVo.ListBean.ItemsBean, BaseRecyclerHolder> {

    public CollegeOfflineSalonAdapter() {
        super(R.layout.adapter_college_offline_salon);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CollegeMeetListVo.ListBean.ItemsBean item) {
        // StartTime is expected in yyyy-MM-dd HH:mm:ss form and is shown as year.month.day without
        // the time, after the 会议时间 label.
        helper.setText(R.id.tv_cos_meeting_time, String.format("会议时间：%s", DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", item.StartTime)));
        helper.setText(R.id.tv_cos_address, item.CityName);
        helper.setImageManager(mContext, R.id.iv_cos_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
        //1\会议未开始即将报名2\会议开始即将召开3\会议结束4\会议终止
        helper.setImageResource(R.id.iv_cos_state_icon, getState(item.MeetType));
        helper.setText(R.id.tv_cos_title, item.Ptitle);
        helper.setText(R.id.tv_cos_describe, item.Stitle);
    }

    /**
     * MeetType 2, 3 and 4 each get their own icon; 1 and any unlisted value fall to the apply
     * icon.
     */
    private int getState(int stateType) {
        switch (stateType) {
            case 2:
                return R.mipmap.meeting_conduct;
            case 3:
                return R.mipmap.meeting_end;
            case 4:
                return R.mipmap.meeting_deadline;
            default:
                return R.mipmap.meeting_apply;
        }
    }
}
