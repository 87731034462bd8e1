/*
 * Declares three callbacks, each taking a view and its index, for active scrolling and
 * deactivation.
 */
package com.valrabex.qinlin.user.listvideo;

import android.view.View;

/**
 * 描    述：一些滑动回调
 * ================================================
 */

 public interface CallBack {
    void activeOnScrolled(View view,int index);

    void activeOnScrolling(View view,int index);

    void deactivate(View view,int index);
}
