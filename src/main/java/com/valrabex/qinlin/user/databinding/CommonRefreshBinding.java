/*
 * Abstract binding for the common_refresh layout, which holds a RecyclerView together with a
 * SmartRefreshLayout. The static factories come in two kinds. The inflate overloads build a new
 * view tree from common_refresh through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap an existing view. Any overload that leaves out the component uses DataBindingUtil's default
 * one. Both views are handed over once in the protected constructor and never change after that.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonRefreshBinding extends ViewDataBinding {

  public final RecyclerView mRecyclerView;

  /**
   * The refresh container from the layout. Callers attach their pull-to-refresh and load-more
   * handling to it.
   */
  public final SmartRefreshLayout mRefreshLayout;

  protected CommonRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return CommonRefreshBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return CommonRefreshBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is where every parented inflate ends. A null root always yields an unattached view,
    // whatever attachToRoot says.
    return (CommonRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.common_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent itself.
    return (CommonRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.common_refresh, null, false, component);
  }

  @NonNull
  public static CommonRefreshBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return CommonRefreshBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding is a CommonRefreshBinding, which holds when the view
    // came from common_refresh.
    return (CommonRefreshBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.common_refresh);
  }
}
