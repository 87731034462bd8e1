package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds three views of MaterialShareActivity and attaches debounced click listeners on ll_circle,
 * ll_wx and ll_save that forward to onViewClicked, then detaches them in unbind. Lookups use the
 * window's decor view unless a root is passed, and they throw when an id is missing or of the
 * wrong type. unbind clears the target first, so a second call throws IllegalStateException.
 */
public class MaterialShareActivity_ViewBinding implements Unbinder {
    private MaterialShareActivity target;

    /**
     * The three click views have no fields on the target. They are kept here only so their
     * listeners can be removed.
     */
    private View llCircleClick;
    private View llWxClick;
    private View llSaveClick;

    public MaterialShareActivity_ViewBinding(MaterialShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialShareActivity_ViewBinding(final MaterialShareActivity target, View source) {
        this.target = target;

        target.iv_material = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'iv_material'", ImageView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        // ll_share is the container that is rendered into the shared bitmap, so it must resolve to
        // a LinearLayout.
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
        llCircleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
        llWxClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the target's hold on the old views.
        target.iv_material = null;
        target.iv_qr_code = null;
        target.ll_share = null;

        // Removing each listener drops the anonymous class that refers back to the activity.
        llCircleClick.setOnClickListener(null);
        llCircleClick = null;
        llWxClick.setOnClickListener(null);
        llWxClick = null;
        llSaveClick.setOnClickListener(null);
        llSaveClick = null;
    }
}
