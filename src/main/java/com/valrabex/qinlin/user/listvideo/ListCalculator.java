package com.valrabex.qinlin.user.listvideo;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Keeps track of the one active item of a video list. While the list scrolls the active item is
 * followed (activeOnScrolling) and dropped (deactivate) once less than half of it shows; when the
 * list comes to rest the most visible item becomes the active one (activeOnScrolled). Positions
 * are adapter positions; -1 means no item is active.
 */
public class ListCalculator {
    /**
     * Share of an item's height that must show for it to stay active.
     */
    private static final float ACTIVE_PERCENT = 0.5f;

    private final Getter getter;
    private final CallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable settle = this::settle;
    private int currentActiveItem = -1;

    public ListCalculator(Getter getter, CallBack callBack) {
        this.getter = getter;
        this.callBack = callBack;
    }

    public int getCurrentActiveItem() {
        return currentActiveItem;
    }

    /**
     * Makes position the active item, as when playback was started there by hand; the item active
     * before is deactivated when it shows.
     */
    public void setCurrentActiveItem(int position) {
        if (currentActiveItem != -1 && currentActiveItem != position) {
            View old = viewAt(currentActiveItem);
            if (old != null) callBack.deactivate(old, currentActiveItem);
        }
        currentActiveItem = position;
    }

    /**
     * Called for every scroll step with the list's scroll state.
     */
    public void onScrolling(int scrollState) {
        if (currentActiveItem == -1) return;
        View view = viewAt(currentActiveItem);
        if (view == null || visiblePercent(view) < ACTIVE_PERCENT) {
            if (view != null) callBack.deactivate(view, currentActiveItem);
            currentActiveItem = -1;
        } else {
            callBack.activeOnScrolling(view, currentActiveItem);
        }
    }

    /**
     * Called when the list comes to rest; after delay ms the most visible item is made active.
     */
    public void onScrolled(int delay) {
        handler.removeCallbacks(settle);
        handler.postDelayed(settle, delay);
    }

    private void settle() {
        int first = getter.getFirstVisiblePosition();
        int last = getter.getLastVisiblePosition();
        if (first < 0) return;
        int best = -1;
        float bestPercent = 0;
        for (int position = first; position <= last; position++) {
            View view = viewAt(position);
            float percent = view == null ? 0 : visiblePercent(view);
            if (percent > bestPercent) {
                best = position;
                bestPercent = percent;
            }
        }
        if (best == -1 || bestPercent < ACTIVE_PERCENT) return;
        setCurrentActiveItem(best);
        callBack.activeOnScrolled(viewAt(best), best);
    }

    /**
     * The view of an adapter position on screen, or null when it does not show.
     */
    private View viewAt(int position) {
        int index = position - getter.getFirstVisiblePosition();
        if (index < 0 || index >= getter.getChildCount()) return null;
        return getter.getChildAt(index);
    }

    private static float visiblePercent(View view) {
        Rect rect = new Rect();
        if (view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) return 0;
        return rect.height() / (float) view.getHeight();
    }
}
