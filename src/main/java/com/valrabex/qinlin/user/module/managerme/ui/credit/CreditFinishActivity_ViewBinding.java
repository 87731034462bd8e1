/*
 * Stores the credit result screen's amount, time, name and fee views into the activity and routes
 * finish button taps to its onViewClicked. unbind clears the fields, detaches the listener and can
 * run once. Every lookup throws IllegalStateException if its id is missing or its view has the
 * wrong type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CreditFinishActivity_ViewBinding implements Unbinder {
  private CreditFinishActivity target;

  /**
   * The finish button has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View view_btn_finish;

  public CreditFinishActivity_ViewBinding(CreditFinishActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CreditFinishActivity_ViewBinding(final CreditFinishActivity target, View source) {
    this.target = target;

    View view;
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_fees = Utils.findRequiredViewAsType(source, R.id.ll_fees, "field 'll_fees'", LinearLayout.class);
    target.tv_fees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tv_fees'", TextView.class);
    // Bound for its click only, so it is looked up as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    view_btn_finish = view;
    // Debounced: a second tap before clicks are re-enabled on the main thread is dropped, so a
    // burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after this check makes a repeat unbind throw.
    this.target = null;

    target.tv_amount = null;
    target.tv_time = null;
    target.tv_name = null;
    target.ll_fees = null;
    target.tv_fees = null;

    view_btn_finish.setOnClickListener(null);
    view_btn_finish = null;
  }
}
