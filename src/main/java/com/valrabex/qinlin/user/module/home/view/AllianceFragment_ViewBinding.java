/*
 * Assigns AllianceFragment's list and refresh layout from views under the root the caller passes
 * in, and sets both back to null on unbind. A missing id or a wrong view type throws during
 * construction, and a repeat unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for AllianceFragment: sets its bound views.
 */
public class AllianceFragment_ViewBinding implements Unbinder {
  private AllianceFragment target;

  public AllianceFragment_ViewBinding(AllianceFragment target, View source) {
    this.target = target;

    // The list is looked up before the refresh layout; if the list is missing, the refresh layout
    // is never assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
