/*
 * Binds AccountBalanceActivity's four annotated view fields by id and clears them again. The
 * one-argument constructor searches under the window's decor view. Each lookup fails if the id is
 * absent or the view has another type. unbind nulls the fields and drops the held target.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target, View source) {
    this.target = target;

    target.mTvConsumerNumber = Utils.findRequiredViewAsType(source, R.id.tv_consumer_number, "field 'mTvConsumerNumber'", TextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBalanceActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConsumerNumber = null;
    target.mMRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_account = null;
  }
}
