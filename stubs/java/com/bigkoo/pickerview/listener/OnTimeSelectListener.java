/*
 * Stand-in for OnTimeSelectListener of Android-PickerView: gets the picked time when the user
 * confirms, with the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
