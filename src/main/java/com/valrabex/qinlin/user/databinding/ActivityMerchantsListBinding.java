/*
 * Holds the three views of the merchant list layout and offers static factories that inflate
 * activity_merchants_list or wrap a view already inflated from it, each short overload filling in
 * the default binding component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMerchantsListBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the com.scwang SmartRefreshLayout, so the layout must use that class for this view.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Copies the already typed views into the fields; the order btnApply, mRecyclerView,
   * mRefreshLayout must match what the subclass passes.
   */
  protected ActivityMerchantsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the returned view.
    return ViewDataBinding.<ActivityMerchantsListBinding>inflateInternal(inflater, R.layout.activity_merchants_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root has no layout params until the caller places
    // it.
    return ViewDataBinding.<ActivityMerchantsListBinding>inflateInternal(inflater, R.layout.activity_merchants_list, null, false, component);
  }

  public static ActivityMerchantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree from this layout instead of inflating one.
    return (ActivityMerchantsListBinding)bind(component, view, R.layout.activity_merchants_list);
  }
}
