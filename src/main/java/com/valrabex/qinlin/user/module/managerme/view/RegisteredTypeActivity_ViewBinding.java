/*
 * Binds two text fields and sends taps on two views, rel_good and btn_submit, to the same
 * onViewClicked(View). The constructor sets the fields and the listeners. unbind() removes both
 * listeners and nulls everything.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for RegisteredTypeActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class RegisteredTypeActivity_ViewBinding implements Unbinder {
  private RegisteredTypeActivity target;

  /**
   * Held only so unbind() can take the listener off rel_good.
   */
  private View viewRelGood;

  private View viewBtnSubmit;

  public RegisteredTypeActivity_ViewBinding(RegisteredTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredTypeActivity_ViewBinding(final RegisteredTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Both clickable views report to one handler, which receives the tapped view itself and can
    // tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.rel_good, "method 'onViewClicked'");
    viewRelGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused. The first view was saved in viewRelGood beforehand, so it
    // is not lost.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;

    // Removing each listener lets the views stop holding the anonymous listener, which refers to
    // the activity.
    viewRelGood.setOnClickListener(null);
    viewRelGood = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
