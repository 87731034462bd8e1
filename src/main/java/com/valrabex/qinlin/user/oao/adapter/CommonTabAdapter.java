/*
 * Feeds a ViewPager from a list of fragments and remembers which page is primary, so
 * getCurrentFragment can return it. setList swaps the whole list: it removes the old fragments
 * from the FragmentManager, runs the removal at once, and then every page is rebuilt.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.valrabex.wrapper.base.view.WrapperMvpFragment;

import java.util.List;

public class CommonTabAdapter extends FragmentPagerAdapter {

    private List<WrapperMvpFragment> list;
    private FragmentManager fm;
    private int position;

    public CommonTabAdapter(FragmentManager fm, List<WrapperMvpFragment> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }

    public WrapperMvpFragment getCurrentFragment() {
        return list.get(position);
    }

    public void setList(List<WrapperMvpFragment> list) {
        if (this.list != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.list) {
                transaction.remove(fragment);
            }
            transaction.commit();
            // Running pending transactions here makes the removal finish before
            // notifyDataSetChanged asks for the new fragments.
            fm.executePendingTransactions();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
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
    public int getItemPosition(Object object) {
        // Treating every page as gone forces the pager to rebuild all pages on each notify, which
        // setList relies on.
        return POSITION_NONE;
    }
}
