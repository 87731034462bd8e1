/*
 * Fills B2BOrderChildFragment's list and refresh-layout fields from the fragment's inflated view
 * and nulls them again in unbind. No click handlers are bound, so no views are kept here.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BOrderChildFragment: sets its bound views.
 */
public class B2BOrderChildFragment_ViewBinding implements Unbinder {
  private B2BOrderChildFragment target;

  public B2BOrderChildFragment_ViewBinding(B2BOrderChildFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    B2BOrderChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
