package com.valrabex.qinlin.user.module.community_shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;

/**
 * A grid of pictures (by address) shown as squares. A tap on a picture is a child click on
 * iv_square_img when a child click listener is set, else an item click.
 */
public class SquareImagesAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {

    public SquareImagesAdapter() {
        super(R.layout.adapter_square_images);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        helper.setImageManager(mContext, R.id.iv_square_img, item, R.drawable.ic_placeholder_1);
        // Only screens that listen for child clicks get them; elsewhere the tap stays an item click.
        if (getOnItemChildClickListener() != null) {
            helper.addOnClickListener(R.id.iv_square_img);
        }
    }
}
