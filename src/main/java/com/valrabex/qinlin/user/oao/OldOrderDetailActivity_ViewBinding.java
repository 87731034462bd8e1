/*
 * Binds the views of OldOrderDetailActivity's layout to its fields and wires eight clickable views
 * to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor finds
 * each view by id in a source view, casts it to the field's type and stores it on the activity.
 * Views that also take clicks are kept in this object's own fields as well. unbind reverses both
 * steps and may run once. After it runs, the activity's bound view fields are null.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.AutoRelativeLayout;

public class OldOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings are already
   * released, which unbind uses to reject a second call.
   */
  private OldOrderDetailActivity target;

  /**
   * This field and the seven below each hold a view whose click listener this object set, so
   * unbind can remove exactly those listeners.
   */
  private View cancelFunctionClick;

  private View goPayClick;

  private View shopNameClick;

  private View shopNamesClick;

  private View copyClick;

  private View backClick;

  private View callMerchantClick;

  private View shopPhoneClick;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by id. The activity's content view must already be in place, or the required lookups
   * fail.
   */
  public OldOrderDetailActivity_ViewBinding(OldOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id stops binding with an exception whose message
   * includes the quoted field or method description. A layout change that drops any of these ids
   * breaks this constructor.
   */
  public OldOrderDetailActivity_ViewBinding(final OldOrderDetailActivity target, View source) {
    this.target = target;

    target.tvOdState = Utils.findRequiredViewAsType(source, R.id.tv_od_state, "field 'tvOdState'", TextView.class);
    target.tvOdHint = Utils.findRequiredViewAsType(source, R.id.tv_od_hint, "field 'tvOdHint'", TextView.class);
    target.arlOdWaitPay = Utils.findRequiredViewAsType(source, R.id.arl_od_wait_pay, "field 'arlOdWaitPay'", AutoRelativeLayout.class);
    target.tvOdResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_od_residue_time, "field 'tvOdResidueTime'", TextView.class);
    target.tvOdResiduePayTime = Utils.findRequiredViewAsType(source, R.id.tv_od_residue_pay_time, "field 'tvOdResiduePayTime'", TextView.class);
    // Reused for each view that also takes clicks. The view is first found untyped and then cast
    // for the field, so one lookup serves both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_od_cancel_function, "field 'tvOdCancelFunction' and method 'onViewClicked'");
    target.tvOdCancelFunction = Utils.castView(view, R.id.tv_od_cancel_function, "field 'tvOdCancelFunction'", TextView.class);
    cancelFunctionClick = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself, so a
    // quick double tap runs onViewClicked only once. The anonymous class captures target, which is
    // why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler here calls the same onViewClicked with the clicked view, so the
        // activity must tell the buttons apart from that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_od_go_pay, "field 'tvOdGoPay' and method 'onViewClicked'");
    target.tvOdGoPay = Utils.castView(view, R.id.tv_od_go_pay, "field 'tvOdGoPay'", TextView.class);
    goPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOdAnotherList = Utils.findRequiredViewAsType(source, R.id.tv_od_another_list, "field 'tvOdAnotherList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_od_shop_name, "field 'tvOdShopName' and method 'onViewClicked'");
    target.tvOdShopName = Utils.castView(view, R.id.tv_od_shop_name, "field 'tvOdShopName'", TextView.class);
    shopNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOdQ = Utils.findRequiredViewAsType(source, R.id.tv_od_q, "field 'tvOdQ'", TextView.class);
    target.tvOdMoney = Utils.findRequiredViewAsType(source, R.id.tv_od_money, "field 'tvOdMoney'", TextView.class);
    target.tvOdOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_od_order_no, "field 'tvOdOrderNo'", TextView.class);
    target.tvOdOrderTimeText = Utils.findRequiredViewAsType(source, R.id.tv_od_order_time_text, "field 'tvOdOrderTimeText'", TextView.class);
    target.tvOdCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_od_create_time, "field 'tvOdCreateTime'", TextView.class);
    target.allOdTakeFood = Utils.findRequiredViewAsType(source, R.id.all_od_take_food, "field 'allOdTakeFood'", AutoLinearLayout.class);
    target.tvOdTakeFoodCode = Utils.findRequiredViewAsType(source, R.id.tv_od_take_food_code, "field 'tvOdTakeFoodCode'", TextView.class);
    target.allOdRefund = Utils.findRequiredViewAsType(source, R.id.all_od_refund, "field 'allOdRefund'", AutoLinearLayout.class);
    target.tvOdRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_od_refund_reason, "field 'tvOdRefundReason'", TextView.class);
    target.allOdShopInfo = Utils.findRequiredViewAsType(source, R.id.all_od_shop_info, "field 'allOdShopInfo'", AutoLinearLayout.class);
    target.allOdShopData = Utils.findRequiredViewAsType(source, R.id.all_od_shop_data, "field 'allOdShopData'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_od_shop_names, "field 'tvOdShopNames' and method 'onViewClicked'");
    target.tvOdShopNames = Utils.castView(view, R.id.tv_od_shop_names, "field 'tvOdShopNames'", TextView.class);
    shopNamesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOdShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_od_shop_address, "field 'tvOdShopAddress'", TextView.class);
    target.allOdPhone = Utils.findRequiredViewAsType(source, R.id.all_od_phone, "field 'allOdPhone'", AutoLinearLayout.class);
    target.tvOdPhone = Utils.findRequiredViewAsType(source, R.id.tv_od_phone, "field 'tvOdPhone'", TextView.class);
    target.allOdPayWay = Utils.findRequiredViewAsType(source, R.id.all_od_pay_way, "field 'allOdPayWay'", AutoLinearLayout.class);
    target.tvOdPayWay = Utils.findRequiredViewAsType(source, R.id.tv_od_pay_way, "field 'tvOdPayWay'", TextView.class);
    target.allOdPayMoney = Utils.findRequiredViewAsType(source, R.id.all_od_pay_money, "field 'allOdPayMoney'", AutoLinearLayout.class);
    target.tvOdPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_od_pay_money, "field 'tvOdPayMoney'", TextView.class);
    target.allOdQ1 = Utils.findRequiredViewAsType(source, R.id.all_od_q1, "field 'allOdQ1'", AutoLinearLayout.class);
    target.allOdQ = Utils.findRequiredViewAsType(source, R.id.all_od_q, "field 'allOdQ'", AutoLinearLayout.class);
    target.tvOdOrderQ = Utils.findRequiredViewAsType(source, R.id.tv_od_order_q, "field 'tvOdOrderQ'", TextView.class);
    target.allOdActuallyMoney = Utils.findRequiredViewAsType(source, R.id.all_od_actually_money, "field 'allOdActuallyMoney'", AutoLinearLayout.class);
    target.tvOdActuallyMoney = Utils.findRequiredViewAsType(source, R.id.tv_od_actually_money, "field 'tvOdActuallyMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_od_copy, "field 'tvOdCopy' and method 'onViewClicked'");
    target.tvOdCopy = Utils.castView(view, R.id.tv_od_copy, "field 'tvOdCopy'", TextView.class);
    copyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast or type check is made for this id.
    target.vOdLine = Utils.findRequiredView(source, R.id.v_od_line, "field 'vOdLine'");
    target.tvOdTakeText = Utils.findRequiredViewAsType(source, R.id.tv_od_take_text, "field 'tvOdTakeText'", TextView.class);
    target.allOdCancel = Utils.findRequiredViewAsType(source, R.id.all_od_cancel, "field 'allOdCancel'", AutoLinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", AutoLinearLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // This view and the next two take clicks only. They are not stored on the activity, only in
    // this object's fields so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_od_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_od_call_merchant, "method 'onViewClicked'");
    callMerchantClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_od_shop_phone, "method 'onViewClicked'");
    shopPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldOrderDetailActivity target = this.target;
    // A second call fails here, before it reaches the listener fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding counts as released, while the local copy
    // still reaches the activity for the nulling.
    this.target = null;

    // Nulling these fields lets the old view tree be released while the activity object lives on.
    // Activity code that reads them after unbind sees null.
    target.tvOdState = null;
    target.tvOdHint = null;
    target.arlOdWaitPay = null;
    target.tvOdResidueTime = null;
    target.tvOdResiduePayTime = null;
    target.tvOdCancelFunction = null;
    target.tvOdGoPay = null;
    target.tvOdAnotherList = null;
    target.tvOdShopName = null;
    target.mRecyclerView = null;
    target.tvOdQ = null;
    target.tvOdMoney = null;
    target.tvOdOrderNo = null;
    target.tvOdOrderTimeText = null;
    target.tvOdCreateTime = null;
    target.allOdTakeFood = null;
    target.tvOdTakeFoodCode = null;
    target.allOdRefund = null;
    target.tvOdRefundReason = null;
    target.allOdShopInfo = null;
    target.allOdShopData = null;
    target.tvOdShopNames = null;
    target.tvOdShopAddress = null;
    target.allOdPhone = null;
    target.tvOdPhone = null;
    target.allOdPayWay = null;
    target.tvOdPayWay = null;
    target.allOdPayMoney = null;
    target.tvOdPayMoney = null;
    target.allOdQ1 = null;
    target.allOdQ = null;
    target.tvOdOrderQ = null;
    target.allOdActuallyMoney = null;
    target.tvOdActuallyMoney = null;
    target.tvOdCopy = null;
    target.vOdLine = null;
    target.tvOdTakeText = null;
    target.allOdCancel = null;
    target.ll_remark = null;
    target.tv_remark = null;

    // Removing each listener breaks the link from the view to the anonymous class, and through it
    // to the activity. The field then drops the view itself.
    cancelFunctionClick.setOnClickListener(null);
    cancelFunctionClick = null;
    goPayClick.setOnClickListener(null);
    goPayClick = null;
    shopNameClick.setOnClickListener(null);
    shopNameClick = null;
    shopNamesClick.setOnClickListener(null);
    shopNamesClick = null;
    copyClick.setOnClickListener(null);
    copyClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    callMerchantClick.setOnClickListener(null);
    callMerchantClick = null;
    shopPhoneClick.setOnClickListener(null);
    shopPhoneClick = null;
  }
}
