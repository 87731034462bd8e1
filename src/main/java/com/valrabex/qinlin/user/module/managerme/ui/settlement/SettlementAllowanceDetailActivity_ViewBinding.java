/*
 * Fills four fields of the allowance-detail activity with views from its layout: the list, title,
 * amount and formula text. unbind() sets the same four to null and drops its target. After that, a
 * second unbind() throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SettlementAllowanceDetailActivity_ViewBinding implements Unbinder {
  private SettlementAllowanceDetailActivity target;

  public SettlementAllowanceDetailActivity_ViewBinding(SettlementAllowanceDetailActivity target) {
    // With only the activity given, the search runs over its decor view. This constructor
    // therefore belongs after setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementAllowanceDetailActivity_ViewBinding(final SettlementAllowanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists and that the view is of the given
    // class. The quoted string names the field in the error it throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_formula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tv_formula'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementAllowanceDetailActivity target = this.target;
    // The target is nulled before the fields, so even a call that fails midway leaves the binding
    // marked as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_title = null;
    target.tv_amount = null;
    target.tv_formula = null;
  }
}
