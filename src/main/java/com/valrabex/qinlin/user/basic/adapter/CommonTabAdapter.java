/*
 * Pages a list of WrapperMvpFragment instances through a FragmentPagerAdapter and tracks which
 * page is primary, so getCurrentFragment can return it. setList removes the old fragments from the
 * FragmentManager before swapping the list in. getItemPosition always answers POSITION_NONE, so
 * notifyDataSetChanged makes the pager rebuild every page from the new list.
 */
package com.valrabex.qinlin.user.basic.adapter;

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
    /**
     * Starts at 0, so before the pager reports any primary item getCurrentFragment returns the
     * first fragment.
     */
    private int position;

    public CommonTabAdapter(FragmentManager fm, List<WrapperMvpFragment> list) {
        super(fm);
        this.fm=fm;
        this.list = list;
    }

    public WrapperMvpFragment getCurrentFragment(){
        return list.get(position);
    }


    public void setList(List<WrapperMvpFragment> list) {
        // FragmentPagerAdapter reattaches a fragment it finds in the manager under its position
        // tag instead of calling getItem. Without removing the old fragments, the new list would
        // not be shown.
        if (this.list!=null) {
            FragmentTransaction transaction=fm.beginTransaction();
            for (Fragment fragment:this.list) {
                transaction.remove(fragment);
            }
            transaction.commit();
            // Runs the removal now, so it finishes before notifyDataSetChanged makes the pager
            // instantiate pages again.
            fm.executePendingTransactions();
        }
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        this.position=position;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
