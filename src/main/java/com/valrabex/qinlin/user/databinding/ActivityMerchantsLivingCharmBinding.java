/*
 * Exposes the submit text view and web view of the living-charm layout as public final fields,
 * with static factories that inflate activity_merchants_living_charm or wrap a tree already
 * inflated from it. The shorter overloads add the default binding component and forward to the
 * longer ones.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

/**
 * Typed holder for activity_merchants_living_charm. The layout must declare wv as
 * com.valrabex.qinlin.user.widget.MyWebView, not a plain WebView, or the cast into this field
 * fails.
 */
public abstract class ActivityMerchantsLivingCharmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLivingCharmSubmit;

  @NonNull
  public final MyWebView wv;

  /**
   * Copies the two views, already typed by the subclass constructor, into their fields; nothing is
   * set on them here.
   */
  protected ActivityMerchantsLivingCharmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLivingCharmSubmit, MyWebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLivingCharmSubmit = tvLivingCharmSubmit;
    this.wv = wv;
  }

  @NonNull
  public static ActivityMerchantsLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the current default component from DataBindingUtil at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root, if any, only for layout
    // params.
    return ViewDataBinding.<ActivityMerchantsLivingCharmBinding>inflateInternal(inflater, R.layout.activity_merchants_living_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsLivingCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement and layout params to the caller.
    return ViewDataBinding.<ActivityMerchantsLivingCharmBinding>inflateInternal(inflater, R.layout.activity_merchants_living_charm, null, false, component);
  }

  public static ActivityMerchantsLivingCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsLivingCharmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already holding this layout's tree; no inflation happens.
    return (ActivityMerchantsLivingCharmBinding)bind(component, view, R.layout.activity_merchants_living_charm);
  }
}
