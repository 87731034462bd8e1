/*
 * Shows a list of WrapperFragment pages through FragmentStatePagerAdapter and lets the whole list
 * be replaced. setList takes the old fragments out of the FragmentManager before it installs the
 * new list. getItemPosition always returns POSITION_NONE, so every page is rebuilt after a change.
 * setPrimaryItem records the index on screen so that getCurrentFragment can return it.
 */
package com.valrabex.qinlin.user.module.managerme.adpter.viewpage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.valrabex.wrapper.base.view.WrapperFragment;

import java.util.List;

public class ViewPageAdapter extends FragmentStatePagerAdapter {

    private List<WrapperFragment> list;
    FragmentManager fm;
    private int position;

    public ViewPageAdapter(FragmentManager fm, List<WrapperFragment> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }

    public void setList(List<WrapperFragment> newList){
        if(list != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:list){
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal right away, so the old fragments are gone before
            // notifyDataSetChanged asks for new items.
            fm.executePendingTransactions();

        }
        this.list = newList;
        this.notifyDataSetChanged();
    }


    public WrapperFragment getCurrentFragment() {

        // Uses the index that setPrimaryItem last recorded; until the first call it is 0, so the
        // first fragment is returned.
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

       // A null list reports no pages instead of failing.
       return null == list?0:list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
