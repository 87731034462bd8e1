/*
 * Wires the finish screen's tv_finish view to onViewClicked with a debouncing click listener.
 * unbind removes that listener and throws if the bindings were already cleared. No fields are
 * assigned, because only a click handler is bound.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CreditUploadFinishActivity_ViewBinding implements Unbinder {
    private CreditUploadFinishActivity target;

    private View finishView;

    public CreditUploadFinishActivity_ViewBinding(CreditUploadFinishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditUploadFinishActivity_ViewBinding(final CreditUploadFinishActivity target, View source) {
        this.target = target;

        // The id must be present in the layout, or the required lookup fails.
        View view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        finishView.setOnClickListener(null);
        finishView = null;
    }
}
