/*
 * Connects MangerShopChooseDetailActivity to its layout. The constructor finds each required view
 * by id in the source view and stores it in the matching activity field. It also sends clicks on
 * the back, more, refund and pickup views to onViewClicked through debouncing listeners. unbind
 * undoes all of this by nulling every field and removing every click listener, and it may run only
 * once for each binding.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;

public class MangerShopChooseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it and checks it to catch a second call.
   */
  private MangerShopChooseDetailActivity target;

  /**
   * The clickable views are held here so that unbind can still remove their listeners after the
   * activity fields have been nulled.
   */
  private View viewTvMscdMore;

  private View viewIvMscdBack;

  private View viewTvMscdRefund;

  private View viewTvMscdHaveTakeFood;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MangerShopChooseDetailActivity_ViewBinding(MangerShopChooseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MangerShopChooseDetailActivity_ViewBinding(final MangerShopChooseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the error
    // message names the field.
    target.tvMscdState = Utils.findRequiredViewAsType(source, R.id.tv_mscd_state, "field 'tvMscdState'", TextView.class);
    target.tvMscdCancelHint = Utils.findRequiredViewAsType(source, R.id.tv_mscd_cancel_hint, "field 'tvMscdCancelHint'", TextView.class);
    target.tvMscdFoodCode = Utils.findRequiredViewAsType(source, R.id.tv_mscd_food_code, "field 'tvMscdFoodCode'", TextView.class);
    target.allMscdTakeFoodInfo = Utils.findRequiredViewAsType(source, R.id.all_mscd_take_food_info, "field 'allMscdTakeFoodInfo'", AutoLinearLayout.class);
    target.tvMscdGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_mscd_goods_name, "field 'tvMscdGoodsName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMscdQ = Utils.findRequiredViewAsType(source, R.id.tv_mscd_q, "field 'tvMscdQ'", TextView.class);
    target.tvMscdMoney = Utils.findRequiredViewAsType(source, R.id.tv_mscd_money, "field 'tvMscdMoney'", TextView.class);
    target.tvMscdOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_mscd_order_no, "field 'tvMscdOrderNo'", TextView.class);
    target.tvMscdCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_mscd_create_time, "field 'tvMscdCreateTime'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_mscd_more, "field 'tvMscdMore' and method 'onViewClicked'");
    target.tvMscdMore = Utils.castView(view, R.id.tv_mscd_more, "field 'tvMscdMore'", TextView.class);
    viewTvMscdMore = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not toggle the list
    // twice or open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allMscdRefundReason = Utils.findRequiredViewAsType(source, R.id.all_mscd_refund_reason, "field 'allMscdRefundReason'", AutoLinearLayout.class);
    target.tvMscdRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_mscd_refund_reason, "field 'tvMscdRefundReason'", TextView.class);
    target.allMscdPayMode = Utils.findRequiredViewAsType(source, R.id.all_mscd_pay_mode, "field 'allMscdPayMode'", AutoLinearLayout.class);
    target.tvMscdPayMode = Utils.findRequiredViewAsType(source, R.id.tv_mscd_pay_mode, "field 'tvMscdPayMode'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", FrameLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // The back, refund and pickup views are only click targets: they get no activity field, just a
    // stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.iv_mscd_back, "method 'onViewClicked'");
    viewIvMscdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mscd_refund, "method 'onViewClicked'");
    viewTvMscdRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mscd_have_take_food, "method 'onViewClicked'");
    viewTvMscdHaveTakeFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangerShopChooseDetailActivity target = this.target;
    // A second unbind fails at once instead of touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMscdState = null;
    target.tvMscdCancelHint = null;
    target.tvMscdFoodCode = null;
    target.allMscdTakeFoodInfo = null;
    target.tvMscdGoodsName = null;
    target.mRecyclerView = null;
    target.tvMscdQ = null;
    target.tvMscdMoney = null;
    target.tvMscdOrderNo = null;
    target.tvMscdCreateTime = null;
    target.tvMscdMore = null;
    target.allMscdRefundReason = null;
    target.tvMscdRefundReason = null;
    target.allMscdPayMode = null;
    target.tvMscdPayMode = null;
    target.ll_remark = null;
    target.tv_remark = null;

    // Removing the listeners ends the hold that the anonymous listeners have on the activity.
    viewTvMscdMore.setOnClickListener(null);
    viewTvMscdMore = null;
    viewIvMscdBack.setOnClickListener(null);
    viewIvMscdBack = null;
    viewTvMscdRefund.setOnClickListener(null);
    viewTvMscdRefund = null;
    viewTvMscdHaveTakeFood.setOnClickListener(null);
    viewTvMscdHaveTakeFood = null;
  }
}
