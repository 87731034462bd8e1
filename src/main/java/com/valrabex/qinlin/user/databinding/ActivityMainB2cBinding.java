/*
 * Holds typed references to four views of the activity_main_b2c layout and provides static
 * factories that inflate the layout or wrap a root that is already inflated. All factories end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_main_b2c. The fields are final
 * and filled once by the protected constructor, which takes the views in parameter order.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.component.ScrollableViewPager;

public abstract class ActivityMainB2cBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSuperEnter;

  /**
   * mTabBar and mViewPager are typed to classes from the me.winds widget library, so the views
   * with these ids in the layout must be of those classes or their subclasses.
   */
  @NonNull
  public final TabBar mTabBar;

  @NonNull
  public final ScrollableViewPager mViewPager;

  /**
   * flContent, ivSuperEnter, mTabBar and mViewPager all have different types, so each argument
   * must match its parameter's class.
   */
  protected ActivityMainB2cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivSuperEnter, TabBar mTabBar, ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivSuperEnter = ivSuperEnter;
    this.mTabBar = mTabBar;
    this.mViewPager = mViewPager;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters. This form supplies the
   * default component.
   */
  @NonNull
  public static ActivityMainB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainB2cBinding>inflateInternal(inflater, R.layout.activity_main_b2c, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityMainB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainB2cBinding>inflateInternal(inflater, R.layout.activity_main_b2c, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main_b2c layout, because the cast in the
   * overload below relies on that.
   */
  public static ActivityMainB2cBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainB2cBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainB2cBinding)bind(component, view, R.layout.activity_main_b2c);
  }
}
