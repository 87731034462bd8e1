/*
 * Stand-in for TabBar of the me.winds.widget library (cluster.tabbar): a row of TabItems of equal
 * width. Tapping an item (or setCurrentItem) asks the listener's beforeTabSelected first (true
 * keeps the current tab), then moves the selection and reports it; tapping the current item
 * reports a reselect. A view linked to a position acts as that item when tapped.
 */
package me.winds.widget.cluster.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabBar extends LinearLayout {

    public interface OnTabSelectedListener {
        /** Return true to keep the current tab (the selection does not move). */
        boolean beforeTabSelected(int position, int prePosition);

        void onTabSelected(int position, int prePosition);

        void onTabUnSelected(int position);

        void onTabReSelected(int position);
    }

    private final List<TabItem> items = new ArrayList<>();
    private final List<View> linkedViews = new ArrayList<>();
    private final List<Integer> linkedPositions = new ArrayList<>();
    private OnTabSelectedListener listener;
    /** Kept across removeAllItem, so a rebuilt bar can select the same tab again. */
    private int currentPosition;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabBar addItem(TabItem item) {
        final int position = items.size();
        items.add(item);
        item.setTabPosition(position);
        item.setOnClickListener(v -> setCurrentItem(position));
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    /**
     * Makes a view outside the bar act as the item at position: tapping it selects that item.
     * With syncSelected the view's selected state follows the item's.
     */
    public TabBar link(View view, int position, boolean syncSelected) {
        view.setOnClickListener(v -> setCurrentItem(position));
        if (syncSelected) {
            linkedViews.add(view);
            linkedPositions.add(position);
            view.setSelected(position == currentPosition);
        }
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) return;
        int pre = currentPosition;
        if (position == pre) {
            if (listener != null) listener.onTabReSelected(position);
            return;
        }
        if (listener != null && listener.beforeTabSelected(position, pre)) return;
        if (pre >= 0 && pre < items.size()) items.get(pre).setSelected(false);
        currentPosition = position;
        items.get(position).setSelected(true);
        for (int i = 0; i < linkedViews.size(); i++) linkedViews.get(i).setSelected(linkedPositions.get(i) == position);
        if (listener != null) {
            listener.onTabUnSelected(pre);
            listener.onTabSelected(position, pre);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public TabItem getItem(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    /** Removes every item (and the links); the current position is kept for the rebuilt items. */
    public void removeAllItem() {
        items.clear();
        linkedViews.clear();
        linkedPositions.clear();
        removeAllViews();
    }
}
