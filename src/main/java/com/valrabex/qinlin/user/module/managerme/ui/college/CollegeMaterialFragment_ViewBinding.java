/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout inside the given root view and
 * stores them in its fields; unbind nulls them so the fragment stops holding the views.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollegeMaterialFragment_ViewBinding implements Unbinder {
  private CollegeMaterialFragment target;

  public CollegeMaterialFragment_ViewBinding(CollegeMaterialFragment target, View source) {
    this.target = target;

    target.cmRecyclerView = Utils.findRequiredViewAsType(source, R.id.cmRecyclerView, "field 'cmRecyclerView'", RecyclerView.class);
    target.cmRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cmRefreshLayout, "field 'cmRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollegeMaterialFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmRecyclerView = null;
    target.cmRefreshLayout = null;
  }
}
