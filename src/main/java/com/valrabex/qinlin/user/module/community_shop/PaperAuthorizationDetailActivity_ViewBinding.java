/*
 * Wires the logistics button of PaperAuthorizationDetailActivity to its no-argument onViewClicked.
 * It sets no fields, and unbind only detaches that listener, once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class PaperAuthorizationDetailActivity_ViewBinding implements Unbinder {
    private PaperAuthorizationDetailActivity target;

    private View logisticsClick;

    public PaperAuthorizationDetailActivity_ViewBinding(PaperAuthorizationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaperAuthorizationDetailActivity_ViewBinding(final PaperAuthorizationDetailActivity target, View source) {
        this.target = target;

        View view;
        // The button has no field on the target; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_paper_detail_logistics, "method 'onViewClicked'");
        logisticsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target's handler takes no arguments, so the clicked view is dropped.
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        PaperAuthorizationDetailActivity target = this.target;
        // A second unbind fails because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        logisticsClick.setOnClickListener(null);
        logisticsClick = null;

    }
}
