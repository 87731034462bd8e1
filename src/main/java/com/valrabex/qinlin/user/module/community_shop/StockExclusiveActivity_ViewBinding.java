/*
 * Binds StockExclusiveActivity's iv_back and tv_go clicks with ButterKnife, forwarding each
 * through a debouncing listener to onViewClicked. No fields are injected, so unbind only detaches
 * the two listeners.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class StockExclusiveActivity_ViewBinding implements Unbinder {
    private StockExclusiveActivity target;

    /**
     * Both fields keep a click target so unbind can remove its listener.
     */
    private View view2131297556;
    private View view2131300852;

    /**
     * Views are searched under the window's decor view, so the layout must already be set.
     */
    public StockExclusiveActivity_ViewBinding(StockExclusiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if either id is absent under source, naming onViewClicked in the
     * message.
     */
    public StockExclusiveActivity_ViewBinding(final StockExclusiveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
        view2131300852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws on a second call, since target is nulled the first time; after that, both stored
     * views drop their listeners.
     */
    @Override
    public void unbind() {
        StockExclusiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131297556.setOnClickListener(null);
        view2131297556 = null;
        view2131300852.setOnClickListener(null);
        view2131300852 = null;
    }
}
