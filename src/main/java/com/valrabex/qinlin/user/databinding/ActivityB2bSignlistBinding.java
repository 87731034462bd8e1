/*
 * Holds the list view and pull-to-refresh container of the sign list layout, with no view model
 * variable to bind. The static inflate and bind helpers all resolve to
 * R.layout.activity_b2b_signlist and return this type, so callers reach the two views through its
 * public fields.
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

public abstract class ActivityB2bSignlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The two views are fixed at construction and never replaced.
   */
  protected ActivityB2bSignlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityB2bSignlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bSignlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // not attaching.
    return ViewDataBinding.<ActivityB2bSignlistBinding>inflateInternal(inflater, R.layout.activity_b2b_signlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityB2bSignlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bSignlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityB2bSignlistBinding>inflateInternal(inflater, R.layout.activity_b2b_signlist, null, false, component);
  }

  public static ActivityB2bSignlistBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bSignlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityB2bSignlistBinding)bind(component, view, R.layout.activity_b2b_signlist);
  }
}
