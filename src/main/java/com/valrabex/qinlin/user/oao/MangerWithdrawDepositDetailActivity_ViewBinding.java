/*
 * Binds the withdraw deposit detail activity's list and refresh layout and sends taps on
 * iv_mwdd_back to onViewClicked; unbind undoes both.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class MangerWithdrawDepositDetailActivity_ViewBinding implements Unbinder {
  private MangerWithdrawDepositDetailActivity target;

  private View viewIvMwddBack;

  public MangerWithdrawDepositDetailActivity_ViewBinding(MangerWithdrawDepositDetailActivity target) {
    // Takes the decor view as root, so it must run after setContentView, otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MangerWithdrawDepositDetailActivity_ViewBinding(final MangerWithdrawDepositDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Uses the untyped findRequiredView, since no field receives this view and only a click
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_mwdd_back, "method 'onViewClicked'");
    viewIvMwddBack = view;
    // Debounced, so taps arriving before the main thread runs its next queued task are skipped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MangerWithdrawDepositDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Unsetting the listener releases the anonymous class that holds the activity.
    viewIvMwddBack.setOnClickListener(null);
    viewIvMwddBack = null;
  }
}
