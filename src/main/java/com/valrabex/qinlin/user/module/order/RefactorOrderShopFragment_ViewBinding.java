/*
 * Wires the fragment's RecyclerView and SmartRefreshLayout fields to views found in the layout
 * passed as source, and nulls them on unbind.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class RefactorOrderShopFragment_ViewBinding implements Unbinder {
  private RefactorOrderShopFragment target;

  public RefactorOrderShopFragment_ViewBinding(final RefactorOrderShopFragment target, View source) {
    // The target reference is kept so unbind can later reach the same fragment's fields.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefactorOrderShopFragment target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
