/*
 * Binds TheMainAreaActivity's three region lists, its scroll view and its select-all text to the
 * views with matching ids, and routes clicks on the select-all text through a debouncing listener
 * to onViewClicked. If any view is missing, Utils.findRequiredView fails. unbind clears every
 * bound field and the click listener, so the binding no longer holds the activity's views.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TheMainAreaActivity_ViewBinding implements Unbinder {
  private TheMainAreaActivity target;

  private View viewTvAtmaAllOpt;

  public TheMainAreaActivity_ViewBinding(TheMainAreaActivity target) {
    // Uses the decor view as the search root so that any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TheMainAreaActivity_ViewBinding(final TheMainAreaActivity target, View source) {
    this.target = target;

    View view;
    target.provinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.provinceRecyclerView, "field 'provinceRecyclerView'", RecyclerView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    target.districtRecyclerView = Utils.findRequiredViewAsType(source, R.id.districtRecyclerView, "field 'districtRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // The select-all view is looked up once and then cast, because it serves both as a bound field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_atma_all_opt, "field 'tvAtmaAllOpt' and method 'onViewClicked'");
    target.tvAtmaAllOpt = Utils.castView(view, R.id.tv_atma_all_opt, "field 'tvAtmaAllOpt'", TextView.class);
    viewTvAtmaAllOpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TheMainAreaActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceRecyclerView = null;
    target.cityRecyclerView = null;
    target.districtRecyclerView = null;
    target.mScrollView = null;
    target.tvAtmaAllOpt = null;

    viewTvAtmaAllOpt.setOnClickListener(null);
    viewTvAtmaAllOpt = null;
  }
}
