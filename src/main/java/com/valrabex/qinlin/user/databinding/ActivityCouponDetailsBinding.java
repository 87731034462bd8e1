/*
 * Typed handle for the coupon details layout: a background image and nine text views, with no
 * bindable variable. The constructor stores each view exactly as passed. Every inflate and bind
 * factory resolves to R.layout.activity_coupon_details through ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones
 * that take an Object component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAcdBg;

  @NonNull
  public final AppCompatTextView tvAcdBusinessCode;

  @NonNull
  public final AppCompatTextView tvAcdDesc;

  @NonNull
  public final AppCompatTextView tvAcdImmediateUse;

  @NonNull
  public final AppCompatTextView tvAcdName;

  @NonNull
  public final AppCompatTextView tvAcdPrice;

  @NonNull
  public final AppCompatTextView tvAcdRule;

  @NonNull
  public final AppCompatTextView tvAcdShareReceive;

  @NonNull
  public final AppCompatTextView tvAcdValidityDate;

  @NonNull
  public final AppCompatTextView tvAcdViewDetails;

  /**
   * The ten view parameters arrive in a fixed order, and the subclass must pass them in that
   * order. Swapping two same-typed text views would compile but put the wrong view behind each
   * field.
   */
  protected ActivityCouponDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAcdBg, AppCompatTextView tvAcdBusinessCode,
      AppCompatTextView tvAcdDesc, AppCompatTextView tvAcdImmediateUse,
      AppCompatTextView tvAcdName, AppCompatTextView tvAcdPrice, AppCompatTextView tvAcdRule,
      AppCompatTextView tvAcdShareReceive, AppCompatTextView tvAcdValidityDate,
      AppCompatTextView tvAcdViewDetails) {
    // _localFieldCount is the number of observable fields the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAcdBg = ivAcdBg;
    this.tvAcdBusinessCode = tvAcdBusinessCode;
    this.tvAcdDesc = tvAcdDesc;
    this.tvAcdImmediateUse = tvAcdImmediateUse;
    this.tvAcdName = tvAcdName;
    this.tvAcdPrice = tvAcdPrice;
    this.tvAcdRule = tvAcdRule;
    this.tvAcdShareReceive = tvAcdShareReceive;
    this.tvAcdValidityDate = tvAcdValidityDate;
    this.tvAcdViewDetails = tvAcdViewDetails;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, null, false, component);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_coupon_details and casts the result to this
    // type.
    return (ActivityCouponDetailsBinding)bind(component, view, R.layout.activity_coupon_details);
  }
}
