/*
 * Binds the mission detail screen's image, container, four texts, pull text and list into the
 * activity, and routes taps on the pull text and on the ll_real container to the same
 * onViewClicked handler. unbind nulls the fields, removes both listeners and may run only once.
 * Each lookup throws IllegalStateException naming the field if the id is missing or the view has
 * the wrong type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MissionDetailActivity_ViewBinding implements Unbinder {
  private MissionDetailActivity target;

  /**
   * Kept so unbind can remove the pull listener after tv_pull is nulled.
   */
  private View view_tv_pull;

  /**
   * ll_real has no activity field, so this is the only reference through which its listener can be
   * removed.
   */
  private View view_ll_real;

  public MissionDetailActivity_ViewBinding(MissionDetailActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MissionDetailActivity_ViewBinding(final MissionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_mission = Utils.findRequiredViewAsType(source, R.id.iv_mission, "field 'iv_mission'", ImageView.class);
    target.ll_my_mission = Utils.findRequiredViewAsType(source, R.id.ll_my_mission, "field 'll_my_mission'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_estimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tv_estimate'", TextView.class);
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tv_real'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pull, "field 'tv_pull' and method 'onViewClicked'");
    target.tv_pull = Utils.castView(view, R.id.tv_pull, "field 'tv_pull'", TextView.class);
    view_tv_pull = view;
    // Both clicks go to one handler, which receives the tapped view and can tell the two sources
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound for its click only, so it is found as a plain View and not cast.
    view = Utils.findRequiredView(source, R.id.ll_real, "method 'onViewClicked'");
    view_ll_real = view;
    // Debounced like the pull listener. The debounce lock is shared, so a tap on one view right
    // after a tap on the other can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MissionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mission = null;
    target.ll_my_mission = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_estimate = null;
    target.tv_real = null;
    target.tv_pull = null;
    target.mRecyclerView = null;

    // Removing both listeners drops their references to the activity.
    view_tv_pull.setOnClickListener(null);
    view_tv_pull = null;
    view_ll_real.setOnClickListener(null);
    view_ll_real = null;
  }
}
