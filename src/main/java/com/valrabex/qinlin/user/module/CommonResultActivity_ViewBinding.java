/*
 * Connects CommonResultActivity's tv_acr_btn to target.onViewClicked and passes the clicked view
 * along. The DebouncingOnClickListener drops rapid repeat taps. unbind detaches the listener and
 * drops both references so the activity can be released, and it may run only once.
 */
package com.valrabex.qinlin.user.module;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds the tv_acr_btn click (onViewClicked) for CommonResultActivity.
 */
public class CommonResultActivity_ViewBinding implements Unbinder {
    private CommonResultActivity target;
    private View tvAcrBtnView;

    public CommonResultActivity_ViewBinding(CommonResultActivity target) {
        // Finds views under the window's decor view, so setContentView must already have run.
        // findRequiredView throws when tv_acr_btn is absent.
        this(target, target.getWindow().getDecorView());
    }

    public CommonResultActivity_ViewBinding(final CommonResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_acr_btn, "method 'onViewClicked'");
        tvAcrBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of touching the released button again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvAcrBtnView.setOnClickListener(null);
        tvAcrBtnView = null;
    }
}
