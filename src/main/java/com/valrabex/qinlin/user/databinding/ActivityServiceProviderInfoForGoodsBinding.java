/*
 * Gives typed, non-null access to five views of the activity_service_provider_info_for_goods
 * layout: a LinearLayout and four AppCompatTextViews. Instances come from inflating the layout or
 * from wrapping an existing root with bind. Each path hands
 * R.layout.activity_service_provider_info_for_goods to ViewDataBinding, with DataBindingUtil's
 * default component standing in when the caller passes none.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Abstract; ViewDataBinding builds the concrete instance that matches this layout id, and callers
 * work with this type.
 */
public abstract class ActivityServiceProviderInfoForGoodsBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once in the constructor, so the same view objects are
   * returned for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout llAspifgBrand;

  /**
   * The text fields are typed as AppCompatTextView rather than TextView, so callers can use the
   * AppCompat methods without casting.
   */
  @NonNull
  public final AppCompatTextView tvAspifgArea;

  @NonNull
  public final AppCompatTextView tvAspifgBrand;

  @NonNull
  public final AppCompatTextView tvAspifgCategory;

  @NonNull
  public final AppCompatTextView tvAspifgNext;

  protected ActivityServiceProviderInfoForGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAspifgBrand, AppCompatTextView tvAspifgArea,
      AppCompatTextView tvAspifgBrand, AppCompatTextView tvAspifgCategory,
      AppCompatTextView tvAspifgNext) {
    // The parent keeps the component, the root and the count of observed fields; this class only
    // keeps the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAspifgBrand = llAspifgBrand;
    this.tvAspifgArea = tvAspifgArea;
    this.tvAspifgBrand = tvAspifgBrand;
    this.tvAspifgCategory = tvAspifgCategory;
    this.tvAspifgNext = tvAspifgNext;
  }

  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityServiceProviderInfoForGoodsBinding>inflateInternal(inflater, R.layout.activity_service_provider_info_for_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // tree.
    return ViewDataBinding.<ActivityServiceProviderInfoForGoodsBinding>inflateInternal(inflater, R.layout.activity_service_provider_info_for_goods, null, false, component);
  }

  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceProviderInfoForGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id, which selects this binding type.
    return (ActivityServiceProviderInfoForGoodsBinding)bind(component, view, R.layout.activity_service_provider_info_for_goods);
  }
}
