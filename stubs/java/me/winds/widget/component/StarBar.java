/*
 * Stand-in for StarBar of the me.winds.widget library: a row of five stars showing a mark from 0
 * to 5; when changeable, touching or dragging along the row sets the mark in whole stars.
 */
package me.winds.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private Bitmap fillBitmap;
    private float mark;
    private boolean changeable = true;
    private OnStarChangeListener listener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        emptyPaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFB400);
    }

    /** Draws the filled part of each star with this image instead of the default colour. */
    public void setStarFillBitmap(int drawableRes) {
        fillBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
        invalidate();
    }

    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the mark (clamped to 0..5), redraws, and tells the listener. */
    public void setStarMark(float mark) {
        this.mark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
        if (listener != null) listener.onStarChange(this.mark);
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) * 0.25f);
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * density);
        int w = getPaddingLeft() + getPaddingRight() + (int) (size * (STAR_COUNT + (STAR_COUNT - 1) * 0.25f));
        int h = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx - (float) (r * Math.cos(a)), y = cy - (float) (r * Math.sin(a));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float gap = size * 0.25f;
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            canvas.drawPath(star, emptyPaint);
            float part = Math.max(0, Math.min(1, mark - i));
            if (part <= 0) continue;
            int save = canvas.save();
            canvas.clipRect(left, top, left + size * part, top + size);
            if (fillBitmap != null) {
                canvas.drawBitmap(fillBitmap, new Rect(0, 0, fillBitmap.getWidth(), fillBitmap.getHeight()),
                        new RectF(left, top, left + size, top + size), null);
            } else {
                canvas.drawPath(star, fillPaint);
            }
            canvas.restoreToCount(save);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!changeable) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            float x = event.getX() - getPaddingLeft();
            float newMark = (float) Math.ceil(x / (size * 1.25f));
            newMark = Math.max(0, Math.min(STAR_COUNT, newMark));
            if (newMark != mark) setStarMark(newMark);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
