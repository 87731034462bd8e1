/*
 * Butter Knife binding for CreditProtocolActivity. The constructor looks up the web view, apply
 * button and lapse image in the given root view and assigns them to the activity's fields. It
 * routes apply clicks through a debouncing listener to onViewClicked. unbind clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;

public class CreditProtocolActivity_ViewBinding implements Unbinder {
    private CreditProtocolActivity target;

    private View tvApplyView;

    public CreditProtocolActivity_ViewBinding(CreditProtocolActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreditProtocolActivity_ViewBinding(final CreditProtocolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or of another type, and the message
        // names the field.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ImageTextWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onViewClicked'");
        target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
        // Kept only so unbind can detach the click listener later.
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLapse = Utils.findRequiredViewAsType(source, R.id.iv_lapse, "field 'ivLapse'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreditProtocolActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tv_apply = null;
        target.ivLapse = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}
