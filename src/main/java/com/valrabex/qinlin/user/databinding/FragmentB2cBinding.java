/*
 * Abstract binding for the B2C fragment layout: it keeps twenty-two views, among them an app bar
 * with collapsing toolbar, a refresh layout, a tab indicator and a pager, plus a bindable click
 * handler whose setter a subclass implements. Each view field is final and assigned once in the
 * constructor from arguments the subclass has found in the inflated layout. The static inflate and
 * bind methods create it from R.layout.fragment_b2c through ViewDataBinding, the shorter forms
 * supplying DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentB2cBinding extends ViewDataBinding {
  @NonNull
  public final View emView;

  @NonNull
  public final LinearLayout flTitleImmobilization;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final ImageView ivHomeMore;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView fields, so the subclass must pass a
   * view of that class.
   */
  @NonNull
  public final AppCompatImageView ivHomeScan;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final TabLayout mIndicator;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final Toolbar mSpace;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvJumpCity;

  @NonNull
  public final AppCompatTextView tvJumpSearch;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stored through the subclass's setVm and returned by getVm; null until set.
   */
  @Bindable
  protected B2CFragment.OnClickHandler mVm;

  /**
   * Parameters are positional and many share a type (six ImageViews, four LinearLayouts, three
   * AppCompatTextViews), so a swapped argument still compiles; the subclass must pass views in
   * exactly this order.
   */
  protected FragmentB2cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emView, LinearLayout flTitleImmobilization, ImageView ivBack, ImageView ivBg,
      ImageView ivClose, ImageView ivFloating, ImageView ivHomeMore,
      AppCompatImageView ivHomeScan, ImageView ivLoginClose, LinearLayout llLogin,
      LinearLayout llSearch, LinearLayout llTitle, AppBarLayout mAppBarLayout,
      CollapsingToolbarLayout mCollapsingToolbarLayout, TabLayout mIndicator,
      SmartRefreshLayout mRefreshLayout, Toolbar mSpace, ViewPager mViewPager,
      AppCompatTextView tvJumpCity, AppCompatTextView tvJumpSearch, TextView tvLogin,
      AppCompatTextView tvTitle) {
    // The local field count tells the base class how many observed fields the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.emView = emView;
    this.flTitleImmobilization = flTitleImmobilization;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivFloating = ivFloating;
    this.ivHomeMore = ivHomeMore;
    this.ivHomeScan = ivHomeScan;
    this.ivLoginClose = ivLoginClose;
    this.llLogin = llLogin;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mIndicator = mIndicator;
    this.mRefreshLayout = mRefreshLayout;
    this.mSpace = mSpace;
    this.mViewPager = mViewPager;
    this.tvJumpCity = tvJumpCity;
    this.tvJumpSearch = tvJumpSearch;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how a new handler is stored and applied.
   */
  public abstract void setVm(@Nullable B2CFragment.OnClickHandler Vm);

  @Nullable
  public B2CFragment.OnClickHandler getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding, not the view, is
    // returned.
    return ViewDataBinding.<FragmentB2cBinding>inflateInternal(inflater, R.layout.fragment_b2c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<FragmentB2cBinding>inflateInternal(inflater, R.layout.fragment_b2c, null, false, component);
  }

  public static FragmentB2cBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2cBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the generic result is cast to this type.
    return (FragmentB2cBinding)bind(component, view, R.layout.fragment_b2c);
  }
}
