package com.valrabex.qinlin.user.utils;

import android.content.res.Resources;

/**
 * dp to pixels at the screen's density.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounded to the nearest pixel: 15 dp at density 2 gives 30 px, 0.5 dp at density 3 gives 2.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
