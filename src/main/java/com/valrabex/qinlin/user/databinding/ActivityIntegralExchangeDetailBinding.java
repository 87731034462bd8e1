package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Exposes the eight text views of activity_integral_exchange_detail: amount, info, status and
 * time, each with a paired label view.
 */
public abstract class ActivityIntegralExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAiedAmount;

  @NonNull
  public final AppCompatTextView tvAiedAmountTxt;

  @NonNull
  public final AppCompatTextView tvAiedInfo;

  @NonNull
  public final AppCompatTextView tvAiedInfoTxt;

  @NonNull
  public final AppCompatTextView tvAiedStatus;

  @NonNull
  public final AppCompatTextView tvAiedStatusHint;

  @NonNull
  public final AppCompatTextView tvAiedTime;

  @NonNull
  public final AppCompatTextView tvAiedTimeTxt;

  /**
   * All eight arguments are AppCompatTextView, so the compiler cannot catch a reordered call. The
   * order must match the subclass exactly.
   */
  protected ActivityIntegralExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAiedAmount, AppCompatTextView tvAiedAmountTxt,
      AppCompatTextView tvAiedInfo, AppCompatTextView tvAiedInfoTxt,
      AppCompatTextView tvAiedStatus, AppCompatTextView tvAiedStatusHint,
      AppCompatTextView tvAiedTime, AppCompatTextView tvAiedTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAiedAmount = tvAiedAmount;
    this.tvAiedAmountTxt = tvAiedAmountTxt;
    this.tvAiedInfo = tvAiedInfo;
    this.tvAiedInfoTxt = tvAiedInfoTxt;
    this.tvAiedStatus = tvAiedStatus;
    this.tvAiedStatusHint = tvAiedStatusHint;
    this.tvAiedTime = tvAiedTime;
    this.tvAiedTimeTxt = tvAiedTimeTxt;
  }

  @NonNull
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the view to root, and false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached, and its layout_ attributes unused until it is
    // added.
    return ViewDataBinding.<ActivityIntegralExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_detail, null, false, component);
  }

  public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_integral_exchange_detail, or the cast does not hold.
    return (ActivityIntegralExchangeDetailBinding)bind(component, view, R.layout.activity_integral_exchange_detail);
  }
}
