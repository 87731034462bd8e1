/*
 * Binds six title-bar views of a TitleView to its fields by resource id, and clears them again on
 * unbind. A missing view or one of the wrong type makes findRequiredViewAsType throw during
 * construction.
 */
package com.valrabex.qinlin.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  /**
   * Uses the TitleView itself as the root to search for the child views.
   */
  public TitleView_ViewBinding(TitleView target) {
    this(target, target);
  }

  public TitleView_ViewBinding(TitleView target, View source) {
    this.target = target;

    target.title_tv_left = Utils.findRequiredViewAsType(source, R.id.title_tv_left, "field 'title_tv_left'", TextView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.title_tv_center = Utils.findRequiredViewAsType(source, R.id.title_tv_center, "field 'title_tv_center'", TextView.class);
    target.title_iv_left = Utils.findRequiredViewAsType(source, R.id.title_iv_left, "field 'title_iv_left'", ImageView.class);
    target.title_iv_right = Utils.findRequiredViewAsType(source, R.id.title_iv_right, "field 'title_iv_right'", ImageView.class);
    target.title_iv_right2 = Utils.findRequiredViewAsType(source, R.id.title_iv_right2, "field 'title_iv_right2'", ImageView.class);
  }

  @Override
  public void unbind() {
    TitleView target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the TitleView.
    target.title_tv_left = null;
    target.title_tv_right = null;
    target.title_tv_center = null;
    target.title_iv_left = null;
    target.title_iv_right = null;
    target.title_iv_right2 = null;
  }
}
