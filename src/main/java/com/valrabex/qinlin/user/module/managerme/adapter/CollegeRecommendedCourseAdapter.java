/*
 * Binds recommended course items, using the same article item type as the other college lists, to
 * a row with a badge, cover, title and view count.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;

/**
 * 类描述（一般写用途）:推荐精品课程
 */
public class CollegeRecommendedCourseAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean, BaseRecyclerHolder> {

    public CollegeRecommendedCourseAdapter() {
        super(R.layout.adapter_college_recommended_course);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CollegeArticleListVo.ListBean.ItemsBean item) {
        // IsRecommend equal to 1 shows the badge; other values hide it.
        helper.setGone(R.id.iv_crc_recommend_icon, item.IsRecommend == 1);
        helper.setImageManager(mContext, R.id.iv_crc_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
        helper.setText(R.id.tv_crc_title, item.Ptitle);
        // StartHit is turned into text first so setText does not read it as a resource id.
        helper.setText(R.id.tv_crc_see_sum, String.valueOf(item.StartHit));
    }
}
