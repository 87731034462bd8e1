/*
 * Turns touches on a TextView's compound drawables into side callbacks. onTouchEvent asks sideAt
 * which drawable, if any, holds each touch point, and keeps the side from ACTION_DOWN in downSide.
 * The listener fires on ACTION_UP only when the lift lands on that same side. Without a listener,
 * all touches get normal TextView handling.
 */
package com.valrabex.wrapper.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables can be tapped. A tap that starts and ends on one of them
 * reports its side (Gravity.LEFT, TOP, RIGHT or BOTTOM) to the DrawableClickListener.
 */
public class DrawableClickableTextView extends AppCompatTextView {
    /**
     * Uses the index order of getCompoundDrawables (left, top, right, bottom), so sideAt maps an
     * index straight to a Gravity.
     */
    private static final int[] SIDES = {Gravity.LEFT, Gravity.TOP, Gravity.RIGHT, Gravity.BOTTOM};
    private DrawableClickListener drawableClickListener;
    private int downSide = -1;

    public DrawableClickableTextView(Context context) {
        super(context);
    }

    public DrawableClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null) {
            int side = sideAt(event.getX(), event.getY());
            // Consuming the down keeps the TextView's own click or text handling from starting on
            // a drawable press.
            if (event.getAction() == MotionEvent.ACTION_DOWN && side != -1) {
                downSide = side;
                return true;
            }
            // An up after a drawable press is consumed even when it lands elsewhere, so a press
            // dragged off its drawable fires nothing.
            if (event.getAction() == MotionEvent.ACTION_UP && downSide != -1) {
                boolean hit = side == downSide;
                downSide = -1;
                if (hit) drawableClickListener.onDrawableClick(side, this);
                return true;
            }
            // Cancel clears the press so that no later up can fire from it.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) downSide = -1;
        }
        return super.onTouchEvent(event);
    }

    /**
     * @return the side whose drawable holds the point, or -1
     */
    private int sideAt(float x, float y) {
        Drawable[] drawables = getCompoundDrawables();
        int w = getWidth(), h = getHeight();
        // Sides are tested left, top, right, bottom and the first match wins, so a corner inside
        // both the left and top strips counts as left.
        for (int i = 0; i < 4; i++) {
            Drawable d = drawables[i];
            if (d == null) continue;
            int dw = d.getBounds().width() + getCompoundDrawablePadding();
            int dh = d.getBounds().height() + getCompoundDrawablePadding();
            // Each strip runs along its edge, as deep as padding plus drawable size plus drawable
            // padding: a width of 400, right padding 10, drawable 48 and drawable padding 8 put
            // the right strip at x >= 334.
            boolean in = i == 0 ? x <= getPaddingLeft() + dw
                    : i == 1 ? y <= getPaddingTop() + dh
                    : i == 2 ? x >= w - getPaddingRight() - dw
                    : y >= h - getPaddingBottom() - dh;
            if (in) return SIDES[i];
        }
        return -1;
    }

    public interface DrawableClickListener {
        /**
         * @param gravity side of the tapped drawable (Gravity.LEFT, TOP, RIGHT or BOTTOM)
         */
        void onDrawableClick(int gravity, DrawableClickableTextView view);
    }
}
