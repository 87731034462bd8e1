/*
 * Wires the three clickable views of MangerWithdrawDepositResultActivity to its onViewClicked
 * method in the ButterKnife style, with no field bindings. The constructor finds each view and
 * installs a debouncing listener, and unbind removes those listeners and drops the references.
 * Each view is kept in its own field only so that unbind can reach it.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MangerWithdrawDepositResultActivity_ViewBinding implements Unbinder {
  private MangerWithdrawDepositResultActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view7f0905f8;

  private View view7f0912ab;

  private View view7f0912a5;

  public MangerWithdrawDepositResultActivity_ViewBinding(MangerWithdrawDepositResultActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MangerWithdrawDepositResultActivity_ViewBinding(final MangerWithdrawDepositResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_mwdr_back, "method 'onViewClicked'");
    view7f0905f8 = view;
    // Debouncing drops clicks that come too fast, so one tap on back or records acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mwdr_back, "method 'onViewClicked'");
    view7f0912ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mvdr_logs, "method 'onViewClicked'");
    view7f0912a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangerWithdrawDepositResultActivity target = this.target;
    // Clearing the target first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners ends their references to the target activity.
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0912ab.setOnClickListener(null);
    view7f0912ab = null;
    view7f0912a5.setOnClickListener(null);
    view7f0912a5 = null;
  }
}
