package com.valrabex.wrapper.base.listener;

import android.view.View;

/**
 * A click on a view inside a list item.
 */
public interface OnAdapterChildClickListener {

    void onAdapterChildClick(View v, int position);
}
