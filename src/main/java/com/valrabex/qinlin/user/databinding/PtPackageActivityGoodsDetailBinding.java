/*
 * Gives typed access to 34 views of the pt_package_activity_goods_detail layout. These include a
 * banner, a nested scroll view, an ImageTextWebView, price and name texts, comment rows, a buy
 * button, and eight numbered row and text pairs. The protected constructor stores every view once
 * in a final field. The static inflate methods create the tree from the layout, and bind wraps a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default,
 * which may be null.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.youth.banner.Banner;

import me.winds.widget.rclayout.RCImageView;

/**
 * This class is abstract, so instances come only from inflate or bind.
 */
public abstract class PtPackageActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * clPpagdGoodsList and llPpagdGoodsList are separate views of different types, so both stay
   * available.
   */
  @NonNull
  public final ConstraintLayout clPpagdGoodsList;

  @NonNull
  public final ConstraintLayout clPpagdRootView;

  @NonNull
  public final FrameLayout flPpagdBtn;

  @NonNull
  public final RCImageView ivPpagdGoodsImg;

  /**
   * The comment views are llPpagdComment, llPpagdCommentList and llPpagdHaveComment, together with
   * tvPpagdCommentSum, tvPpagdAllComment and tvPpagdGoodsNoComment further down.
   */
  @NonNull
  public final LinearLayout llPpagdComment;

  @NonNull
  public final LinearLayout llPpagdCommentList;

  @NonNull
  public final LinearLayout llPpagdGoodsList;

  @NonNull
  public final LinearLayout llPpagdHaveComment;

  /**
   * llPpagdWelfare2 to llPpagdWelfare9 pair by number with tvPpagdWelfare2 to tvPpagdWelfare9. The
   * pairs run from 2 to 9, eight in all, and neither group has a number 1.
   */
  @NonNull
  public final LinearLayout llPpagdWelfare2;

  @NonNull
  public final LinearLayout llPpagdWelfare3;

  @NonNull
  public final LinearLayout llPpagdWelfare4;

  @NonNull
  public final LinearLayout llPpagdWelfare5;

  @NonNull
  public final LinearLayout llPpagdWelfare6;

  @NonNull
  public final LinearLayout llPpagdWelfare7;

  @NonNull
  public final LinearLayout llPpagdWelfare8;

  @NonNull
  public final LinearLayout llPpagdWelfare9;

  /**
   * Typed as the library Banner, so banner methods can be called without a cast.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * The web view type comes from the app's own home module.
   */
  @NonNull
  public final ImageTextWebView mWebView;

  @NonNull
  public final TextView tvPpagdAllComment;

  /**
   * tvPpagdBuy and the numbered welfare texts are AppCompatTextView, unlike the other plain
   * TextView fields.
   */
  @NonNull
  public final AppCompatTextView tvPpagdBuy;

  @NonNull
  public final TextView tvPpagdCommentSum;

  @NonNull
  public final TextView tvPpagdGoodsDeliverTo;

  @NonNull
  public final TextView tvPpagdGoodsNoComment;

  @NonNull
  public final TextView tvPpagdName;

  @NonNull
  public final TextView tvPpagdTotalPrice;

  /**
   * Each text here shares its number with a llPpagdWelfare layout above.
   */
  @NonNull
  public final AppCompatTextView tvPpagdWelfare2;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare3;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare4;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare5;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare6;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare7;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare8;

  @NonNull
  public final AppCompatTextView tvPpagdWelfare9;

  /**
   * Arguments arrive in the field order declared above, and each one is assigned to the field of
   * the same name. A view added to or removed from the layout changes this parameter list.
   */
  protected PtPackageActivityGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPpagdGoodsList,
      ConstraintLayout clPpagdRootView, FrameLayout flPpagdBtn, RCImageView ivPpagdGoodsImg,
      LinearLayout llPpagdComment, LinearLayout llPpagdCommentList,
      LinearLayout llPpagdGoodsList, LinearLayout llPpagdHaveComment,
      LinearLayout llPpagdWelfare2, LinearLayout llPpagdWelfare3,
      LinearLayout llPpagdWelfare4, LinearLayout llPpagdWelfare5,
      LinearLayout llPpagdWelfare6, LinearLayout llPpagdWelfare7,
      LinearLayout llPpagdWelfare8, LinearLayout llPpagdWelfare9, Banner mBanner,
      NestedScrollView mScrollView, ImageTextWebView mWebView, TextView tvPpagdAllComment,
      AppCompatTextView tvPpagdBuy, TextView tvPpagdCommentSum, TextView tvPpagdGoodsDeliverTo,
      TextView tvPpagdGoodsNoComment, TextView tvPpagdName, TextView tvPpagdTotalPrice,
      AppCompatTextView tvPpagdWelfare2, AppCompatTextView tvPpagdWelfare3,
      AppCompatTextView tvPpagdWelfare4, AppCompatTextView tvPpagdWelfare5,
      AppCompatTextView tvPpagdWelfare6, AppCompatTextView tvPpagdWelfare7,
      AppCompatTextView tvPpagdWelfare8, AppCompatTextView tvPpagdWelfare9) {
    // The root view and local field count go to the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPpagdGoodsList = clPpagdGoodsList;
    this.clPpagdRootView = clPpagdRootView;
    this.flPpagdBtn = flPpagdBtn;
    this.ivPpagdGoodsImg = ivPpagdGoodsImg;
    this.llPpagdComment = llPpagdComment;
    this.llPpagdCommentList = llPpagdCommentList;
    this.llPpagdGoodsList = llPpagdGoodsList;
    this.llPpagdHaveComment = llPpagdHaveComment;
    this.llPpagdWelfare2 = llPpagdWelfare2;
    this.llPpagdWelfare3 = llPpagdWelfare3;
    this.llPpagdWelfare4 = llPpagdWelfare4;
    this.llPpagdWelfare5 = llPpagdWelfare5;
    this.llPpagdWelfare6 = llPpagdWelfare6;
    this.llPpagdWelfare7 = llPpagdWelfare7;
    this.llPpagdWelfare8 = llPpagdWelfare8;
    this.llPpagdWelfare9 = llPpagdWelfare9;
    this.mBanner = mBanner;
    this.mScrollView = mScrollView;
    this.mWebView = mWebView;
    this.tvPpagdAllComment = tvPpagdAllComment;
    this.tvPpagdBuy = tvPpagdBuy;
    this.tvPpagdCommentSum = tvPpagdCommentSum;
    this.tvPpagdGoodsDeliverTo = tvPpagdGoodsDeliverTo;
    this.tvPpagdGoodsNoComment = tvPpagdGoodsNoComment;
    this.tvPpagdName = tvPpagdName;
    this.tvPpagdTotalPrice = tvPpagdTotalPrice;
    this.tvPpagdWelfare2 = tvPpagdWelfare2;
    this.tvPpagdWelfare3 = tvPpagdWelfare3;
    this.tvPpagdWelfare4 = tvPpagdWelfare4;
    this.tvPpagdWelfare5 = tvPpagdWelfare5;
    this.tvPpagdWelfare6 = tvPpagdWelfare6;
    this.tvPpagdWelfare7 = tvPpagdWelfare7;
    this.tvPpagdWelfare8 = tvPpagdWelfare8;
    this.tvPpagdWelfare9 = tvPpagdWelfare9;
  }

  @NonNull
  public static PtPackageActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PtPackageActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root; root may be null.
    return ViewDataBinding.<PtPackageActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.pt_package_activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PtPackageActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtPackageActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<PtPackageActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.pt_package_activity_goods_detail, null, false, component);
  }

  public static PtPackageActivityGoodsDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PtPackageActivityGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must be the layout the view came from; the result is cast to this
    // type.
    return (PtPackageActivityGoodsDetailBinding)bind(component, view, R.layout.pt_package_activity_goods_detail);
  }
}
