/*
 * Looks up the contract screen's views in the given root, stores them in the activity's fields and
 * routes clicks on both contract links to onViewClicked; unbind reverses this. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

public class CreditLookAgreementActivity_ViewBinding implements Unbinder {
    private CreditLookAgreementActivity target;

    private View view7f09145d;

    private View view7f091323;

    public CreditLookAgreementActivity_ViewBinding(CreditLookAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditLookAgreementActivity_ViewBinding(final CreditLookAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MyWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_withholding_contract, "field 'tvWithholdingContract' and method 'onViewClicked'");
        target.tvWithholdingContract = Utils.castView(view, R.id.tv_withholding_contract, "field 'tvWithholdingContract'", TextView.class);
        view7f09145d = view;
        // The debouncing listener drops a repeat tap that arrives too soon after the last one, so
        // one quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The personal-loan link has no field in the activity; its view is kept here only so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_personal_loan_contract, "method 'onViewClicked'");
        view7f091323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreditLookAgreementActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvWithholdingContract = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // classes.
        view7f09145d.setOnClickListener(null);
        view7f09145d = null;
        view7f091323.setOnClickListener(null);
        view7f091323 = null;
    }
}
