/*
 * Binds recommended college articles to adapter_college_foodie rows, each with its Ptitle as
 * description, its creation time and its cover image; no click targets are registered.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeRecommendVo;

public class CollegeFoodieAdapter extends BaseQuickAdapter<CollegeRecommendVo.ListBean, BaseRecyclerHolder> {
    public CollegeFoodieAdapter() {
        super(R.layout.adapter_college_foodie);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, CollegeRecommendVo.ListBean item) {
        holder.setText(R.id.tv_cf_describe, item.Ptitle);
        holder.setText(R.id.tv_cf_time, item.CreateTime);
        // ImageUrl loads into iv_cf_img with ic_placeholder_2 passed for both drawable arguments.
        holder.setImageManager(mContext, R.id.iv_cf_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
    }
}
