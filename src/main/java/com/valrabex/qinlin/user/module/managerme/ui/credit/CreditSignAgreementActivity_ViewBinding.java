/*
 * Butter Knife binding for CreditSignAgreementActivity. The constructor finds the status labels,
 * contract rows, authorisation toggle, web view and submit button in the root view. It assigns all
 * but the submit button to the activity's fields. The two rows, the toggle and submit each get a
 * debouncing listener that forwards to the same onViewClicked, which tells them apart by view id.
 * The clickable views are also held here so that unbind can detach their listeners after it nulls
 * the activity's fields. Binding must come after the layout is set, and unbind may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

public class CreditSignAgreementActivity_ViewBinding implements Unbinder {
    private CreditSignAgreementActivity target;

    /**
     * Each of these four views is kept only so that unbind can remove its click listener.
     */
    private View llAcsaPersonalLoanContractView;
    private View llAcsaWithholdingContractView;
    private View tvAcsaAuthView;
    private View tvAcsaSubmitView;

    public CreditSignAgreementActivity_ViewBinding(CreditSignAgreementActivity target) {
        // The decor view is the search root, so every bound id must be inside the activity's
        // current layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreditSignAgreementActivity_ViewBinding(final CreditSignAgreementActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids or wrong view types throw at bind time, and the message names the field, so
        // renaming a layout id breaks the screen on open.
        target.tvAcsaPersonalLoanContract = Utils.findRequiredViewAsType(source, R.id.tv_acsa_personal_loan_contract, "field 'tvAcsaPersonalLoanContract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_acsa_personal_loan_contract, "field 'llAcsaPersonalLoanContract' and method 'onViewClicked'");
        target.llAcsaPersonalLoanContract = Utils.castView(view, R.id.ll_acsa_personal_loan_contract, "field 'llAcsaPersonalLoanContract'", LinearLayout.class);
        llAcsaPersonalLoanContractView = view;
        // The debouncing listener drops a click that arrives while one is already being handled,
        // which avoids double toggles or double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAcsaWithholdingContract = Utils.findRequiredViewAsType(source, R.id.tv_acsa_withholding_contract, "field 'tvAcsaWithholdingContract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_acsa_withholding_contract, "field 'llAcsaWithholdingContract' and method 'onViewClicked'");
        target.llAcsaWithholdingContract = Utils.castView(view, R.id.ll_acsa_withholding_contract, "field 'llAcsaWithholdingContract'", LinearLayout.class);
        llAcsaWithholdingContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_acsa_auth, "field 'tvAcsaAuth' and method 'onViewClicked'");
        // The toggle is both a field and a click source because onViewClicked reads and flips its
        // selected state.
        target.tvAcsaAuth = Utils.castView(view, R.id.tv_acsa_auth, "field 'tvAcsaAuth'", TextView.class);
        tvAcsaAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The web view gets no listener here, because its link handling is set up by the activity.
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", X5WebView.class);
        // The submit button is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_acsa_submit, "method 'onViewClicked'");
        tvAcsaSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreditSignAgreementActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so the activity no longer refers to the views it
        // held.
        target.tvAcsaPersonalLoanContract = null;
        target.llAcsaPersonalLoanContract = null;
        target.tvAcsaWithholdingContract = null;
        target.llAcsaWithholdingContract = null;
        target.tvAcsaAuth = null;
        target.wv = null;

        // Each click listener is removed before its view reference is dropped, so a detached view
        // cannot call back into the activity.
        llAcsaPersonalLoanContractView.setOnClickListener(null);
        llAcsaPersonalLoanContractView = null;
        llAcsaWithholdingContractView.setOnClickListener(null);
        llAcsaWithholdingContractView = null;
        tvAcsaAuthView.setOnClickListener(null);
        tvAcsaAuthView = null;
        tvAcsaSubmitView.setOnClickListener(null);
        tvAcsaSubmitView = null;
    }
}
