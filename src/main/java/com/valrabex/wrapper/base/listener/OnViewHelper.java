package com.valrabex.wrapper.base.listener;

import com.valrabex.wrapper.base.adapter.ViewHelper;

/**
 * Fills a view inflated by getHelperView.
 */
public interface OnViewHelper {

    void help(ViewHelper helper);
}
