/*
 * Gives typed access to two views of the oao_shop_pay_layout layout: a rounded-corner logo image
 * and a shop name text. The inflate methods create the view tree from that layout, and bind wraps
 * one that already exists. Variants without a component use DataBindingUtil's default, which may
 * be null.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public abstract class OaoShopPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivOsplLogo;

  @NonNull
  public final TextView tvOsplShopName;

  /**
   * Both views are stored in final fields, and the local field count passes straight to the base
   * class.
   */
  protected OaoShopPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivOsplLogo, TextView tvOsplShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOsplLogo = ivOsplLogo;
    this.tvOsplShopName = tvOsplShopName;
  }

  @NonNull
  public static OaoShopPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OaoShopPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OaoShopPayLayoutBinding>inflateInternal(inflater, R.layout.oao_shop_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OaoShopPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OaoShopPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller decides
    // where it goes.
    return ViewDataBinding.<OaoShopPayLayoutBinding>inflateInternal(inflater, R.layout.oao_shop_pay_layout, null, false, component);
  }

  public static OaoShopPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static OaoShopPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for oao_shop_pay_layout to this type.
    return (OaoShopPayLayoutBinding)bind(component, view, R.layout.oao_shop_pay_layout);
  }
}
