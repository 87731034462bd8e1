/*
 * Draws the 26 letters in equal slots down the view and turns a touch into a slot index.
 * onSizeChanged and setNavigationBarHeight both recompute the slot height from the view height
 * less padding and the navigation bar, so the bar height can be set before or after layout.
 * onTouchEvent updates touchedIndex, which onDraw uses to colour the touched letter. The overlay
 * and listener are told only when the slot changes.
 */
package com.valrabex.qinlin.user.module.baidu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the city list: touching or sliding over a letter reports it (and its
 * place in the bar) to the listener, which scrolls the list to that letter's header row, and
 * shows the letter large in the overlay text view while the finger is down.
 */
public class SideIndexBar extends View {

    /** The header rows of the city list, one per initial. */
    public static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#666666");
    private final int touchedColor = Color.parseColor("#FF6A00");
    private int navigationBarHeight;
    private float itemHeight;
    /**
     * A value of -1 means no letter is touched, so onDraw draws every letter in textColor.
     */
    private int touchedIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centre alignment lets onDraw pass the view's horizontal middle as x.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Height of the system navigation bar drawn over the bottom of the screen; the letters keep
     * clear of it.
     */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        // Before layout, getHeight is 0 and this gives 0; onSizeChanged later recomputes using the
        // stored bar height.
        itemHeight = itemHeight(getHeight());
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        overlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight(int height) {
        // For example, height 560 with no padding and a bar of 40 gives 520 / 26 = 20 px per
        // letter. The max keeps a too-short view at 0 rather than negative.
        return Math.max(0, height - getPaddingTop() - getPaddingBottom() - navigationBarHeight) / (float) DEFAULT_INDEX_ITEMS.length;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = itemHeight(h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < DEFAULT_INDEX_ITEMS.length; i++) {
            paint.setColor(i == touchedIndex ? touchedColor : textColor);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyph's
            // vertical middle on centerY.
            canvas.drawText(DEFAULT_INDEX_ITEMS[i], x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A view not yet laid out has no slots, but the touch is still consumed.
                if (itemHeight <= 0) {
                    return true;
                }
                // With 20 px slots, y 65 gives 3, which is D. A finger below the letters, say y
                // 540, gives 27 and is clamped to 25, which is Z. Anything above the top gives 0.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(DEFAULT_INDEX_ITEMS.length - 1, index));
                // Moving within one slot reports nothing, so the listener sees each change of
                // letter once.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(DEFAULT_INDEX_ITEMS[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(DEFAULT_INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that touching the same letter again on the next gesture is reported
                // anew.
                touchedIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
