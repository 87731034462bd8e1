/*
 * Stand-in for UMImage of the Umeng U-Share SDK (a share host): an image to share or to use as a
 * thumbnail, given as a drawable resource, a URL / file path or a bitmap, with the compression
 * the share should use.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {SCALE, QUALITY}

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    final Context context;
    final int resId;
    final String url;
    final Bitmap bitmap;

    private UMImage(Context context, int resId, String url, Bitmap bitmap) {
        this.context = context;
        this.resId = resId;
        this.url = url;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this(context, resId, null, null);
    }

    public UMImage(Context context, String url) {
        this(context, 0, url, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, 0, null, bitmap);
    }
}
