/*
 * Declares the binding for the activity_shop_good layout. It holds final references to the title
 * background, the status bar view, the scroll and recycler views, three image views and the title
 * text, and offers static factories that either inflate the layout or attach to a view already
 * inflated from it.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.StatusBarView;

/**
 * Abstract; inflateInternal and bind resolve the layout id to the concrete subclass through the
 * data binding mapper.
 */
public abstract class ActivityShopGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAsgTitleBg;

  @NonNull
  public final ImageView inVipGo;

  @NonNull
  public final ImageView ivVipBack;

  @NonNull
  public final ImageView ivVipShare;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final AppCompatTextView tvAsgTitleName;

  /**
   * The subclass passes the views it found while mapping the layout; _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected ActivityShopGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAsgTitleBg, ImageView inVipGo, ImageView ivVipBack, ImageView ivVipShare,
      RecyclerView mRecyclerView, NestedScrollView mScrollView, StatusBarView mStatusBarView,
      AppCompatTextView tvAsgTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAsgTitleBg = clAsgTitleBg;
    this.inVipGo = inVipGo;
    this.ivVipBack = ivVipBack;
    this.ivVipShare = ivVipShare;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mStatusBarView = mStatusBarView;
    this.tvAsgTitleName = tvAsgTitleName;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate; the layout is always
   * activity_shop_good.
   */
  @NonNull
  @Deprecated
  public static ActivityShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodBinding>inflateInternal(inflater, R.layout.activity_shop_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodBinding>inflateInternal(inflater, R.layout.activity_shop_good, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_shop_good, using the default component.
   */
  @NonNull
  public static ActivityShopGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopGoodBinding)bind(component, view, R.layout.activity_shop_good);
  }
}
