/*
 * Exposes typed, final references to the views of the activity_refactor_goods_detail layout, plus
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * hand the layout resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass such as ActivityRefactorGoodsDetailBindingImpl supplies the views through the
 * protected constructor, which stores each one in a final field. Callers then reach every widget
 * by plain field access, without findViewById or casts.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.NestedScrollStateView;
import com.valrabex.qinlin.user.widget.NormalImageView;
import com.youth.banner.Banner;

public abstract class ActivityRefactorGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final RecyclerView combinationRecyclerView;

  @NonNull
  public final ConstraintLayout flNewGoodsTitle;

  @NonNull
  public final NormalImageView flNewGoodsToCart;

  @NonNull
  public final LinearLayout flTitle2;

  @NonNull
  public final RecyclerView guaranteeRecyclerView;

  @NonNull
  public final AppCompatImageView ivArgdGoodsCombination;

  @NonNull
  public final NormalImageView ivKefu;

  @NonNull
  public final AppCompatImageView ivNewGoodsAddCart;

  @NonNull
  public final AppCompatImageView ivNewGoodsBack;

  @NonNull
  public final NormalImageView ivNewGoodsCollection;

  @NonNull
  public final AppCompatImageView ivNewGoodsMenuPop;

  @NonNull
  public final AppCompatImageView ivNewGoodsShare;

  @NonNull
  public final AppCompatImageView ivTitle2Back;

  @NonNull
  public final AppCompatImageView ivTitle2MenuPop;

  @NonNull
  public final AppCompatImageView ivTitle2Share;

  @NonNull
  public final AppCompatImageView ivVipImg;

  @NonNull
  public final LinearLayout layStock;

  @NonNull
  public final LinearLayout llAbgDown;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llArgdCheckBuy;

  @NonNull
  public final LinearLayout llArgdCombination;

  @NonNull
  public final LinearLayout llArgdGuarantee;

  @NonNull
  public final LinearLayout llArgdSpec;

  @NonNull
  public final LinearLayout llArgdSpecInfo;

  @NonNull
  public final LinearLayout llArgdSupplierInfo;

  @NonNull
  public final LinearLayout llArgdTag;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llNewGoodsComment;

  @NonNull
  public final LinearLayout llNewGoodsCommon;

  @NonNull
  public final LinearLayout llNewGoodsDetail;

  @NonNull
  public final LinearLayout llNewGoodsSpec;

  @NonNull
  public final LinearLayout llProductCoupon;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * Banner comes from the com.youth.banner library rather than AndroidX; nothing in this class
   * configures it, so its adapter, data and lifecycle are the holder's concern.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as the app's own NestedScrollStateView, and mWebView below as MyWebView, so callers
   * can use those widgets' extra methods without casting.
   */
  @NonNull
  public final NestedScrollStateView mScrollView;

  @NonNull
  public final MyWebView mWebView;

  /**
   * placeHolder and startView are held only as plain View, so callers get no widget-specific API
   * on them, just visibility, layout and listeners.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final View startView;

  @NonNull
  public final AppCompatTextView tvAbgGuaranteeInfo;

  @NonNull
  public final AppCompatTextView tvArgdCheckBuy;

  @NonNull
  public final AppCompatTextView tvArgdGroup;

  @NonNull
  public final AppCompatTextView tvArgdLimited;

  @NonNull
  public final AppCompatTextView tvArgdName;

  @NonNull
  public final AppCompatTextView tvArgdOnSale;

  @NonNull
  public final AppCompatTextView tvArgdSupplierName;

  @NonNull
  public final AppCompatTextView tvCrgdGiveOne;

  @NonNull
  public final AppCompatTextView tvNewGoodsAllComment;

  @NonNull
  public final AppCompatTextView tvNewGoodsBuy;

  @NonNull
  public final AppCompatTextView tvNewGoodsCommentSum;

  @NonNull
  public final AppCompatTextView tvNewGoodsDeliverTo;

  @NonNull
  public final AppCompatTextView tvNewGoodsNoComment;

  @NonNull
  public final AppCompatTextView tvNewGoodsOldPrice;

  @NonNull
  public final AppCompatTextView tvNewGoodsPrice;

  @NonNull
  public final AppCompatTextView tvNewGoodsRecommend;

  @NonNull
  public final AppCompatTextView tvNewGoodsSpec;

  @NonNull
  public final AppCompatTextView tvNewGoodsSvip;

  @NonNull
  public final AppCompatTextView tvServiceValue;

  @NonNull
  public final AppCompatTextView tvTitle2Detail;

  @NonNull
  public final AppCompatTextView tvTitle2Evaluate;

  @NonNull
  public final AppCompatTextView tvTitle2Goods;

  @NonNull
  public final AppCompatTextView tvTitle2Recommend;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  /**
   * The four vTitle2*Line references are plain View as well, one per AppCompatTextView title entry
   * above them (goods, evaluate, detail, recommend).
   */
  @NonNull
  public final View vTitle2DetailLine;

  @NonNull
  public final View vTitle2EvaluateLine;

  @NonNull
  public final View vTitle2GoodsLine;

  @NonNull
  public final View vTitle2RecommendLine;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and the remaining
   * parameters follow the field order exactly. A subclass must pass views in this sequence,
   * because swapping two arguments of the same type still compiles but binds the wrong widget to a
   * field.
   */
  protected ActivityRefactorGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityRecyclerView, RecyclerView combinationRecyclerView,
      ConstraintLayout flNewGoodsTitle, NormalImageView flNewGoodsToCart, LinearLayout flTitle2,
      RecyclerView guaranteeRecyclerView, AppCompatImageView ivArgdGoodsCombination,
      NormalImageView ivKefu, AppCompatImageView ivNewGoodsAddCart,
      AppCompatImageView ivNewGoodsBack, NormalImageView ivNewGoodsCollection,
      AppCompatImageView ivNewGoodsMenuPop, AppCompatImageView ivNewGoodsShare,
      AppCompatImageView ivTitle2Back, AppCompatImageView ivTitle2MenuPop,
      AppCompatImageView ivTitle2Share, AppCompatImageView ivVipImg, LinearLayout layStock,
      LinearLayout llAbgDown, LinearLayout llActivity, LinearLayout llArgdCheckBuy,
      LinearLayout llArgdCombination, LinearLayout llArgdGuarantee, LinearLayout llArgdSpec,
      LinearLayout llArgdSpecInfo, LinearLayout llArgdSupplierInfo, LinearLayout llArgdTag,
      LinearLayout llComment, LinearLayout llGetCoupon, LinearLayout llNewGoodsComment,
      LinearLayout llNewGoodsCommon, LinearLayout llNewGoodsDetail, LinearLayout llNewGoodsSpec,
      LinearLayout llProductCoupon, LinearLayout llRootView, Banner mBanner,
      RecyclerView mRecyclerView, NestedScrollStateView mScrollView, MyWebView mWebView,
      View placeHolder, View startView, AppCompatTextView tvAbgGuaranteeInfo,
      AppCompatTextView tvArgdCheckBuy, AppCompatTextView tvArgdGroup,
      AppCompatTextView tvArgdLimited, AppCompatTextView tvArgdName, AppCompatTextView tvArgdOnSale,
      AppCompatTextView tvArgdSupplierName, AppCompatTextView tvCrgdGiveOne,
      AppCompatTextView tvNewGoodsAllComment, AppCompatTextView tvNewGoodsBuy,
      AppCompatTextView tvNewGoodsCommentSum, AppCompatTextView tvNewGoodsDeliverTo,
      AppCompatTextView tvNewGoodsNoComment, AppCompatTextView tvNewGoodsOldPrice,
      AppCompatTextView tvNewGoodsPrice, AppCompatTextView tvNewGoodsRecommend,
      AppCompatTextView tvNewGoodsSpec, AppCompatTextView tvNewGoodsSvip,
      AppCompatTextView tvServiceValue, AppCompatTextView tvTitle2Detail,
      AppCompatTextView tvTitle2Evaluate, AppCompatTextView tvTitle2Goods,
      AppCompatTextView tvTitle2Recommend, AppCompatTextView tvVipPrice, View vTitle2DetailLine,
      View vTitle2EvaluateLine, View vTitle2GoodsLine, View vTitle2RecommendLine) {
    // Java requires the super call first; it gives ViewDataBinding the component, the root view
    // and the number of observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerView = activityRecyclerView;
    this.combinationRecyclerView = combinationRecyclerView;
    this.flNewGoodsTitle = flNewGoodsTitle;
    this.flNewGoodsToCart = flNewGoodsToCart;
    this.flTitle2 = flTitle2;
    this.guaranteeRecyclerView = guaranteeRecyclerView;
    this.ivArgdGoodsCombination = ivArgdGoodsCombination;
    this.ivKefu = ivKefu;
    this.ivNewGoodsAddCart = ivNewGoodsAddCart;
    this.ivNewGoodsBack = ivNewGoodsBack;
    this.ivNewGoodsCollection = ivNewGoodsCollection;
    this.ivNewGoodsMenuPop = ivNewGoodsMenuPop;
    this.ivNewGoodsShare = ivNewGoodsShare;
    this.ivTitle2Back = ivTitle2Back;
    this.ivTitle2MenuPop = ivTitle2MenuPop;
    this.ivTitle2Share = ivTitle2Share;
    this.ivVipImg = ivVipImg;
    this.layStock = layStock;
    this.llAbgDown = llAbgDown;
    this.llActivity = llActivity;
    this.llArgdCheckBuy = llArgdCheckBuy;
    this.llArgdCombination = llArgdCombination;
    this.llArgdGuarantee = llArgdGuarantee;
    this.llArgdSpec = llArgdSpec;
    this.llArgdSpecInfo = llArgdSpecInfo;
    this.llArgdSupplierInfo = llArgdSupplierInfo;
    this.llArgdTag = llArgdTag;
    this.llComment = llComment;
    this.llGetCoupon = llGetCoupon;
    this.llNewGoodsComment = llNewGoodsComment;
    this.llNewGoodsCommon = llNewGoodsCommon;
    this.llNewGoodsDetail = llNewGoodsDetail;
    this.llNewGoodsSpec = llNewGoodsSpec;
    this.llProductCoupon = llProductCoupon;
    this.llRootView = llRootView;
    this.mBanner = mBanner;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mWebView = mWebView;
    this.placeHolder = placeHolder;
    this.startView = startView;
    this.tvAbgGuaranteeInfo = tvAbgGuaranteeInfo;
    this.tvArgdCheckBuy = tvArgdCheckBuy;
    this.tvArgdGroup = tvArgdGroup;
    this.tvArgdLimited = tvArgdLimited;
    this.tvArgdName = tvArgdName;
    this.tvArgdOnSale = tvArgdOnSale;
    this.tvArgdSupplierName = tvArgdSupplierName;
    this.tvCrgdGiveOne = tvCrgdGiveOne;
    this.tvNewGoodsAllComment = tvNewGoodsAllComment;
    this.tvNewGoodsBuy = tvNewGoodsBuy;
    this.tvNewGoodsCommentSum = tvNewGoodsCommentSum;
    this.tvNewGoodsDeliverTo = tvNewGoodsDeliverTo;
    this.tvNewGoodsNoComment = tvNewGoodsNoComment;
    this.tvNewGoodsOldPrice = tvNewGoodsOldPrice;
    this.tvNewGoodsPrice = tvNewGoodsPrice;
    this.tvNewGoodsRecommend = tvNewGoodsRecommend;
    this.tvNewGoodsSpec = tvNewGoodsSpec;
    this.tvNewGoodsSvip = tvNewGoodsSvip;
    this.tvServiceValue = tvServiceValue;
    this.tvTitle2Detail = tvTitle2Detail;
    this.tvTitle2Evaluate = tvTitle2Evaluate;
    this.tvTitle2Goods = tvTitle2Goods;
    this.tvTitle2Recommend = tvTitle2Recommend;
    this.tvVipPrice = tvVipPrice;
    this.vTitle2DetailLine = vTitle2DetailLine;
    this.vTitle2EvaluateLine = vTitle2EvaluateLine;
    this.vTitle2GoodsLine = vTitle2GoodsLine;
    this.vTitle2RecommendLine = vTitle2RecommendLine;
  }

  /**
   * Inflates the layout with the default binding component. root may be null, and attachToRoot
   * decides whether the inflated tree is added to root, following LayoutInflater.inflate
   * semantics.
   */
  @NonNull
  public static ActivityRefactorGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource id lets the library inflate that layout and return the binding
    // class registered for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityRefactorGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_refactor_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, which matches inflate(inflater, null,
   * false); layout params that a parent would supply are therefore not applied at inflation.
   */
  @NonNull
  public static ActivityRefactorGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attach to false here, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityRefactorGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_refactor_goods_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityRefactorGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefactorGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by layout id, so the cast only succeeds when the view
    // really came from activity_refactor_goods_detail and the registered binding is this type.
    return (ActivityRefactorGoodsDetailBinding)bind(component, view, R.layout.activity_refactor_goods_detail);
  }
}
