/*
 * Binds B2BEditInventoryActivity's swipe-enabled list and its tv_abei_add text view, whose taps go
 * to onViewClicked(View). unbind nulls both fields, removes that listener, and throws on a second
 * call.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ButterKnife binding for B2BEditInventoryActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class B2BEditInventoryActivity_ViewBinding implements Unbinder {
  private B2BEditInventoryActivity target;

  /**
   * Kept only for unbind, which must take the listener off the same view it was set on.
   */
  private View tvAbeiAddView;

  public B2BEditInventoryActivity_ViewBinding(B2BEditInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BEditInventoryActivity_ViewBinding(final B2BEditInventoryActivity target, View source) {
    this.target = target;

    View view;
    // The field is typed as SwipeRecyclerView here, so the layout must use that class at this id
    // or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // A single lookup serves both the field and the click binding; the cast throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_abei_add, "field 'tvAbeiAdd' and method 'onViewClicked'");
    target.tvAbeiAdd = Utils.castView(view, R.id.tv_abei_add, "field 'tvAbeiAdd'", TextView.class);
    tvAbeiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BEditInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAbeiAdd = null;

    tvAbeiAddView.setOnClickListener(null);
    tvAbeiAddView = null;
  }
}
