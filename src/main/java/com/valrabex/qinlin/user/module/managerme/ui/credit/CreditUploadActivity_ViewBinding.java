/*
 * Connects the upload screen's views to its fields. It looks up the three recycler views and the
 * apply button by id, and sends button clicks to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener, and throws if called a second time.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.HorizontalRecyclerView;

public class CreditUploadActivity_ViewBinding implements Unbinder {
    private CreditUploadActivity target;

    private View tvApplyView;

    public CreditUploadActivity_ViewBinding(CreditUploadActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public CreditUploadActivity_ViewBinding(final CreditUploadActivity target, View source) {
        this.target = target;

        target.rv_notes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rv_notes'", HorizontalRecyclerView.class);
        target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", HorizontalRecyclerView.class);
        target.rv_prove = Utils.findRequiredViewAsType(source, R.id.rv_prove, "field 'rv_prove'", HorizontalRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        // Kept so unbind can remove the click listener.
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreditUploadActivity target = this.target;
        // target is set to null on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_notes = null;
        target.rv_report = null;
        target.rv_prove = null;
        target.tvApply = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}
