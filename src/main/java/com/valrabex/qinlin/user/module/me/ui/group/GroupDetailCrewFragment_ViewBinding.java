/*
 * Fills the fragment's refresh-layout and list fields from a given root view and nulls them again
 * in unbind, so the fragment holds no views once it is unbound.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for GroupDetailCrewFragment: sets its bound views.
 */
public class GroupDetailCrewFragment_ViewBinding implements Unbinder {
  private GroupDetailCrewFragment target;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class, so a layout
   * change shows up at bind time.
   */
  public GroupDetailCrewFragment_ViewBinding(GroupDetailCrewFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupDetailCrewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
