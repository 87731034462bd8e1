/*
 * Exposes the eleven views of the activity_vip_goods_list layout as public final fields and offers
 * static ways to obtain a binding for it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its twin that takes one, and those
 * twins hand the layout id to ViewDataBinding. Because the class is abstract, a subclass must pass
 * in the views it found through the protected constructor, after which the fields never change.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView;

/**
 * Holds the views of activity_vip_goods_list: the scrolling goods list under a title bar that
 * fades in.
 */
public abstract class ActivityVipGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAsgTitleBg;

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
  public final RelativeLayout message;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final AppCompatTextView tvAsgTitleName;

  @NonNull
  public final ImageView tvVglBg;

  @NonNull
  public final XMarqueeView xmView;

  /**
   * Each view argument is stored as given, with no checks; _localFieldCount tells the base class
   * how many observable locals the subclass will track.
   */
  protected ActivityVipGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAsgTitleBg, ImageView ivVipBack, ImageView ivVipShare,
      RecyclerView mRecyclerView, NestedScrollView mScrollView, StatusBarView mStatusBarView,
      RelativeLayout message, ImageView topLogo, AppCompatTextView tvAsgTitleName, ImageView tvVglBg,
      XMarqueeView xmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAsgTitleBg = clAsgTitleBg;
    this.ivVipBack = ivVipBack;
    this.ivVipShare = ivVipShare;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mStatusBarView = mStatusBarView;
    this.message = message;
    this.topLogo = topLogo;
    this.tvAsgTitleName = tvAsgTitleName;
    this.tvVglBg = tvVglBg;
    this.xmView = xmView;
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which stays null unless the
    // app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_goods_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_goods_list and returns its binding; with attachToRoot
    // false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityVipGoodsListBinding>inflateInternal(inflater, R.layout.activity_vip_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_goods_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, and the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityVipGoodsListBinding>inflateInternal(inflater, R.layout.activity_vip_goods_list, null, false, component);
  }

  public static ActivityVipGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVipGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type rests on the layout id passed to bind, so view should be the root of
    // an activity_vip_goods_list layout.
    return (ActivityVipGoodsListBinding)bind(component, view, R.layout.activity_vip_goods_list);
  }
}
