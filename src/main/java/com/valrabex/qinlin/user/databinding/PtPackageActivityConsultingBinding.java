/*
 * Gives typed access to the tab bar and pager of the pt_package_activity_consulting layout, so
 * code can link tabs to pages without looking views up by id. Each inflate overload builds the
 * tree from that one layout id. bind wraps an already inflated view. The shorter overloads fill in
 * DataBindingUtil's default component, which may be null.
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
import com.google.android.material.tabs.TabLayout;

public abstract class PtPackageActivityConsultingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores both views in final fields; the count of local fields goes to the base class unchanged.
   */
  protected PtPackageActivityConsultingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PtPackageActivityConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PtPackageActivityConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PtPackageActivityConsultingBinding>inflateInternal(inflater, R.layout.pt_package_activity_consulting, root, attachToRoot, component);
  }

  @NonNull
  public static PtPackageActivityConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtPackageActivityConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached until the caller adds it to a container.
    return ViewDataBinding.<PtPackageActivityConsultingBinding>inflateInternal(inflater, R.layout.pt_package_activity_consulting, null, false, component);
  }

  public static PtPackageActivityConsultingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PtPackageActivityConsultingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must be the layout the view was inflated from; the result is cast
    // to this type.
    return (PtPackageActivityConsultingBinding)bind(component, view, R.layout.pt_package_activity_consulting);
  }
}
