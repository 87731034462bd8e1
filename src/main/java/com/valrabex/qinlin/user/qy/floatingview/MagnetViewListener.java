/*
 * Callbacks from a floating magnet view for removal and click.
 */
package com.valrabex.qinlin.user.qy.floatingview;

import android.view.MotionEvent;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);
    void onClick(MotionEvent event);
}
