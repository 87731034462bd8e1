/*
 * Connects the title bar's right icon to GeneralizeActivity.onViewClick through a debouncing click
 * listener, so rapid repeated taps count once.
 */
package com.valrabex.qinlin.user.module.coterie;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class GeneralizeActivity_ViewBinding implements Unbinder {
  private GeneralizeActivity target;

  private View titleIvRightView;

  public GeneralizeActivity_ViewBinding(GeneralizeActivity target) {
    // Uses the window's decor view as the search root, so it must be created after the activity's
    // content view is set, or the required view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralizeActivity_ViewBinding(final GeneralizeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onViewClick'");
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
  }
}
