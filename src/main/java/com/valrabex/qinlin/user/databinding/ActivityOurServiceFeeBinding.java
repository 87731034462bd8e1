/*
 * Binds the views of the activity_our_service_fee layout: a FrameLayout and text for a date, a
 * service fee text, a source text, a RecyclerView inside a NestedScrollView, and a
 * SmartRefreshLayout from the scwang library. The views are exposed as final fields set by the
 * protected constructor, so a subclass must find them first. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOurServiceFeeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAosfDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatTextView tvAosfDate;

  @NonNull
  public final AppCompatTextView tvAosfServiceFee;

  @NonNull
  public final AppCompatTextView tvAosfSource;

  /**
   * The order here, frame, list, refresh layout, scroll view, then date, fee and source text, is
   * the contract for positional arguments from a subclass. The three AppCompatTextView parameters
   * share a type, so a swap among them compiles and mislabels the fields.
   */
  protected ActivityOurServiceFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAosfDate, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, NestedScrollView mScrollView,
      AppCompatTextView tvAosfDate, AppCompatTextView tvAosfServiceFee,
      AppCompatTextView tvAosfSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAosfDate = flAosfDate;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mScrollView = mScrollView;
    this.tvAosfDate = tvAosfDate;
    this.tvAosfServiceFee = tvAosfServiceFee;
    this.tvAosfSource = tvAosfSource;
  }

  @NonNull
  public static ActivityOurServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view.
    // With true the view joins root.
    return ViewDataBinding.<ActivityOurServiceFeeBinding>inflateInternal(inflater, R.layout.activity_our_service_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOurServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return ViewDataBinding.<ActivityOurServiceFeeBinding>inflateInternal(inflater, R.layout.activity_our_service_fee, null, false, component);
  }

  public static ActivityOurServiceFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOurServiceFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this layout id, so view must be the root of an inflated
    // activity_our_service_fee layout.
    return (ActivityOurServiceFeeBinding)bind(component, view, R.layout.activity_our_service_fee);
  }
}
