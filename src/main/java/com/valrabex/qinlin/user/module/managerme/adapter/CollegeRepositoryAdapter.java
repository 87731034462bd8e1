/*
 * Shows each knowledge-base article as a single row holding only its Ptitle, using the library's
 * plain BaseViewHolder.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;

/**
 * 类描述（一般写用途）:知识库adapter
 */
public class CollegeRepositoryAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean, BaseViewHolder> {

    public CollegeRepositoryAdapter() {
        super(R.layout.adapter_college_repository);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeArticleListVo.ListBean.ItemsBean item) {
        // Only Ptitle is bound; the row gets no image and no click wiring here.
        helper.setText(R.id.tv_cr_issue, item.Ptitle);
    }
}
