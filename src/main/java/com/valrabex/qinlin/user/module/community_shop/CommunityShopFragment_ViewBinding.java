/*
 * Binds CommunityShopFragment's refresh layout and list to views under a given root, and sends
 * clicks on ll_jump_search to onViewClicked(View). Only a two-argument constructor exists, so the
 * caller must supply the root view to search. Unbind nulls both fields, then detaches the search
 * listener.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class CommunityShopFragment_ViewBinding implements Unbinder {
  private CommunityShopFragment target;

  private View viewLlJumpSearch;

  public CommunityShopFragment_ViewBinding(final CommunityShopFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // No fragment field receives this view; viewLlJumpSearch is the only reference kept, and it is
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_jump_search, "method 'onViewClicked'");
    viewLlJumpSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The listener captures target, so removing it stops this view from holding on to the
    // fragment.
    viewLlJumpSearch.setOnClickListener(null);
    viewLlJumpSearch = null;
  }
}
