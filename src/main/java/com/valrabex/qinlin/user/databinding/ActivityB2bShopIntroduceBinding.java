/*
 * Declares the fields for the shop-introduction layout and a slot for its view model, and offers
 * static helpers that inflate or bind that layout. A subclass supplies setData and the binding
 * work. Every inflate overload ends in inflateInternal with R.layout.activity_b2b_shop_introduce,
 * and the bind overloads cast the binding found for an existing view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BShopIntroduceViewModel;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityB2bShopIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivAbsiImg;

  @NonNull
  public final TextView tvAbsiCall;

  @NonNull
  public final TextView tvAbsiCopy;

  @NonNull
  public final TextView tvAbsiName;

  @Bindable
  protected B2BShopIntroduceViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view fields are
   * final and fixed for the binding's lifetime.
   */
  protected ActivityB2bShopIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView ivAbsiImg, TextView tvAbsiCall, TextView tvAbsiCopy,
      TextView tvAbsiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbsiImg = ivAbsiImg;
    this.tvAbsiCall = tvAbsiCall;
    this.tvAbsiCopy = tvAbsiCopy;
    this.tvAbsiName = tvAbsiName;
  }

  public abstract void setData(@Nullable B2BShopIntroduceViewModel Data);

  @Nullable
  public B2BShopIntroduceViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityB2bShopIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bShopIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityB2bShopIntroduceBinding>inflateInternal(inflater, R.layout.activity_b2b_shop_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityB2bShopIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is created detached and its root layout parameters are
    // not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bShopIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityB2bShopIntroduceBinding>inflateInternal(inflater, R.layout.activity_b2b_shop_introduce, null, false, component);
  }

  public static ActivityB2bShopIntroduceBinding bind(@NonNull View view) {
    // The view is expected to come from R.layout.activity_b2b_shop_introduce, because the layout
    // id passed on selects which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bShopIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityB2bShopIntroduceBinding)bind(component, view, R.layout.activity_b2b_shop_introduce);
  }
}
