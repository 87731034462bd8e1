/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on five views
 * to onViewClicked, each through a debouncing listener. The one-argument constructor binds against
 * the window's decor view. unbind clears the fields and listeners and may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class InvoiceCertificateSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null target here means the bindings are already gone.
     */
    private InvoiceCertificateSubmitActivity target;
    /**
     * This field and the four below keep the clickable views only so unbind can detach their
     * listeners.
     */
    private View electronicView;
    private View paperView;
    private View submitView;
    private View invoiceTimeView;

    private View logisticsCompanyView;

    /**
     * Searches the decor view, so the layout must already be set on the window before binding.
     */
    public InvoiceCertificateSubmitActivity_ViewBinding(InvoiceCertificateSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceCertificateSubmitActivity_ViewBinding(final InvoiceCertificateSubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_ics_electronic, "field 'tvIcsElectronic' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, rather than assigning the wrong type.
        target.tvIcsElectronic = Utils.castView(view, R.id.tv_ics_electronic, "field 'tvIcsElectronic'", TextView.class);
        electronicView = view;
        // Clicks arriving in quick succession are collapsed, so one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ics_paper, "field 'tvIcsPaper' and method 'onViewClicked'");
        target.tvIcsPaper = Utils.castView(view, R.id.tv_ics_paper, "field 'tvIcsPaper'", TextView.class);
        paperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single step, and no reference is
        // kept for unbind.
        target.tvIcsInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_ics_invoice_title, "field 'tvIcsInvoiceTitle'", TextView.class);
        target.tvIcsDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_ics_duty_paragraph, "field 'tvIcsDutyParagraph'", TextView.class);
        target.tvIcsInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_ics_invoice_amount, "field 'tvIcsInvoiceAmount'", TextView.class);
        target.tvIcsInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_ics_invoice_time, "field 'tvIcsInvoiceTime'", TextView.class);
        target.llIcsElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.ll_ics_electronic_invoice, "field 'llIcsElectronicInvoice'", LinearLayout.class);
        target.llIcsPaperInvoice = Utils.findRequiredViewAsType(source, R.id.ll_ics_paper_invoice, "field 'llIcsPaperInvoice'", LinearLayout.class);
        target.tvIcsOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_ics_other_info, "field 'tvIcsOtherInfo'", TextView.class);
        target.llIcsSender = Utils.findRequiredViewAsType(source, R.id.ll_ics_sender, "field 'llIcsSender'", LinearLayout.class);
        target.etIcsSenderEmail = Utils.findRequiredViewAsType(source, R.id.et_ics_sender_email, "field 'etIcsSenderEmail'", EditText.class);
        target.etIcsSenderName = Utils.findRequiredViewAsType(source, R.id.et_ics_sender_name, "field 'etIcsSenderName'", EditText.class);
        target.llIcsExpressage = Utils.findRequiredViewAsType(source, R.id.ll_ics_expressage, "field 'llIcsExpressage'", LinearLayout.class);
        target.tvIcsLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_ics_logistics_company, "field 'tvIcsLogisticsCompany'", TextView.class);
        target.etIcsTrackingNumber = Utils.findRequiredViewAsType(source, R.id.et_ics_tracking_number, "field 'etIcsTrackingNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ics_submit, "field 'tvIcsSubmit' and method 'onViewClicked'");
        target.tvIcsSubmit = Utils.castView(view, R.id.tv_ics_submit, "field 'tvIcsSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date and courier rows get listeners but no field, because the activity declares none
        // for them.
        view = Utils.findRequiredView(source, R.id.ll_ics_invoice_time, "method 'onViewClicked'");
        invoiceTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ics_logistics_company, "method 'onViewClicked'");
        logisticsCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is dropped before anything else, so a second call sees null and throws.
     */
    @Override
    public void unbind() {
        InvoiceCertificateSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding these views after unbind.
        target.tvIcsElectronic = null;
        target.tvIcsPaper = null;
        target.tvIcsInvoiceTitle = null;
        target.tvIcsDutyParagraph = null;
        target.tvIcsInvoiceAmount = null;
        target.tvIcsInvoiceTime = null;
        target.llIcsElectronicInvoice = null;
        target.llIcsPaperInvoice = null;
        target.tvIcsOtherInfo = null;
        target.llIcsSender = null;
        target.etIcsSenderEmail = null;
        target.etIcsSenderName = null;
        target.llIcsExpressage = null;
        target.tvIcsLogisticsCompany = null;
        target.etIcsTrackingNumber = null;
        target.tvIcsSubmit = null;

        // Each listener reaches the target through doClick, so it is removed before the view
        // reference is dropped.
        electronicView.setOnClickListener(null);
        electronicView = null;
        paperView.setOnClickListener(null);
        paperView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        invoiceTimeView.setOnClickListener(null);
        invoiceTimeView = null;

        logisticsCompanyView.setOnClickListener(null);
        logisticsCompanyView = null;
    }

}
