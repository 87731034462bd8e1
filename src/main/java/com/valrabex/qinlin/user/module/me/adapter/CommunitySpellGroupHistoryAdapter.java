/*
 * Binds past community group-buy activities as read-only rows. Each row shows the activity period,
 * product picture, name, portion spec, price, reference price, service value and the number of
 * portions joined. Unlike the live list, it runs no timers and enables nothing.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.CommunitySpellGroupVo;

/**
 * 便捷社区拼团历史
 */
public class CommunitySpellGroupHistoryAdapter extends BaseQuickAdapter<CommunitySpellGroupVo.DataBeanX.DataBean, BaseRecyclerHolder> {
    public CommunitySpellGroupHistoryAdapter() {
        super(R.layout.adapter_community_spell_group_history);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final CommunitySpellGroupVo.DataBeanX.DataBean item) {
        TextView tvRefPrice = helper.getView(R.id.tv_csg_goods_reference_price);
        // Strikes through the reference price, keeping the paint's other flags.
        tvRefPrice.getPaint().setFlags(tvRefPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Start and end times are shown as received, joined by a dash.
        helper.setText(R.id.tv_time, String.format("活动时间： %s—%s", item.getStart_time(), item.getEnd_time()));
        helper.setImageManager(mContext, R.id.sriv_csg_goods_icon, item.getProduct_img(), R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_csg_goods_name, item.getActivity_name());
        // For example, one_num 2, unit_type kg and need_num 10 read as 1份2kg 10份成团.
        helper.setText(R.id.tv_csg_goods_spec
                , String.format("1份%s%s %s份成团", item.getOne_num(), item.getUnit_type(), item.getNeed_num()));
        helper.setText(R.id.tv_csg_goods_price, "¥ " + item.getPrice());
        tvRefPrice.setText(item.getReference_price());//建议零售价:xxx
        helper.setText(R.id.tv_csg_goods_q, "服务价值：¥ " + item.getQ_value());
        helper.setText(R.id.tv_csg_submit, String.format("已拼%s份", item.getGroup_count()));
        // The end marker shows for any activity_state other than 1.
        helper.setGone(R.id.iv_end, item.getActivity_state() != 1);
    }

}
