/*
 * Exposes the views of the activity_collection layout (a check icon, a delete row, a list, a
 * refresh container and a delete label) as typed final fields. Static factories either inflate
 * that layout or attach to a view that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload
 * inflates R.layout.activity_collection through inflateInternal.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFootStepCheck;

  @NonNull
  public final LinearLayout llFootStepDelete;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvFootStepDelete;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFootStepCheck, LinearLayout llFootStepDelete, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, TextView tvFootStepDelete) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
    // concrete subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFootStepCheck = ivFootStepCheck;
    this.llFootStepDelete = llFootStepDelete;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvFootStepDelete = tvFootStepDelete;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for activity_collection; the cast assumes
    // view was inflated from that layout.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
