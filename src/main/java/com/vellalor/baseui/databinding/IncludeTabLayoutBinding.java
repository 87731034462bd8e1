/*
 * Wraps the include_tab_layout layout, whose single view of interest is a TabLayout held in
 * mIndicator. Static factories inflate the layout or bind an existing view, with component-less
 * overloads supplying DataBindingUtil's default component before delegating to ViewDataBinding.
 */
package com.vellalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.vellalor.baseui.R;

public abstract class IncludeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mIndicator;

  /**
   * The TabLayout reference is fixed at construction; the other arguments pass to ViewDataBinding
   * unchanged.
   */
  protected IncludeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated TabLayout is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_tab_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_tab_layout and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<IncludeTabLayoutBinding>inflateInternal(inflater, R.layout.include_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_tab_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTabLayoutBinding>inflateInternal(inflater, R.layout.include_tab_layout, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout.
   */
  public static IncludeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from include_tab_layout, the layout id passed here.
    return (IncludeTabLayoutBinding)bind(component, view, R.layout.include_tab_layout);
  }
}
