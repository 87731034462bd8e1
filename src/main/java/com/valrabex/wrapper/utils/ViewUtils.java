/*
 * Builds square goods thumbnails for horizontal strips. Each has a right margin of 16 design units
 * and a center-cropped image loaded through ImageManager with a placeholder. The order-list form
 * wraps the image in a FrameLayout so that a combination mark can sit over its corner.
 */
package com.valrabex.wrapper.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.core.manager.ImageManager;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * Goods thumbnails for the image strips of order rows.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * @return a 120-unit square goods image for a confirm-order strip
     */
    public static View getConfirmOrderImage(Context context, String url) {
        ImageView imageView = new ImageView(context);
        // The side goes through AutoUtils, like the margin; getOrderListImage instead takes its
        // size already in px.
        int size = AutoUtils.getPercentWidthSize(120);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = AutoUtils.getPercentWidthSize(16);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageManager.load(context, imageView, url, R.drawable.ic_placeholder_1);
        return imageView;
    }

    public static View getOrderListImage(Context context, String url, int size) {
        // Defaults to no combination mark.
        return getOrderListImage(context, url, size, false);
    }

    /**
     * @param size        side of the square image in px (the strip's height)
     * @param combination marks the goods as a combination with the corner icon
     */
    public static View getOrderListImage(Context context, String url, int size, boolean combination) {
        FrameLayout frame = new FrameLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = AutoUtils.getPercentWidthSize(16);
        frame.setLayoutParams(params);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The frame and the image get the same size, so the frame's top-start corner is also the
        // image's corner.
        frame.addView(imageView, new FrameLayout.LayoutParams(size, size));
        ImageManager.load(context, imageView, url, R.drawable.ic_placeholder_1);
        if (combination) {
            ImageView mark = new ImageView(context);
            mark.setImageResource(R.mipmap.icon_goods_list_combination);
            // Added after the image, so it draws on top; wrap-content keeps the icon at its own
            // size.
            frame.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        return frame;
    }
}
