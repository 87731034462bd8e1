/*
 * Binds the order list and its refresh layout into the activity and routes the back icon's clicks
 * to onViewClicked. unbind nulls the fields and removes that click listener, so neither side keeps
 * the other alive.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for SpellGroupOrderActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class SpellGroupOrderActivity_ViewBinding implements Unbinder {
  private SpellGroupOrderActivity target;

  /**
   * Kept only so unbind can detach the listener it was given.
   */
  private View viewIvSgoBack;

  public SpellGroupOrderActivity_ViewBinding(SpellGroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupOrderActivity_ViewBinding(final SpellGroupOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The description string is what the thrown error names if iv_sgo_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_sgo_back, "method 'onViewClicked'");
    viewIvSgoBack = view;
    // The debouncing listener drops a second tap that comes in before the first one has been
    // handled, so one back press does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpellGroupOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    viewIvSgoBack.setOnClickListener(null);
    viewIvSgoBack = null;
  }
}
