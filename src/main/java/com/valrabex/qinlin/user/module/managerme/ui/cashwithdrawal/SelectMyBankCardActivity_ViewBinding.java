/*
 * Looks up the bank-card picker's RecyclerView and SmartRefreshLayout by id and assigns them to
 * the activity's fields; unbind sets both back to null. When no view is given, the window's decor
 * view is searched, and a missing id or wrong view type fails the lookup.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectMyBankCardActivity_ViewBinding implements Unbinder {
  private SelectMyBankCardActivity target;

  public SelectMyBankCardActivity_ViewBinding(SelectMyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMyBankCardActivity_ViewBinding(SelectMyBankCardActivity target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectMyBankCardActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
