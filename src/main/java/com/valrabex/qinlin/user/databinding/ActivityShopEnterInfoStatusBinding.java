/*
 * Holds direct references to the views of the activity_shop_enter_info_status layout, along with a
 * bindable ShopEnterInfoStatusViewModel held in mData. The views are a ConstraintLayout, two
 * FrameLayouts, two RCImageViews, three LinearLayouts, an ImageView and six TextViews. Callers
 * create an instance through an inflate overload or attach one to an existing tree through bind;
 * both pass R.layout.activity_shop_enter_info_status to the ViewDataBinding helpers. After that,
 * the caller supplies the view model through the abstract setData. getData returns only what was
 * last stored in mData, so it is null until a model has been set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.group_apply.ShopEnterInfoStatusViewModel;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityShopEnterInfoStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAseisFailure;

  @NonNull
  public final FrameLayout flAseisBtn;

  @NonNull
  public final FrameLayout flAseisQuit;

  /**
   * An RCImageView from the me.winds rclayout library, not a plain ImageView; the layout must use
   * that class at this id.
   */
  @NonNull
  public final RCImageView ivAseisBusinessLicense;

  @NonNull
  public final RCImageView ivAseisFoodLicense;

  @NonNull
  public final LinearLayout llAseisCertificateValidity;

  @NonNull
  public final LinearLayout llAseisRegisteredCapital;

  @NonNull
  public final LinearLayout llAseisSuc;

  @NonNull
  public final TextView tvAseisArea;

  @NonNull
  public final TextView tvAseisCertificateValidity;

  /**
   * Typed ImageView although its name carries the tv prefix, so code using it must treat it as an
   * ImageView and not a TextView.
   */
  @NonNull
  public final ImageView tvAseisFailureIcon;

  @NonNull
  public final TextView tvAseisFailureStartAgain;

  @NonNull
  public final TextView tvAseisFailureTxt;

  @NonNull
  public final TextView tvAseisNext;

  @NonNull
  public final TextView tvAseisRegisteredCapital;

  @Bindable
  protected ShopEnterInfoStatusViewModel mData;

  protected ActivityShopEnterInfoStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAseisFailure, FrameLayout flAseisBtn,
      FrameLayout flAseisQuit, RCImageView ivAseisBusinessLicense, RCImageView ivAseisFoodLicense,
      LinearLayout llAseisCertificateValidity, LinearLayout llAseisRegisteredCapital,
      LinearLayout llAseisSuc, TextView tvAseisArea, TextView tvAseisCertificateValidity,
      ImageView tvAseisFailureIcon, TextView tvAseisFailureStartAgain, TextView tvAseisFailureTxt,
      TextView tvAseisNext, TextView tvAseisRegisteredCapital) {
    // The base constructor records the component, root and observed field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAseisFailure = clAseisFailure;
    this.flAseisBtn = flAseisBtn;
    this.flAseisQuit = flAseisQuit;
    this.ivAseisBusinessLicense = ivAseisBusinessLicense;
    this.ivAseisFoodLicense = ivAseisFoodLicense;
    this.llAseisCertificateValidity = llAseisCertificateValidity;
    this.llAseisRegisteredCapital = llAseisRegisteredCapital;
    this.llAseisSuc = llAseisSuc;
    this.tvAseisArea = tvAseisArea;
    this.tvAseisCertificateValidity = tvAseisCertificateValidity;
    this.tvAseisFailureIcon = tvAseisFailureIcon;
    this.tvAseisFailureStartAgain = tvAseisFailureStartAgain;
    this.tvAseisFailureTxt = tvAseisFailureTxt;
    this.tvAseisNext = tvAseisNext;
    this.tvAseisRegisteredCapital = tvAseisRegisteredCapital;
  }

  /**
   * Abstract here, so a subclass decides how the model is stored in mData and how a rebind is
   * triggered; passing null is allowed.
   */
  public abstract void setData(@Nullable ShopEnterInfoStatusViewModel data);

  @Nullable
  public ShopEnterInfoStatusViewModel getData() {
    // Returns null until setData has stored a model.
    return mData;
  }

  @NonNull
  public static ActivityShopEnterInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityShopEnterInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityShopEnterInfoStatusBinding>inflateInternal(inflater, R.layout.activity_shop_enter_info_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopEnterInfoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must add to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityShopEnterInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityShopEnterInfoStatusBinding>inflateInternal(inflater, R.layout.activity_shop_enter_info_status, null, false, component);
  }

  public static ActivityShopEnterInfoStatusBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from activity_shop_enter_info_status.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShopEnterInfoStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so the cast only holds for views inflated from it; setData
    // still has to be called afterwards to supply a model.
    return (ActivityShopEnterInfoStatusBinding)bind(component, view, R.layout.activity_shop_enter_info_status);
  }
}
