/*
 * Binds the shop assort list activity's RecyclerView and SmartRefreshLayout and releases them on
 * unbind.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class ShopAssortListActivity_ViewBinding implements Unbinder {
  private ShopAssortListActivity target;

  public ShopAssortListActivity_ViewBinding(ShopAssortListActivity target) {
    // Takes the window's decor view as root, so it must be called after setContentView or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAssortListActivity_ViewBinding(final ShopAssortListActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException when the id is absent or the class differs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAssortListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
