/*
 * Stand-in for Description of MPAndroidChart: the chart's description text, off when disabled.
 * The app sets no text, so there is nothing to draw either way.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
