/*
 * Binds recommended items to a row with a recommend badge, title, type name, hit count and cover
 * image.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeRecommendVo;

/**
 * 类描述（一般写用途）:为你推荐
 */
public class CollegeRecommendAdapter extends BaseQuickAdapter<CollegeRecommendVo.ListBean, BaseRecyclerHolder> {

    public CollegeRecommendAdapter() {
        super(R.layout.adapter_college_recommend);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CollegeRecommendVo.ListBean item) {
        // The badge is visible only when IsRecommend is 1; any other value hides it.
        helper.setGone(R.id.iv_cr_recommend_icon, item.IsRecommend == 1);
        helper.setText(R.id.tv_cr_title, item.Ptitle);
        helper.setText(R.id.tv_cr_type, item.Sname);
        // String.valueOf stops setText from taking the int as a string resource id.
        helper.setText(R.id.tv_cr_num, String.valueOf(item.StartHit));
        helper.setImageManager(mContext, R.id.iv_cr_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
    }
}
