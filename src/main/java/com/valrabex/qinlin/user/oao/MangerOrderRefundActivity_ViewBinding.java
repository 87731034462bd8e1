/*
 * Binds MangerOrderRefundActivity's input and counter fields to views under a root view and routes
 * clicks on the back and submit views to its onViewClicked. The two clickable views are kept in
 * fields so that unbind can detach their listeners and clear every reference to the activity.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MangerOrderRefundActivity_ViewBinding implements Unbinder {
    private MangerOrderRefundActivity target;

    private View view7f0905f2;
    private View view7f091292;

    public MangerOrderRefundActivity_ViewBinding(MangerOrderRefundActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    public MangerOrderRefundActivity_ViewBinding(final MangerOrderRefundActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing or the view has the wrong type; the
        // string names the field in that error.
        target.etMorRefundCause = Utils.findRequiredViewAsType(source, R.id.et_mor_refund_cause, "field 'etMorRefundCause'", EditText.class);
        target.tvMorRestrictNumberWords = Utils.findRequiredViewAsType(source, R.id.tv_mor_restrict_number_words, "field 'tvMorRestrictNumberWords'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mor_back, "method 'onViewClicked'");
        view7f0905f2 = view;
        // The debouncing listener suppresses a rapid repeat click before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mor_submit, "method 'onViewClicked'");
        view7f091292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MangerOrderRefundActivity target = this.target;
        // Unbinding is allowed once; a second call throws, because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMorRefundCause = null;
        target.tvMorRestrictNumberWords = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f091292.setOnClickListener(null);
        view7f091292 = null;
    }
}
