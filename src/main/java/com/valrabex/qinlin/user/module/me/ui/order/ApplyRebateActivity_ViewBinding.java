/*
 * Connects the views in ApplyRebateActivity's layout to its fields and sends clicks on the reason
 * and submit views to onViewClicked. It keeps both clickable views so that unbind can detach their
 * listeners and clear every field it set.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ApplyRebateActivity_ViewBinding implements Unbinder {
    private ApplyRebateActivity target;

    private View rebateCauseView;
    private View rebateSubmitView;

    public ApplyRebateActivity_ViewBinding(ApplyRebateActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRebateActivity_ViewBinding(final ApplyRebateActivity target, View source) {
        this.target = target;

        target.rvRebate = Utils.findRequiredViewAsType(source, R.id.rv_rebate, "field 'rvRebate'", RecyclerView.class);
        // Fails with an error naming the field and method if the layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.tv_rebate_cause, "field 'tvRebateCause' and method 'onViewClicked'");
        target.tvRebateCause = Utils.castView(view, R.id.tv_rebate_cause, "field 'tvRebateCause'", TextView.class);
        rebateCauseView = view;
        // Butter Knife's debouncing listener drops a click that comes right after another, so a
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rebate_submit, "method 'onViewClicked'");
        rebateSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyRebateActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRebate = null;
        target.tvRebateCause = null;
        target.tvRebateAmount = null;

        // Detaches the listeners so the views no longer hold the activity through the click
        // callbacks.
        rebateCauseView.setOnClickListener(null);
        rebateCauseView = null;
        rebateSubmitView.setOnClickListener(null);
        rebateSubmitView = null;
    }
}
