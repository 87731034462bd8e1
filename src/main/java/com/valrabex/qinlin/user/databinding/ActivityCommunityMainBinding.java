/*
 * Gives typed access to the activity_community_main layout's tab bar, scrollable view pager and
 * centre tab item. Static inflate and bind factories resolve the default binding component and
 * hand it to ViewDataBinding with R.layout.activity_community_main. The concrete subclass passes
 * the three mapped views into the protected constructor.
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
import com.valrabex.qinlin.user.widget.SpecialTabItem;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.component.ScrollableViewPager;

public abstract class ActivityCommunityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabBar mTabBar;

  @NonNull
  public final ScrollableViewPager mViewPager;

  @NonNull
  public final SpecialTabItem stiCenter;

  protected ActivityCommunityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBar mTabBar, ScrollableViewPager mViewPager, SpecialTabItem stiCenter) {
    // The count of observed fields is chosen by the subclass; for this layout it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabBar = mTabBar;
    this.mViewPager = mViewPager;
    this.stiCenter = stiCenter;
  }

  @NonNull
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMainBinding>inflateInternal(inflater, R.layout.activity_community_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<ActivityCommunityMainBinding>inflateInternal(inflater, R.layout.activity_community_main, null, false, component);
  }

  public static ActivityCommunityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for activity_community_main; view must have been
    // inflated from that layout.
    return (ActivityCommunityMainBinding)bind(component, view, R.layout.activity_community_main);
  }
}
