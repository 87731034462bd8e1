/*
 * Binds startup story articles to a row with a cover image, the Ptitle as heading and the Stitle
 * as body text.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;

/**
 * 类描述（一般写用途）:创业故事
 */
public class CollegeStartupStoryAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean, BaseRecyclerHolder> {

    public CollegeStartupStoryAdapter() {
        super(R.layout.adapter_college_startup_story);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CollegeArticleListVo.ListBean.ItemsBean item) {
        // The same placeholder drawable fills both drawable slots passed to the loader.
        helper.setImageManager(mContext, R.id.iv_css_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
        helper.setText(R.id.tv_css_title, item.Ptitle);
        helper.setText(R.id.tv_css_content, item.Stitle);
    }
}
