/*
 * Binds the views of the activity_order_search layout: a search EditText, a back ImageView, a
 * RecyclerView for results and a TextView, held in final fields. The inflate and bind factories
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The constructor is protected,
 * so a subclass must supply all four views, already located, in the declared parameter order.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAosSearchContent;

  @NonNull
  public final ImageView ivAosBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAosSearch;

  /**
   * The parameter order, edit text, back image, list, search text, is what a subclass matches when
   * it passes views by position. The fields are final and set once here.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAosSearchContent, ImageView ivAosBack, RecyclerView mRecyclerView,
      TextView tvAosSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAosSearchContent = etAosSearchContent;
    this.ivAosBack = ivAosBack;
    this.mRecyclerView = mRecyclerView;
    this.tvAosSearch = tvAosSearch;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the view comes
    // back without parent layout parameters.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attachToRoot false, so the caller decides where the
    // view goes.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_order_search layout, since the
    // layout id picks the binding class.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
