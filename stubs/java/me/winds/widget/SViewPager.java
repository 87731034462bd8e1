/*
 * Stand-in for SViewPager of the me.winds.widget library. The app uses it as a plain ViewPager
 * (adapter and setCurrentItem only), so it adds nothing to ViewPager.
 */
package me.winds.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SViewPager extends ViewPager {

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
