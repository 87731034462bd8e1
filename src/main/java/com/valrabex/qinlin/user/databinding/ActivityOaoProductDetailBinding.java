/*
 * Defines the typed handle for the activity_oao_product_detail layout: one final field for each
 * view that screen code uses, plus a bindable slot for the OaoProductDetailViewModel. The static
 * inflate and bind factories pass the layout id to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass supplies the located views through the protected constructor and implements
 * setVm. Callers get an instance from a factory and then call setVm, after which the views are
 * filled from the model on the next binding pass.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.oao.OaoCartLayout;
import com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.youth.banner.Banner;

import me.winds.widget.component.HeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is public and final, and is assigned exactly once in the constructor, so it
 * cannot be swapped after construction.
 */
public abstract class ActivityOaoProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allAopdCarNotHint;

  @NonNull
  public final ConstraintLayout clAopdCar;

  @NonNull
  public final ConstraintLayout clAopdTitle;

  @NonNull
  public final ImageView ivAopdAddCart;

  @NonNull
  public final ImageView ivAopdBack;

  @NonNull
  public final ImageView ivAopdCartAdd;

  @NonNull
  public final ImageView ivAopdCartSub;

  @NonNull
  public final ImageView ivAopdShare;

  @NonNull
  public final ImageView ivAopdShopCar;

  @NonNull
  public final LinearLayout llAopdgHalfTime;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final OaoCartLayout mCartLayout;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final HeightViewPager mViewPager;

  @NonNull
  public final ImageTextWebView mWebView;

  @NonNull
  public final TextView tvAopdCarBadge;

  @NonNull
  public final TextView tvAopdCarMore;

  @NonNull
  public final TextView tvAopdHalfTime;

  @NonNull
  public final TextView tvAopdLimit;

  @NonNull
  public final TextView tvAopdMarkingPrice;

  @NonNull
  public final TextView tvAopdServiceFee;

  @NonNull
  public final TextView tvAopdTotalPrice;

  @NonNull
  public final TextView tvAopdgPosition;

  /**
   * Holds the model last passed to setVm and is null until then. It is protected so the subclass's
   * setVm and binding pass can use it.
   */
  @Bindable
  protected OaoProductDetailViewModel mVm;

  /**
   * Only subclasses call this, passing views already found in the inflated layout.
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * ActivityOaoProductDetailBindingImpl passes 3.
   */
  protected ActivityOaoProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allAopdCarNotHint, ConstraintLayout clAopdCar,
      ConstraintLayout clAopdTitle, ImageView ivAopdAddCart, ImageView ivAopdBack,
      ImageView ivAopdCartAdd, ImageView ivAopdCartSub, ImageView ivAopdShare,
      ImageView ivAopdShopCar, LinearLayout llAopdgHalfTime, Banner mBanner,
      OaoCartLayout mCartLayout, MagicIndicator mIndicator, StatusBarView mStatusBarView,
      HeightViewPager mViewPager, ImageTextWebView mWebView, TextView tvAopdCarBadge,
      TextView tvAopdCarMore, TextView tvAopdHalfTime, TextView tvAopdLimit,
      TextView tvAopdMarkingPrice, TextView tvAopdServiceFee, TextView tvAopdTotalPrice,
      TextView tvAopdgPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAopdCarNotHint = allAopdCarNotHint;
    this.clAopdCar = clAopdCar;
    this.clAopdTitle = clAopdTitle;
    this.ivAopdAddCart = ivAopdAddCart;
    this.ivAopdBack = ivAopdBack;
    this.ivAopdCartAdd = ivAopdCartAdd;
    this.ivAopdCartSub = ivAopdCartSub;
    this.ivAopdShare = ivAopdShare;
    this.ivAopdShopCar = ivAopdShopCar;
    this.llAopdgHalfTime = llAopdgHalfTime;
    this.mBanner = mBanner;
    this.mCartLayout = mCartLayout;
    this.mIndicator = mIndicator;
    this.mStatusBarView = mStatusBarView;
    this.mViewPager = mViewPager;
    this.mWebView = mWebView;
    this.tvAopdCarBadge = tvAopdCarBadge;
    this.tvAopdCarMore = tvAopdCarMore;
    this.tvAopdHalfTime = tvAopdHalfTime;
    this.tvAopdLimit = tvAopdLimit;
    this.tvAopdMarkingPrice = tvAopdMarkingPrice;
    this.tvAopdServiceFee = tvAopdServiceFee;
    this.tvAopdTotalPrice = tvAopdTotalPrice;
    this.tvAopdgPosition = tvAopdgPosition;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setVm(@Nullable OaoProductDetailViewModel vm);

  /**
   * Returns the stored model with no side effects, or null before the first setVm.
   */
  @Nullable
  public OaoProductDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates a new hierarchy with the default binding component and no parent.
   */
  @NonNull
  public static ActivityOaoProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOaoProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent, so the caller must
    // add it to the screen.
    return ViewDataBinding.<ActivityOaoProductDetailBinding>inflateInternal(inflater, R.layout.activity_oao_product_detail, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true the inflated hierarchy is added to root. With
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOaoProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOaoProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOaoProductDetailBinding>inflateInternal(inflater, R.layout.activity_oao_product_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_oao_product_detail instead of inflating a new one.
   */
  @NonNull
  public static ActivityOaoProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which layout the view belongs to, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityOaoProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOaoProductDetailBinding)bind(component, view, R.layout.activity_oao_product_detail);
  }
}
