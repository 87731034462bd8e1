/*
 * Connects the order detail activity to its layout. The constructor finds each view by id in
 * source, stores it in the matching field of the activity, and attaches click listeners to five of
 * them. All five listeners call the same target.onViewClicked, so that method has to tell the
 * views apart itself. unbind reverses the work by clearing the fields and detaching the listeners,
 * and it may run only once, because a second call finds target null and throws.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;

public class GroupOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private GroupOrderDetailActivity target;

  /**
   * Views that carry click listeners, held so unbind can detach them; backView is held only here,
   * because the activity has no field for the back button.
   */
  private View lookDetailView;
  private View shareView;
  private View sendView;
  private View lookLogisticsView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public GroupOrderDetailActivity_ViewBinding(GroupOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderDetailActivity_ViewBinding(final GroupOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvGodState = Utils.findRequiredViewAsType(source, R.id.tv_god_state, "field 'tvGodState'", TextView.class);
    target.tvGodStateHint = Utils.findRequiredViewAsType(source, R.id.tv_god_state_hint, "field 'tvGodStateHint'", TextView.class);
    target.tvGodNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_god_name_phone, "field 'tvGodNamePhone'", TextView.class);
    target.tvGodAddress = Utils.findRequiredViewAsType(source, R.id.tv_god_address, "field 'tvGodAddress'", TextView.class);
    target.ivGodGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_god_goods_icon, "field 'ivGodGoodsIcon'", ImageView.class);
    target.tvGodGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_god_goods_name, "field 'tvGodGoodsName'", TextView.class);
    target.tvGodGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_god_goods_price, "field 'tvGodGoodsPrice'", TextView.class);
    target.tvGodGoodsReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_god_goods_reference_price, "field 'tvGodGoodsReferencePrice'", TextView.class);
    target.tvGodGoodsQ = Utils.findRequiredViewAsType(source, R.id.tv_god_goods_q, "field 'tvGodGoodsQ'", TextView.class);
    target.tvGodGroupStatistics = Utils.findRequiredViewAsType(source, R.id.tv_god_group_statistics, "field 'tvGodGroupStatistics'", TextView.class);
    target.tvGodCondition = Utils.findRequiredViewAsType(source, R.id.tv_god_condition, "field 'tvGodCondition'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvGodNo = Utils.findRequiredViewAsType(source, R.id.tv_god_no, "field 'tvGodNo'", TextView.class);
    target.tvGodTime = Utils.findRequiredViewAsType(source, R.id.tv_god_time, "field 'tvGodTime'", TextView.class);
    target.allGodCoverCharge = Utils.findRequiredViewAsType(source, R.id.all_god_cover_charge, "field 'allGodCoverCharge'", AutoLinearLayout.class);
    target.tvGodCoverCharge = Utils.findRequiredViewAsType(source, R.id.tv_god_cover_charge, "field 'tvGodCoverCharge'", TextView.class);
    target.allGodPrice = Utils.findRequiredViewAsType(source, R.id.all_god_price, "field 'allGodPrice'", AutoLinearLayout.class);
    target.tvGodPrice = Utils.findRequiredViewAsType(source, R.id.tv_god_price, "field 'tvGodPrice'", TextView.class);
    // Clickable views are first found as plain View, then cast for the field, so the same object
    // serves as both the field and the listener's source.
    view = Utils.findRequiredView(source, R.id.tv_god_look_detail, "field 'tvGodLookDetail' and method 'onViewClicked'");
    target.tvGodLookDetail = Utils.castView(view, R.id.tv_god_look_detail, "field 'tvGodLookDetail'", TextView.class);
    lookDetailView = view;
    // DebouncingOnClickListener shares one static enabled flag, so a click on any bound view
    // blocks clicks on every other bound view until the main thread's next pass, and a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allGodClusteringTime = Utils.findRequiredViewAsType(source, R.id.all_god_clustering_time, "field 'allGodClusteringTime'", AutoLinearLayout.class);
    target.tvGodClusteringTime = Utils.findRequiredViewAsType(source, R.id.tv_god_clustering_time, "field 'tvGodClusteringTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_god_share, "field 'tvGodShare' and method 'onViewClicked'");
    target.tvGodShare = Utils.castView(view, R.id.tv_god_share, "field 'tvGodShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logistics block, its list and the driver text are plain fields with no listener.
    target.allGodLogistics = Utils.findRequiredViewAsType(source, R.id.all_god_logistics, "field 'allGodLogistics'", AutoLinearLayout.class);
    target.rvGodLogistics = Utils.findRequiredViewAsType(source, R.id.rv_god_logistics, "field 'rvGodLogistics'", RecyclerView.class);
    target.tvGodDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_god_driver_info, "field 'tvGodDriverInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_god_look_logistics, "field 'tvGodLookLogistics' and method 'onViewClicked'");
    target.tvGodLookLogistics = Utils.castView(view, R.id.tv_god_look_logistics, "field 'tvGodLookLogistics'", TextView.class);
    lookLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_god_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderDetailActivity target = this.target;
    // Copying target into a local first lets the fields still be cleared after this.target is set
    // to null; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no view references, and it must not use these fields
    // again.
    target.tvGodState = null;
    target.tvGodStateHint = null;
    target.tvGodNamePhone = null;
    target.tvGodAddress = null;
    target.ivGodGoodsIcon = null;
    target.tvGodGoodsName = null;
    target.tvGodGoodsPrice = null;
    target.tvGodGoodsReferencePrice = null;
    target.tvGodGoodsQ = null;
    target.tvGodGroupStatistics = null;
    target.tvGodCondition = null;
    target.mRecyclerView = null;
    target.tvGodNo = null;
    target.tvGodTime = null;
    target.allGodCoverCharge = null;
    target.tvGodCoverCharge = null;
    target.allGodPrice = null;
    target.tvGodPrice = null;
    target.tvGodLookDetail = null;
    target.allGodClusteringTime = null;
    target.tvGodClusteringTime = null;
    target.tvGodShare = null;
    target.tv_send = null;
    target.allGodLogistics = null;
    target.rvGodLogistics = null;
    target.tvGodDriverInfo = null;
    target.tvGodLookLogistics = null;

    // Listeners are removed from the held views so those views no longer reference the activity,
    // and then the views themselves are released.
    lookDetailView.setOnClickListener(null);
    lookDetailView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    lookLogisticsView.setOnClickListener(null);
    lookLogisticsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
