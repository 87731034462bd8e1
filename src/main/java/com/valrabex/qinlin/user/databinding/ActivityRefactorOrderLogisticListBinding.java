/*
 * Wraps the activity_refactor_order_logistic_list layout in a typed object whose two final fields
 * expose its RecyclerView and a TextView. The inflate and bind overloads without a component
 * argument look up DataBindingUtil's default component and pass it on to the deprecated overloads,
 * which give the layout resource id to ViewDataBinding. No variable setters are declared, so
 * callers only read the view fields after inflating or binding.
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

public abstract class ActivityRefactorOrderLogisticListBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerView;

  public final TextView tvArollNum;

  /**
   * The subclass finds and casts the views before calling this; _localFieldCount is handed
   * unchanged to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityRefactorOrderLogisticListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, TextView tvArollNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvArollNum = tvArollNum;
  }

  @NonNull
  public static ActivityRefactorOrderLogisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorOrderLogisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true root
    // also becomes its parent, as with LayoutInflater.
    return ViewDataBinding.<ActivityRefactorOrderLogisticListBinding>inflateInternal(inflater, R.layout.activity_refactor_order_logistic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefactorOrderLogisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorOrderLogisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRefactorOrderLogisticListBinding>inflateInternal(inflater, R.layout.activity_refactor_order_logistic_list, null, false, component);
  }

  public static ActivityRefactorOrderLogisticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefactorOrderLogisticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_refactor_order_logistic_list layout;
    // the result of the base bind is cast to this type.
    return (ActivityRefactorOrderLogisticListBinding)bind(component, view, R.layout.activity_refactor_order_logistic_list);
  }
}
