/*
 * Supplies the logout-failure screen with its reason label and forwards reapply taps to
 * onViewClicked through a debouncing listener. unbind drops the label and detaches the listener.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds tvAalfReason and the tvAalfReapply click (onViewClicked) for AccountLogoutFailActivity.
 */
public class AccountLogoutFailActivity_ViewBinding implements Unbinder {
    private AccountLogoutFailActivity target;
    /**
     * Kept only so unbind can remove the reapply listener.
     */
    private View tvAalfReapplyView;

    public AccountLogoutFailActivity_ViewBinding(AccountLogoutFailActivity target) {
        // Needs the content view already set, since the lookup starts at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AccountLogoutFailActivity_ViewBinding(final AccountLogoutFailActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the view is missing or is not an AppCompatTextView.
        target.tvAalfReason = Utils.findRequiredViewAsType(source, R.id.tvAalfReason, "field 'tvAalfReason'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvAalfReapply, "method 'onViewClicked'");
        tvAalfReapplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountLogoutFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first is what makes the check above catch a second call.
        this.target = null;

        target.tvAalfReason = null;

        tvAalfReapplyView.setOnClickListener(null);
        tvAalfReapplyView = null;
    }
}
