/*
 * Connects the gift-pack screen's single receive button to onViewClicked through a debouncing
 * listener, and releases that connection in unbind.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds the tvAcgpReceive click to onViewClicked for CouponGiftPackActivity.
 */
public class CouponGiftPackActivity_ViewBinding implements Unbinder {
    private CouponGiftPackActivity target;
    private View tvAcgpReceiveView;

    public CouponGiftPackActivity_ViewBinding(CouponGiftPackActivity target) {
        // Roots the lookup at the decor view, so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public CouponGiftPackActivity_ViewBinding(final CouponGiftPackActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, rather than leaving the button silently
        // unwired.
        view = Utils.findRequiredView(source, R.id.tvAcgpReceive, "method 'onViewClicked'");
        tvAcgpReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvAcgpReceiveView.setOnClickListener(null);
        tvAcgpReceiveView = null;
    }
}
