/*
 * Finds the title's right-hand view in the activity and attaches a debouncing listener that calls
 * the activity's onClick; unbind detaches that listener and drops the view.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class RefactorSellOrderActivity_ViewBinding implements Unbinder {

    private RefactorSellOrderActivity target;
    private View titleRightView;

    public RefactorSellOrderActivity_ViewBinding(RefactorSellOrderActivity target) {
        // With no explicit root, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefactorSellOrderActivity_ViewBinding(final RefactorSellOrderActivity target, View source) {
        this.target = target;

        titleRightView = Utils.findRequiredView(source, R.id.title_tv_right, "method 'onClick'");
        titleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener releases the anonymous class, which keeps the final target
        // reference.
        titleRightView.setOnClickListener(null);
        titleRightView = null;

    }
}
