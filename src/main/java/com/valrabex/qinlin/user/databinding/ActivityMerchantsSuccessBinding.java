/*
 * Binds the activity_merchants_success layout to four fields: one ImageView and three TextViews.
 * The concrete subclass passes the views to the constructor. Each inflate overload goes through
 * inflateInternal with this layout's id, and each bind overload goes through the inherited lookup
 * with the same id. The overloads without a component use DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView parameters are in a row, so tvContent, tvGo and tvTitle must be passed in
   * exactly this order.
   */
  protected ActivityMerchantsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvContent, TextView tvGo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMerchantsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged.
    return ViewDataBinding.<ActivityMerchantsSuccessBinding>inflateInternal(inflater, R.layout.activity_merchants_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityMerchantsSuccessBinding>inflateInternal(inflater, R.layout.activity_merchants_success, null, false, component);
  }

  public static ActivityMerchantsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from activity_merchants_success.
    return (ActivityMerchantsSuccessBinding)bind(component, view, R.layout.activity_merchants_success);
  }
}
