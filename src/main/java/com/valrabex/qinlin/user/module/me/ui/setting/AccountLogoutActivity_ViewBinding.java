/*
 * Binds the two text views and the apply button of AccountLogoutActivity, and routes button taps
 * to onViewClicked. unbind clears the fields and the listener, and it may be called only once.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class AccountLogoutActivity_ViewBinding implements Unbinder {
  private AccountLogoutActivity target;

  private View applyLogoutView;

  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target) {
    // Uses the window's decor view as the root, so views are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogoutActivity_ViewBinding(final AccountLogoutActivity target, View source) {
    this.target = target;

    View view;
    target.tvAalCode = Utils.findRequiredViewAsType(source, R.id.tvAalCode, "field 'tvAalCode'", AppCompatTextView.class);
    target.tvAalPhone = Utils.findRequiredViewAsType(source, R.id.tvAalPhone, "field 'tvAalPhone'", AppCompatTextView.class);
    // Required lookup: a layout without this id fails at bind time with the given description.
    view = Utils.findRequiredView(source, R.id.tvAalApplyLogout, "method 'onViewClicked'");
    applyLogoutView = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not start the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountLogoutActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAalCode = null;
    target.tvAalPhone = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    applyLogoutView.setOnClickListener(null);
    applyLogoutView = null;
  }
}
