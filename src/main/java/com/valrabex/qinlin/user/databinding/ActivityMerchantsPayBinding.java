/*
 * Holds the five views of the merchant pay layout as public final fields, with static factories
 * that inflate activity_merchants_pay or wrap a tree already inflated from it. Every short
 * overload supplies the default binding component and forwards to a longer one that names the
 * layout.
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

public abstract class ActivityMerchantsPayBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the constructor's parameter order; fees, tvAcpName
   * and tvCompliancePay are all TextViews, so swapping two of them in a call still compiles.
   */
  @NonNull
  public final TextView fees;

  @NonNull
  public final ImageView ivRenewAlipay;

  @NonNull
  public final LinearLayout llRenewAlipay;

  @NonNull
  public final TextView tvAcpName;

  @NonNull
  public final TextView tvCompliancePay;

  /**
   * Only assigns the views; the caller must already hold them as these types.
   */
  protected ActivityMerchantsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fees, ImageView ivRenewAlipay, LinearLayout llRenewAlipay, TextView tvAcpName,
      TextView tvCompliancePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fees = fees;
    this.ivRenewAlipay = ivRenewAlipay;
    this.llRenewAlipay = llRenewAlipay;
    this.tvAcpName = tvAcpName;
    this.tvCompliancePay = tvCompliancePay;
  }

  @NonNull
  public static ActivityMerchantsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with true, the new tree is
    // added to it.
    return ViewDataBinding.<ActivityMerchantsPayBinding>inflateInternal(inflater, R.layout.activity_merchants_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root has no layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMerchantsPayBinding>inflateInternal(inflater, R.layout.activity_merchants_pay, null, false, component);
  }

  public static ActivityMerchantsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout rather than inflating.
    return (ActivityMerchantsPayBinding)bind(component, view, R.layout.activity_merchants_pay);
  }
}
