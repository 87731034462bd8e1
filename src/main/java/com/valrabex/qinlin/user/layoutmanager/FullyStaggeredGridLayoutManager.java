package com.valrabex.qinlin.user.layoutmanager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid shown at its full height inside a scrolling parent: it measures to fit all its
 * items and leaves vertical scrolling to the parent.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
