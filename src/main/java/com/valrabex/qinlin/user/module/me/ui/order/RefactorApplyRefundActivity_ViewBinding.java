/*
 * Connects five views of the refund screen to its single onViewClicked: the add and subtract
 * icons, the type field, the reason field and the submit button. Each view is found under the
 * given root, and its click goes through a debouncing listener that passes the clicked view on, so
 * onViewClicked has to dispatch by id. The views are kept in fields so that unbind can remove
 * every listener and then clear the references.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class RefactorApplyRefundActivity_ViewBinding implements Unbinder {
    private RefactorApplyRefundActivity target;

    private View view7f0904f7;
    private View view7f0904fa;
    private View view7f091019;
    private View view7f091016;
    private View view7f091018;

    /**
     * The activity's decor view serves as the root for the view lookups.
     */
    public RefactorApplyRefundActivity_ViewBinding(RefactorApplyRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from the inflated layout, so the layout must contain
     * all five views before binding. Repeated taps that arrive within the debounce window are
     * ignored, which guards both the submit button and the quantity buttons.
     */
    public RefactorApplyRefundActivity_ViewBinding(final RefactorApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_arar_add, "method 'onViewClicked'");
        view7f0904f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arar_sub, "method 'onViewClicked'");
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arar_type, "method 'onViewClicked'");
        view7f091019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arar_reason, "method 'onViewClicked'");
        view7f091016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arar_submit, "method 'onViewClicked'");
        view7f091018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Setting the listeners to null stops a clicked view from reaching the unbound activity.
        view7f0904f7.setOnClickListener(null);
        view7f0904f7 = null;
        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;
        view7f091019.setOnClickListener(null);
        view7f091019 = null;
        view7f091016.setOnClickListener(null);
        view7f091016 = null;
        view7f091018.setOnClickListener(null);
        view7f091018 = null;
    }
}
