/*
 * Serves pages straight from a fragment list and titles each page from a parallel string list at
 * the same index.
 */
package com.valrabex.wrapper.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments with one title each (for TabLayout.setupWithViewPager).
 */
public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so the pager asks getItem for none.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short title lists give null titles: with two titles and three fragments, page
        // 2 has no title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
