/*
 * Stand-in part of the me.winds.widget library (autolayout): remembers which sizes a layout XML
 * wrote in px, so that the Auto* layouts scale just those from the design to the screen. Sizes
 * written in dp, sp or through resources are left as they are.
 */
package me.winds.widget.autolayout.utils;

import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AutoLayoutInfo {
    /** Layout params that carry the info read from their child's XML. */
    public interface Owner {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    private static final int WIDTH = 0, HEIGHT = 1, MARGIN = 2, MARGIN_LEFT = 3, MARGIN_TOP = 4, MARGIN_RIGHT = 5,
            MARGIN_BOTTOM = 6, PADDING = 7, PADDING_LEFT = 8, PADDING_TOP = 9, PADDING_RIGHT = 10, PADDING_BOTTOM = 11,
            TEXT_SIZE = 12;
    private static final int[] ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, android.R.attr.padding,
            android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
            android.R.attr.paddingBottom, android.R.attr.textSize};

    private final float[] px = new float[ATTRS.length];
    private boolean applied;

    private AutoLayoutInfo() {
        java.util.Arrays.fill(px, Float.NaN);
    }

    /** Null when the XML element wrote none of the scaled sizes in px. */
    public static AutoLayoutInfo read(AttributeSet attrs) {
        if (attrs == null) return null;
        AutoLayoutInfo info = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int slot = slotOf(attrs.getAttributeNameResource(i));
            String value = slot < 0 ? null : attrs.getAttributeValue(i);
            if (value == null || !value.endsWith("px")) continue;
            try {
                float v = Float.parseFloat(value.substring(0, value.length() - 2));
                if (info == null) info = new AutoLayoutInfo();
                info.px[slot] = v;
            } catch (NumberFormatException ignored) {
                // not a plain pixel value
            }
        }
        return info;
    }

    private static int slotOf(int attr) {
        for (int i = 0; i < ATTRS.length; i++) if (ATTRS[i] == attr) return i;
        return -1;
    }

    /** Scales, once, the px sizes of every child whose params carry an info. */
    public static void applyTo(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof Owner) {
                AutoLayoutInfo info = ((Owner) lp).getAutoLayoutInfo();
                if (info != null && !info.applied) {
                    info.applied = true;
                    info.apply(child, lp);
                }
            }
        }
    }

    private boolean has(int slot) {
        return !Float.isNaN(px[slot]);
    }

    private int w(int slot, int current) {
        return has(slot) ? AutoUtils.scale(px[slot], AutoUtils.metricsWidth(), AutoUtils.DESIGN_WIDTH) : current;
    }

    private int h(int slot, int current) {
        return has(slot) ? AutoUtils.scale(px[slot], AutoUtils.metricsHeight(), AutoUtils.DESIGN_HEIGHT) : current;
    }

    private void apply(View child, ViewGroup.LayoutParams lp) {
        lp.width = w(WIDTH, lp.width);
        lp.height = h(HEIGHT, lp.height);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.leftMargin = w(MARGIN_LEFT, w(MARGIN, m.leftMargin));
            m.topMargin = h(MARGIN_TOP, h(MARGIN, m.topMargin));
            m.rightMargin = w(MARGIN_RIGHT, w(MARGIN, m.rightMargin));
            m.bottomMargin = h(MARGIN_BOTTOM, h(MARGIN, m.bottomMargin));
        }
        if (has(PADDING) || has(PADDING_LEFT) || has(PADDING_TOP) || has(PADDING_RIGHT) || has(PADDING_BOTTOM))
            child.setPadding(w(PADDING_LEFT, w(PADDING, child.getPaddingLeft())),
                    h(PADDING_TOP, h(PADDING, child.getPaddingTop())),
                    w(PADDING_RIGHT, w(PADDING, child.getPaddingRight())),
                    h(PADDING_BOTTOM, h(PADDING, child.getPaddingBottom())));
        if (child instanceof TextView && has(TEXT_SIZE)) {
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, h(TEXT_SIZE, 0));
        }
    }
}
