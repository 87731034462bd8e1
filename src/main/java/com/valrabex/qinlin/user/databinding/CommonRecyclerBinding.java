/*
 * Abstract binding for the common_recycler layout, which exposes a single RecyclerView. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument pass DataBindingUtil's default component
 * and then delegate to the deprecated overloads that take one. A concrete subclass supplies the
 * view through the protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonRecyclerBinding extends ViewDataBinding {

  public final RecyclerView mRecyclerView;

  protected CommonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return CommonRecyclerBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout with the caller's parent, plus the default component.
    return CommonRecyclerBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root gives a detached view. With a root and attachToRoot true, the inflated view is
    // added to root.
    return (CommonRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.common_recycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never added to a parent.
    return (CommonRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.common_recycler, null, false, component);
  }

  @NonNull
  public static CommonRecyclerBinding bind(@NonNull View view) {
    return CommonRecyclerBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a common_recycler tree. The cast holds only if the returned
    // binding is of this type.
    return (CommonRecyclerBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.common_recycler);
  }
}
