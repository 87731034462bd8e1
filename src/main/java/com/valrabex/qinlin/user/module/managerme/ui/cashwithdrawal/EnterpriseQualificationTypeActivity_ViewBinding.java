/*
 * Attaches EnterpriseQualificationTypeActivity's onViewClicked handler to its two choice views and
 * detaches it on unbind. The constructor finds each required view, keeps it in a field and sets a
 * debouncing click listener that forwards to the activity. unbind removes both listeners and can
 * run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class EnterpriseQualificationTypeActivity_ViewBinding implements Unbinder {
    private EnterpriseQualificationTypeActivity target;

    /**
     * Held only so unbind can clear the listeners; the activity has no fields for these views.
     */
    private View legalPersonView;
    private View individualView;

    public EnterpriseQualificationTypeActivity_ViewBinding(EnterpriseQualificationTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseQualificationTypeActivity_ViewBinding(final EnterpriseQualificationTypeActivity target, View source) {
        this.target = target;
        View view;
        // One local variable is reused for both lookups; each result is saved to its own field
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_eqt_legal_person, "method 'onViewClicked'");
        legalPersonView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap starts the licence
        // step only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eqt_individual, "method 'onViewClicked'");
        individualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means bindings were already cleared, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing both listeners stops the views from keeping the activity reachable after it is
        // destroyed.
        legalPersonView.setOnClickListener(null);
        legalPersonView = null;
        individualView.setOnClickListener(null);
        individualView = null;
    }
}
