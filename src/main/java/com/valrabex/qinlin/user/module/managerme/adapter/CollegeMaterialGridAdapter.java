/*
 * Feeds a grid from a list of post files. Each cell inflates or reuses a square image layout and
 * loads that file's URL into it. On a tap it collects every file URL into a new list and starts
 * the photo viewer at the tapped index. The list is held by reference and read on each call, so it
 * must be non-null, and any change to it shows on the next bind or tap.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMaterialCircleVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a material-circle post with more than one file, as square cells of a grid;
 * a tap opens the picture viewer over all of them at the tapped one.
 */
public class CollegeMaterialGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean> data;

    public CollegeMaterialGridAdapter(Context context, List<CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid supplies one. Passing false for attachToRoot leaves
        // it to the grid to attach the view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_square_images, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_square_img);
        ImageManager.load(context, imageView, getItem(position).FileUrl, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        // The listener is replaced on every bind, so a recycled cell opens the viewer at its
        // current position rather than the one it was first built for.
        imageView.setOnClickListener(v -> {
            // Built at tap time from the whole list. For example, with three files and a tap on
            // the second cell, the viewer gets all three URLs and start index 1.
            ArrayList<String> photos = new ArrayList<>();
            for (CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean item : data) {
                photos.add(item.FileUrl);
            }
            context.startActivity(PhotoViewActivity.getIntent(context, photos, position));
        });
        return convertView;
    }
}
