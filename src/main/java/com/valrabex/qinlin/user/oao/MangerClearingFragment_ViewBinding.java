/*
 * Binds MangerClearingFragment's views from its inflated layout. Each field is looked up by id and
 * cast to its declared type, failing if a required view is absent, and the withdraw label gets a
 * click listener that forwards to onViewClicked. unbind undoes this by clearing every field and
 * the listener. A second unbind throws because target is already null.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MangerClearingFragment_ViewBinding implements Unbinder {
    private MangerClearingFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View view7f0910df;

    public MangerClearingFragment_ViewBinding(final MangerClearingFragment target, View source) {
        this.target = target;

        target.tvClearingAmount = Utils.findRequiredViewAsType(source, R.id.tv_clearing_amount, "field 'tvClearingAmount'", TextView.class);
        target.tvClearingSellAmount = Utils.findRequiredViewAsType(source, R.id.tv_clearing_sell_amount, "field 'tvClearingSellAmount'", TextView.class);
        target.tvClearingNoAmount = Utils.findRequiredViewAsType(source, R.id.tv_clearing_no_amount, "field 'tvClearingNoAmount'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ScrollableViewPager.class);
        View view = Utils.findRequiredView(source, R.id.tv_clearing_withdraw_deposit, "field 'tvClearingWithdrawDeposit' and method 'onViewClicked'");
        target.tvClearingWithdrawDeposit = Utils.castView(view, R.id.tv_clearing_withdraw_deposit, "field 'tvClearingWithdrawDeposit'", TextView.class);
        view7f0910df = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts the
        // withdraw screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MangerClearingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvClearingAmount = null;
        target.tvClearingSellAmount = null;
        target.tvClearingNoAmount = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.tvClearingWithdrawDeposit = null;

        // The anonymous listener captures target, so removing it also drops the view's reference
        // to the fragment.
        view7f0910df.setOnClickListener(null);
        view7f0910df = null;
    }
}
