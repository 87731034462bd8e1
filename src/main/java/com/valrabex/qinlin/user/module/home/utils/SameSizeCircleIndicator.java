/*
 * Draws a banner's row of page-indicator dots in which every dot, selected or not, has the
 * diameter of the configured selected width, so only the colour marks the current page. onMeasure
 * recomputes the shared radii and the row size from the config, and onDraw reuses those radii and
 * maxRadius, so drawing depends on a measure pass having run first. With one page or fewer,
 * nothing is measured beyond the base class and nothing is drawn.
 */
package com.valrabex.qinlin.user.module.home.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class SameSizeCircleIndicator extends BaseIndicator {

    private int mNormalRadius;
    private int mSelectedRadius;
    private int maxRadius;

    public SameSizeCircleIndicator(Context context) {
        this(context, null);
    }

    public SameSizeCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SameSizeCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both radii are seeded here so they hold a value before the first measure; onMeasure sets
        // them again from the config.
        mNormalRadius = config.getSelectedWidth()/2;
        mSelectedRadius = config.getSelectedWidth()/2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1)
            return;

        mNormalRadius = config.getSelectedWidth()/2;
        mSelectedRadius = config.getSelectedWidth()/2;

        // maxRadius becomes the vertical centre of every dot in onDraw; since both radii are
        // equal, it is half the selected width.
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        int distance = config.getSelectedWidth() + config.getIndicatorSpace();
        // Example: selected width 10, space 6 and 4 pages give a distance of 16 and a width of
        // 16*3+10 = 58.
        int expectWidth = distance * (count - 1) + config.getSelectedWidth();
        int expectHeight = Math.max(config.getSelectedWidth(), config.getSelectedWidth());

        setMeasuredDimension(expectWidth, expectHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;

        float left = 0;
        for (int i = 0; i < count; i++) {

            mPaint.setColor(config.getCurrentPosition() == i
                    ? config.getSelectedColor()
                    : config.getNormalColor());

            float indicatorWidth;
            if (config.getCurrentPosition() != i) {
                indicatorWidth=mNormalRadius;
            } else {
                indicatorWidth=mSelectedRadius;
            }
            // The centre x is left plus the radius, and left advances by width plus space, so the
            // dots fill exactly the width measured above.
            canvas.drawCircle(left + indicatorWidth, maxRadius, indicatorWidth, mPaint);

            left += (config.getSelectedWidth() + config.getIndicatorSpace());
        }
    }
}
