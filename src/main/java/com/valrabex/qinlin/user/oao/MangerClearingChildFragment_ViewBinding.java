/*
 * Binds the clearing child fragment's SmartRefreshLayout and RecyclerView to views under source
 * and releases them on unbind.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class MangerClearingChildFragment_ViewBinding implements Unbinder {
  private MangerClearingChildFragment target;

  public MangerClearingChildFragment_ViewBinding(final MangerClearingChildFragment target, View source) {
    this.target = target;

    // A missing id or wrong view class throws IllegalStateException while binding rather than
    // leaving a null field for later.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MangerClearingChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
