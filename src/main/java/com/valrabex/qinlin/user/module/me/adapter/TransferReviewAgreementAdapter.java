/*
 * Shows agreement images from a list of URL strings, one image per row, with a placeholder
 * drawable.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;

public class TransferReviewAgreementAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {

    public TransferReviewAgreementAdapter() {
        super(R.layout.adapter_transfer_agree_images);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, String s) {
        // Registering the child click lets the host's item-child-click listener receive taps on
        // the image.
        holder.addOnClickListener(R.id.iv_agree_image);
        holder.setImageManager(mContext, R.id.iv_agree_image, s, R.drawable.ic_placeholder_1);
    }
}
