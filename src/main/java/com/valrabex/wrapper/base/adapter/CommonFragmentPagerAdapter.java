/*
 * Builds each page's fragment by passing initFragment the data item at that position.
 */
package com.valrabex.wrapper.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page a data item; initFragment turns the item into the page's fragment.
 */
public abstract class CommonFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private final List<T> data;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        this.data = data;
    }

    protected abstract Fragment initFragment(T data);

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its manager holds no fragment for the
        // position, so initFragment does not rerun on every swipe.
        return initFragment(data.get(position));
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }
}
