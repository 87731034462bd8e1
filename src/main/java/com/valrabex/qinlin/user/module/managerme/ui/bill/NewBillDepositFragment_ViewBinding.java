/*
 * Binds six views of the deposit bill fragment from the view the fragment passes in, and clears
 * them in unbind. Only a two-argument constructor exists, so the caller supplies the fragment's
 * inflated root. Each lookup throws IllegalStateException naming the field if the id is missing or
 * the view is not of the declared type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewBillDepositFragment_ViewBinding implements Unbinder {
  private NewBillDepositFragment target;

  /**
   * Must run after the fragment's layout is inflated, since source is searched for every id.
   */
  public NewBillDepositFragment_ViewBinding(NewBillDepositFragment target, View source) {
    this.target = target;

    target.ll_retail = Utils.findRequiredViewAsType(source, R.id.ll_retail, "field 'll_retail'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_load_more_end = Utils.findRequiredViewAsType(source, R.id.ll_load_more_end, "field 'll_load_more_end'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewBillDepositFragment target = this.target;
    // unbind is one-shot: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment drops its references to these views.
    target.ll_retail = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.ll_load_more_end = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
