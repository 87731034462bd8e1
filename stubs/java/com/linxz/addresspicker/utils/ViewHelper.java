/*
 * Stand-in for ViewHelper of the linxz AddressPicker: small view helpers for the picker screens.
 */
package com.linxz.addresspicker.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static FragmentManager getFragmentManager(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    /** Shows a tab's title bold while it is selected. */
    public static void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        TextView text = findText(tab.getCustomView() != null ? tab.getCustomView() : tab.view);
        if (text != null) text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
