/*
 * Gives typed access to the views of the R.layout.oao_activity_order_detail layout and to the
 * OaoOrderDetailViewModel bound to it. An instance comes from one of the inflate overloads, which
 * build a new view tree from that layout, or from bind, which wraps a tree already inflated from
 * it. Each path ends in a ViewDataBinding helper, and the concrete subclass that helper creates
 * fills the final view fields through the protected constructor. The view model is then supplied
 * with setVm and read back with getVm, and mVm is the state the two share.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.viewmodel.OaoOrderDetailViewModel;
import com.valrabex.qinlin.user.widget.StatusBarView;

/**
 * Abstract because setVm is left to the concrete subclass that the binding helpers instantiate.
 * The view fields are public and final, so callers read them directly once inflate or bind has
 * returned.
 */
public abstract class OaoActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOaodDelivery;

  @NonNull
  public final FrameLayout flOaodSelfMention;

  @NonNull
  public final ImageView ivOaodBack;

  @NonNull
  public final ImageView ivOaodNavigation;

  @NonNull
  public final ImageView ivOaodNavigation2;

  @NonNull
  public final ImageView ivOaodTypeLabel;

  @NonNull
  public final LinearLayout llOaodFun;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final TextView tvAopsCallSupplier;

  @NonNull
  public final TextView tvOaodCallSupplier;

  @NonNull
  public final TextView tvOaodCopy;

  @NonNull
  public final TextView tvOaodDeductIntegral;

  @NonNull
  public final TextView tvOaodDeliveryAddress;

  @NonNull
  public final TextView tvOaodDeliveryAddressTxt;

  @NonNull
  public final TextView tvOaodDeliveryNameAndMobile;

  @NonNull
  public final TextView tvOaodDeliveryTime;

  @NonNull
  public final TextView tvOaodDeliveryTimeTxt;

  @NonNull
  public final AppCompatTextView tvOaodHint;

  @NonNull
  public final TextView tvOaodOpenMore;

  @NonNull
  public final TextView tvOaodStatus;

  @NonNull
  public final TextView tvOaodStatusHint;

  @NonNull
  public final TextView tvOaodSupplierName;

  @NonNull
  public final TextView tvOaodSupplierName2;

  @NonNull
  public final TextView tvOaodTotalDeduct;

  @Bindable
  protected OaoOrderDetailViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable values the layout reads. Each remaining argument is a view already found in _root,
   * and it is stored unchanged in the field of the same name.
   */
  protected OaoActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOaodDelivery, FrameLayout flOaodSelfMention, ImageView ivOaodBack,
      ImageView ivOaodNavigation, ImageView ivOaodNavigation2, ImageView ivOaodTypeLabel,
      LinearLayout llOaodFun, RecyclerView mRecyclerView, NestedScrollView mScrollView,
      StatusBarView mStatusBarView, TextView tvAopsCallSupplier, TextView tvOaodCallSupplier,
      TextView tvOaodCopy, TextView tvOaodDeductIntegral, TextView tvOaodDeliveryAddress,
      TextView tvOaodDeliveryAddressTxt, TextView tvOaodDeliveryNameAndMobile,
      TextView tvOaodDeliveryTime, TextView tvOaodDeliveryTimeTxt, AppCompatTextView tvOaodHint,
      TextView tvOaodOpenMore, TextView tvOaodStatus, TextView tvOaodStatusHint,
      TextView tvOaodSupplierName, TextView tvOaodSupplierName2, TextView tvOaodTotalDeduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOaodDelivery = clOaodDelivery;
    this.flOaodSelfMention = flOaodSelfMention;
    this.ivOaodBack = ivOaodBack;
    this.ivOaodNavigation = ivOaodNavigation;
    this.ivOaodNavigation2 = ivOaodNavigation2;
    this.ivOaodTypeLabel = ivOaodTypeLabel;
    this.llOaodFun = llOaodFun;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mStatusBarView = mStatusBarView;
    this.tvAopsCallSupplier = tvAopsCallSupplier;
    this.tvOaodCallSupplier = tvOaodCallSupplier;
    this.tvOaodCopy = tvOaodCopy;
    this.tvOaodDeductIntegral = tvOaodDeductIntegral;
    this.tvOaodDeliveryAddress = tvOaodDeliveryAddress;
    this.tvOaodDeliveryAddressTxt = tvOaodDeliveryAddressTxt;
    this.tvOaodDeliveryNameAndMobile = tvOaodDeliveryNameAndMobile;
    this.tvOaodDeliveryTime = tvOaodDeliveryTime;
    this.tvOaodDeliveryTimeTxt = tvOaodDeliveryTimeTxt;
    this.tvOaodHint = tvOaodHint;
    this.tvOaodOpenMore = tvOaodOpenMore;
    this.tvOaodStatus = tvOaodStatus;
    this.tvOaodStatusHint = tvOaodStatusHint;
    this.tvOaodSupplierName = tvOaodSupplierName;
    this.tvOaodSupplierName2 = tvOaodSupplierName2;
    this.tvOaodTotalDeduct = tvOaodTotalDeduct;
  }

  /**
   * Implemented by the concrete subclass. getVm only reports what that implementation has placed
   * in mVm, and a null argument is allowed by the annotation.
   */
  public abstract void setVm(@Nullable OaoOrderDetailViewModel vm);

  @Nullable
  public OaoOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OaoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component, which is
    // null unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true the new tree is added to root. Otherwise
    // root only supplies layout parameters, and with a null root neither happens.
    return ViewDataBinding.<OaoActivityOrderDetailBinding>inflateInternal(inflater, R.layout.oao_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OaoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root view is detached and the caller
    // must place it, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OaoActivityOrderDetailBinding>inflateInternal(inflater, R.layout.oao_activity_order_detail, null, false, component);
  }

  public static OaoActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one. The view must be the root of a tree
    // inflated from this same layout, or the binding lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OaoActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result. The layout id decides which concrete
    // binding class is built for the view.
    return (OaoActivityOrderDetailBinding)bind(component, view, R.layout.oao_activity_order_detail);
  }
}
