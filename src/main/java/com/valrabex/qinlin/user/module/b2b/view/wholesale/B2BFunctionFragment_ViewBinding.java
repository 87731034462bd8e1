/*
 * Fills B2BFunctionFragment's list field from its inflated view, failing at once if
 * R.id.mRecyclerView is missing or is not a RecyclerView. unbind nulls it.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BFunctionFragment: sets its bound views.
 */
public class B2BFunctionFragment_ViewBinding implements Unbinder {
  private B2BFunctionFragment target;

  public B2BFunctionFragment_ViewBinding(B2BFunctionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BFunctionFragment target = this.target;
    // this.target is cleared first, so calling unbind twice throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
