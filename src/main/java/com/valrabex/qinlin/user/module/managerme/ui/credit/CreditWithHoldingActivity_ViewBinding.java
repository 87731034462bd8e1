/*
 * Binds the withholding screen's next button, name, card number and card name texts, phone input
 * and X5WebView into the activity, and sends taps on next to onViewClicked. unbind clears all six
 * fields and the listener and may be called only once. Each lookup throws IllegalStateException if
 * its id is missing or its view has the wrong type, so the layout must hold all six ids.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

public class CreditWithHoldingActivity_ViewBinding implements Unbinder {
  private CreditWithHoldingActivity target;

  /**
   * Kept apart from the activity's tv_next so unbind can remove the listener after that field is
   * nulled.
   */
  private View view_tv_next;

  public CreditWithHoldingActivity_ViewBinding(CreditWithHoldingActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CreditWithHoldingActivity_ViewBinding(final CreditWithHoldingActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_tv_next = view;
    // Debounced, so a quick double tap on next calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", X5WebView.class);
  }

  @Override
  public void unbind() {
    CreditWithHoldingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.tvName = null;
    target.tvCardNo = null;
    target.tvCardName = null;
    target.etPhone = null;
    target.wv = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
  }
}
