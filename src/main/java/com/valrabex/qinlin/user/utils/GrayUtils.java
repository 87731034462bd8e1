package com.valrabex.qinlin.user.utils;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Gray mode (days of mourning): the whole window is drawn without colour.
 */
public class GrayUtils {
    private static GrayUtils instance;
    private final Paint paint;

    private GrayUtils() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static synchronized GrayUtils getInstance() {
        if (instance == null) instance = new GrayUtils();
        return instance;
    }

    /**
     * Draws the activity's window through a zero-saturation filter.
     */
    public void gray(Activity activity) {
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
