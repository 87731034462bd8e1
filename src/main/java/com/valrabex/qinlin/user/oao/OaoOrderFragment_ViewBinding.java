/*
 * Binds OaoOrderFragment's back arrow to its onViewClicked method through a debouncing click
 * listener, and unbind detaches that listener and drops both references.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class OaoOrderFragment_ViewBinding implements Unbinder {
    private OaoOrderFragment target;

    private View view7f0905fd;

    public OaoOrderFragment_ViewBinding(final OaoOrderFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_oao_order_retreat, "method 'onViewClicked'");
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
    }
}
