/*
 * Binds college article list items to adapter_college_foodie_list rows showing a cover image and
 * the Ptitle text; unlike the recommended list, no time is shown.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;

public class CollegeFoodieListAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean,
        BaseRecyclerHolder> {
    
    public CollegeFoodieListAdapter() {
        super(R.layout.adapter_college_foodie_list);
    }
    
    @Override
    protected void convert(BaseRecyclerHolder holder, CollegeArticleListVo.ListBean.ItemsBean item) {
        // The cover image loads from ImageUrl with ic_placeholder_2 passed for both drawable
        // arguments.
        holder.setImageManager(mContext, R.id.iv_cfl_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
        holder.setText(R.id.tv_cfl_content, item.Ptitle);
    }
}
