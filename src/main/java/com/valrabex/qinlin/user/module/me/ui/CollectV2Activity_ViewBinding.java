/*
 * Wires two views of a CollectV2Activity to its onViewClicked method and detaches them again. The
 * constructor looks each view up by id under the given root, keeps a reference, and sets a
 * debouncing click listener that passes the clicked view on to the target. unbind must then run
 * exactly once to drop the target and both listeners.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CollectV2Activity_ViewBinding implements Unbinder {
    private CollectV2Activity target;
    private View tvFootStepDeleteView;
    private View ivFootStepCheckView;

    public CollectV2Activity_ViewBinding(CollectV2Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CollectV2Activity_ViewBinding(final CollectV2Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_foot_step_delete, "method 'onViewClicked'");
        tvFootStepDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_foot_step_check, "method 'onViewClicked'");
        ivFootStepCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvFootStepDeleteView.setOnClickListener(null);
        tvFootStepDeleteView = null;
        ivFootStepCheckView.setOnClickListener(null);
        ivFootStepCheckView = null;
    }
}
