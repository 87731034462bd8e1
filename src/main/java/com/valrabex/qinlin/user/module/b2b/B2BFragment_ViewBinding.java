/*
 * Assigns the fragment's wvWeb from the given root view and sets it back to null on unbind.
 */
package com.valrabex.qinlin.user.module.b2b;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2BFragment_ViewBinding implements Unbinder {
    private B2BFragment target;

    public B2BFragment_ViewBinding(B2BFragment target, View source) {
        this.target = target;

        target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        B2BFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvWeb = null;
    }
}
