/*
 * Binds past group-buy sessions: header image, region name, a participant count whose number is
 * coloured, and the time the group succeeded.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupHistoryDetailVo;
import com.valrabex.wrapper.utils.UIUtils;

public class GroupHistoryDetailAdapter extends BaseQuickAdapter<GroupHistoryDetailVo.DataBeanX.DataBean, BaseRecyclerHolder> {
    public GroupHistoryDetailAdapter() {
        super(R.layout.item_spell_group_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GroupHistoryDetailVo.DataBeanX.DataBean item) {
        helper.setImageManager(mContext, R.id.iv_header, item.getHeader_url(), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_address, item.getRegion_name());
        String text = String.format("参团人数：%s人", item.getHad_count());
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The span runs from index 5 to one before the end, skipping the five-character prefix and
        // the final "人"; a count of 12 gives "参团人数：12人", length 8, so only "12" is coloured.
        ssb.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.textGroup2)), 5, ssb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_count, ssb);
        helper.setText(R.id.tv_time, String.format("成团时间： %s", item.getSuccess_time()));
    }
}
