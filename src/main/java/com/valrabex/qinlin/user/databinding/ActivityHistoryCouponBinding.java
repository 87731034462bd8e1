package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list and its SmartRefreshLayout container from activity_history_coupon, so callers
 * need not look them up by id.
 */
public abstract class ActivityHistoryCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  protected ActivityHistoryCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    // Both view arguments are stored unchanged after the base class records the root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryCouponBinding>inflateInternal(inflater, R.layout.activity_history_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityHistoryCouponBinding>inflateInternal(inflater, R.layout.activity_history_coupon, null, false, component);
  }

  public static ActivityHistoryCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_history_coupon, or the cast does not hold.
    return (ActivityHistoryCouponBinding)bind(component, view, R.layout.activity_history_coupon);
  }
}
