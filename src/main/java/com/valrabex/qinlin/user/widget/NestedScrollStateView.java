/*
 * Extends NestedScrollView to report a two-state drag status to one listener. Touch moves mark the
 * view as dragging and notify at once. Lifting or cancelling the touch schedules a runnable that,
 * after 200 ms without further moves, resets the state to idle and notifies again.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NestedScrollStateView extends NestedScrollView {

    private int scrollState = SCROLL_STATE_IDLE;

    private NestedScrollStateView.OnScrollListener onScrollListener;


    public NestedScrollStateView(@NonNull Context context) {
        super(context);
    }

    public NestedScrollStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                // Runs on every move event, so the listener hears DRAGGING repeatedly during one
                // drag. Removing the pending runnable stops a stop scheduled by an earlier lift
                // from reporting idle mid-drag.
                scrollState = SCROLL_STATE_DRAGGING;
                this.removeCallbacks(scrollStopRunnable);
                if (null != onScrollListener) onScrollListener.onScrollStateChanged(this, scrollState);
                break;

            case MotionEvent.ACTION_UP:
                // Idle is reported only if no MOVE arrives within the delay; a lift followed by a
                // move 150 ms later cancels it.
                this.postDelayed(scrollStopRunnable, 200);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.postDelayed(scrollStopRunnable, 200);
                break;
        }

        // The superclass still handles every event, so scrolling itself is unchanged.
        return super.onTouchEvent(ev);
    }

    private void onStopScrolling() {
        if (onScrollListener!=null)onScrollListener.onScrollStateChanged(this, scrollState);
    }

    private Runnable scrollStopRunnable = () -> {
        scrollState = SCROLL_STATE_IDLE;
        onStopScrolling();
    };

    public int getScrollState() {
        return scrollState;
    }


    public NestedScrollStateView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(NestedScrollStateView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public static final int SCROLL_STATE_IDLE = 0;

    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnScrollListener {
        void onScrollStateChanged(NestedScrollStateView nestedScrollStateView, int scrollState);
    }
}
