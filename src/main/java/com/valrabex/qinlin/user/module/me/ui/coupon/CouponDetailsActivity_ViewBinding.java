/*
 * Wires three click targets of the coupon-details screen to one handler. The constructor looks up
 * each view under the given root, keeps a reference to it and installs a debouncing listener that
 * passes the clicked view on, so onViewClicked can tell the three apart by id. unbind undoes this
 * once, detaching each listener and dropping each reference.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds the tvAcdShareReceive, tvAcdImmediateUse and tvAcdViewDetails clicks to onViewClicked for
 * CouponDetailsActivity.
 */
public class CouponDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is also how unbind knows it was already called.
     */
    private CouponDetailsActivity target;
    private View tvAcdShareReceiveView;
    private View tvAcdImmediateUseView;
    private View tvAcdViewDetailsView;

    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
        // Uses the window's decor view as root, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, naming the method in its message.
        view = Utils.findRequiredView(source, R.id.tvAcdShareReceive, "method 'onViewClicked'");
        tvAcdShareReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAcdImmediateUse, "method 'onViewClicked'");
        tvAcdImmediateUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAcdViewDetails, "method 'onViewClicked'");
        tvAcdViewDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails loudly instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvAcdShareReceiveView.setOnClickListener(null);
        tvAcdShareReceiveView = null;
        tvAcdImmediateUseView.setOnClickListener(null);
        tvAcdImmediateUseView = null;
        tvAcdViewDetailsView.setOnClickListener(null);
        tvAcdViewDetailsView = null;
    }
}
