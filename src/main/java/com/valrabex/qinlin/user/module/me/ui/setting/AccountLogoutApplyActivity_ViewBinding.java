/*
 * Butter Knife binding for the cancellation-apply screen. It looks up the seven annotated views in
 * the given root and writes them into the activity's fields. Both clickable views are routed to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and may run
 * only once.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class AccountLogoutApplyActivity_ViewBinding implements Unbinder {
    private AccountLogoutApplyActivity target;

    private View tvAalaGetVerificationCodeView;
    private View tvAalaApplyView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be inside the
     * activity's content.
     */
    public AccountLogoutApplyActivity_ViewBinding(AccountLogoutApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountLogoutApplyActivity_ViewBinding(final AccountLogoutApplyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. This
        // makes a layout mismatch fail at bind time instead of later with a null field.
        target.tvAalaReasonTxt = Utils.findRequiredViewAsType(source, R.id.tvAalaReasonTxt, "field 'tvAalaReasonTxt'", AppCompatTextView.class);
        target.etAalaReason = Utils.findRequiredViewAsType(source, R.id.etAalaReason, "field 'etAalaReason'", AppCompatEditText.class);
        target.tvAalaPhoneTxt = Utils.findRequiredViewAsType(source, R.id.tvAalaPhoneTxt, "field 'tvAalaPhoneTxt'", AppCompatTextView.class);
        target.tvAalaPhoneHint = Utils.findRequiredViewAsType(source, R.id.tvAalaPhoneHint, "field 'tvAalaPhoneHint'", AppCompatTextView.class);
        target.etAalaVerificationCode = Utils.findRequiredViewAsType(source, R.id.etAalaVerificationCode, "field 'etAalaVerificationCode'", AppCompatEditText.class);
        View view;
        // The view is stored in a local variable as well as the field. The binding then keeps its
        // own reference to clear the listener in unbind after the activity field has been nulled.
        target.tvAalaGetVerificationCode = Utils.castView(view = Utils.findRequiredView(source, R.id.tvAalaGetVerificationCode, "field 'tvAalaGetVerificationCode' and method 'onViewClicked'"), R.id.tvAalaGetVerificationCode, "field 'tvAalaGetVerificationCode'", AppCompatTextView.class);
        tvAalaGetVerificationCodeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate code
        // requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAalaApply = Utils.castView(view = Utils.findRequiredView(source, R.id.tvAalaApply, "field 'tvAalaApply' and method 'onViewClicked'"), R.id.tvAalaApply, "field 'tvAalaApply'", AppCompatTextView.class);
        tvAalaApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountLogoutApplyActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAalaReasonTxt = null;
        target.etAalaReason = null;
        target.tvAalaPhoneTxt = null;
        target.tvAalaPhoneHint = null;
        target.etAalaVerificationCode = null;
        target.tvAalaGetVerificationCode = null;
        target.tvAalaApply = null;

        // Listeners are removed through the binding's own references, because the activity fields
        // were already cleared above.
        tvAalaGetVerificationCodeView.setOnClickListener(null);
        tvAalaGetVerificationCodeView = null;
        tvAalaApplyView.setOnClickListener(null);
        tvAalaApplyView = null;
    }
}
