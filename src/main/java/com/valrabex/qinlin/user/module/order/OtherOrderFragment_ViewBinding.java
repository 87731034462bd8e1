/*
 * Butter Knife view binding for OtherOrderFragment. The constructor looks up the recycler view and
 * the refresh layout in the inflated view and assigns them to the fragment's fields. It fails if
 * either id is missing or has the wrong view type. unbind clears both fields.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherOrderFragment_ViewBinding implements Unbinder {
  private OtherOrderFragment target;

  public OtherOrderFragment_ViewBinding(OtherOrderFragment target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherOrderFragment target = this.target;
    // A second unbind is rejected, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
