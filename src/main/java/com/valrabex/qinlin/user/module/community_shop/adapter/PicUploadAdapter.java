/*
 * Grid of picture paths for upload, where an empty string stands for the "add photo" tile.
 * `showMode` hides the delete buttons for read-only display. `getImgs` serialises only the real
 * entries into a JSON array.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class PicUploadAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    /**
     * When true, the delete icon stays hidden even on filled slots; setting it does not rebind
     * rows.
     */
    private boolean showMode;

    public PicUploadAdapter() {
        super(R.layout.item_community_upload);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_pic);
        // An empty entry shows the add icon instead of loading an image.
        if (TextUtils.isEmpty(item)) {
            view.setImageResource(R.mipmap.add_comment_photo);
        } else {
            ImageManager.load(mContext, view, item, R.drawable.ic_placeholder_1);
        }
        // Delete is offered only on a filled slot outside show mode.
        helper.setGone(R.id.iv_delete, !TextUtils.isEmpty(item) && !showMode);
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.iv_delete);
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }

    /**
     * Empty slots are dropped before serialising, so data `["a", "", "b"]` yields `["a","b"]`.
     */
    public String getImgs() {
        List<String> list = new ArrayList<>();
        for (String s : getData()) {
            if(!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        return JSON.toJSONString(list);
    }
}
