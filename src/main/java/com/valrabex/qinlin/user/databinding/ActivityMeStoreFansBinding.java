/*
 * Exposes the activity_me_store_fans layout as typed fields and offers inflate and bind factories
 * keyed to R.layout.activity_me_store_fans. One field is itself a binding rather than a view:
 * tabLayout wraps an included layout whose binding class comes from the baseui module. The views
 * of that included layout are reached through tabLayout's own fields.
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
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludeTabLayoutBinding;

public abstract class ActivityMeStoreFansBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Final and non-null like the view fields, but it holds a child binding of type
   * IncludeTabLayoutBinding, not a View.
   */
  @NonNull
  public final IncludeTabLayoutBinding tabLayout;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConsumeTip;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopTip;

  /**
   * Views must arrive in parameter order. The four TextViews share a type, so a swapped pair would
   * still compile but land in the wrong fields.
   */
  protected ActivityMeStoreFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager, IncludeTabLayoutBinding tabLayout, TextView tvConsume,
      TextView tvConsumeTip, TextView tvShop, TextView tvShopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.tvConsume = tvConsume;
    this.tvConsumeTip = tvConsumeTip;
    this.tvShop = tvShop;
    this.tvShopTip = tvShopTip;
  }

  @NonNull
  public static ActivityMeStoreFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the parent only shapes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeStoreFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component on unchanged; it stays null when no default component has been set.
    return ViewDataBinding.<ActivityMeStoreFansBinding>inflateInternal(inflater, R.layout.activity_me_store_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeStoreFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeStoreFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityMeStoreFansBinding>inflateInternal(inflater, R.layout.activity_me_store_fans, null, false, component);
  }

  public static ActivityMeStoreFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeStoreFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_me_store_fans layout.
    return (ActivityMeStoreFansBinding)bind(component, view, R.layout.activity_me_store_fans);
  }
}
