/*
 * Connects the annotated view fields of InvoiceAuditLoggingDetailActivity to the views in its
 * layout and wires the resubmit view's click to onViewClicked. The one-argument constructor
 * searches the window's decor view and delegates to the two-argument one. That constructor fills
 * each field by id and keeps the clicked view. unbind clears every field and the click listener
 * and may be called at most once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class InvoiceAuditLoggingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InvoiceAuditLoggingDetailActivity target;

  /**
   * The resubmit view, kept so that unbind can detach its click listener.
   */
  private View view7f091232;

  public InvoiceAuditLoggingDetailActivity_ViewBinding(InvoiceAuditLoggingDetailActivity target) {
    // Looks views up across the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAuditLoggingDetailActivity_ViewBinding(final InvoiceAuditLoggingDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type.
    target.tvIaldState = Utils.findRequiredViewAsType(source, R.id.tv_iald_state, "field 'tvIaldState'", TextView.class);
    target.tvIaldRemark = Utils.findRequiredViewAsType(source, R.id.tv_iald_remark, "field 'tvIaldRemark'", TextView.class);
    target.ivIaldIconState = Utils.findRequiredViewAsType(source, R.id.iv_iald_icon_state, "field 'ivIaldIconState'", ImageView.class);
    target.tvIaldWithdrawalIn = Utils.findRequiredViewAsType(source, R.id.tv_iald_withdrawal_in, "field 'tvIaldWithdrawalIn'", TextView.class);
    target.tvIaldCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_iald_cash_withdrawal_amount, "field 'tvIaldCashWithdrawalAmount'", TextView.class);
    target.tvIaldPayee = Utils.findRequiredViewAsType(source, R.id.tv_iald_payee, "field 'tvIaldPayee'", TextView.class);
    target.tvIaldPayer = Utils.findRequiredViewAsType(source, R.id.tv_iald_payer, "field 'tvIaldPayer'", TextView.class);
    target.tvIaldInvoiceForm = Utils.findRequiredViewAsType(source, R.id.tv_iald_invoice_form, "field 'tvIaldInvoiceForm'", TextView.class);
    target.tvIaldInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_iald_invoice_title, "field 'tvIaldInvoiceTitle'", TextView.class);
    target.tvIaldDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_iald_duty_paragraph, "field 'tvIaldDutyParagraph'", TextView.class);
    target.tvIaldInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_iald_invoice_amount, "field 'tvIaldInvoiceAmount'", TextView.class);
    target.tvIaldInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_iald_invoice_time, "field 'tvIaldInvoiceTime'", TextView.class);
    target.tvIaldSenderEmail = Utils.findRequiredViewAsType(source, R.id.tv_iald_sender_email, "field 'tvIaldSenderEmail'", TextView.class);
    target.tvIaldSenderName = Utils.findRequiredViewAsType(source, R.id.tv_iald_sender_name, "field 'tvIaldSenderName'", TextView.class);
    target.tvIaldSenderType = Utils.findRequiredViewAsType(source, R.id.tv_iald_sender_type, "field 'tvIaldSenderType'", TextView.class);
    target.tvIaldSenderInfo = Utils.findRequiredViewAsType(source, R.id.tv_iald_sender_info, "field 'tvIaldSenderInfo'", TextView.class);
    // The resubmit view is looked up once and used both for the field and for the click handler,
    // hence the combined description.
    View view = Utils.findRequiredView(source, R.id.tv_iald_resubmit, "field 'tvIaldResubmit' and method 'onViewClicked'");
    target.tvIaldResubmit = Utils.castView(view, R.id.tv_iald_resubmit, "field 'tvIaldResubmit'", TextView.class);
    view7f091232 = view;
    // DebouncingOnClickListener drops taps repeated in quick succession before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceAuditLoggingDetailActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tvIaldState = null;
    target.tvIaldRemark = null;
    target.ivIaldIconState = null;
    target.tvIaldWithdrawalIn = null;
    target.tvIaldCashWithdrawalAmount = null;
    target.tvIaldPayee = null;
    target.tvIaldPayer = null;
    target.tvIaldInvoiceForm = null;
    target.tvIaldInvoiceTitle = null;
    target.tvIaldDutyParagraph = null;
    target.tvIaldInvoiceAmount = null;
    target.tvIaldInvoiceTime = null;
    target.tvIaldSenderEmail = null;
    target.tvIaldSenderName = null;
    target.tvIaldSenderType = null;
    target.tvIaldSenderInfo = null;
    target.tvIaldResubmit = null;

    // Removing the listener breaks the link from the view back to the cleared target.
    view7f091232.setOnClickListener(null);
    view7f091232 = null;
  }
}
