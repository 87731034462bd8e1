/*
 * Exposes the views of the activity_b2b_goods layout as typed final fields, plus two layout
 * variables: a B2BGoodsViewModel and a boxed buy count. Callers first obtain an instance through
 * one of the static inflate methods, which build a new view tree, or through bind, which wraps a
 * tree that already exists. They then push values in with setData and setBuyNum. The getters only
 * read back the protected fields that those abstract setters are expected to fill, so they return
 * null until a value has been assigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BGoodsViewModel;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.youth.banner.Banner;

import me.winds.widget.rclayout.RCImageView;

/**
 * Abstract because the setters for the two variables have no body here. A concrete subclass
 * supplies them and decides how the views are updated from the variables.
 */
public abstract class ActivityB2bGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView abgGuaranteeRecyclerView;

  @NonNull
  public final RecyclerView abgSsociatedRecyclerView;

  @NonNull
  public final FrameLayout flAbgRoot;

  @NonNull
  public final ImageView ivAbgBack;

  @NonNull
  public final ImageView ivAbgBack2;

  @NonNull
  public final AppCompatImageView ivAbgImg;

  @NonNull
  public final AppCompatImageView ivAbgListImg;

  @NonNull
  public final ImageView ivAbgMenuPop;

  @NonNull
  public final ImageView ivAbgMenuPop2;

  @NonNull
  public final ImageView ivAbgShare;

  @NonNull
  public final ImageView ivAbgShare2;

  @NonNull
  public final RCImageView ivAbgShopImg;

  @NonNull
  public final ImageView ivCommunityPrice;

  @NonNull
  public final LinearLayout llAbgAddCart;

  @NonNull
  public final LinearLayout llAbgBeComment;

  @NonNull
  public final LinearLayout llAbgCheckBuy;

  @NonNull
  public final LinearLayout llAbgComment;

  @NonNull
  public final LinearLayout llAbgDetails;

  @NonNull
  public final LinearLayout llAbgDown;

  /**
   * Typed as TextView even though its name has the ll prefix that the LinearLayout fields use.
   * Code that reads it must not cast it to LinearLayout.
   */
  @NonNull
  public final TextView llAbgNoComment;

  @NonNull
  public final LinearLayout llAbgOos;

  @NonNull
  public final LinearLayout llAbgPay;

  @NonNull
  public final LinearLayout llAbgSpec;

  @NonNull
  public final LinearLayout llAbgSpecInfo;

  @NonNull
  public final LinearLayout llAbgTitle;

  @NonNull
  public final LinearLayout llAbgTitle2;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Declared with the app's own ImageTextWebView type rather than a framework WebView, so the type
   * of that element in the layout must stay compatible.
   */
  @NonNull
  public final ImageTextWebView mWebView;

  @NonNull
  public final ConstraintLayout nivAbgCart;

  @NonNull
  public final LinearLayout nivAbgKefu;

  @NonNull
  public final LinearLayout nivAbgList;

  /**
   * Held only as a plain View, so this type exposes nothing beyond the View API for it.
   */
  @NonNull
  public final View startView;

  @NonNull
  public final TextView tvAbgAddCart;

  @NonNull
  public final TextView tvAbgAddCartAmount;

  @NonNull
  public final TextView tvAbgAllComment;

  @NonNull
  public final TextView tvAbgBadge;

  @NonNull
  public final TextView tvAbgCheckBuy;

  @NonNull
  public final TextView tvAbgCommentSum;

  @NonNull
  public final TextView tvAbgEnterShop;

  @NonNull
  public final AppCompatTextView tvAbgGiveOne;

  @NonNull
  public final TextView tvAbgGuaranteeInfo;

  /**
   * Held as plain View references although the names carry the tv prefix of the TextView fields,
   * so no text methods are available on them through this type.
   */
  @NonNull
  public final View tvAbgLine1;

  @NonNull
  public final View tvAbgLine2;

  @NonNull
  public final View tvAbgLine3;

  @NonNull
  public final View tvAbgLine4;

  @NonNull
  public final TextView tvAbgOriginalPrice;

  @NonNull
  public final TextView tvAbgPay;

  @NonNull
  public final TextView tvAbgPayAmount;

  @NonNull
  public final TextView tvAbgPrice;

  @NonNull
  public final TextView tvAbgSample;

  @NonNull
  public final TextView tvAbgServiceValue;

  @NonNull
  public final TextView tvAbgSpec;

  @NonNull
  public final TextView tvAbgTitle1;

  @NonNull
  public final TextView tvAbgTitle2;

  @NonNull
  public final TextView tvAbgTitle3;

  @NonNull
  public final TextView tvAbgTitle4;

  /**
   * Uses a different web view type from mWebView, so the two fields cannot be swapped without
   * changing the layout.
   */
  @NonNull
  public final MyWebView wvAbgCertification;

  @Bindable
  protected B2BGoodsViewModel mData;

  /**
   * Boxed Integer rather than int, so null is a possible value that binding code reading it must
   * handle, and it is what getBuyNum returns before any assignment.
   */
  @Bindable
  protected Integer mBuyNum;

  /**
   * Stores each view reference in its matching final field after handing the binding component,
   * root view and local observable field count to ViewDataBinding. The caller must pass views in
   * exactly this parameter order, since several parameters share a type and a swap would still
   * compile.
   */
  protected ActivityB2bGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView abgGuaranteeRecyclerView, RecyclerView abgSsociatedRecyclerView,
      FrameLayout flAbgRoot, ImageView ivAbgBack, ImageView ivAbgBack2,
      AppCompatImageView ivAbgImg, AppCompatImageView ivAbgListImg, ImageView ivAbgMenuPop,
      ImageView ivAbgMenuPop2, ImageView ivAbgShare, ImageView ivAbgShare2,
      RCImageView ivAbgShopImg, ImageView ivCommunityPrice, LinearLayout llAbgAddCart,
      LinearLayout llAbgBeComment, LinearLayout llAbgCheckBuy, LinearLayout llAbgComment,
      LinearLayout llAbgDetails, LinearLayout llAbgDown, TextView llAbgNoComment,
      LinearLayout llAbgOos, LinearLayout llAbgPay, LinearLayout llAbgSpec,
      LinearLayout llAbgSpecInfo, LinearLayout llAbgTitle, LinearLayout llAbgTitle2,
      LinearLayout llRootView, Banner mBanner, NestedScrollView mScrollView,
      ImageTextWebView mWebView, ConstraintLayout nivAbgCart, LinearLayout nivAbgKefu,
      LinearLayout nivAbgList, View startView, TextView tvAbgAddCart, TextView tvAbgAddCartAmount,
      TextView tvAbgAllComment, TextView tvAbgBadge, TextView tvAbgCheckBuy,
      TextView tvAbgCommentSum, TextView tvAbgEnterShop, AppCompatTextView tvAbgGiveOne,
      TextView tvAbgGuaranteeInfo, View tvAbgLine1, View tvAbgLine2, View tvAbgLine3,
      View tvAbgLine4, TextView tvAbgOriginalPrice, TextView tvAbgPay, TextView tvAbgPayAmount,
      TextView tvAbgPrice, TextView tvAbgSample, TextView tvAbgServiceValue, TextView tvAbgSpec,
      TextView tvAbgTitle1, TextView tvAbgTitle2, TextView tvAbgTitle3, TextView tvAbgTitle4,
      MyWebView wvAbgCertification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abgGuaranteeRecyclerView = abgGuaranteeRecyclerView;
    this.abgSsociatedRecyclerView = abgSsociatedRecyclerView;
    this.flAbgRoot = flAbgRoot;
    this.ivAbgBack = ivAbgBack;
    this.ivAbgBack2 = ivAbgBack2;
    this.ivAbgImg = ivAbgImg;
    this.ivAbgListImg = ivAbgListImg;
    this.ivAbgMenuPop = ivAbgMenuPop;
    this.ivAbgMenuPop2 = ivAbgMenuPop2;
    this.ivAbgShare = ivAbgShare;
    this.ivAbgShare2 = ivAbgShare2;
    this.ivAbgShopImg = ivAbgShopImg;
    this.ivCommunityPrice = ivCommunityPrice;
    this.llAbgAddCart = llAbgAddCart;
    this.llAbgBeComment = llAbgBeComment;
    this.llAbgCheckBuy = llAbgCheckBuy;
    this.llAbgComment = llAbgComment;
    this.llAbgDetails = llAbgDetails;
    this.llAbgDown = llAbgDown;
    this.llAbgNoComment = llAbgNoComment;
    this.llAbgOos = llAbgOos;
    this.llAbgPay = llAbgPay;
    this.llAbgSpec = llAbgSpec;
    this.llAbgSpecInfo = llAbgSpecInfo;
    this.llAbgTitle = llAbgTitle;
    this.llAbgTitle2 = llAbgTitle2;
    this.llRootView = llRootView;
    this.mBanner = mBanner;
    this.mScrollView = mScrollView;
    this.mWebView = mWebView;
    this.nivAbgCart = nivAbgCart;
    this.nivAbgKefu = nivAbgKefu;
    this.nivAbgList = nivAbgList;
    this.startView = startView;
    this.tvAbgAddCart = tvAbgAddCart;
    this.tvAbgAddCartAmount = tvAbgAddCartAmount;
    this.tvAbgAllComment = tvAbgAllComment;
    this.tvAbgBadge = tvAbgBadge;
    this.tvAbgCheckBuy = tvAbgCheckBuy;
    this.tvAbgCommentSum = tvAbgCommentSum;
    this.tvAbgEnterShop = tvAbgEnterShop;
    this.tvAbgGiveOne = tvAbgGiveOne;
    this.tvAbgGuaranteeInfo = tvAbgGuaranteeInfo;
    this.tvAbgLine1 = tvAbgLine1;
    this.tvAbgLine2 = tvAbgLine2;
    this.tvAbgLine3 = tvAbgLine3;
    this.tvAbgLine4 = tvAbgLine4;
    this.tvAbgOriginalPrice = tvAbgOriginalPrice;
    this.tvAbgPay = tvAbgPay;
    this.tvAbgPayAmount = tvAbgPayAmount;
    this.tvAbgPrice = tvAbgPrice;
    this.tvAbgSample = tvAbgSample;
    this.tvAbgServiceValue = tvAbgServiceValue;
    this.tvAbgSpec = tvAbgSpec;
    this.tvAbgTitle1 = tvAbgTitle1;
    this.tvAbgTitle2 = tvAbgTitle2;
    this.tvAbgTitle3 = tvAbgTitle3;
    this.tvAbgTitle4 = tvAbgTitle4;
    this.wvAbgCertification = wvAbgCertification;
  }

  /**
   * Nullable, so null is an accepted input. Whether it clears the views is up to the concrete
   * implementation.
   */
  public abstract void setData(@Nullable B2BGoodsViewModel data);

  @Nullable
  public B2BGoodsViewModel getData() {
    // Returns the stored field directly without copying it, so callers share the same view model
    // instance the binding uses.
    return mData;
  }

  /**
   * Like setData, this only declares the contract, and the subclass must write mBuyNum for
   * getBuyNum to reflect it.
   */
  public abstract void setBuyNum(@Nullable Integer buyNum);

  @Nullable
  public Integer getBuyNum() {
    return mBuyNum;
  }

  @NonNull
  public static ActivityB2bGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set
    // application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With root null, LayoutInflater cannot
    // apply the layout params of the layout's outer element, and attachToRoot has no effect.
    return ViewDataBinding.<ActivityB2bGoodsBinding>inflateInternal(inflater, R.layout.activity_b2b_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityB2bGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building a detached tree, typically for an activity that later calls
    // setContentView with getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root is not in any
    // parent and must be attached by the caller.
    return ViewDataBinding.<ActivityB2bGoodsBinding>inflateInternal(inflater, R.layout.activity_b2b_goods, null, false, component);
  }

  @NonNull
  public static ActivityB2bGoodsBinding bind(@NonNull View view) {
    // Reuses an already inflated hierarchy instead of creating views, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_b2b_goods, because
    // the layout id passed here selects which binding class is created.
    return (ActivityB2bGoodsBinding)bind(component, view, R.layout.activity_b2b_goods);
  }
}
