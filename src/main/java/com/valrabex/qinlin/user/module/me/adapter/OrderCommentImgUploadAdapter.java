/*
 * Shows a grid of picked images for an order comment, one String path or URL per cell. An empty
 * string is treated as the "add picture" cell: it shows a placeholder and its delete icon's
 * visibility flag is false. A non-empty string is loaded through ImageManager and its delete
 * icon's flag is true.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.wrapper.core.manager.ImageManager;

public class OrderCommentImgUploadAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {

    /**
     * Set once in the constructor and only read back through getIndex. Nothing else in the adapter
     * uses it.
     */
    private int index;

    public OrderCommentImgUploadAdapter(int index) {
        super(R.layout.adapter_order_comment_img_upload);
        this.index = index;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        if (TextUtils.isEmpty(item)) {
            iv_pic.setImageResource(R.mipmap.picture);
        } else {
            ImageManager.loadImg(mContext, item, iv_pic);
        }
        // The flag is true only when the cell holds a real image, so the placeholder cell never
        // offers a delete action.
        helper.setGone(R.id.iv_delete, !TextUtils.isEmpty(item));
        // Both the picture and the delete icon are registered as child-click targets, so one
        // item-child listener receives either click and can tell them apart by view id.
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.iv_delete);
    }

    public int getIndex() {
        return index;
    }
}
