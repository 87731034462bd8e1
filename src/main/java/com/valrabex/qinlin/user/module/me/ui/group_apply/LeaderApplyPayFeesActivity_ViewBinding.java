/*
 * Connects LeaderApplyPayFeesActivity to its layout. The constructor looks up the three views by
 * id, stores them in the activity's fields, and routes pay-button clicks to onViewClicked through
 * a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class LeaderApplyPayFeesActivity_ViewBinding implements Unbinder {
    private LeaderApplyPayFeesActivity target;
    private View tvAlapfPayView;

    /**
     * Searches from the window's decor view as the root.
     */
    public LeaderApplyPayFeesActivity_ViewBinding(LeaderApplyPayFeesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaderApplyPayFeesActivity_ViewBinding(final LeaderApplyPayFeesActivity target, View source) {
        this.target = target;

        // The findRequired calls fail when an id is missing or has the wrong type, so the layout
        // and the field types must match.
        target.ivAlapfImg = Utils.findRequiredViewAsType(source, R.id.iv_alapf_img, "field 'ivAlapfImg'", ImageView.class);
        target.tvAlapfAmount = Utils.findRequiredViewAsType(source, R.id.tv_alapf_amount, "field 'tvAlapfAmount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_alapf_pay, "field 'tvAlapfPay' and method 'onViewClicked'");
        target.tvAlapfPay = Utils.castView(view, R.id.tv_alapf_pay, "field 'tvAlapfPay'", TextView.class);
        // Kept here so unbind can detach the listener after the target's field has been cleared.
        tvAlapfPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LeaderApplyPayFeesActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAlapfImg = null;
        target.tvAlapfAmount = null;
        target.tvAlapfPay = null;

        tvAlapfPayView.setOnClickListener(null);
        tvAlapfPayView = null;
    }
}
