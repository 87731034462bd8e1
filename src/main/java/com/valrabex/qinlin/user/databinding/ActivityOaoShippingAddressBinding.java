/*
 * Binds the views of the activity_oao_shipping_address layout: a RecyclerView and two TextViews,
 * stored in final fields that callers read after inflating or binding. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the object handed back is a concrete subclass that the data binding library picks for this
 * layout.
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

public abstract class ActivityOaoShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAosaCity;

  @NonNull
  public final TextView tvAosaTxt;

  /**
   * Receives child views that have already been located and only stores them. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityOaoShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, TextView tvAosaCity, TextView tvAosaTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAosaCity = tvAosaCity;
    this.tvAosaTxt = tvAosaTxt;
  }

  @NonNull
  public static ActivityOaoShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the view comes back unattached, though a non-null root still supplies
   * its layout parameters. With true it is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityOaoShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOaoShippingAddressBinding>inflateInternal(inflater, R.layout.activity_oao_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOaoShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element have no
   * parent to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityOaoShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOaoShippingAddressBinding>inflateInternal(inflater, R.layout.activity_oao_shipping_address, null, false, component);
  }

  public static ActivityOaoShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library associates with view for this layout id, so view must be the
   * root of an inflated activity_oao_shipping_address layout.
   */
  @Deprecated
  public static ActivityOaoShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOaoShippingAddressBinding)bind(component, view, R.layout.activity_oao_shipping_address);
  }
}
