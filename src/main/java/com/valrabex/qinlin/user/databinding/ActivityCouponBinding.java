/*
 * Typed handle for the coupon layout. It holds a ViewPager and the included tab layout. The tab
 * layout is exposed as its own IncludeTabLayoutBinding rather than a raw view, so its views are
 * reached through that nested binding. All factories resolve to R.layout.activity_coupon, with
 * default-component overloads forwarding to the deprecated ones.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludeTabLayoutBinding;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  /**
   * This is the nested binding of the included include_tab_layout, not a View.
   */
  @NonNull
  public final IncludeTabLayoutBinding tabLayout;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager, IncludeTabLayoutBinding tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes
    // layout parameters.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_coupon view tree and casts the result to this type.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
