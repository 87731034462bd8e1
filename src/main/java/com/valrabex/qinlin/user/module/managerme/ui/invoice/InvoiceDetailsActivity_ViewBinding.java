/*
 * Connects the annotated fields and the click handler of InvoiceDetailsActivity to views found in
 * a layout, using ButterKnife helpers. The constructor looks up each required view by id and
 * assigns it to the activity's field. It also attaches debounced listeners that forward the arrow
 * and submit clicks to onViewClicked. It keeps the two clickable views so that unbind can detach
 * their listeners, and unbind clears every field and the target, so it may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private InvoiceDetailsActivity target;

    /**
     * Kept only so that unbind can remove the listeners set on these two views.
     */
    private View ivIdUpDownView;
    private View tvIdSubmitView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before this runs.
     */
    public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type,
        // so the layout and the field types must stay in step.
        target.tvIdTime = Utils.findRequiredViewAsType(source, R.id.tv_id_time, "field 'tvIdTime'", TextView.class);
        target.tvIdHint = Utils.findRequiredViewAsType(source, R.id.tv_id_hint, "field 'tvIdHint'", TextView.class);
        target.tvIdCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_id_cash_withdrawal_amount, "field 'tvIdCashWithdrawalAmount'", TextView.class);
        target.tvIdInvoicedAmount = Utils.findRequiredViewAsType(source, R.id.tv_id_invoiced_amount, "field 'tvIdInvoicedAmount'", TextView.class);
        target.tvIdInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_id_invoice_company, "field 'tvIdInvoiceCompany'", TextView.class);
        target.tvIdInvoiceCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_id_invoice_company_address, "field 'tvIdInvoiceCompanyAddress'", TextView.class);
        // The arrow is both a bound field and a click source, so it is looked up once and then
        // cast for the field.
        View view = Utils.findRequiredView(source, R.id.iv_id_up_down, "field 'ivIdUpDown' and method 'onViewClicked'");
        target.ivIdUpDown = Utils.castView(view, R.id.iv_id_up_down, "field 'ivIdUpDown'", ImageView.class);
        ivIdUpDownView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // which guards against double taps opening the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIcsInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_ics_invoice_info, "field 'llIcsInvoiceInfo'", LinearLayout.class);
        target.tvIcsPayerCompany = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_company, "field 'tvIcsPayerCompany'", TextView.class);
        target.tvIcsPayerDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_duty_paragraph, "field 'tvIcsPayerDutyParagraph'", TextView.class);
        target.tvIcsPayerCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_company_address, "field 'tvIcsPayerCompanyAddress'", TextView.class);
        target.llIcsPayerPhone = Utils.findRequiredViewAsType(source, R.id.ll_ics_payer_phone, "field 'llIcsPayerPhone'", LinearLayout.class);
        target.tvIcsPayerPhone = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_phone, "field 'tvIcsPayerPhone'", TextView.class);
        target.tvIcsPayerOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_opening_bank, "field 'tvIcsPayerOpeningBank'", TextView.class);
        target.tvIcsPayerBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_ics_payer_bank_account, "field 'tvIcsPayerBankAccount'", TextView.class);
        // The submit button has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_id_submit, "method 'onViewClicked'");
        tvIdSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first means a repeat call throws instead of
        // clearing again.
        InvoiceDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIdTime = null;
        target.tvIdHint = null;
        target.tvIdCashWithdrawalAmount = null;
        target.tvIdInvoicedAmount = null;
        target.tvIdInvoiceCompany = null;
        target.tvIdInvoiceCompanyAddress = null;
        target.ivIdUpDown = null;
        target.llIcsInvoiceInfo = null;
        target.tvIcsPayerCompany = null;
        target.tvIcsPayerDutyParagraph = null;
        target.tvIcsPayerCompanyAddress = null;
        target.llIcsPayerPhone = null;
        target.tvIcsPayerPhone = null;
        target.tvIcsPayerOpeningBank = null;
        target.tvIcsPayerBankAccount = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // listener classes.
        ivIdUpDownView.setOnClickListener(null);
        ivIdUpDownView = null;
        tvIdSubmitView.setOnClickListener(null);
        tvIdSubmitView = null;
    }
}
