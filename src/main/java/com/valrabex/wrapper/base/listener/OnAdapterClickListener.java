package com.valrabex.wrapper.base.listener;

import android.view.View;

/**
 * A click on a whole list item.
 */
public interface OnAdapterClickListener {

    void onAdapterClick(View v, int position);
}
