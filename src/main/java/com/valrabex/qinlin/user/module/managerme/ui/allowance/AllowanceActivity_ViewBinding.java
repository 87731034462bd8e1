/*
 * Looks up the allowance screen's views under a root view and stores them into the activity's
 * fields, and wires the apply text to the activity's click handler. unbind reverses this and can
 * run once. A lookup throws IllegalStateException naming the field when an id is missing or its
 * view has the wrong type, so the layout must contain all six ids.
 */
package com.valrabex.qinlin.user.module.managerme.ui.allowance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllowanceActivity_ViewBinding implements Unbinder {
  private AllowanceActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's tv_apply field has been
   * nulled.
   */
  private View view_tv_apply;

  public AllowanceActivity_ViewBinding(AllowanceActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AllowanceActivity_ViewBinding(final AllowanceActivity target, View source) {
    this.target = target;

    View view;
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onViewClicked'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    view_tv_apply = view;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllowanceActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail fast instead of acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.tv_top = null;
    target.ll_apply = null;
    target.tv_apply = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view_tv_apply.setOnClickListener(null);
    view_tv_apply = null;
  }
}
