/*
 * Puts the credit history activity's refresh layout and list into its fields from a root view, and
 * nulls them in unbind. A missing id or wrong view type makes the lookup throw
 * IllegalStateException, and unbind throws if it is called a second time.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreditHistoryActivity_ViewBinding implements Unbinder {
  private CreditHistoryActivity target;

  public CreditHistoryActivity_ViewBinding(CreditHistoryActivity target) {
    // Uses the decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditHistoryActivity_ViewBinding(final CreditHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditHistoryActivity target = this.target;
    // The null check guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
