/*
 * Wires MangerWithdrawDepositActivity to its layout in the ButterKnife style, looking up its six
 * view fields and routing five clickable views to onViewClicked. The constructor fills the fields
 * and installs the listeners, and unbind clears them in reverse. Each clickable view is kept in
 * its own field only so that unbind can detach its listener.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MangerWithdrawDepositActivity_ViewBinding implements Unbinder {
  private MangerWithdrawDepositActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View view7f0912a8;

  private View view7f0905f5;

  private View view7f0912a7;

  private View view7f0900a2;

  private View view7f0912a6;

  public MangerWithdrawDepositActivity_ViewBinding(MangerWithdrawDepositActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MangerWithdrawDepositActivity_ViewBinding(final MangerWithdrawDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing or has another type; the quoted text names the field in
    // that error.
    target.ivMwdWayIcon = Utils.findRequiredViewAsType(source, R.id.iv_mwd_way_icon, "field 'ivMwdWayIcon'", ImageView.class);
    target.tvMwdWay = Utils.findRequiredViewAsType(source, R.id.tv_mwd_way, "field 'tvMwdWay'", TextView.class);
    target.etMwdAmount = Utils.findRequiredViewAsType(source, R.id.et_mwd_amount, "field 'etMwdAmount'", EditText.class);
    target.tvMwdValidAmount = Utils.findRequiredViewAsType(source, R.id.tv_mwd_valid_amount, "field 'tvMwdValidAmount'", TextView.class);
    // The submit view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_mwd_submit, "field 'tvMwdSubmit' and method 'onViewClicked'");
    target.tvMwdSubmit = Utils.castView(view, R.id.tv_mwd_submit, "field 'tvMwdSubmit'", TextView.class);
    view7f0912a8 = view;
    // The debouncing listener drops repeat clicks that come too fast, so a double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashWithdrawalBankName = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_bank_name, "field 'tvCashWithdrawalBankName'", TextView.class);
    // Back, records, payout account and withdraw-all are click-only and get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_mwd_back, "method 'onViewClicked'");
    view7f0905f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mwd_logs, "method 'onViewClicked'");
    view7f0912a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_mwd_way, "method 'onViewClicked'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mwd_all_take, "method 'onViewClicked'");
    view7f0912a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangerWithdrawDepositActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMwdWayIcon = null;
    target.tvMwdWay = null;
    target.etMwdAmount = null;
    target.tvMwdValidAmount = null;
    target.tvMwdSubmit = null;
    target.tvCashWithdrawalBankName = null;

    // Removing the listeners ends the views' references to the target through the anonymous
    // listeners.
    view7f0912a8.setOnClickListener(null);
    view7f0912a8 = null;
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
    view7f0912a7.setOnClickListener(null);
    view7f0912a7 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f0912a6.setOnClickListener(null);
    view7f0912a6 = null;
  }
}
