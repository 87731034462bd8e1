/*
 * Gives typed access to the views of the activity_b2b_order_detail layout and holds one bindable
 * B2BOrderDetailViewModel. A caller gets an instance through inflate or bind. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and pass the call on to the
 * overloads that do, which call ViewDataBinding.inflateInternal or bind with this layout's id. A
 * concrete subclass calls the protected constructor with views it has already located, and each
 * view is stored once in a public final field. The model sits in mData: setData is left to the
 * subclass, and getData returns whatever mData holds, which is null before any model is stored.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BOrderDetailViewModel;

public abstract class ActivityB2bOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clAbodSelfTake;

  @NonNull
  public final ImageView ivAbod;

  @NonNull
  public final ImageView ivAbodAddressIcon;

  @NonNull
  public final ImageView ivAbodBack;

  @NonNull
  public final ImageView ivAbodBack2;

  @NonNull
  public final ImageView ivAbodLabel;

  @NonNull
  public final ImageView ivAbodQInfo;

  @NonNull
  public final LinearLayout llAbodFullHint;

  @NonNull
  public final LinearLayout llAbodFun;

  @NonNull
  public final LinearLayout llAbodGone;

  @NonNull
  public final LinearLayout llArodTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvAbodAddressOne;

  @NonNull
  public final TextView tvAbodAddressTwo;

  @NonNull
  public final TextView tvAbodBalanceAmount;

  @NonNull
  public final TextView tvAbodCopy;

  @NonNull
  public final TextView tvAbodCoupon;

  @NonNull
  public final TextView tvAbodCut;

  @NonNull
  public final TextView tvAbodFreightAmount;

  @NonNull
  public final TextView tvAbodFullHint;

  @NonNull
  public final TextView tvAbodFullStar;

  @NonNull
  public final TextView tvAbodPayAmount;

  @NonNull
  public final TextView tvAbodPayAmountTxt;

  @NonNull
  public final TextView tvAbodQ;

  @NonNull
  public final TextView tvAbodRealDeductIntegral;

  @NonNull
  public final TextView tvAbodRealDeductMargin;

  @NonNull
  public final TextView tvAbodRealDiscounts;

  @NonNull
  public final TextView tvAbodRealTotalPrice;

  @NonNull
  public final TextView tvAbodSelfTakeTxt;

  @NonNull
  public final TextView tvAbodStatusHint;

  @NonNull
  public final TextView tvAbodStatusName;

  @NonNull
  public final TextView tvAbodTitle;

  @NonNull
  public final TextView tvAbodVoucherOne;

  @NonNull
  public final TextView tvAbodVoucherTwo;

  @NonNull
  public final TextView tvAcodReason;

  @Bindable
  protected B2BOrderDetailViewModel mData;

  /**
   * The views arrive as separate arguments in a fixed order and are copied into the fields of the
   * same name. Twenty-three of them are TextViews, so passing two of them in swapped order still
   * compiles but wires the wrong views.
   */
  protected ActivityB2bOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clAbodSelfTake, ImageView ivAbod, ImageView ivAbodAddressIcon,
      ImageView ivAbodBack, ImageView ivAbodBack2, ImageView ivAbodLabel, ImageView ivAbodQInfo,
      LinearLayout llAbodFullHint, LinearLayout llAbodFun, LinearLayout llAbodGone,
      LinearLayout llArodTitle, RecyclerView mRecyclerView, NestedScrollView mScrollView,
      TextView tvAbodAddressOne, TextView tvAbodAddressTwo, TextView tvAbodBalanceAmount,
      TextView tvAbodCopy, TextView tvAbodCoupon, TextView tvAbodCut, TextView tvAbodFreightAmount,
      TextView tvAbodFullHint, TextView tvAbodFullStar, TextView tvAbodPayAmount,
      TextView tvAbodPayAmountTxt, TextView tvAbodQ, TextView tvAbodRealDeductIntegral,
      TextView tvAbodRealDeductMargin, TextView tvAbodRealDiscounts, TextView tvAbodRealTotalPrice,
      TextView tvAbodSelfTakeTxt, TextView tvAbodStatusHint, TextView tvAbodStatusName,
      TextView tvAbodTitle, TextView tvAbodVoucherOne, TextView tvAbodVoucherTwo,
      TextView tvAcodReason) {
    // The component, the root view and _localFieldCount, which is the number of observable fields
    // the subclass tracks, go to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbodSelfTake = clAbodSelfTake;
    this.ivAbod = ivAbod;
    this.ivAbodAddressIcon = ivAbodAddressIcon;
    this.ivAbodBack = ivAbodBack;
    this.ivAbodBack2 = ivAbodBack2;
    this.ivAbodLabel = ivAbodLabel;
    this.ivAbodQInfo = ivAbodQInfo;
    this.llAbodFullHint = llAbodFullHint;
    this.llAbodFun = llAbodFun;
    this.llAbodGone = llAbodGone;
    this.llArodTitle = llArodTitle;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.tvAbodAddressOne = tvAbodAddressOne;
    this.tvAbodAddressTwo = tvAbodAddressTwo;
    this.tvAbodBalanceAmount = tvAbodBalanceAmount;
    this.tvAbodCopy = tvAbodCopy;
    this.tvAbodCoupon = tvAbodCoupon;
    this.tvAbodCut = tvAbodCut;
    this.tvAbodFreightAmount = tvAbodFreightAmount;
    this.tvAbodFullHint = tvAbodFullHint;
    this.tvAbodFullStar = tvAbodFullStar;
    this.tvAbodPayAmount = tvAbodPayAmount;
    this.tvAbodPayAmountTxt = tvAbodPayAmountTxt;
    this.tvAbodQ = tvAbodQ;
    this.tvAbodRealDeductIntegral = tvAbodRealDeductIntegral;
    this.tvAbodRealDeductMargin = tvAbodRealDeductMargin;
    this.tvAbodRealDiscounts = tvAbodRealDiscounts;
    this.tvAbodRealTotalPrice = tvAbodRealTotalPrice;
    this.tvAbodSelfTakeTxt = tvAbodSelfTakeTxt;
    this.tvAbodStatusHint = tvAbodStatusHint;
    this.tvAbodStatusName = tvAbodStatusName;
    this.tvAbodTitle = tvAbodTitle;
    this.tvAbodVoucherOne = tvAbodVoucherOne;
    this.tvAbodVoucherTwo = tvAbodVoucherTwo;
    this.tvAcodReason = tvAcodReason;
  }

  public abstract void setData(@Nullable B2BOrderDetailViewModel data);

  /**
   * Reads mData directly, so the result is the last value stored there, or null if none has been
   * stored.
   */
  @Nullable
  public B2BOrderDetailViewModel getData() {
    return mData;
  }

  /**
   * Usual entry point for inflating under a parent: it supplies the default binding component and
   * defers to the four-argument overload. When root is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and inflates R.layout.activity_b2b_order_detail through
   * inflateInternal; the type argument makes the result come back typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityB2bOrderDetailBinding>inflateInternal(inflater, R.layout.activity_b2b_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component; this matches passing root null and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot fixed to false, so the
   * new view tree is left detached for the caller to place.
   */
  @Deprecated
  @NonNull
  public static ActivityB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityB2bOrderDetailBinding>inflateInternal(inflater, R.layout.activity_b2b_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityB2bOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this class, so the view must come from
    // activity_b2b_order_detail for the cast to hold.
    return (ActivityB2bOrderDetailBinding)bind(component, view, R.layout.activity_b2b_order_detail);
  }
}
