/*
 * Connects SpellGroupShareActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up six views and assigns them to the activity. It also sends taps
 * on four view IDs to onViewClicked, which uses the view's id to decide what to do. unbind
 * reverses this once: it clears those fields and removes the four listeners.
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

public class SpellGroupShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and a second unbind call checks for that.
   */
  private SpellGroupShareActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View allSgsWechatView;
  private View allSgsFriendCircleView;
  private View allSgsBaocunView;
  private View ivBackView;

  public SpellGroupShareActivity_ViewBinding(SpellGroupShareActivity target) {
    // Binding an activity searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupShareActivity_ViewBinding(final SpellGroupShareActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong view type, so layout
    // changes show up as soon as the views are bound.
    target.ivSgsCode = Utils.findRequiredViewAsType(source, R.id.iv_sgs_code, "field 'ivSgsCode'", ImageView.class);
    target.ivSgsGoodsMasterIcon = Utils.findRequiredViewAsType(source, R.id.iv_sgs_goods_master_icon, "field 'ivSgsGoodsMasterIcon'", ImageView.class);
    target.tvSgsGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_sgs_goods_name, "field 'tvSgsGoodsName'", TextView.class);
    target.tvSgsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sgs_price, "field 'tvSgsPrice'", TextView.class);
    target.tvSgsReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_sgs_reference_price, "field 'tvSgsReferencePrice'", TextView.class);
    target.allSgs = Utils.findRequiredViewAsType(source, R.id.all_sgs, "field 'allSgs'", AutoLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_sgs_wechat, "method 'onViewClicked'");
    allSgsWechatView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so one tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_sgs_friend_circle, "method 'onViewClicked'");
    allSgsFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_sgs_baocun, "method 'onViewClicked'");
    allSgsBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpellGroupShareActivity target = this.target;
    // Calling unbind twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold the layout's views.
    target.ivSgsCode = null;
    target.ivSgsGoodsMasterIcon = null;
    target.tvSgsGoodsName = null;
    target.tvSgsPrice = null;
    target.tvSgsReferencePrice = null;
    target.allSgs = null;

    // Removes each click listener, so a late tap can no longer reach onViewClicked after
    // unbinding.
    allSgsWechatView.setOnClickListener(null);
    allSgsWechatView = null;
    allSgsFriendCircleView.setOnClickListener(null);
    allSgsFriendCircleView = null;
    allSgsBaocunView.setOnClickListener(null);
    allSgsBaocunView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
