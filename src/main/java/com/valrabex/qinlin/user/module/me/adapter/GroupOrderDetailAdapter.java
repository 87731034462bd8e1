/*
 * Shows a row of order item thumbnails from a list of strings, where an image URL is loaded and an
 * integer string shows the "more" icon instead.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.utils.CommonTools;

public class GroupOrderDetailAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    public GroupOrderDetailAdapter() {
        super(R.layout.adapter_group_order_detail);
    }


    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        // A numeric string such as "3" shows the more icon; any other string is loaded as an image
        // URL with a placeholder.
        if (CommonTools.isInteger(item)) {
            helper.setImageResource(R.id.rviv_adapter_god_img, R.mipmap.more);
        } else {
            helper.setImageManager(mContext, R.id.rviv_adapter_god_img, item, R.drawable.ic_placeholder_1);
        }
    }
}
