/*
 * Binds CollegeFragment's annotated view fields and its click handler to views found in the
 * inflated layout, and undoes that binding later. The constructor looks up five required views and
 * assigns them to the fragment's fields. It also puts a debounced listener on seven clickable
 * views, and each listener forwards to onViewClicked. It keeps references to those seven views so
 * unbind can detach their listeners, then clears every field. A second call to unbind fails.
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

public class CollegeFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and it doubles as the "already unbound"
   * flag.
   */
  private CollegeFragment target;

  private View allCollegeCircleView;
  private View allCollegeNewsView;
  private View allCollegeMeetingView;
  private View allCollegeStoryView;
  private View allCollegeKnowledgeView;
  private View tvCollegeRecommendMoreView;
  private View tvCollegeFoodieMoreView;

  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type.
    // The quoted string names the field in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.rvCollegeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_college_recommend, "field 'rvCollegeRecommend'", RecyclerView.class);
    target.rvCollegeFoodie = Utils.findRequiredViewAsType(source, R.id.rv_college_foodie, "field 'rvCollegeFoodie'", RecyclerView.class);
    target.ll_ch = Utils.findRequiredViewAsType(source, R.id.ll_ch, "field 'll_ch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_college_circle, "method 'onViewClicked'");
    allCollegeCircleView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_news, "method 'onViewClicked'");
    allCollegeNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_meeting, "method 'onViewClicked'");
    allCollegeMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_story, "method 'onViewClicked'");
    allCollegeStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_college_knowledge, "method 'onViewClicked'");
    allCollegeKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_recommend_more, "method 'onViewClicked'");
    tvCollegeRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_foodie_more, "method 'onViewClicked'");
    tvCollegeFoodieMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means fragment code that runs after unbind sees null views.
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.rvCollegeRecommend = null;
    target.rvCollegeFoodie = null;
    target.ll_ch = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through their
    // click callbacks.
    allCollegeCircleView.setOnClickListener(null);
    allCollegeCircleView = null;
    allCollegeNewsView.setOnClickListener(null);
    allCollegeNewsView = null;
    allCollegeMeetingView.setOnClickListener(null);
    allCollegeMeetingView = null;
    allCollegeStoryView.setOnClickListener(null);
    allCollegeStoryView = null;
    allCollegeKnowledgeView.setOnClickListener(null);
    allCollegeKnowledgeView = null;
    tvCollegeRecommendMoreView.setOnClickListener(null);
    tvCollegeRecommendMoreView = null;
    tvCollegeFoodieMoreView.setOnClickListener(null);
    tvCollegeFoodieMoreView = null;
  }
}
