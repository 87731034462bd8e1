/*
 * Binds frame_order to the shell fragment's frameOrder field and clears it again; unbind may run
 * only once.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2BOrderShellFragment_ViewBinding implements Unbinder {
  private B2BOrderShellFragment target;

  public B2BOrderShellFragment_ViewBinding(B2BOrderShellFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FrameLayout.
    target.frameOrder = Utils.findRequiredViewAsType(source, R.id.frame_order, "field 'frameOrder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while still nulling the fragment's field.
    B2BOrderShellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameOrder = null;
  }
}
