/*
 * Abstract binding for the exclusive-area fragment layout: it holds the back image, indicator,
 * pager and search text looked up by a subclass, plus a click-handler variable whose setter that
 * subclass supplies. The static inflate and bind methods create it from
 * R.layout.fragment_b2b_exclusive_area through ViewDataBinding; the forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentB2bExclusiveAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFbeaBack;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvFbeaSearch;

  /**
   * Written by the subclass's setVm and read back by getVm; null until a handler is set.
   */
  @Bindable
  protected B2BExclusiveAreaFragment.OnClickHandler mVm;

  protected FragmentB2bExclusiveAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFbeaBack, MagicIndicator mIndicator, ViewPager mViewPager, TextView tvFbeaSearch) {
    // The local field count is passed on so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFbeaBack = ivFbeaBack;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.tvFbeaSearch = tvFbeaSearch;
  }

  public abstract void setVm(@Nullable B2BExclusiveAreaFragment.OnClickHandler Vm);

  @Nullable
  public B2BExclusiveAreaFragment.OnClickHandler getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentB2bExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the returned object is the
    // binding, not the view.
    return ViewDataBinding.<FragmentB2bExclusiveAreaBinding>inflateInternal(inflater, R.layout.fragment_b2b_exclusive_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2bExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentB2bExclusiveAreaBinding>inflateInternal(inflater, R.layout.fragment_b2b_exclusive_area, null, false, component);
  }

  public static FragmentB2bExclusiveAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2bExclusiveAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from this layout; the generic result is cast to this
    // type.
    return (FragmentB2bExclusiveAreaBinding)bind(component, view, R.layout.fragment_b2b_exclusive_area);
  }
}
