/*
 * Wires StoreEnvironmentActivity to its layout with ButterKnife. The constructor looks up seven
 * RecyclerView fields and one LinearLayout field under the source view. It attaches a debouncing
 * click listener to eleven views, and each listener forwards to target.onViewClicked. Every
 * clicked view is kept in a field of its own so that unbind can detach its listener later. unbind
 * clears the activity's view fields and these listeners. It may run only once, because a second
 * call throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class StoreEnvironmentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null; the null value is how a repeated
     * unbind is detected.
     */
    private StoreEnvironmentActivity target;

    /**
     * These fields hold the views that carry click listeners and exist only so unbind can remove
     * them. Of these views, only ll_bg is also exposed as a field on the activity.
     */
    private View view2131296350;
    private View view2131301394;
    private View view2131296774;
    private View view2131297207;
    private View view2131299506;
    private View view2131298797;
    private View view2131299563;
    private View view2131299076;
    private View view2131297963;
    private View view2131298006;
    private View view2131297382;

    /**
     * Uses the window's decor view as the search root, so every id is looked up in the whole
     * activity layout, and the content view must already be set.
     */
    public StoreEnvironmentActivity_ViewBinding(StoreEnvironmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreEnvironmentActivity_ViewBinding(final StoreEnvironmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
        // quoted text names the field in that error message.
        target.rv_wall = Utils.findRequiredViewAsType(source, R.id.rv_wall, "field 'rv_wall'", RecyclerView.class);
        target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
        target.rv_fridge = Utils.findRequiredViewAsType(source, R.id.rv_fridge, "field 'rv_fridge'", RecyclerView.class);
        target.rv_whole = Utils.findRequiredViewAsType(source, R.id.rv_whole, "field 'rv_whole'", RecyclerView.class);
        target.rv_firefighting = Utils.findRequiredViewAsType(source, R.id.rv_firefighting, "field 'rv_firefighting'", RecyclerView.class);
        target.rv_safety_slogan = Utils.findRequiredViewAsType(source, R.id.rv_safety_slogan, "field 'rv_safety_slogan'", RecyclerView.class);
        target.rv_invoice_slogan = Utils.findRequiredViewAsType(source, R.id.rv_invoice_slogan, "field 'rv_invoice_slogan'", RecyclerView.class);
        // ll_bg is both a field and a click source, so it is fetched once, cast for the field, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg' and method 'onViewClicked'");
        target.ll_bg = Utils.castView(view, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        view2131296350 = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_close, and every view bound after it, has no field on the activity; only its click
        // is bound, and its reference lives solely in this class.
        view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        view2131301394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131297207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seven example rows and the four views above all share one handler, so onViewClicked
        // must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_wall_example, "method 'onViewClicked'");
        view2131299506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bill_example, "method 'onViewClicked'");
        view2131298797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fridge_example, "method 'onViewClicked'");
        view2131299563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_whole_example, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_firefighting_example, "method 'onViewClicked'");
        view2131297963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safety_slogan_example, "method 'onViewClicked'");
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_example, "method 'onViewClicked'");
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreEnvironmentActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code in the activity that touches these fields sees null,
        // so view access must stop once unbind has run.
        target.rv_wall = null;
        target.rv_bill = null;
        target.rv_fridge = null;
        target.rv_whole = null;
        target.rv_firefighting = null;
        target.rv_safety_slogan = null;
        target.rv_invoice_slogan = null;
        target.ll_bg = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer point back at the activity.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131301394.setOnClickListener(null);
        view2131301394 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
        view2131299506.setOnClickListener(null);
        view2131299506 = null;
        view2131298797.setOnClickListener(null);
        view2131298797 = null;
        view2131299563.setOnClickListener(null);
        view2131299563 = null;
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131297963.setOnClickListener(null);
        view2131297963 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
