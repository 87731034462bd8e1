/*
 * Connects the activity's annotated view fields and click handler to the views of its layout, and
 * disconnects them again. The constructor finds each required view by id under the given root and
 * assigns it to the matching activity field. The submit and back views also get listeners that
 * forward to onViewClicked. unbind clears those fields and listeners and can be called only once.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;

/**
 * Keeps the target and the two clickable views so unbind can clear the fields and remove the
 * listeners.
 */
public class GroupDetailCrewDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailCrewDetailActivity target;

  private View view7f0911ec;

  private View view7f0905af;

  /**
   * Uses the window's decor view as the root that is searched for every id.
   */
  public GroupDetailCrewDetailActivity_ViewBinding(GroupDetailCrewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailCrewDetailActivity_ViewBinding(final GroupDetailCrewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that failure.
    target.tvGdcdState = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_state, "field 'tvGdcdState'", TextView.class);
    target.tvGdcdStateHint = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_state_hint, "field 'tvGdcdStateHint'", TextView.class);
    target.ivGdcdGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_gdcd_goods_icon, "field 'ivGdcdGoodsIcon'", ImageView.class);
    target.tvGdcdGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_goods_name, "field 'tvGdcdGoodsName'", TextView.class);
    target.tvGdcdGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_goods_price, "field 'tvGdcdGoodsPrice'", TextView.class);
    target.tvGdcdGoodsReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_goods_reference_price, "field 'tvGdcdGoodsReferencePrice'", TextView.class);
    target.tvGdcdGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_goods_num, "field 'tvGdcdGoodsNum'", TextView.class);
    target.tvGdcdLeaveWords = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_leave_words, "field 'tvGdcdLeaveWords'", TextView.class);
    target.tvGdcdConsignee = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_consignee, "field 'tvGdcdConsignee'", TextView.class);
    target.tvGdcdNo = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_no, "field 'tvGdcdNo'", TextView.class);
    target.tvGdcdTime = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_time, "field 'tvGdcdTime'", TextView.class);
    target.allGdcdCoverCharge = Utils.findRequiredViewAsType(source, R.id.all_gdcd_cover_charge, "field 'allGdcdCoverCharge'", AutoLinearLayout.class);
    target.tvGdcdCoverCharge = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_cover_charge, "field 'tvGdcdCoverCharge'", TextView.class);
    target.allGdcdPrice = Utils.findRequiredViewAsType(source, R.id.all_gdcd_price, "field 'allGdcdPrice'", AutoLinearLayout.class);
    target.tvGdcdPrice = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_price, "field 'tvGdcdPrice'", TextView.class);
    target.allGdcdPickUpTime = Utils.findRequiredViewAsType(source, R.id.all_gdcd_pick_up_time, "field 'allGdcdPickUpTime'", AutoLinearLayout.class);
    target.tvGdcdPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_gdcd_pick_up_time, "field 'tvGdcdPickUpTime'", TextView.class);
    // The submit view is both a field and a click target, so it is looked up once, cast to
    // TextView, kept in view7f0911ec and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_gdcd_submit, "field 'tvGdcdSubmit' and method 'onViewClicked'");
    target.tvGdcdSubmit = Utils.castView(view, R.id.tv_gdcd_submit, "field 'tvGdcdSubmit'", TextView.class);
    view7f0911ec = view;
    // doClick passes the tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; it is kept in view7f0905af only so its listener can be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.iv_gdcd_back, "method 'onViewClicked'");
    view7f0905af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailCrewDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGdcdState = null;
    target.tvGdcdStateHint = null;
    target.ivGdcdGoodsIcon = null;
    target.tvGdcdGoodsName = null;
    target.tvGdcdGoodsPrice = null;
    target.tvGdcdGoodsReferencePrice = null;
    target.tvGdcdGoodsNum = null;
    target.tvGdcdLeaveWords = null;
    target.tvGdcdConsignee = null;
    target.tvGdcdNo = null;
    target.tvGdcdTime = null;
    target.allGdcdCoverCharge = null;
    target.tvGdcdCoverCharge = null;
    target.allGdcdPrice = null;
    target.tvGdcdPrice = null;
    target.allGdcdPickUpTime = null;
    target.tvGdcdPickUpTime = null;
    target.tvGdcdSubmit = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // cleared.
    view7f0911ec.setOnClickListener(null);
    view7f0911ec = null;
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
  }
}
