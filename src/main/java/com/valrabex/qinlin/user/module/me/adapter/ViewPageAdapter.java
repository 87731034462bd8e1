/*
 * Pages a replaceable list of WrapperFragment objects, so the whole set can be swapped while the
 * pager is live. setList removes the old fragments from the FragmentManager, and getItemPosition
 * forces every page to be rebuilt. instantiateItem replaces any fragment the manager still caches
 * under a page's tag with the current list entry. setPrimaryItem records the page being shown, so
 * getCurrentFragment can return it.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.valrabex.wrapper.base.view.WrapperFragment;

import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {

    private List<WrapperFragment> list;
    /**
     * Index of the page last passed to setPrimaryItem; it stays 0 until the pager first reports a
     * primary page.
     */
    private int position;
    FragmentManager fm;

    public ViewPageAdapter(FragmentManager fm, List<WrapperFragment> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }

    public void setList(List<WrapperFragment> list) {
        if (this.list != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.list) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removals now, so they finish before notifyDataSetChanged asks for new
            // pages.
            fm.executePendingTransactions();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public WrapperFragment getCurrentFragment() {
        return list.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        this.position = position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class finds a fragment by its tag and reuses it; after setList, that fragment
        // can be an object that is no longer in list.
        WrapperFragment fragment = (WrapperFragment) super.instantiateItem(container, position);
        String fragmentId = fragment.getTag();
        if (fragment != getItem(position)) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            fragment = (WrapperFragment) getItem(position);
            // Re-adding under the old tag lets later base-class lookups for this page find the new
            // fragment.
            ft.add(container.getId(), fragment, fragmentId);
            ft.attach(fragment);
            // Allows the commit even after state has been saved, at the cost that this change may
            // be lost if the state is restored.
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page survives, so every page is destroyed
        // and re-instantiated on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
