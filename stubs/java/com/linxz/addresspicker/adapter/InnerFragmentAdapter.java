/*
 * Stand-in for InnerFragmentAdapter of the linxz AddressPicker: the pages of a level-by-level
 * picker, one fragment per level; picking a higher level again drops the pages below it.
 */
package com.linxz.addresspicker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class InnerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    /** Each fragment keeps its own id, so a page added after a clear never reuses a dropped one. */
    private final Map<Fragment, Long> ids = new IdentityHashMap<>();
    private long nextId;

    public InnerFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addTab(Fragment fragment) {
        fragments.add(fragment);
        ids.put(fragment, nextId++);
        notifyDataSetChanged();
    }

    /** A province was picked again: only the province page stays. */
    public void clearDataByProvince() {
        keep(1);
    }

    /** A city was picked again: the province and city pages stay. */
    public void clearDataByCity() {
        keep(2);
    }

    private void keep(int count) {
        while (fragments.size() > count) ids.remove(fragments.remove(fragments.size() - 1));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
