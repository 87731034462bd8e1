/*
 * Lets ListCalculator read a RecyclerView laid out by a LinearLayoutManager. Adapter positions of
 * the visible items come from the layout manager, and child views and their indexes come from the
 * RecyclerView's attached children.
 */
package com.valrabex.qinlin.user.listvideo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Getter over a RecyclerView laid out by a LinearLayoutManager.
 */
public class RecyclerViewGetter implements Getter {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public RecyclerViewGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getFirstVisiblePosition() {
        // Returns -1 when nothing is laid out, which ListCalculator.settle takes as nothing to
        // choose.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        // index is a child index, not an adapter position. ListCalculator.viewAt derives it by
        // subtracting the first visible position.
        return recyclerView.getChildAt(index);
    }

    @Override
    public int indexOfChild(View view) {
        return recyclerView.indexOfChild(view);
    }
}
