package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Exposes the amount field, check icon, balance labels and submit button of
 * activity_integral_exchange.
 */
public abstract class ActivityIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAieExchangeAmount;

  @NonNull
  public final AppCompatImageView ivAieCheck;

  @NonNull
  public final AppCompatTextView tvAieAllExchange;

  @NonNull
  public final AppCompatTextView tvAieBalance;

  @NonNull
  public final AppCompatTextView tvAieExchangeIntegral;

  @NonNull
  public final AppCompatTextView tvAieProtocol;

  @NonNull
  public final AppCompatTextView tvAieRmb;

  @NonNull
  public final AppCompatTextView tvAieSubmit;

  @NonNull
  public final AppCompatTextView tvAirHint;

  /**
   * Eight of the nine arguments share the AppCompatTextView type. Callers must keep this exact
   * order, because a swap would compile and wire the wrong view.
   */
  protected ActivityIntegralExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAieExchangeAmount, AppCompatImageView ivAieCheck,
      AppCompatTextView tvAieAllExchange, AppCompatTextView tvAieBalance,
      AppCompatTextView tvAieExchangeIntegral, AppCompatTextView tvAieProtocol,
      AppCompatTextView tvAieRmb, AppCompatTextView tvAieSubmit, AppCompatTextView tvAirHint) {
    super(_bindingComponent, _root, _localFieldCount);
    // The edit text is stored as given. Reading its text is left to callers.
    this.etAieExchangeAmount = etAieExchangeAmount;
    this.ivAieCheck = ivAieCheck;
    this.tvAieAllExchange = tvAieAllExchange;
    this.tvAieBalance = tvAieBalance;
    this.tvAieExchangeIntegral = tvAieExchangeIntegral;
    this.tvAieProtocol = tvAieProtocol;
    this.tvAieRmb = tvAieRmb;
    this.tvAieSubmit = tvAieSubmit;
    this.tvAirHint = tvAirHint;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the view to root, and false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, null, false, component);
  }

  public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_integral_exchange, or the cast does not hold.
    return (ActivityIntegralExchangeBinding)bind(component, view, R.layout.activity_integral_exchange);
  }
}
