/*
 * Wires B2BIndentActivity to its layout once its content view exists. The image view goes into
 * ivAbiImg, and a tap on headRightText calls the no-argument onViewClicked. unbind undoes both and
 * may run only once.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BIndentActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class B2BIndentActivity_ViewBinding implements Unbinder {
  private B2BIndentActivity target;

  /**
   * Kept only so unbind can take the click listener off again, since headRightText has no field in
   * the activity.
   */
  private View viewHeadRightText;

  public B2BIndentActivity_ViewBinding(B2BIndentActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public B2BIndentActivity_ViewBinding(final B2BIndentActivity target, View source) {
    this.target = target;

    View view;
    target.ivAbiImg = Utils.findRequiredViewAsType(source, R.id.iv_abi_img, "field 'ivAbiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headRightText, "method 'onViewClicked'");
    viewHeadRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    B2BIndentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAbiImg = null;

    viewHeadRightText.setOnClickListener(null);
    viewHeadRightText = null;
  }
}
