/*
 * Typed view holder for the activity_our_service_fee_detail layout. The static inflate methods
 * build the view tree from that resource, and bind wraps a tree that has already been inflated.
 * Both return this abstract type, so callers reach the list and the number text view through its
 * two final fields. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which do the actual work.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityOurServiceFeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAosfdNo;

  /**
   * Only a subclass can call this. The superclass records the component, root view and
   * observed-field count first, and then the two view references are stored once and never
   * reassigned.
   */
  protected ActivityOurServiceFeeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatTextView tvAosfdNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAosfdNo = tvAosfdNo;
  }

  @NonNull
  public static ActivityOurServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is joined only when attachToRoot is true. A null root is allowed; the inflated root
    // then gets no layout parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_our_service_fee_detail and returns the binding
    // already typed as this class.
    return ViewDataBinding.<ActivityOurServiceFeeDetailBinding>inflateInternal(inflater, R.layout.activity_our_service_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOurServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOurServiceFeeDetailBinding>inflateInternal(inflater, R.layout.activity_our_service_fee_detail, null, false, component);
  }

  public static ActivityOurServiceFeeDetailBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_our_service_fee_detail,
    // since that layout id selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOurServiceFeeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOurServiceFeeDetailBinding)bind(component, view, R.layout.activity_our_service_fee_detail);
  }
}
