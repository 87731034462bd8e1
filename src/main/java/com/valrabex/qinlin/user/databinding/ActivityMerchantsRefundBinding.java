/*
 * Binds the activity_merchants_refund layout to typed fields for its eleven views. Those fields
 * are set once by the subclass constructor. Each static factory ends in either
 * ViewDataBinding.inflateInternal or the inherited bind lookup, always with this layout's id. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * overload that takes one.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Abstract, so instances come only from the factories below; the concrete subclass finds the views
 * and hands them to the constructor.
 */
public abstract class ActivityMerchantsRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FrameLayout flReason;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RadioButton tvReason1;

  @NonNull
  public final RadioButton tvReason2;

  @NonNull
  public final RadioButton tvReason3;

  @NonNull
  public final RadioButton tvReason4;

  /**
   * Each parameter goes straight into the field of the same name, so a caller must pass views in
   * this exact order; swapping two views of the same type, such as tip and tvCancelTip, would
   * still compile but point the fields at the wrong widgets.
   */
  protected ActivityMerchantsRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, EditText etReason, FrameLayout flReason, RadioGroup rgReason, TextView tip,
      TextView tvCancelTip, TextView tvNum, RadioButton tvReason1, RadioButton tvReason2,
      RadioButton tvReason3, RadioButton tvReason4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.etReason = etReason;
    this.flReason = flReason;
    this.rgReason = rgReason;
    this.tip = tip;
    this.tvCancelTip = tvCancelTip;
    this.tvNum = tvNum;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
  }

  @NonNull
  public static ActivityMerchantsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; with attachToRoot false the root only
    // supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityMerchantsRefundBinding>inflateInternal(inflater, R.layout.activity_merchants_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that gets no parent layout
    // params.
    return ViewDataBinding.<ActivityMerchantsRefundBinding>inflateInternal(inflater, R.layout.activity_merchants_refund, null, false, component);
  }

  public static ActivityMerchantsRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated; the cast holds
    // only if the view came from activity_merchants_refund.
    return (ActivityMerchantsRefundBinding)bind(component, view, R.layout.activity_merchants_refund);
  }
}
