/*
 * Connects the sell-order child fragment's refresh layout and list to views under source; unbind
 * detaches them so the fragment holds no view once its layout is gone.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class RefactorSellOrderChildFragment_ViewBinding implements Unbinder {
  private RefactorSellOrderChildFragment target;

  public RefactorSellOrderChildFragment_ViewBinding(final RefactorSellOrderChildFragment target, View source) {
    this.target = target;

    // Binding throws at once if either id is absent, so the fragment never starts with a null
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefactorSellOrderChildFragment target = this.target;
    // Only the first unbind succeeds; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
