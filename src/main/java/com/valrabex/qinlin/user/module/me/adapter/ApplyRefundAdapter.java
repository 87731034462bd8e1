/*
 * Manages the refund photo grid. Real pictures (state true) come first, newest at the front, and
 * one placeholder item (state false) sits at the end as the add button while the grid has room.
 * addItem, removeItem and addLast keep that shape, and getConvert and getStrImgs read the pictures
 * back as an id list or a JSON URL array.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.TempPicBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyRefundAdapter extends BaseQuickAdapter<TempPicBean, BaseRecyclerHolder> {

    /**
     * Total cell count including the placeholder; a full grid holds maxSize pictures and no
     * placeholder.
     */
    int maxSize;

    public ApplyRefundAdapter(int maxSize) {
        super(R.layout.item_apply_refund);
        this.maxSize = maxSize;
    }

    public void addLast() {
        mData.add(new TempPicBean());
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        mData.remove(pos);
        // The placeholder comes back only when a full grid drops below capacity. With maxSize 3,
        // [C,B,A] minus C gives [B,A], whose last item is a picture, so the result is [B,A,+].
        // [B,A,+] minus B gives [A,+], and nothing is added.
        if (mData.size() == maxSize - 1 && getItem(maxSize - 2).state) {
            addLast();
        }
        notifyDataSetChanged();
    }

    public void addItem(TempPicBean item) {
        // When the grid is one picture short of full, the placeholder is dropped so the new
        // picture takes the last cell: [B,A,+] plus C gives [C,B,A].
        if (mData.size() == maxSize && !mData.get(maxSize - 1).state) {
            mData.remove(maxSize - 1);
        }
        mData.add(0, item);
        notifyDataSetChanged();
    }

    public String getConvert() {
        StringBuilder s = new StringBuilder();
        for (TempPicBean bean : mData) {
            if (bean.state) {
                s.append(bean.id);
                s.append(",");
            }
        }
        if (s.length() > 0) {
            // Drops the trailing comma, so ids 4 and 7 give "4,7"; with no pictures the result is
            // "".
            s.deleteCharAt(s.length() - 1);
        }
        return s.toString();
    }

    public String getStrImgs() {
        List<String> strList = new ArrayList<>();
        for (TempPicBean bean : mData) {
            // Items with a null or empty url are left out of the JSON array.
            if (!TextUtils.isEmpty(bean.url)) {
                strList.add(bean.url);
            }
        }
        return JSON.toJSONString(strList);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, TempPicBean item) {
        if (item.state) {//路径
            Glide.with(mContext).load(item.path).into((ImageView) helper.getView(R.id.iv_image));
            helper.setBackgroundRes(R.id.iv_image, R.drawable.shape_image_border);
        } else {//公用加号
            helper.setImageResource(R.id.iv_image, R.drawable.returned_add_photo2);
        }
        // The delete icon shows only on real pictures, and its taps go to the adapter's child
        // click listener.
        helper.setGone(R.id.iv_delete, item.state).addOnClickListener(R.id.iv_delete);

    }
}
