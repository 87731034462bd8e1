/*
 * Assigns NormalImageView's four view fields from the ids in the given source view at
 * construction, and sets them back to null in unbind.
 */
package com.valrabex.qinlin.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds dot, img, badge and txt for NormalImageView and clears them again on unbind.
 */
public class NormalImageView_ViewBinding implements Unbinder {
  private NormalImageView target;

  public NormalImageView_ViewBinding(NormalImageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or, for the typed ones, if the view has another type.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalImageView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dot = null;
    target.img = null;
    target.badge = null;
    target.txt = null;
  }
}
