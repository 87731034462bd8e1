/*
 * Assigns the download list screen's refresh layout and list fields from a root view and nulls
 * them in unbind. Lookups throw IllegalStateException for a missing id or a wrong view type, and
 * unbind throws if it is called twice.
 */
package com.valrabex.qinlin.user.module.managerme.ui.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DataDownloadActivity_ViewBinding implements Unbinder {
  private DataDownloadActivity target;

  public DataDownloadActivity_ViewBinding(DataDownloadActivity target) {
    // Searches the window's decor view, which requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  public DataDownloadActivity_ViewBinding(DataDownloadActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a later call fails the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
