/*
 * Declares the typed view fields for the activity_pay layout and the static factories that inflate
 * or bind it. Each overload that takes no component fills in DataBindingUtil's default component
 * and forwards to its component-taking twin, which hands R.layout.activity_pay to ViewDataBinding.
 * A concrete subclass receives the looked-up views and passes them to the protected constructor,
 * which stores each one in a final field.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Holds the views of activity_pay: the amount, one row per pay method with its check mark, and
 * the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llHuiFu;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final ImageView payOkAlipay;

  @NonNull
  public final ImageView payOkHuiFu;

  @NonNull
  public final ImageView payOkWechat;

  /**
   * Takes the views in the same order as the field declarations, not in layout order. A subclass
   * must pass each view in its matching position, because the types would not catch a swap between
   * two LinearLayout or two ImageView arguments.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, LinearLayout llAlipay, LinearLayout llHuiFu, LinearLayout llWechat,
      TextView orderMoney, ImageView payOkAlipay, ImageView payOkHuiFu, ImageView payOkWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llAlipay = llAlipay;
    this.llHuiFu = llHuiFu;
    this.llWechat = llWechat;
    this.orderMoney = orderMoney;
    this.payOkAlipay = payOkAlipay;
    this.payOkHuiFu = payOkHuiFu;
    this.payOkWechat = payOkWechat;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and gets no layout
    // params from any parent.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_pay and narrows the result to this
    // type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
