/*
 * Reads the list and refresh layout out of a root view into the activity's fields and clears them
 * again in unbind. Nothing is wired for clicks.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for MaterialShareHistoryActivity: sets its bound views.
 */
public class MaterialShareHistoryActivity_ViewBinding implements Unbinder {
  private MaterialShareHistoryActivity target;

  public MaterialShareHistoryActivity_ViewBinding(MaterialShareHistoryActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialShareHistoryActivity_ViewBinding(MaterialShareHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialShareHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
