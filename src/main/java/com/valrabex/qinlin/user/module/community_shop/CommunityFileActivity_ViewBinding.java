/*
 * Binds CommunityFileActivity's list and SmartRefreshLayout fields to views found by id, and nulls
 * both on unbind. Given only the activity, the binding searches its whole window through the decor
 * view. Given a source view, lookups stay within that view's tree.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class CommunityFileActivity_ViewBinding implements Unbinder {
  private CommunityFileActivity target;

  public CommunityFileActivity_ViewBinding(CommunityFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityFileActivity_ViewBinding(final CommunityFileActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
