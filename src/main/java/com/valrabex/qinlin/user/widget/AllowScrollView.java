/*
 * NestedScrollView whose scrolling can be switched off with setScroll(false). Both touch hooks
 * then return true without calling the superclass, so this view consumes every touch, does not
 * scroll, and passes no touches to its children.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class AllowScrollView extends NestedScrollView {

    /**
     * Defaults to true, so the view behaves as a plain NestedScrollView until setScroll(false).
     */
    private boolean scroll = true;

    public AllowScrollView(Context context) {
        super(context);
    }

    public AllowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }
}
