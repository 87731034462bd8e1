/*
 * Hooks the two option rows ll_be_scan and ll_be_write of a BindingEquipmentActivity to its
 * onViewClicked, and detaches them in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class BindingEquipmentActivity_ViewBinding implements Unbinder {
  private BindingEquipmentActivity target;

  /**
   * Kept only so unbind can remove the listener again.
   */
  private View view7f090811;

  private View view7f090812;

  public BindingEquipmentActivity_ViewBinding(BindingEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingEquipmentActivity_ViewBinding(final BindingEquipmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_be_scan, "method 'onViewClicked'");
    view7f090811 = view;
    // DebouncingOnClickListener ignores a second click that comes in straight after the first, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_be_write, "method 'onViewClicked'");
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090811.setOnClickListener(null);
    view7f090811 = null;
    view7f090812.setOnClickListener(null);
    view7f090812 = null;
  }
}
