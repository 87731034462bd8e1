/*
 * Contract for a floating view that can be shown, hidden and clicked.
 */
package com.valrabex.qinlin.user.qy.floatingview;

import android.view.View;

public interface IFloatingView {
    void setOnClickListener(DkFloatingView.ViewClickListener listener);
    void show();
    void hide();
    View getView();
}
