package com.valrabex.qinlin.user.module.b2c.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.StatusBarView;

/**
 * Binds RefactorOrderFragment's views and its click method. Every view is required, so a layout
 * lacking one of these ids throws while this constructor runs.
 */
public class RefactorOrderFragment_ViewBinding implements Unbinder {
    private RefactorOrderFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f091073;
    private View view7f091398;
    private View view7f091313;
    private View view7f090514;
    private View view7f0905f0;
    private View view7f090629;

    public RefactorOrderFragment_ViewBinding(final RefactorOrderFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'click'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        view7f091073 = view;
        // Debounced: once a click on any debounced view is handled, further taps are dropped until
        // the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tv_sell' and method 'click'");
        target.tv_sell = Utils.castView(view, R.id.tv_sell, "field 'tv_sell'", TextView.class);
        view7f091398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'click'");
        target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
        view7f091313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_menu_pop_order, "field 'iv_menu_pop_order' and method 'click'");
        target.iv_menu_pop_order = Utils.castView(view, R.id.iv_menu_pop_order, "field 'iv_menu_pop_order'", ImageView.class);
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.common_status_bar = Utils.findRequiredViewAsType(source, R.id.common_status_bar, "field 'common_status_bar'", StatusBarView.class);

        // iv_search has no field in the fragment. Only its click is routed to click.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
        view7f090629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefactorOrderFragment target = this.target;
        // Unbinding is one-shot. A second call throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;

        target.mViewPager = null;
        target.tv_buy = null;
        target.tv_sell = null;
        target.tv_other = null;
        target.iv_back = null;
        target.iv_menu_pop_order = null;
        target.common_status_bar = null;

        // Each listener captures target. Removing them keeps the views from holding the fragment
        // after unbind.
        view7f091073.setOnClickListener(null);
        view7f091073 = null;
        view7f091398.setOnClickListener(null);
        view7f091398 = null;
        view7f091313.setOnClickListener(null);
        view7f091313 = null;
        view7f090514.setOnClickListener(null);
        view7f090514 = null;
        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f090629.setOnClickListener(null);
        view7f090629 = null;
    }
}
