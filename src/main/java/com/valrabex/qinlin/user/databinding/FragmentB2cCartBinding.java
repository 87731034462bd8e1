/*
 * Declares the typed view references and the two bindable variables, vm and data, for the
 * fragment_b2c_cart layout, and leaves setVm and setData to a concrete subclass. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, so what comes back is the concrete binding matched to that layout. Views are assigned once
 * in the constructor and never change. mVm and mData change only through the subclass setters and
 * are read back by the getters.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;
import com.valrabex.qinlin.user.module.cart.viewmodel.B2CCartViewModel;
import com.valrabex.qinlin.user.widget.NestedScrollStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentB2cCartBinding extends ViewDataBinding {
  @NonNull
  public final View cartView;

  @NonNull
  public final CardView cdCartInvalidGoods;

  @NonNull
  public final RecyclerView invalidRecyclerView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final LinearLayout llCartLike;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final NestedScrollStateView mScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relInfo;

  @NonNull
  public final FrameLayout relTitle;

  @NonNull
  public final TextView settlementTv;

  @NonNull
  public final TextView sumAmountTv;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCartInvalidEmpty;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLoginHint;

  /**
   * Holds the last handler passed to setVm. getVm returns it as is, so it stays null until a
   * handler is supplied.
   */
  @Bindable
  protected B2CCartFragment.OnClickHandler mVm;

  /**
   * Holds the last view model passed to setData. It is null until one is supplied, and the
   * subclass treats null as having no data.
   */
  @Bindable
  protected B2CCartViewModel mData;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the implementation passes
   * 2. Views arrive already found and cast, matched by parameter position, so reordering
   * parameters here or in the subclass call would put views into the wrong fields.
   */
  protected FragmentB2cCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cartView, CardView cdCartInvalidGoods, RecyclerView invalidRecyclerView,
      ImageView ivAll, RecyclerView likeRecyclerView, LinearLayout llCartLike,
      SmartRefreshLayout mRefreshLayout, NestedScrollStateView mScrollView,
      RecyclerView recyclerView, LinearLayout relInfo, FrameLayout relTitle,
      TextView settlementTv, TextView sumAmountTv, ImageView titleIv, TextView titleTv,
      TextView tvCartInvalidEmpty, TextView tvDelete, TextView tvLoginHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartView = cartView;
    this.cdCartInvalidGoods = cdCartInvalidGoods;
    this.invalidRecyclerView = invalidRecyclerView;
    this.ivAll = ivAll;
    this.likeRecyclerView = likeRecyclerView;
    this.llCartLike = llCartLike;
    this.mRefreshLayout = mRefreshLayout;
    this.mScrollView = mScrollView;
    this.recyclerView = recyclerView;
    this.relInfo = relInfo;
    this.relTitle = relTitle;
    this.settlementTv = settlementTv;
    this.sumAmountTv = sumAmountTv;
    this.titleIv = titleIv;
    this.titleTv = titleTv;
    this.tvCartInvalidEmpty = tvCartInvalidEmpty;
    this.tvDelete = tvDelete;
    this.tvLoginHint = tvLoginHint;
  }

  public abstract void setVm(@Nullable B2CCartFragment.OnClickHandler Vm);

  @Nullable
  public B2CCartFragment.OnClickHandler getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable B2CCartViewModel Data);

  @Nullable
  public B2CCartViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentB2cCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was installed through
    // DataBindingUtil. With attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentB2cCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentB2cCartBinding>inflateInternal(inflater, R.layout.fragment_b2c_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2cCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentB2cCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentB2cCartBinding>inflateInternal(inflater, R.layout.fragment_b2c_cart, null, false, component);
  }

  public static FragmentB2cCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2cCartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_b2c_cart layout. The cast relies on the
    // binding found for that layout id being a FragmentB2cCartBinding.
    return (FragmentB2cCartBinding)bind(component, view, R.layout.fragment_b2c_cart);
  }
}
