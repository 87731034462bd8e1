/*
 * Base banner adapter that builds every page as a full-size image view with rounded corners and
 * FIT_XY scaling, wrapped in a BannerImageHolder. Subclasses supply how each item of type T is put
 * into that holder.
 */
package com.valrabex.qinlin.user.basic;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrabex.qinlin.user.utils.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import me.winds.widget.rclayout.RCImageView;

public abstract class CommonBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {


    public CommonBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RCImageView imageView = new RCImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Sets a 4dp corner radius, converted to pixels for the screen density.
        imageView.setRadius(DensityUtil.dp2px(4));
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

}
