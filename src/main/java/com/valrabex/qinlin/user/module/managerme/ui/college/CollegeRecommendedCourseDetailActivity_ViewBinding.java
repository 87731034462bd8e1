/*
 * Connects the detail activity's fields to views found by id in its view tree, failing at once
 * when a required view is missing or has the wrong type. The next-article card is looked up once
 * and used twice. It is cast into allCrcdNextLearn and given a debouncing click listener that
 * calls onViewClicked. It is also kept in its own field, so unbind can detach that listener.
 * unbind nulls every bound field and removes the listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

import me.winds.widget.autolayout.AutoLinearLayout;

public class CollegeRecommendedCourseDetailActivity_ViewBinding implements Unbinder {
  private CollegeRecommendedCourseDetailActivity target;

  /**
   * Kept apart from the target's field, because unbind nulls that field and still needs the view
   * to remove its click listener.
   */
  private View allCrcdNextLearnView;

  public CollegeRecommendedCourseDetailActivity_ViewBinding(
      CollegeRecommendedCourseDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeRecommendedCourseDetailActivity_ViewBinding(
      final CollegeRecommendedCourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the tree or the view's class does not match the
    // field's type. The quoted string names the field in that error.
    target.crcdScrollView = Utils.findRequiredViewAsType(source, R.id.crcdScrollView, "field 'crcdScrollView'", ScrollView.class);
    target.ivCrcdHotIcon = Utils.findRequiredViewAsType(source, R.id.iv_crcd_hot_icon, "field 'ivCrcdHotIcon'", ImageView.class);
    target.tvCrcdTitle = Utils.findRequiredViewAsType(source, R.id.tv_crcd_title, "field 'tvCrcdTitle'", TextView.class);
    target.tvCrcdLearned = Utils.findRequiredViewAsType(source, R.id.tv_crcd_learned, "field 'tvCrcdLearned'", TextView.class);
    target.tvCrcdSource = Utils.findRequiredViewAsType(source, R.id.tv_crcd_source, "field 'tvCrcdSource'", TextView.class);
    target.crcdWebView = Utils.findRequiredViewAsType(source, R.id.crcdWebView, "field 'crcdWebView'", MyWebView.class);
    target.ivCrcdNextImg = Utils.findRequiredViewAsType(source, R.id.iv_crcd_next_img, "field 'ivCrcdNextImg'", ImageView.class);
    target.tvCrcdNextTitle = Utils.findRequiredViewAsType(source, R.id.tv_crcd_next_title, "field 'tvCrcdNextTitle'", TextView.class);
    target.tvCrcdNextLearned = Utils.findRequiredViewAsType(source, R.id.tv_crcd_next_learned, "field 'tvCrcdNextLearned'", TextView.class);
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    View view = Utils.findRequiredView(source, R.id.all_crcd_next_learn, "field 'allCrcdNextLearn' and method 'onViewClicked'");
    target.allCrcdNextLearn = Utils.castView(view, R.id.all_crcd_next_learn, "field 'allCrcdNextLearn'", AutoLinearLayout.class);
    allCrcdNextLearnView = view;
    // The debouncing listener drops rapid repeat taps, so one tap sends one next-article request
    // through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.allCrcdNext = Utils.findRequiredViewAsType(source, R.id.all_crcd_next, "field 'allCrcdNext'", AutoLinearLayout.class);
    target.ivCrcdNextHot = Utils.findRequiredViewAsType(source, R.id.iv_crcd_next_hot, "field 'ivCrcdNextHot'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCrcdDataDownload = Utils.findRequiredViewAsType(source, R.id.tv_crcd_data_download, "field 'tvCrcdDataDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegeRecommendedCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    // Nulling each field lets the activity's views be released once bindings are cleared.
    target.crcdScrollView = null;
    target.ivCrcdHotIcon = null;
    target.tvCrcdTitle = null;
    target.tvCrcdLearned = null;
    target.tvCrcdSource = null;
    target.crcdWebView = null;
    target.ivCrcdNextImg = null;
    target.tvCrcdNextTitle = null;
    target.tvCrcdNextLearned = null;
    target.allCrcdNextLearn = null;
    target.allCrcdNext = null;
    target.ivCrcdNextHot = null;
    target.mRecyclerView = null;
    target.tvCrcdDataDownload = null;

    // Removes the listener, which captured the target, so the view no longer keeps the activity
    // reachable through it.
    allCrcdNextLearnView.setOnClickListener(null);
    allCrcdNextLearnView = null;
  }
}
