/*
 * Stand-in for AutoUtils of the me.winds.widget library (autolayout): scales sizes written in the
 * pixels of a 750 x 1334 design to the pixels of the screen the app runs on.
 */
package me.winds.widget.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AutoUtils {
    /** Size of the design the app's pixel values were taken from. */
    static final int DESIGN_WIDTH = 750;
    static final int DESIGN_HEIGHT = 1334;

    private AutoUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    static int metricsWidth() {
        return metrics().widthPixels;
    }

    static int metricsHeight() {
        return metrics().heightPixels;
    }

    /** A width (or any horizontal size) in design pixels, as screen pixels. */
    public static int getPercentWidthSize(int designPx) {
        return scale(designPx, metrics().widthPixels, DESIGN_WIDTH);
    }

    /** A height (or any vertical size, text sizes too) in design pixels, as screen pixels. */
    public static int getPercentHeightSize(int designPx) {
        return scale(designPx, metrics().heightPixels, DESIGN_HEIGHT);
    }

    static int scale(float designPx, int screen, int design) {
        float v = designPx * screen / design;
        // a non-zero size never collapses to nothing
        if (v > 0 && v < 1) return 1;
        return Math.round(v);
    }

    /** Reads the view's size, margins, padding and text size as design pixels and scales them. */
    public static void auto(View view) {
        autoSize(view);
        autoPadding(view);
        autoMargin(view);
        if (view instanceof TextView) autoTextSize((TextView) view);
    }

    /** Scales the fixed width and height of the view's layout params (match/wrap stay). */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        if (lp.width > 0) lp.width = getPercentWidthSize(lp.width);
        if (lp.height > 0) lp.height = getPercentHeightSize(lp.height);
        view.setLayoutParams(lp);
    }

    /** Scales the text size of a TextView, read as design pixels. */
    public static void autoTextSize(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentHeightSize(Math.round(view.getTextSize())));
    }

    static void autoPadding(View view) {
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
    }

    static void autoMargin(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(getPercentWidthSize(lp.leftMargin), getPercentHeightSize(lp.topMargin),
                getPercentWidthSize(lp.rightMargin), getPercentHeightSize(lp.bottomMargin));
        view.setLayoutParams(lp);
    }
}
