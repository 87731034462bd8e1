/*
 * Butter Knife binding for GroupApplyPaySucActivity. It looks up the image and next-button views,
 * stores them in the activity's fields and routes button taps to onViewClicked; unbind clears all
 * of it.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class GroupApplyPaySucActivity_ViewBinding implements Unbinder {
  private GroupApplyPaySucActivity target;

  private View tvAgapsNextView;

  public GroupApplyPaySucActivity_ViewBinding(GroupApplyPaySucActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GroupApplyPaySucActivity_ViewBinding(final GroupApplyPaySucActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivAgapsImg = Utils.findRequiredViewAsType(source, R.id.iv_agaps_img, "field 'ivAgapsImg'", ImageView.class);
    // Required lookups throw if the view is missing from the layout, and the error message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.tv_agaps_next, "field 'tvAgapsNext' and method 'onViewClicked'");
    target.tvAgapsNext = Utils.castView(view, R.id.tv_agaps_next, "field 'tvAgapsNext'", TextView.class);
    tvAgapsNextView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupApplyPaySucActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAgapsImg = null;
    target.tvAgapsNext = null;

    // The listener is removed so the button no longer refers back to the activity.
    tvAgapsNextView.setOnClickListener(null);
    tvAgapsNextView = null;
  }
}
