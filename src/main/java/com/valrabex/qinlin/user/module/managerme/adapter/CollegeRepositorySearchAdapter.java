/*
 * Shows knowledge-base search results as title-only rows, binding the same article item type as
 * the repository list but into adapter_college_repository_list.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;

/**
 * 类描述（一般写用途）:知识库搜索 adapter
 */
public class CollegeRepositorySearchAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean, BaseViewHolder> {

    public CollegeRepositorySearchAdapter() {
        super(R.layout.adapter_college_repository_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeArticleListVo.ListBean.ItemsBean item) {
        // A null Ptitle leaves the row's text empty rather than failing.
        helper.setText(R.id.tv_crl_issue, item.Ptitle);
    }
}
