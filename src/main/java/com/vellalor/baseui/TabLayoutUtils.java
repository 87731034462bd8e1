/*
 * Connects a ViewPager of fragments to a TabLayout so each tab shows the matching title.
 */
package com.vellalor.baseui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrabex.wrapper.base.adapter.BaseFragmentStatePagerAdapter;

import java.util.List;

public class TabLayoutUtils {

    /**
     * Order matters: the adapter is set before currentItem is selected, and setupWithViewPager
     * runs last so the tabs are built from the adapter's titles; autoRefresh lets the tabs rebuild
     * when the adapter's data changes.
     */
    public static void setTabVp(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments, ViewPager viewPager, TabLayout tabLayout, boolean autoRefresh, int currentItem) {
        viewPager.setAdapter(new BaseFragmentStatePagerAdapter(fragmentManager, titles, fragments));
        viewPager.setCurrentItem(currentItem);
        tabLayout.setupWithViewPager(viewPager, autoRefresh);
    }

    /**
     * Defaults to auto-refresh on and the first page selected.
     */
    public static void setTabVp(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments, ViewPager viewPager, TabLayout tabLayout) {
        setTabVp(fragmentManager, titles, fragments, viewPager, tabLayout, true, 0);
    }
}
