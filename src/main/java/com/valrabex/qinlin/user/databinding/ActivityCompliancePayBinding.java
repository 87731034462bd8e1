/*
 * Declares the typed view handle for the compliance pay layout. It holds six public final views,
 * two option rows each with an icon plus two text views, and one bindable view model slot. Every
 * inflate and bind factory ends in ViewDataBinding for R.layout.activity_compliance_pay. These
 * return an instance whose constructor fills the view fields. setData is abstract, so storing the
 * model and scheduling a rebind is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.compliance.CompliancePayViewModel;

public abstract class ActivityCompliancePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRenewAlipay;

  @NonNull
  public final ImageView ivRenewWechat;

  @NonNull
  public final LinearLayout llRenewAlipay;

  @NonNull
  public final LinearLayout llRenewWechat;

  @NonNull
  public final TextView tvAcpName;

  @NonNull
  public final TextView tvCompliancePay;

  /**
   * Holds the model last passed to setData. getData returns it unchanged, so it stays null until
   * setData is called.
   */
  @Bindable
  protected CompliancePayViewModel mData;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many
   * observable fields the subclass will register.
   */
  protected ActivityCompliancePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRenewAlipay, ImageView ivRenewWechat, LinearLayout llRenewAlipay,
      LinearLayout llRenewWechat, TextView tvAcpName, TextView tvCompliancePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRenewAlipay = ivRenewAlipay;
    this.ivRenewWechat = ivRenewWechat;
    this.llRenewAlipay = llRenewAlipay;
    this.llRenewWechat = llRenewWechat;
    this.tvAcpName = tvAcpName;
    this.tvCompliancePay = tvCompliancePay;
  }

  public abstract void setData(@Nullable CompliancePayViewModel data);

  @Nullable
  public CompliancePayViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCompliancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With true, the inflated tree is added to root.
    // With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCompliancePayBinding>inflateInternal(inflater, R.layout.activity_compliance_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompliancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityCompliancePayBinding>inflateInternal(inflater, R.layout.activity_compliance_pay, null, false, component);
  }

  @NonNull
  public static ActivityCompliancePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of activity_compliance_pay rather than inflating a new one, then
    // casts the result to this type.
    return (ActivityCompliancePayBinding)bind(component, view, R.layout.activity_compliance_pay);
  }
}
