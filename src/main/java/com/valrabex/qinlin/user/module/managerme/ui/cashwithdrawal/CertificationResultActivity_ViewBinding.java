/*
 * Connects CertificationResultActivity's annotated fields and click handler to the views of its
 * layout, and detaches them again. The constructor looks up each required view by id, casts it and
 * stores it in the activity. It also keeps the submit view so unbind can remove the click listener
 * it set. unbind can run only once; after that the stored target is null and a second call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CertificationResultActivity_ViewBinding implements Unbinder {
    private CertificationResultActivity target;

    private View tvResultSubmitView;

    public CertificationResultActivity_ViewBinding(CertificationResultActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole inflated
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    public CertificationResultActivity_ViewBinding(final CertificationResultActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, so a layout change shows up here as a crash.
        target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
        target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
        target.tvResultRemark = Utils.findRequiredViewAsType(source, R.id.tv_result_remark, "field 'tvResultRemark'", TextView.class);
        // The submit view serves both as a field and as a click target, so it is found first and
        // then cast separately.
        View view = Utils.findRequiredView(source, R.id.tv_result_submit, "field 'tvResultSubmit' and method 'onViewClick'");
        target.tvResultSubmit = Utils.castView(view, R.id.tv_result_submit, "field 'tvResultSubmit'", TextView.class);
        // Kept only so unbind can clear the listener it sets below.
        tvResultSubmitView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
        // start the retry screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llResultCause = Utils.findRequiredViewAsType(source, R.id.ll_result_cause, "field 'llResultCause'", LinearLayout.class);
        target.tvResultCause = Utils.findRequiredViewAsType(source, R.id.tv_result_cause, "field 'tvResultCause'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificationResultActivity target = this.target;
        // A null target means unbind already ran, and a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivResultIcon = null;
        target.tvResultInfo = null;
        target.tvResultRemark = null;
        target.tvResultSubmit = null;
        target.llResultCause = null;
        target.tvResultCause = null;

        // Removing the listener stops the view from keeping a reference to the finished activity.
        tvResultSubmitView.setOnClickListener(null);
        tvResultSubmitView = null;
    }
}
