/*
 * Assigns PickuCouponFragment's RecyclerView from the view with id mRecyclerView under the
 * supplied root, and nulls it on unbind. The binding works only once; a second unbind throws.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for PickuCouponFragment: sets its bound views.
 */
public class PickuCouponFragment_ViewBinding implements Unbinder {
  private PickuCouponFragment target;

  public PickuCouponFragment_ViewBinding(PickuCouponFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickuCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
