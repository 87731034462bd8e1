/*
 * Connects B2BOrderVoucherActivity to its layout by looking up each annotated view by id, storing
 * it in the activity's fields, and routing clicks on the time, copy-account, copy-username and
 * submit views to onViewClicked through debounced listeners. The single-argument constructor uses
 * the window's decor view as the lookup root. unbind clears the activity fields and the listeners
 * in one pass, and it may only be called once per binding.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2BOrderVoucherActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private B2BOrderVoucherActivity target;

    /**
     * Click targets are kept here so unbind can detach their listeners after the activity fields
     * are cleared.
     */
    private View viewTime;
    private View viewCopyAccount;
    private View viewCopyUsername;
    private View viewSubmit;

    public B2BOrderVoucherActivity_ViewBinding(B2BOrderVoucherActivity target) {
        // Looks up the views from the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public B2BOrderVoucherActivity_ViewBinding(final B2BOrderVoucherActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, so layout
        // changes surface when binding happens.
        target.tvAbovAccount = Utils.findRequiredViewAsType(source, R.id.tv_abov_account, "field 'tvAbovAccount'", TextView.class);
        target.tvAbovUsername = Utils.findRequiredViewAsType(source, R.id.tv_abov_username, "field 'tvAbovUsername'", TextView.class);
        target.tvAbovBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_abov_bank_deposit, "field 'tvAbovBankDeposit'", TextView.class);
        target.etAbovName = Utils.findRequiredViewAsType(source, R.id.et_abov_name, "field 'etAbovName'", EditText.class);
        target.tvAbovAmount = Utils.findRequiredViewAsType(source, R.id.tv_abov_amount, "field 'tvAbovAmount'", TextView.class);
        View view;
        // The time view is both a stored field and a click target, so it is found once and then
        // cast, with the same view reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_abov_time, "field 'tvAbovTime' and method 'onViewClicked'");
        target.tvAbovTime = Utils.castView(view, R.id.tv_abov_time, "field 'tvAbovTime'", TextView.class);
        viewTime = view;
        // Debouncing drops clicks that arrive in quick succession, which keeps a double tap from
        // running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etAbovRemark = Utils.findRequiredViewAsType(source, R.id.et_abov_remark, "field 'etAbovRemark'", EditText.class);
        // The copy and submit views are only click targets, so they are kept in this class and not
        // in activity fields.
        view = Utils.findRequiredView(source, R.id.tv_abov_copy_account, "method 'onViewClicked'");
        viewCopyAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_abov_copy_username, "method 'onViewClicked'");
        viewCopyUsername = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_abov_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BOrderVoucherActivity target = this.target;
        // Calling unbind a second time throws instead of failing later on the nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAbovAccount = null;
        target.tvAbovUsername = null;
        target.tvAbovBankDeposit = null;
        target.etAbovName = null;
        target.tvAbovAmount = null;
        target.tvAbovTime = null;
        target.mRecyclerView = null;
        target.etAbovRemark = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // handlers that call into the activity.
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewCopyAccount.setOnClickListener(null);
        viewCopyAccount = null;
        viewCopyUsername.setOnClickListener(null);
        viewCopyUsername = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
