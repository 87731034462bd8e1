package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;

/**
 * Shows agreement images plus one add slot, marked by the string "0". The add slot shows
 * default_img and has its delete icon's flag set false. Any other string is loaded as an image
 * path with a placeholder, and its delete flag is true. Both the image and the delete icon send
 * child clicks.
 */
public class TransferAgreeImagesAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    private int default_img = R.mipmap.add_agreement_image;

    public TransferAgreeImagesAdapter() {
        super(R.layout.adapter_transfer_agree_images);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String s) {
        helper.addOnClickListener(R.id.iv_agree_delete)
                .addOnClickListener(R.id.iv_agree_image);
        // "0" marks the slot that shows the default image
        if (s.equals("0")) {
            helper.setImageResource(R.id.iv_agree_image, default_img);
            helper.setGone(R.id.iv_agree_delete, false);
        } else {
            helper.setImageManager(mContext, R.id.iv_agree_image, s,
                    R.drawable.ic_placeholder_1);
            helper.setGone(R.id.iv_agree_delete, true);
        }

    }

    /**
     * Only rows bound after this call use the new image; rows already on screen keep the old one
     * until they are rebound.
     */
    public void setDefaultImg(int imgId) {
        this.default_img = imgId;
    }
}
