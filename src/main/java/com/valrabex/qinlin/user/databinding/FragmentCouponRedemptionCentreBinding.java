/*
 * Gives typed access to the coupon redemption centre layout: its RecyclerView, its
 * SmartRefreshLayout and the click-handler variable mVm. Every static inflate and bind overload
 * ends in the ViewDataBinding lookup for R.layout.fragment_coupon_redemption_centre, and the
 * object returned is the subclass that fills these fields. setVm is abstract so that the subclass
 * can record the change and schedule a rebind; getVm only reads the field.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreFragment;

/**
 * Holds the views of fragment_coupon_redemption_centre; mVm handles the my-coupons tap.
 */
public abstract class FragmentCouponRedemptionCentreBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @Bindable
  protected CouponRedemptionCentreFragment.OnClickHandler mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes the two views already cast.
   */
  protected FragmentCouponRedemptionCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * The subclass stores the handler, flags it dirty and requests a rebind; null is accepted and
   * turns the my-coupons tap into a no-op.
   */
  public abstract void setVm(@Nullable CouponRedemptionCentreFragment.OnClickHandler Vm);

  @Nullable
  public CouponRedemptionCentreFragment.OnClickHandler getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponRedemptionCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_redemption_centre, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCouponRedemptionCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<FragmentCouponRedemptionCentreBinding>inflateInternal(inflater, R.layout.fragment_coupon_redemption_centre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponRedemptionCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_redemption_centre, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCouponRedemptionCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentCouponRedemptionCentreBinding>inflateInternal(inflater, R.layout.fragment_coupon_redemption_centre, null, false, component);
  }

  public static FragmentCouponRedemptionCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCouponRedemptionCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_coupon_redemption_centre layout.
    return (FragmentCouponRedemptionCentreBinding)bind(component, view, R.layout.fragment_coupon_redemption_centre);
  }
}
