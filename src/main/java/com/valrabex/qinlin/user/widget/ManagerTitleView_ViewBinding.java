/*
 * Binds the five title-bar child views of a ManagerTitleView into its fields by resource id, and
 * clears them again on unbind. One instance serves one target, and unbind may run only once.
 */
package com.valrabex.qinlin.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ManagerTitleView_ViewBinding implements Unbinder {
  private ManagerTitleView target;

  public ManagerTitleView_ViewBinding(ManagerTitleView target) {
    // The target is itself the View searched, so its own children must hold every id looked up
    // below.
    this(target, target);
  }

  public ManagerTitleView_ViewBinding(ManagerTitleView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view found has
    // another type.
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.title_tv_center = Utils.findRequiredViewAsType(source, R.id.title_tv_center, "field 'title_tv_center'", TextView.class);
    target.title_iv_left = Utils.findRequiredViewAsType(source, R.id.title_iv_left, "field 'title_iv_left'", ImageView.class);
    target.title_iv_right_left = Utils.findRequiredViewAsType(source, R.id.title_iv_right_left, "field 'title_iv_right_left'", ImageView.class);
    target.title_iv_right_right = Utils.findRequiredViewAsType(source, R.id.title_iv_right_right, "field 'title_iv_right_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagerTitleView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_right = null;
    target.title_tv_center = null;
    target.title_iv_left = null;
    target.title_iv_right_left = null;
    target.title_iv_right_right = null;
  }
}
