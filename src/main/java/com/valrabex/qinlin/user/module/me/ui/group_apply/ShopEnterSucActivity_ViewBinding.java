/*
 * Wires the copy view in a ShopEnterSucActivity to its onViewClicked handler and undoes that
 * wiring in unbind. The view is looked up in the activity's decor view unless another root view is
 * given.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ShopEnterSucActivity_ViewBinding implements Unbinder {
  private ShopEnterSucActivity target;

  private View viewTvAsesCopy;

  public ShopEnterSucActivity_ViewBinding(ShopEnterSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterSucActivity_ViewBinding(final ShopEnterSucActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout has no view with this id, so the layout and the handler must
    // stay in step.
    view = Utils.findRequiredView(source, R.id.tv_ases_copy, "method 'onViewClicked'");
    viewTvAsesCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvAsesCopy.setOnClickListener(null);
    viewTvAsesCopy = null;
  }
}
