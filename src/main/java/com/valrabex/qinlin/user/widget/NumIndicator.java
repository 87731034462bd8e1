/*
 * Banner indicator that draws the current page as a number over the total, such as "3/5", on a
 * fixed-size rounded background. With one page or none, it keeps the superclass size and draws
 * nothing of its own.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int width, height, radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(15));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(45);
        height = BannerUtils.dp2px(22);
        // A radius at least half the height gives fully rounded ends.
        radius = BannerUtils.dp2px(22);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        RectF rect = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rect,radius,radius, mPaint);

        // Positions are zero-based, so index 2 reads "3".
        String first = String.valueOf(config.getCurrentPosition()+1);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(BannerUtils.dp2px(15));
        // With centred alignment, x is the text's centre, so "3" sits 5 dp left of the middle and
        // "/5" (two characters) sits 6 dp right. Both baselines are at 72% of the height.
        canvas.drawText(first,width/2 -first.length()*BannerUtils.dp2px(5),(float) (height*0.72),mPaint);

        mPaint.setTextSize(BannerUtils.dp2px(11));
        String last = "/" + count;
        canvas.drawText(last,width/2 +last.length()*BannerUtils.dp2px(3),(float) (height*0.72),mPaint);


    }
}
