/*
 * Connects OaoGoodShareActivity's annotated view fields and its click handler to views in the
 * activity's layout, in ButterKnife's binding form. The constructor looks up five required views
 * and assigns them to the target's fields. It then wires four clickable views to debouncing
 * listeners that forward to onViewClicked, and keeps references to those views. unbind nulls the
 * fields, detaches the listeners and releases the target, and can succeed only once.
 */
package com.valrabex.qinlin.user.oao.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class OaoGoodShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the "already unbound" marker.
     */
    private OaoGoodShareActivity target;

    /**
     * These four are kept only so that unbind can remove their click listeners.
     */
    private View viewIvBack;
    private View viewLlCircle;
    private View viewLlSave;
    private View viewLlWx;

    public OaoGoodShareActivity_ViewBinding(OaoGoodShareActivity target) {
        // Searches the whole window decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OaoGoodShareActivity_ViewBinding(final OaoGoodShareActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted text names the field in that error.
        target.cl_share = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'cl_share'", ConstraintLayout.class);
        target.iv_good = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'iv_good'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        View view;
        viewIvBack = view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Every clickable view passes itself to the one handler, which then tells the buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlCircle = view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlWx = view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlSave = view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OaoGoodShareActivity target = this.target;
        // A second unbind fails here instead of running into the null references left by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_share = null;
        target.iv_good = null;
        target.tv_title = null;
        target.tv_price = null;
        target.iv_qr_code = null;

        // Clearing the listeners stops the views from keeping this binding, and through it the
        // activity, reachable after unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlCircle.setOnClickListener(null);
        viewLlCircle = null;
        viewLlSave.setOnClickListener(null);
        viewLlSave = null;
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
    }
}
