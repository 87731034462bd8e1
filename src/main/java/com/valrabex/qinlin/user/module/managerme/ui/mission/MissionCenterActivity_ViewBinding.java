/*
 * Connects MissionCenterActivity's annotated view fields and its click handler to views in a
 * layout, and undoes this in unbind. The constructor looks up each required view by id, stores it
 * in the activity's field, and attaches debouncing listeners to ll_all, ll_my and ll_real that
 * forward to onViewClicked. It keeps those three views so unbind can detach their listeners.
 * unbind works once; a second call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.google.android.material.appbar.AppBarLayout;

import me.winds.widget.component.SolveViewPager;

public class MissionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MissionCenterActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View llAllView;

  private View llMyView;

  private View llRealView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public MissionCenterActivity_ViewBinding(MissionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MissionCenterActivity_ViewBinding(final MissionCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.tv_estimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tv_estimate'", TextView.class);
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tv_real'", TextView.class);
    View view;
    // Every listener passes the clicked view on, so onViewClicked's switch on the id picks the
    // action.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'onViewClicked'");
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real, "method 'onViewClicked'");
    llRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MissionCenterActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.tv_all = null;
    target.tv_my = null;
    target.tv_estimate = null;
    target.tv_real = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llRealView.setOnClickListener(null);
    llRealView = null;
  }
}
