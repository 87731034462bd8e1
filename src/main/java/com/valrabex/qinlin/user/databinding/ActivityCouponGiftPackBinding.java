/*
 * Typed handle for the coupon gift pack layout: a RecyclerView and one text view, with no bindable
 * variable. The constructor stores both views as given. All inflate and bind factories go through
 * ViewDataBinding for R.layout.activity_coupon_gift_pack. The deprecated overloads take an
 * explicit Object component, and the rest forward DataBindingUtil's default.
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

public abstract class ActivityCouponGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAcgpReceive;

  /**
   * Both views are stored as passed; the subclass chooses which mapped slot supplies each one.
   */
  protected ActivityCouponGiftPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatTextView tvAcgpReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAcgpReceive = tvAcgpReceive;
  }

  @NonNull
  public static ActivityCouponGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityCouponGiftPackBinding>inflateInternal(inflater, R.layout.activity_coupon_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCouponGiftPackBinding>inflateInternal(inflater, R.layout.activity_coupon_gift_pack, null, false, component);
  }

  @NonNull
  public static ActivityCouponGiftPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_coupon_gift_pack tree and casts the result to this type.
    return (ActivityCouponGiftPackBinding)bind(component, view, R.layout.activity_coupon_gift_pack);
  }
}
