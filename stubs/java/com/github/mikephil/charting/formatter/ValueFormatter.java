/*
 * Stand-in for ValueFormatter of MPAndroidChart: turns a value into the text drawn on the chart.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.0").format(value);
    }
}
