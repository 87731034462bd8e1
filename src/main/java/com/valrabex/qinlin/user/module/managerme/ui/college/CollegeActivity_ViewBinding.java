/*
 * Connects CollegeActivity's view fields and its click handler to the views of a layout. The
 * constructor looks up each required view by id and assigns six fields. It also gives seven
 * clickable views a debouncing listener that forwards to onViewClicked, and keeps those seven
 * views in fields for later cleanup. unbind clears the target's fields, removes every listener and
 * drops the target. A second call to unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CollegeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null doubles as the "already unbound" marker.
   */
  private CollegeActivity target;

  /**
   * Each of these seven fields holds one clicked view, only so unbind can later remove its
   * listener.
   */
  private View view7f09006d;

  private View view7f090070;

  private View view7f09006f;

  private View view7f090071;

  private View view7f09006e;

  private View view7f0910ea;

  private View view7f0910e9;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public CollegeActivity_ViewBinding(CollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source. The quoted
   * description names the field or method in that error.
   */
  public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is copied into a field before the next
    // lookup replaces it.
    View view;
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.rvCollegeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_college_recommend, "field 'rvCollegeRecommend'", RecyclerView.class);
    target.rvCollegeFoodie = Utils.findRequiredViewAsType(source, R.id.rv_college_foodie, "field 'rvCollegeFoodie'", RecyclerView.class);
    target.ll_ch = Utils.findRequiredViewAsType(source, R.id.ll_ch, "field 'll_ch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_college_circle, "method 'onViewClicked'");
    view7f09006d = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All seven
    // listeners send the clicked view to the same handler, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_news, "method 'onViewClicked'");
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_meeting, "method 'onViewClicked'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_story, "method 'onViewClicked'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_knowledge, "method 'onViewClicked'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_recommend_more, "method 'onViewClicked'");
    view7f0910ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_foodie_more, "method 'onViewClicked'");
    view7f0910e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so a repeat call fails at the check above instead
    // of touching views that are already cleared.
    this.target = null;

    target.ll_title = null;
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.rvCollegeRecommend = null;
    target.rvCollegeFoodie = null;
    target.ll_ch = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0910ea.setOnClickListener(null);
    view7f0910ea = null;
    view7f0910e9.setOnClickListener(null);
    view7f0910e9 = null;
  }
}
