/*
 * Exposes six views of pt_package_activity_goods_list as final fields and gives static ways to
 * obtain a binding. A binding comes either from inflating the layout or from wrapping a view that
 * already shows it. Every inflate overload ends in inflateInternal with this layout's id, and
 * every bind overload ends in the superclass bind with the same id. The default component is
 * filled in when the caller gives none. A concrete subclass supplies the views through the
 * protected constructor, and the fields never change after that.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView;

/**
 * Holds the views of pt_package_activity_goods_list: the title bar and the scrolling goods list.
 */
public abstract class PtPackageActivityGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPpaglBack;

  @NonNull
  public final ImageView ivPpaglBgImg;

  @NonNull
  public final ImageView ivPpaglCustomerService;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final XMarqueeView xmPpaglView;

  /**
   * The view parameters arrive in the order the fields are declared, and each is stored exactly
   * once. PtPackageActivityGoodsListBindingImpl passes 0 as _localFieldCount, since nothing
   * observable is tracked.
   */
  protected PtPackageActivityGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPpaglBack, ImageView ivPpaglBgImg,
      ImageView ivPpaglCustomerService, RecyclerView mRecyclerView, NestedScrollView mScrollView,
      XMarqueeView xmPpaglView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPpaglBack = ivPpaglBack;
    this.ivPpaglBgImg = ivPpaglBgImg;
    this.ivPpaglCustomerService = ivPpaglCustomerService;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.xmPpaglView = xmPpaglView;
  }

  @NonNull
  public static PtPackageActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component from DataBindingUtil.getDefaultComponent and defers to the four-argument
    // overload. When attachToRoot is true, the inflated view is added to root, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pt_package_activity_goods_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PtPackageActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id selects which binding class
    // inflateInternal produces.
    return ViewDataBinding.<PtPackageActivityGoodsListBinding>inflateInternal(inflater, R.layout.pt_package_activity_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static PtPackageActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. LayoutInflater therefore ignores the
    // root view's layout_ attributes until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pt_package_activity_goods_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PtPackageActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PtPackageActivityGoodsListBinding>inflateInternal(inflater, R.layout.pt_package_activity_goods_list, null, false, component);
  }

  public static PtPackageActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PtPackageActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id through ViewDataBinding.bind, so the cast matches
    // the type registered for R.layout.pt_package_activity_goods_list.
    return (PtPackageActivityGoodsListBinding)bind(component, view, R.layout.pt_package_activity_goods_list);
  }
}
