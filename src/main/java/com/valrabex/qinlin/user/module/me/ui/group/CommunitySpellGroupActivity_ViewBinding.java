/*
 * Connects CommunitySpellGroupActivity to its layout: the constructor finds each view by id and
 * stores it in the activity's field. It routes taps on the two header labels, the back icon and
 * the right-hand icon to onViewClicked(View). It keeps its own references to those four clickable
 * views so unbind can detach their listeners, and unbind clears the activity's fields at most once
 * per binding.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

public class CommunitySpellGroupActivity_ViewBinding implements Unbinder {
  private CommunitySpellGroupActivity target;

  private View tvGroupClick;

  private View tvHistoryClick;

  private View ivCsgBackClick;

  private View ivRightClick;

  public CommunitySpellGroupActivity_ViewBinding(CommunitySpellGroupActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommunitySpellGroupActivity_ViewBinding(final CommunitySpellGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the described field or method if
    // the id is missing or the view has the wrong type, so a layout that drops one of these ids
    // fails here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tv_group' and method 'onViewClicked'");
    target.tv_group = Utils.castView(view, R.id.tv_group, "field 'tv_group'", TextView.class);
    tvGroupClick = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable has run, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onViewClicked'");
    target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
    tvHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group_view = Utils.findRequiredView(source, R.id.group_view, "field 'group_view'");
    target.history_view = Utils.findRequiredView(source, R.id.history_view, "field 'history_view'");
    view = Utils.findRequiredView(source, R.id.iv_csg_back, "method 'onViewClicked'");
    ivCsgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunitySpellGroupActivity target = this.target;
    // A second call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_group = null;
    target.tv_history = null;
    target.group_view = null;
    target.history_view = null;

    // The anonymous listeners capture target, so they are removed from the views to stop the view
    // tree keeping the activity reachable.
    tvGroupClick.setOnClickListener(null);
    tvGroupClick = null;
    tvHistoryClick.setOnClickListener(null);
    tvHistoryClick = null;
    ivCsgBackClick.setOnClickListener(null);
    ivCsgBackClick = null;
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
  }
}
