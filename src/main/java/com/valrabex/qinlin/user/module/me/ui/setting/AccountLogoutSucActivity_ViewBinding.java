/*
 * Butter Knife binding for the success screen. It binds only a click on the quit view to
 * onViewClicked, through a debouncing listener. unbind removes that listener and may run only
 * once.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class AccountLogoutSucActivity_ViewBinding implements Unbinder {
    private AccountLogoutSucActivity target;

    private View tvAalsQuitView;

    public AccountLogoutSucActivity_ViewBinding(AccountLogoutSucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountLogoutSucActivity_ViewBinding(final AccountLogoutSucActivity target, View source) {
        this.target = target;

        // Only a method is bound to this id, so no activity field is set. The binding keeps the
        // view itself to detach the listener later.
        View view = Utils.findRequiredView(source, R.id.tvAalsQuit, "method 'onViewClicked'");
        tvAalsQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountLogoutSucActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvAalsQuitView.setOnClickListener(null);
        tvAalsQuitView = null;
    }
}
