/*
 * Holds the views of the layout oao_activity_oao_pay as public final fields and supplies static
 * ways to get a binding, either by inflating a new view tree or by binding an existing one. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in the base
 * bind; both create the binding for this layout. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class OaoActivityOaoPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOaopAlipay;
  @NonNull
  public final ImageView ivOaopHuifu;
  @NonNull
  public final ImageView ivOaopWechat;
  @NonNull
  public final LinearLayout llOaopAlipay;
  @NonNull
  public final LinearLayout llOaopHuifu;
  @NonNull
  public final LinearLayout llOaopOnlinePayment;
  @NonNull
  public final LinearLayout llOaopWechat;
  @NonNull
  public final TextView tvOaopPay;
  @NonNull
  public final TextView tvPaopPrice;
  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must arrive
   * in this order, because the subclass passes them positionally from its bindings array.
   */
  protected OaoActivityOaoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOaopAlipay, ImageView ivOaopHuifu, ImageView ivOaopWechat,
      LinearLayout llOaopAlipay, LinearLayout llOaopHuifu, LinearLayout llOaopOnlinePayment,
      LinearLayout llOaopWechat, TextView tvOaopPay, TextView tvPaopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOaopAlipay = ivOaopAlipay;
    this.ivOaopHuifu = ivOaopHuifu;
    this.ivOaopWechat = ivOaopWechat;
    this.llOaopAlipay = llOaopAlipay;
    this.llOaopHuifu = llOaopHuifu;
    this.llOaopOnlinePayment = llOaopOnlinePayment;
    this.llOaopWechat = llOaopWechat;
    this.tvOaopPay = tvOaopPay;
    this.tvPaopPrice = tvPaopPrice;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
   * only to supply layout parameters.
   */
  @NonNull
  public static OaoActivityOaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityOaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OaoActivityOaoPayBinding>inflateInternal(inflater, R.layout.oao_activity_oao_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static OaoActivityOaoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityOaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OaoActivityOaoPayBinding>inflateInternal(inflater, R.layout.oao_activity_oao_pay, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of creating a new one.
   */
  public static OaoActivityOaoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OaoActivityOaoPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (OaoActivityOaoPayBinding)bind(component, view, R.layout.oao_activity_oao_pay);
  }
}
