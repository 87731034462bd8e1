/*
 * Binds each download record to a row. It picks an icon from the file URL's extension and fills in
 * the name and creation time. It also registers the share button, so clicks on it reach the
 * adapter's child-click listener. Image extensions load the file itself as a thumbnail, and other
 * extensions map to fixed type icons.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.DataDownloadVo;
import com.valrabex.wrapper.utils.LogUtils;

public class DataDownloadAdapter extends BaseQuickAdapter<DataDownloadVo.ListBean, BaseRecyclerHolder> {
    public DataDownloadAdapter() {
        super(R.layout.item_data_download);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, DataDownloadVo.ListBean item) {
        // The suffix is everything after the last dot. A URL with no dot gives lastIndexOf -1, so
        // the whole URL becomes the suffix and normally falls to the unknown icon. Matching is
        // case-sensitive, so a name ending in ".PNG" also lands in the default case.
        String fileSuffix = item.getFile_url().substring(item.getFile_url().lastIndexOf(".") + 1, item.getFile_url().length());
        LogUtils.d(fileSuffix);
        switch (fileSuffix) {
            // txt and doc fall through to the docx case and share the Word icon.
            case "txt":
            case "doc":
                //word
            case "docx":
                helper.setImageResource(R.id.siv_download_icon, R.mipmap.word);
                break;
            //图片
            case "png":
            case "jpg":
            case "gif":
                helper.setImageManager(mContext, R.id.siv_download_icon, item.getFile_url(), R.mipmap.ic_icon);
                break;
            case "pdf":
                //pdf
                helper.setImageResource(R.id.siv_download_icon, R.mipmap.pdf);
                break;
            case "exe":
            case "zip":
            case "dll":
                //压缩包 exe
                helper.setImageResource(R.id.siv_download_icon, R.mipmap.zip);
                break;
            //excel
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.siv_download_icon, R.mipmap.excel);
                break;
            default:
                helper.setImageResource(R.id.siv_download_icon, R.mipmap.file_unknown);
                break;
        }
        helper.setText(R.id.tv_download_name, item.getFile_name());
        helper.setText(R.id.tv_download_date, item.getCreate_time());
        helper.addOnClickListener(R.id.iv_download_share);

    }

}
