/*
 * Connects SvipPaySucceedActivity to its layout using ButterKnife. The constructor looks up three
 * views in the source view: it stores the order button in the activity's field and gives each view
 * a debouncing listener that forwards to onViewClicked. It keeps references to the three views so
 * that unbind can detach their listeners and clear the activity field.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SvipPaySucceedActivity_ViewBinding implements Unbinder {
    private SvipPaySucceedActivity target;

    /**
     * Kept only so unbind can remove each view's click listener.
     */
    private View view2131301317;
    private View view2131297856;
    private View view2131301316;

    public SvipPaySucceedActivity_ViewBinding(SvipPaySucceedActivity target) {
        // With no source view given, the activity's decor view is the root that all three IDs are
        // searched under.
        this(target, target.getWindow().getDecorView());
    }

    public SvipPaySucceedActivity_ViewBinding(final SvipPaySucceedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this ID, so a renamed or removed view fails
        // at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.tv_sps_look_order, "field 'tvSpsLookOrder' and method 'onViewClicked'");
        target.tvSpsLookOrder = Utils.castView(view, R.id.tv_sps_look_order, "field 'tvSpsLookOrder'", TextView.class);
        view2131301317 = view;
        // DebouncingOnClickListener ignores further clicks until a queued re-enable runs on the
        // main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sps_back, "method 'onViewClicked'");
        view2131297856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sps_back_home, "method 'onViewClicked'");
        view2131301316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SvipPaySucceedActivity target = this.target;
        // A second unbind call throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's field so it no longer refers to the view.
        target.tvSpsLookOrder = null;

        view2131301317.setOnClickListener(null);
        view2131301317 = null;
        view2131297856.setOnClickListener(null);
        view2131297856 = null;
        view2131301316.setOnClickListener(null);
        view2131301316 = null;
    }
}
