/*
 * Sets B2BAfterSaleListFragment's refresh layout and list from the fragment's view. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BAfterSaleListFragment: sets its bound views.
 */
public class B2BAfterSaleListFragment_ViewBinding implements Unbinder {
  private B2BAfterSaleListFragment target;

  /**
   * A fragment has no window, so the caller passes the inflated root view, and both ids must be
   * under it.
   */
  public B2BAfterSaleListFragment_ViewBinding(B2BAfterSaleListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BAfterSaleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are destroyed.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
