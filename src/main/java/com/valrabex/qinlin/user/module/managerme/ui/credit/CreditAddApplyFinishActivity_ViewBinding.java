/*
 * Sends clicks on tv_finish to CreditAddApplyFinishActivity.onViewClicked through a debouncing
 * listener, without assigning any view fields. unbind removes that listener and drops both
 * references. A second call to unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CreditAddApplyFinishActivity_ViewBinding implements Unbinder {
  private CreditAddApplyFinishActivity target;

  private View tvFinishView;

  public CreditAddApplyFinishActivity_ViewBinding(CreditAddApplyFinishActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditAddApplyFinishActivity_ViewBinding(final CreditAddApplyFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is kept only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreditAddApplyFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
