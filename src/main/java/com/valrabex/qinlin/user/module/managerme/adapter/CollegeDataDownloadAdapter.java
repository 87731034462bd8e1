/*
 * Binds downloadable file entries of a college article to rows with a file icon and name, plus a
 * share button whose taps reach the adapter's child click listener.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleDetailVo;

public class CollegeDataDownloadAdapter extends BaseQuickAdapter<CollegeArticleDetailVo.ListBean.ADetailFileListDtosBean,
        BaseRecyclerHolder> {
    
    public CollegeDataDownloadAdapter() {
        super(R.layout.adapter_college_data_download);
    }
    
    @Override
    protected void convert(BaseRecyclerHolder holder, CollegeArticleDetailVo.ListBean.ADetailFileListDtosBean item) {
        holder.addOnClickListener(R.id.iv_crcd_share);
        // Loads IconUrl into the icon view, passing file_unknown as the drawable argument.
        holder.setImageManager(mContext, R.id.iv_crcd_icon, item.IconUrl, R.mipmap.file_unknown);
        holder.setText(R.id.tv_crcd_name, item.FileName);
    }
}
