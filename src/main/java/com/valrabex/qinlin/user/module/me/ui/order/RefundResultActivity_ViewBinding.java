/*
 * Puts the refund result's list view into the activity and removes it on unbind.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrabex.qinlin.user.R;

public class RefundResultActivity_ViewBinding implements Unbinder {
  private RefundResultActivity target;

  public RefundResultActivity_ViewBinding(final RefundResultActivity target, View source) {
    this.target = target;

    // Throws if mRecyclerView is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundResultActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
