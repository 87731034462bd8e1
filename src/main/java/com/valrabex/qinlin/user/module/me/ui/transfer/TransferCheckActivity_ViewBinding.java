/*
 * Binds the transfer check screen's views to fields on the TransferCheckActivity passed in, and
 * routes taps on its info icons and on the next and close buttons to that activity's click method.
 * The constructor looks up each view under the given root by resource id and writes it into the
 * matching activity field. unbind undoes that work: it clears the fields and detaches the
 * listeners. A binding instance serves one activity and can be unbound only once.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TransferCheckActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind and is how a second unbind call is
     * detected.
     */
    private TransferCheckActivity target;

    /**
     * Keeps the clickable views that received listeners, so unbind can detach those exact views
     * later; the names are used as they stand.
     */
    private View view7f0905d3;
    private View view7f0905d5;
    private View view7f0905d6;
    private View view7f0905d7;
    private View view7f0905d8;
    private View view7f0905d9;
    private View view7f0905da;
    private View view7f0905d4;
    private View view7f0912ba;
    private View view7f0910e2;


    /**
     * Uses the activity window's decor view as the search root, so the activity's layout must
     * already be set before this runs.
     */
    public TransferCheckActivity_ViewBinding(TransferCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup fails with an exception naming the field if the id is absent under
     * source or the view has another type, so a layout missing any of these ids cannot be bound
     * partially.
     */
    public TransferCheckActivity_ViewBinding(final TransferCheckActivity target, View source) {
        this.target = target;

        target.iv_check_1 = Utils.findRequiredViewAsType(source, R.id.iv_check_1, "field 'iv_check_1'", ImageView.class);
        target.iv_check_2 = Utils.findRequiredViewAsType(source, R.id.iv_check_2, "field 'iv_check_2'", ImageView.class);
        target.iv_check_3 = Utils.findRequiredViewAsType(source, R.id.iv_check_3, "field 'iv_check_3'", ImageView.class);
        target.iv_check_5 = Utils.findRequiredViewAsType(source, R.id.iv_check_5, "field 'iv_check_5'", ImageView.class);
        target.iv_check_6 = Utils.findRequiredViewAsType(source, R.id.iv_check_6, "field 'iv_check_6'", ImageView.class);
        target.iv_check_8 = Utils.findRequiredViewAsType(source, R.id.iv_check_8, "field 'iv_check_8'", ImageView.class);
        target.iv_check_9 = Utils.findRequiredViewAsType(source, R.id.iv_check_9, "field 'iv_check_9'", ImageView.class);
        target.iv_check_10 = Utils.findRequiredViewAsType(source, R.id.iv_check_10, "field 'iv_check_10'", ImageView.class);

        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
        target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
        // The view is fetched untyped first and then cast, because the same View instance is
        // needed both for the typed field and as the listener owner kept in view7f0905d3.
        view7f0905d3 = Utils.findRequiredView(source, R.id.iv_info_1, "field 'iv_info_1' and method 'click'");
        target.iv_info_1 = Utils.castView(view7f0905d3, R.id.iv_info_1, "field 'iv_info_1'", ImageView.class);
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier tap from any
        // such listener is still being handled, which guards against double submits.
        view7f0905d3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All ten listeners call the same target.click, so click has to tell the sources
                // apart by view id.
                target.click(view);
            }
        });
        view7f0905d5 = Utils.findRequiredView(source, R.id.iv_info_2, "field 'iv_info_2' and method 'click'");
        target.iv_info_2 = Utils.castView(view7f0905d5, R.id.iv_info_2, "field 'iv_info_2'", ImageView.class);
        view7f0905d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905d6 = Utils.findRequiredView(source, R.id.iv_info_3, "field 'iv_info_3' and method 'click'");
        target.iv_info_3 = Utils.castView(view7f0905d6, R.id.iv_info_3, "field 'iv_info_3'", ImageView.class);
        view7f0905d6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905d7 = Utils.findRequiredView(source, R.id.iv_info_5, "field 'iv_info_5' and method 'click'");
        target.iv_info_5 = Utils.castView(view7f0905d7, R.id.iv_info_5, "field 'iv_info_5'", ImageView.class);
        view7f0905d7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905d8 = Utils.findRequiredView(source, R.id.iv_info_6, "field 'iv_info_6' and method 'click'");
        target.iv_info_6 = Utils.castView(view7f0905d8, R.id.iv_info_6, "field 'iv_info_6'", ImageView.class);
        view7f0905d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905d9 = Utils.findRequiredView(source, R.id.iv_info_8, "field 'iv_info_8' and method 'click'");
        target.iv_info_8 = Utils.castView(view7f0905d9, R.id.iv_info_8, "field 'iv_info_8'", ImageView.class);
        view7f0905d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905da = Utils.findRequiredView(source, R.id.iv_info_9, "field 'iv_info_9' and method 'click'");
        target.iv_info_9 = Utils.castView(view7f0905da, R.id.iv_info_9, "field 'iv_info_9'", ImageView.class);
        view7f0905da.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0905d4 = Utils.findRequiredView(source, R.id.iv_info_10, "field 'iv_info_10' and method 'click'");
        target.iv_info_10 = Utils.castView(view7f0905d4, R.id.iv_info_10, "field 'iv_info_10'", ImageView.class);
        view7f0905d4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // The next and close buttons share the same click entry point as the info icons.
        view7f0912ba = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
        target.tv_next = Utils.castView(view7f0912ba, R.id.tv_next, "field 'tv_next'", TextView.class);
        view7f0912ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view7f0910e2 = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'click'");
        target.tv_close = Utils.castView(view7f0910e2, R.id.tv_close, "field 'tv_close'", TextView.class);
        view7f0910e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        TransferCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so a failure partway through still marks
        // this binding as used.
        this.target = null;

        // Clearing the fields keeps the activity from holding on to views after the binding is
        // released.
        target.iv_check_1 = null;
        target.iv_check_2 = null;
        target.iv_check_3 = null;
        target.iv_check_5 = null;
        target.iv_check_6 = null;
        target.iv_check_8 = null;
        target.iv_check_9 = null;
        target.iv_check_10 = null;

        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.tv_8 = null;
        target.tv_9 = null;
        target.tv_10 = null;

        target.iv_info_1 = null;
        target.iv_info_2 = null;
        target.iv_info_3 = null;
        target.iv_info_5 = null;
        target.iv_info_6 = null;
        target.iv_info_8 = null;
        target.iv_info_9 = null;
        target.iv_info_10 = null;
        target.tv_next = null;
        target.tv_close = null;

        // The listeners are anonymous classes that capture target, so they are removed to drop the
        // view-to-activity reference; each stored view is then set to null.
        view7f0905d3.setOnClickListener(null);
        view7f0905d3 = null;
        view7f0905d5.setOnClickListener(null);
        view7f0905d5 = null;
        view7f0905d6.setOnClickListener(null);
        view7f0905d6 = null;
        view7f0905d7.setOnClickListener(null);
        view7f0905d7 = null;
        view7f0905d8.setOnClickListener(null);
        view7f0905d8 = null;
        view7f0905d9.setOnClickListener(null);
        view7f0905d9 = null;
        view7f0905da.setOnClickListener(null);
        view7f0905da = null;
        view7f0905d4.setOnClickListener(null);
        view7f0905d4 = null;
        view7f0912ba.setOnClickListener(null);
        view7f0912ba = null;
        view7f0910e2.setOnClickListener(null);
        view7f0910e2 = null;
    }
}
