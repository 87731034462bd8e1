/*
 * Assigns the seven view fields of SettlementStoreDetailActivity by looking up their ids under a
 * source view, and sets them back to null on unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.CircularProgressView;

public class SettlementStoreDetailActivity_ViewBinding implements Unbinder {
  private SettlementStoreDetailActivity target;

  public SettlementStoreDetailActivity_ViewBinding(SettlementStoreDetailActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the given field description if the id is missing or the view has
   * another type.
   */
  public SettlementStoreDetailActivity_ViewBinding(SettlementStoreDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_q_destine = Utils.findRequiredViewAsType(source, R.id.tv_q_destine_1, "field 'tv_q_destine'", TextView.class);
    target.tv_q_sell = Utils.findRequiredViewAsType(source, R.id.tv_q_sell_1, "field 'tv_q_sell'", TextView.class);
    target.ll_store_title = Utils.findRequiredViewAsType(source, R.id.ll_store_title, "field 'll_store_title'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.pro_view = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'pro_view'", CircularProgressView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementStoreDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mRecyclerView = null;
    target.tv_q_destine = null;
    target.tv_q_sell = null;
    target.ll_store_title = null;
    target.ll_bottom = null;
    target.pro_view = null;
    target.tv_pro = null;
  }
}
