/*
 * Stand-in for OnChartValueSelectedListener of MPAndroidChart: told when a value is selected by a
 * tap, or when a tap selects nothing.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
