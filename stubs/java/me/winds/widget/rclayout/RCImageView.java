/*
 * Stand-in for RCImageView of the me.winds.widget library (rclayout): an ImageView clipped to
 * rounded corners or to a circle, with an optional border.
 */
package me.winds.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private boolean roundAsCircle;
    private int strokeWidth;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /** Border width in pixels; 0 draws no border. */
    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        invalidate();
    }

    private void buildPath(float inset) {
        clip.reset();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (roundAsCircle) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!roundAsCircle && radius <= 0) {
            super.draw(canvas);
        } else {
            buildPath(0);
            int save = canvas.save();
            canvas.clipPath(clip);
            super.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            buildPath(strokeWidth / 2f);
            canvas.drawPath(clip, strokePaint);
        }
    }
}
