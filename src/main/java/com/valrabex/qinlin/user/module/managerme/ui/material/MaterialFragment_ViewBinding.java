/*
 * Finds the list and refresh layout in the fragment's root view, stores them in its fields and
 * nulls them in unbind. No clicks are bound.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for MaterialFragment: sets its bound views.
 */
public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  /**
   * Requires the inflated fragment view. A missing id or wrong view type throws
   * IllegalStateException naming the field.
   */
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialFragment target = this.target;
    // target is cleared right after this check, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
