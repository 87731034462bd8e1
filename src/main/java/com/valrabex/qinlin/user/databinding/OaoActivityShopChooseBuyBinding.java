/*
 * Exposes the views of R.layout.oao_activity_shop_choose_buy as typed final fields and carries one
 * ShopChooseBuyViewModel as the layout's bound variable. Callers get an instance from an inflate
 * overload, which builds a fresh view tree, or from bind, which wraps a tree inflated from this
 * layout earlier. Both routes go through ViewDataBinding helpers that create the concrete
 * subclass, and that subclass fills every field through the protected constructor. After that,
 * setData supplies the view model, getData returns it, and mData is the state between them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.OaoCartLayout;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;
import com.valrabex.qinlin.user.widget.SelectableRoundedImageView;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so the concrete subclass can implement setData. Field types mix framework views with
 * the app's own widgets (OaoCartLayout, SelectableRoundedImageView, StatusBarView) and library
 * ones (AppBarLayout, MagicIndicator), so code that uses a field must use the type declared here.
 */
public abstract class OaoActivityShopChooseBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOascbDown;

  @NonNull
  public final CoordinatorLayout clOascbOpen;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final FrameLayout flScbSearch;

  @NonNull
  public final AppCompatImageView ivOascbBack;

  @NonNull
  public final ImageView ivScbBack;

  @NonNull
  public final ImageView ivScbBg;

  @NonNull
  public final ImageView ivScbSearch;

  @NonNull
  public final ImageView ivScbShopCar;

  @NonNull
  public final LinearLayout llOascbShopInfo;

  @NonNull
  public final LinearLayout llScbCarTotal;

  @NonNull
  public final LinearLayout llScbTitle;

  @NonNull
  public final LinearLayout llShopStatus;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final OaoCartLayout oclScbCar;

  @NonNull
  public final RecyclerView rvFscbgPopularOrder;

  @NonNull
  public final SelectableRoundedImageView srivScbShopIcon;

  @NonNull
  public final AppCompatTextView tvAscMore;

  @NonNull
  public final TextView tvScbAmount;

  @NonNull
  public final TextView tvScbBusinessHours;

  @NonNull
  public final TextView tvScbCarBadge;

  @NonNull
  public final TextView tvScbCarMore;

  @NonNull
  public final TextView tvScbClose;

  @NonNull
  public final TextView tvScbHalfTime;

  @NonNull
  public final TextView tvScbLimit;

  @NonNull
  public final TextView tvScbMonthlySales;

  @NonNull
  public final TextView tvScbOpen;

  @NonNull
  public final TextView tvScbSearch;

  @NonNull
  public final TextView tvScbServiceType1;

  @NonNull
  public final TextView tvScbServiceType2;

  @NonNull
  public final TextView tvScbShopName;

  @NonNull
  public final TextView tvScbShopTypes;

  @NonNull
  public final TextView tvScbTurnPositioning;

  @Bindable
  protected ShopChooseBuyViewModel mData;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount sizes its tracking of
   * observable values. The views follow in the same order as the fields and are assigned one to
   * one. Reordering the parameters would silently swap views of the same type.
   */
  protected OaoActivityShopChooseBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOascbDown, CoordinatorLayout clOascbOpen,
      FrameLayout flIndicator, FrameLayout flScbSearch, AppCompatImageView ivOascbBack,
      ImageView ivScbBack, ImageView ivScbBg, ImageView ivScbSearch, ImageView ivScbShopCar,
      LinearLayout llOascbShopInfo, LinearLayout llScbCarTotal, LinearLayout llScbTitle,
      LinearLayout llShopStatus, AppBarLayout mAppBarLayout, MagicIndicator mIndicator,
      StatusBarView mStatusBarView, ViewPager mViewPager, OaoCartLayout oclScbCar,
      RecyclerView rvFscbgPopularOrder, SelectableRoundedImageView srivScbShopIcon,
      AppCompatTextView tvAscMore, TextView tvScbAmount, TextView tvScbBusinessHours,
      TextView tvScbCarBadge, TextView tvScbCarMore, TextView tvScbClose, TextView tvScbHalfTime,
      TextView tvScbLimit, TextView tvScbMonthlySales, TextView tvScbOpen, TextView tvScbSearch,
      TextView tvScbServiceType1, TextView tvScbServiceType2, TextView tvScbShopName,
      TextView tvScbShopTypes, TextView tvScbTurnPositioning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOascbDown = clOascbDown;
    this.clOascbOpen = clOascbOpen;
    this.flIndicator = flIndicator;
    this.flScbSearch = flScbSearch;
    this.ivOascbBack = ivOascbBack;
    this.ivScbBack = ivScbBack;
    this.ivScbBg = ivScbBg;
    this.ivScbSearch = ivScbSearch;
    this.ivScbShopCar = ivScbShopCar;
    this.llOascbShopInfo = llOascbShopInfo;
    this.llScbCarTotal = llScbCarTotal;
    this.llScbTitle = llScbTitle;
    this.llShopStatus = llShopStatus;
    this.mAppBarLayout = mAppBarLayout;
    this.mIndicator = mIndicator;
    this.mStatusBarView = mStatusBarView;
    this.mViewPager = mViewPager;
    this.oclScbCar = oclScbCar;
    this.rvFscbgPopularOrder = rvFscbgPopularOrder;
    this.srivScbShopIcon = srivScbShopIcon;
    this.tvAscMore = tvAscMore;
    this.tvScbAmount = tvScbAmount;
    this.tvScbBusinessHours = tvScbBusinessHours;
    this.tvScbCarBadge = tvScbCarBadge;
    this.tvScbCarMore = tvScbCarMore;
    this.tvScbClose = tvScbClose;
    this.tvScbHalfTime = tvScbHalfTime;
    this.tvScbLimit = tvScbLimit;
    this.tvScbMonthlySales = tvScbMonthlySales;
    this.tvScbOpen = tvScbOpen;
    this.tvScbSearch = tvScbSearch;
    this.tvScbServiceType1 = tvScbServiceType1;
    this.tvScbServiceType2 = tvScbServiceType2;
    this.tvScbShopName = tvScbShopName;
    this.tvScbShopTypes = tvScbShopTypes;
    this.tvScbTurnPositioning = tvScbTurnPositioning;
  }

  /**
   * Left to the concrete subclass. Whatever it stores in mData is what getData later returns.
   */
  public abstract void setData(@Nullable ShopChooseBuyViewModel data);

  @Nullable
  public ShopChooseBuyViewModel getData() {
    return mData;
  }

  @NonNull
  public static OaoActivityShopChooseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, which is null unless the app
    // registered one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityShopChooseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.oao_activity_shop_choose_buy. If attachToRoot is true the tree is added to
    // root. If false, root only supplies layout parameters. A null root skips both.
    return ViewDataBinding.<OaoActivityShopChooseBuyBinding>inflateInternal(inflater, R.layout.oao_activity_shop_choose_buy, root, attachToRoot, component);
  }

  @NonNull
  public static OaoActivityShopChooseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-taking form with a null root and no attachment, so the caller must attach
    // the returned root view, for example by passing it to an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityShopChooseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the inflated tree has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<OaoActivityShopChooseBuyBinding>inflateInternal(inflater, R.layout.oao_activity_shop_choose_buy, null, false, component);
  }

  public static OaoActivityShopChooseBuyBinding bind(@NonNull View view) {
    // Binds to views that already exist rather than inflating. The view must be the root of a tree
    // built from this layout, or the lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OaoActivityShopChooseBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the general ViewDataBinding type, hence the cast. The layout id tells the
    // helper which concrete binding to create for the view.
    return (OaoActivityShopChooseBuyBinding)bind(component, view, R.layout.oao_activity_shop_choose_buy);
  }
}
