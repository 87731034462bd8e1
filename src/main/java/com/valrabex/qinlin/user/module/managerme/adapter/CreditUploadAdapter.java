/*
 * Shows proof images from a list of String URLs, each with a delete icon; taps on the image and on
 * the icon are reported as child clicks.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.wrapper.core.manager.ImageManager;

/**
 * 类描述（一般写用途）:累计证明adapter
 */
public class CreditUploadAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    public CreditUploadAdapter() {
        super(R.layout.item_credit_upload);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // A null or empty string shows the local picture mipmap and hides the delete icon below;
        // any other string is loaded as an image with the delete icon shown.
        if (TextUtils.isEmpty(item)) {
            imageView.setImageResource(R.mipmap.picture);
        } else {
            ImageManager.load(mContext, imageView, item, R.drawable.ic_placeholder_1);
        }
        helper.setGone(R.id.iv_delete, !TextUtils.isEmpty(item));
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
