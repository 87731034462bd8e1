/*
 * Wires TemporaryApplySuccessActivity to its layout with ButterKnife. The constructor fills the
 * image and hint fields and the three button fields, and gives each button a debouncing listener
 * that calls onViewClicked. Each clicked view is also kept here so unbind can remove its listener.
 * unbind nulls all five activity fields and may be called only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryApplySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private TemporaryApplySuccessActivity target;

    private View view2131301356;
    private View view2131301357;
    private View view2131301354;

    /**
     * Uses the decor view, so the ids are searched across the whole window, and the layout must
     * already be inflated.
     */
    public TemporaryApplySuccessActivity_ViewBinding(TemporaryApplySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryApplySuccessActivity_ViewBinding(final TemporaryApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        // The image and hint views only receive content, so they are looked up and typed without
        // any listener.
        target.ivTasJpg = Utils.findRequiredViewAsType(source, R.id.iv_tas_jpg, "field 'ivTasJpg'", ImageView.class);
        target.tvTasHint = Utils.findRequiredViewAsType(source, R.id.tv_tas_hint, "field 'tvTasHint'", TextView.class);
        // Each button is fetched once and serves both as the activity field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_tas_look_detail, "field 'tv_tas_look_detail' and method 'onViewClicked'");
        target.tv_tas_look_detail = Utils.castView(view, R.id.tv_tas_look_detail, "field 'tv_tas_look_detail'", TextView.class);
        view2131301356 = view;
        // The debounce makes repeated taps count once, so a single tap cannot start the detail
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tas_back, "field 'tv_tas_back' and method 'onViewClicked'");
        target.tv_tas_back = Utils.castView(view, R.id.tv_tas_back, "field 'tv_tas_back'", TextView.class);
        view2131301357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tas_next, "field 'tv_tas_next' and method 'onViewClicked'");
        target.tv_tas_next = Utils.castView(view, R.id.tv_tas_next, "field 'tv_tas_next'", TextView.class);
        view2131301354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemporaryApplySuccessActivity target = this.target;
        // A second unbind throws here, before it can reach the listener fields, which are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are set to null first; any later use of them by the activity sees
        // null.
        target.ivTasJpg = null;
        target.tvTasHint = null;
        target.tv_tas_look_detail = null;
        target.tv_tas_back = null;
        target.tv_tas_next = null;

        // Clearing each listener releases the anonymous class that captured target.
        view2131301356.setOnClickListener(null);
        view2131301356 = null;
        view2131301357.setOnClickListener(null);
        view2131301357 = null;
        view2131301354.setOnClickListener(null);
        view2131301354 = null;
    }
}
