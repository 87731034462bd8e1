/*
 * Wires the success screen's community button to onViewClicked through a debouncing click
 * listener. unbind detaches that listener once and throws if called again.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class LeaderApplySucActivity_ViewBinding implements Unbinder {
    private LeaderApplySucActivity target;
    private View gotoCommunityView;

    public LeaderApplySucActivity_ViewBinding(LeaderApplySucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaderApplySucActivity_ViewBinding(final LeaderApplySucActivity target, View source) {
        this.target = target;

        // Only the click listener is bound; the activity has no view field for this id.
        gotoCommunityView = Utils.findRequiredView(source, R.id.tv_alas_goto_community, "method 'onViewClicked'");
        gotoCommunityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LeaderApplySucActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The stored view reference lets the listener be removed after target has been cleared.
        gotoCommunityView.setOnClickListener(null);
        gotoCommunityView = null;
    }
}
