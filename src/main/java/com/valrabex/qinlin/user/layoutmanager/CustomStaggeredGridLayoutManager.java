package com.valrabex.qinlin.user.layoutmanager;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that survives its data changing under a running layout: the
 * "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws then is logged and the
 * next layout pass shows the new data.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CustomStaggeredGrid", "layout skipped: " + e.getMessage());
        }
    }
}
