/*
 * Binding for the fragment_b2c_exclusive_area layout. It exposes the back image, the page
 * indicator, the ViewPager and the search text view as final fields, and holds one bindable
 * variable, vm, a click handler. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. An overload given no component
 * passes DataBindingUtil's default component. The concrete subclass passes the found views to the
 * protected constructor and implements setVm, whose stored handler is what clicks on the back and
 * search views call into.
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
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentB2cExclusiveAreaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivFbeaBack;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvFbeaSearch;

  /**
   * Read by the subclass at click time, not at bind time, so a handler set after inflation still
   * takes effect; while it is null, taps on the back and search views do nothing.
   */
  @Bindable
  protected B2CExclusiveAreaFragment.OnClickHandler mVm;

  protected FragmentB2cExclusiveAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFbeaBack, MagicIndicator mIndicator, ViewPager mViewPager,
      TextView tvFbeaSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFbeaBack = ivFbeaBack;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.tvFbeaSearch = tvFbeaSearch;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks the binding dirty and notifies
   * property observers.
   */
  public abstract void setVm(@Nullable B2CExclusiveAreaFragment.OnClickHandler vm);

  @Nullable
  public B2CExclusiveAreaFragment.OnClickHandler getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentB2cExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot go to the inflater unchanged, so a
    // null root with false gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes a component as a plain Object; the layout id fixed here is what
    // makes the returned binding this type.
    return ViewDataBinding.<FragmentB2cExclusiveAreaBinding>inflateInternal(inflater, R.layout.fragment_b2c_exclusive_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2cExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cExclusiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentB2cExclusiveAreaBinding>inflateInternal(inflater, R.layout.fragment_b2c_exclusive_area, null, false, component);
  }

  public static FragmentB2cExclusiveAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2cExclusiveAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from fragment_b2c_exclusive_area; the cast assumes the binding
    // found for that layout is this type.
    return (FragmentB2cExclusiveAreaBinding)bind(component, view, R.layout.fragment_b2c_exclusive_area);
  }
}
