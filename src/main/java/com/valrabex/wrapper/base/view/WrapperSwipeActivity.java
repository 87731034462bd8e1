package com.valrabex.wrapper.base.view;

import android.view.MotionEvent;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;

/**
 * A WrapperMvpActivity that also goes back when the user swipes right from the left edge of the
 * screen (start within 20dp of the edge, travel a third of the screen width, mostly sideways).
 */
public abstract class WrapperSwipeActivity<P extends MvpBasePresenter> extends WrapperMvpActivity<P> {
    private boolean edgeSwipe;
    private float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean swipedBack = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                edgeSwipe = downX < 20 * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getRawX() - downX;
                swipedBack = edgeSwipe && dx > getResources().getDisplayMetrics().widthPixels / 3f
                        && Math.abs(ev.getRawY() - downY) < dx / 2;
                edgeSwipe = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                edgeSwipe = false;
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (swipedBack) onBackPressedSupport();
        return handled;
    }
}
