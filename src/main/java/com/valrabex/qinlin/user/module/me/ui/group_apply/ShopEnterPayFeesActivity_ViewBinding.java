/*
 * Connects ShopEnterPayFeesActivity to its layout through Butter Knife. The constructor looks up
 * both TextViews and sends debounced clicks on the pay view to onViewClicked. unbind then clears
 * those fields and the listener, and it may run only once.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ShopEnterPayFeesActivity_ViewBinding implements Unbinder{
    private ShopEnterPayFeesActivity target;

    public ShopEnterPayFeesActivity_ViewBinding(ShopEnterPayFeesActivity target) {
        // Binds against the activity's decor view, so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ShopEnterPayFeesActivity_ViewBinding(final ShopEnterPayFeesActivity target, View view) {
        this.target = target;

        target.tvAsepfAmount = Utils.findRequiredViewAsType(view, R.id.tv_asepf_amount, "field 'tvAsepfAmount'", TextView.class);
        View viewSource = Utils.findRequiredView(view, R.id.tv_asepf_pay, "field 'tvAsepfPay' and method 'onViewClicked'");
        target.tvAsepfPay = Utils.castView(viewSource, R.id.tv_asepf_pay, "field 'tvAsepfPay'", TextView.class);
        // Stored so unbind can remove the click listener from the same view.
        tvAsepfPayView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopEnterPayFeesActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAsepfAmount = null;
        target.tvAsepfPay = null;

        this.tvAsepfPayView.setOnClickListener(null);
        this.tvAsepfPayView = null;

    }

    /**
     * Holds the pay view between binding and unbind.
     */
    private View tvAsepfPayView;
}
