/*
 * Stand-in for SolveViewPager of the me.winds.widget library. The app uses it as a plain ViewPager
 * (adapter, page listeners, setCurrentItem), so it adds nothing to ViewPager.
 */
package me.winds.widget.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SolveViewPager extends ViewPager {

    public SolveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
