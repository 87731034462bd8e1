/*
 * Wires the reason field and the submit button of the rebate screen to its onViewClicked, which
 * tells them apart by view id. The constructor finds both views and attaches the listeners, and
 * unbind detaches them and drops every reference it holds.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class RefactorApplyRebateActivity_ViewBinding implements Unbinder {
    private RefactorApplyRebateActivity target;

    private View view7f091357;
    private View view7f09135c;

    /**
     * Uses the window's decor view as the root for the view lookups.
     */
    public RefactorApplyRebateActivity_ViewBinding(RefactorApplyRebateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if a view id is not in the layout. DebouncingOnClickListener drops
     * rapid repeat clicks, so a quick double tap on submit makes one call.
     */
    public RefactorApplyRebateActivity_ViewBinding(final RefactorApplyRebateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_rebate_cause, "method 'onViewClicked'");
        view7f091357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rebate_submit, "method 'onViewClicked'");
        view7f09135c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f091357.setOnClickListener(null);
        view7f091357 = null;
        view7f09135c.setOnClickListener(null);
        view7f09135c = null;
    }
}
