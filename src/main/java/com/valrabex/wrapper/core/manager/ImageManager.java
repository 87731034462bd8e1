package com.valrabex.wrapper.core.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.valrabex.wrapper.utils.LogUtils;

/**
 * Loads images with Glide. A placeholder or error resource of -1 means none.
 */
public class ImageManager {

    private ImageManager() {
    }

    public static void load(Context context, ImageView imageView, String url) {
        load(context, imageView, url, -1, -1);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder, -1);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).apply(options(placeholder, error)).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, BitmapTransformation transformation, int placeholder, int error) {
        Glide.with(context).load(url).apply(options(placeholder, error).transform(transformation)).into(imageView);
    }

    /**
     * Loads a local file path or an url without placeholder.
     */
    public static void loadImg(Context context, String path, ImageView imageView) {
        load(context, imageView, path);
    }

    /**
     * Downloads and decodes the image; blocks, so call it off the main thread.
     *
     * @return the bitmap, or null when it cannot be loaded
     */
    public static Bitmap getBitmap(String url) {
        try {
            return Glide.with(Utils.getApp()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            LogUtils.e("getBitmap " + url + " : " + e);
            return null;
        }
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != -1) options = options.placeholder(placeholder);
        if (error != -1) options = options.error(error);
        return options;
    }
}
