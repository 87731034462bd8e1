/*
 * Declares the binding type for the fragment_shop_choose_buy_goods layout. It exposes a
 * LinearLayout and two RecyclerViews from that layout as public final fields and holds a
 * ShopChooseBuyViewModel in mData. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component. The deprecated overloads do the work: inflateInternal with
 * this layout's resource id, or bind on a view that is already inflated.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;

public abstract class FragmentShopChooseBuyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allEmpty;

  @NonNull
  public final RecyclerView rvScbFood;

  @NonNull
  public final RecyclerView rvScbType;

  /**
   * Read through getData; only a subclass's setData assigns it.
   */
  @Bindable
  protected ShopChooseBuyViewModel mData;

  protected FragmentShopChooseBuyGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allEmpty, RecyclerView rvScbFood, RecyclerView rvScbType) {
    // Stores the views exactly as the subclass passes them: allEmpty, then rvScbFood, then
    // rvScbType.
    super(_bindingComponent, _root, _localFieldCount);
    this.allEmpty = allEmpty;
    this.rvScbFood = rvScbFood;
    this.rvScbType = rvScbType;
  }

  public abstract void setData(@Nullable ShopChooseBuyViewModel data);

  @Nullable
  public ShopChooseBuyViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentShopChooseBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopChooseBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentShopChooseBuyGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_choose_buy_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopChooseBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopChooseBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path never attaches to a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentShopChooseBuyGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_choose_buy_goods, null, false, component);
  }

  public static FragmentShopChooseBuyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopChooseBuyGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding being looked up under this layout's id.
    return (FragmentShopChooseBuyGoodsBinding)bind(component, view, R.layout.fragment_shop_choose_buy_goods);
  }
}
