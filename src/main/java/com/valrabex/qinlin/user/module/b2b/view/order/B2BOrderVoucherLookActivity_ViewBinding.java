/*
 * Connects B2BOrderVoucherLookActivity to its layout. The constructor looks up each annotated
 * field by id and casts it to its declared type. It also hooks both copy views to onViewClicked
 * through debouncing listeners, which ignore rapid repeat clicks. unbind undoes all of this, so
 * the views stop referring to the activity.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2BOrderVoucherLookActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here marks the bindings as already released.
     */
    private B2BOrderVoucherLookActivity target;

    /**
     * Kept so that unbind can detach the click listener from the copy-account view.
     */
    private View view7f090f64;
    private View view7f090f65;

    public B2BOrderVoucherLookActivity_ViewBinding(B2BOrderVoucherLookActivity target) {
        // Looks views up from the window's decor view, so it only works after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public B2BOrderVoucherLookActivity_ViewBinding(final B2BOrderVoucherLookActivity target, View source) {
        this.target = target;

        // A required lookup fails at once if the id is missing or the view has another type. The
        // text names the field, so the error points to it.
        target.tvAbovlAccount = Utils.findRequiredViewAsType(source, R.id.tv_abovl_account, "field 'tvAbovlAccount'", TextView.class);
        target.tvAbovlUsername = Utils.findRequiredViewAsType(source, R.id.tv_abovl_username, "field 'tvAbovlUsername'", TextView.class);
        target.tvAbovlBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_abovl_bank_deposit, "field 'tvAbovlBankDeposit'", TextView.class);
        target.etAbovlName = Utils.findRequiredViewAsType(source, R.id.et_abovl_name, "field 'etAbovlName'", TextView.class);
        target.tvAbovlAmount = Utils.findRequiredViewAsType(source, R.id.tv_abovl_amount, "field 'tvAbovlAmount'", TextView.class);
        target.tvAbovlTime = Utils.findRequiredViewAsType(source, R.id.tv_abovl_time, "field 'tvAbovlTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvAbovlRemark = Utils.findRequiredViewAsType(source, R.id.tv_abovl_remark, "field 'tvAbovlRemark'", TextView.class);
        view7f090f64 = Utils.findRequiredView(source, R.id.tv_abovl_copy_account, "method 'onViewClicked'");
        view7f090f64.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090f65 = Utils.findRequiredView(source, R.id.tv_abovl_copy_username, "method 'onViewClicked'");
        view7f090f65.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BOrderVoucherLookActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAbovlAccount = null;
        target.tvAbovlUsername = null;
        target.tvAbovlBankDeposit = null;
        target.etAbovlName = null;
        target.tvAbovlAmount = null;
        target.tvAbovlTime = null;
        target.mRecyclerView = null;
        target.tvAbovlRemark = null;

        // Removing the listeners drops their references to the target activity as well as the view
        // fields.
        view7f090f64.setOnClickListener(null);
        view7f090f64 = null;
        view7f090f65.setOnClickListener(null);
        view7f090f65 = null;
    }
}
