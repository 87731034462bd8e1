/*
 * Binds the activity_merchants_sign layout to two fields: a RecyclerView and the
 * SmartRefreshLayout around it. The factories either inflate that layout through inflateInternal
 * or look up an existing binding on a view with the same layout id. The overloads without a
 * component use DataBindingUtil's default component.
 */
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

public abstract class ActivityMerchantsSignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Both fields are set once here from the views the concrete subclass found, so they stay valid
   * for the binding's lifetime.
   */
  protected ActivityMerchantsSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityMerchantsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ActivityMerchantsSignBinding>inflateInternal(inflater, R.layout.activity_merchants_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityMerchantsSignBinding>inflateInternal(inflater, R.layout.activity_merchants_sign, null, false, component);
  }

  public static ActivityMerchantsSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view already inflated from activity_merchants_sign, since the result is cast
    // to this type.
    return (ActivityMerchantsSignBinding)bind(component, view, R.layout.activity_merchants_sign);
  }
}
