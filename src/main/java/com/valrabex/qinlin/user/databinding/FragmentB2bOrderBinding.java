/*
 * Abstract binding for the B2B order fragment layout, exposing its TabLayout and SolveViewPager as
 * final fields set once by a subclass. It declares no bindable variable, so it has no setter; the
 * static factories inflate or bind R.layout.fragment_b2b_order through ViewDataBinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.google.android.material.tabs.TabLayout;

import me.winds.widget.component.SolveViewPager;

public abstract class FragmentB2bOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mIndicator;

  @NonNull
  public final SolveViewPager mViewPager;

  protected FragmentB2bOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mIndicator, SolveViewPager mViewPager) {
    // The subclass supplies views it has already looked up; this class only keeps the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static FragmentB2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding, not the view, is
    // returned.
    return ViewDataBinding.<FragmentB2bOrderBinding>inflateInternal(inflater, R.layout.fragment_b2b_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2bOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned binding's root view itself.
    return ViewDataBinding.<FragmentB2bOrderBinding>inflateInternal(inflater, R.layout.fragment_b2b_order, null, false, component);
  }

  public static FragmentB2bOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2bOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id; the view should be this layout's root.
    return (FragmentB2bOrderBinding)bind(component, view, R.layout.fragment_b2b_order);
  }
}
