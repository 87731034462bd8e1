/*
 * Gives typed, non-null access to the views of the oao_activity_create_order_pay_info layout and
 * holds the CreateOrderPayInfoViewModel those views are bound to. Instances come from inflate,
 * which creates the layout and binds it, or from bind, which attaches to views already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component-taking ones. The constructor only stores the view references passed in, and
 * setVm is abstract, so how a new model reaches the views is decided by the concrete subclass.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.viewmodel.CreateOrderPayInfoViewModel;
import com.valrabex.qinlin.user.widget.StatusBarView;

public abstract class OaoActivityCreateOrderPayInfoBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, unlike clOacopiPickUpAddress, which is a ConstraintLayout; code using
   * these fields must go by the declared types.
   */
  @NonNull
  public final LinearLayout clOacopiDeliveryAddress;

  @NonNull
  public final ConstraintLayout clOacopiPickUpAddress;

  @NonNull
  public final EditText etOacopiOrderRemark;

  @NonNull
  public final EditText etOacopiReservedCall;

  @NonNull
  public final AppCompatImageView ivOacopiCopy;

  @NonNull
  public final ImageView ivOacopiQuit;

  @NonNull
  public final LinearLayout llOacopiBottom;

  @NonNull
  public final LinearLayout llOacopiIntegral;

  @NonNull
  public final LinearLayout llOacopiLabel;

  @NonNull
  public final LinearLayout llOacopiSecurityDeposit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final TextView tvOacopiCoupon;

  @NonNull
  public final TextView tvOacopiDelivery;

  @NonNull
  public final TextView tvOacopiDeliveryAdd;

  @NonNull
  public final TextView tvOacopiDeliveryAddress;

  @NonNull
  public final TextView tvOacopiDeliveryTime;

  @NonNull
  public final TextView tvOacopiDeliveryType;

  @NonNull
  public final TextView tvOacopiDiscountedPrice;

  @NonNull
  public final TextView tvOacopiIntegral;

  @NonNull
  public final TextView tvOacopiOpenMore;

  @NonNull
  public final TextView tvOacopiPayInstructions;

  @NonNull
  public final TextView tvOacopiPickUp;

  @NonNull
  public final TextView tvOacopiSecurityDeposit;

  @NonNull
  public final TextView tvOacopiSubmit;

  @NonNull
  public final TextView tvOacopiTotalPrice;

  /**
   * Spelled with a lower-case "oacopi", unlike the other fields; any reference to it must match
   * that spelling exactly.
   */
  @NonNull
  public final TextView tvoacopiPickUpTime;

  @Bindable
  protected CreateOrderPayInfoViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name, so a subclass must pass its views in exactly this parameter order.
   */
  protected OaoActivityCreateOrderPayInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clOacopiDeliveryAddress,
      ConstraintLayout clOacopiPickUpAddress, EditText etOacopiOrderRemark,
      EditText etOacopiReservedCall, AppCompatImageView ivOacopiCopy, ImageView ivOacopiQuit,
      LinearLayout llOacopiBottom, LinearLayout llOacopiIntegral, LinearLayout llOacopiLabel,
      LinearLayout llOacopiSecurityDeposit, RecyclerView mRecyclerView, NestedScrollView mScrollView,
      StatusBarView mStatusBarView, TextView tvOacopiCoupon, TextView tvOacopiDelivery,
      TextView tvOacopiDeliveryAdd, TextView tvOacopiDeliveryAddress, TextView tvOacopiDeliveryTime,
      TextView tvOacopiDeliveryType, TextView tvOacopiDiscountedPrice, TextView tvOacopiIntegral,
      TextView tvOacopiOpenMore, TextView tvOacopiPayInstructions, TextView tvOacopiPickUp,
      TextView tvOacopiSecurityDeposit, TextView tvOacopiSubmit, TextView tvOacopiTotalPrice,
      TextView tvoacopiPickUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOacopiDeliveryAddress = clOacopiDeliveryAddress;
    this.clOacopiPickUpAddress = clOacopiPickUpAddress;
    this.etOacopiOrderRemark = etOacopiOrderRemark;
    this.etOacopiReservedCall = etOacopiReservedCall;
    this.ivOacopiCopy = ivOacopiCopy;
    this.ivOacopiQuit = ivOacopiQuit;
    this.llOacopiBottom = llOacopiBottom;
    this.llOacopiIntegral = llOacopiIntegral;
    this.llOacopiLabel = llOacopiLabel;
    this.llOacopiSecurityDeposit = llOacopiSecurityDeposit;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mStatusBarView = mStatusBarView;
    this.tvOacopiCoupon = tvOacopiCoupon;
    this.tvOacopiDelivery = tvOacopiDelivery;
    this.tvOacopiDeliveryAdd = tvOacopiDeliveryAdd;
    this.tvOacopiDeliveryAddress = tvOacopiDeliveryAddress;
    this.tvOacopiDeliveryTime = tvOacopiDeliveryTime;
    this.tvOacopiDeliveryType = tvOacopiDeliveryType;
    this.tvOacopiDiscountedPrice = tvOacopiDiscountedPrice;
    this.tvOacopiIntegral = tvOacopiIntegral;
    this.tvOacopiOpenMore = tvOacopiOpenMore;
    this.tvOacopiPayInstructions = tvOacopiPayInstructions;
    this.tvOacopiPickUp = tvOacopiPickUp;
    this.tvOacopiSecurityDeposit = tvOacopiSecurityDeposit;
    this.tvOacopiSubmit = tvOacopiSubmit;
    this.tvOacopiTotalPrice = tvOacopiTotalPrice;
    this.tvoacopiPickUpTime = tvoacopiPickUpTime;
  }

  /**
   * Abstract: the concrete binding stores the model in mVm and decides which views rebind; the
   * annotation allows null.
   */
  public abstract void setVm(@Nullable CreateOrderPayInfoViewModel Vm);

  @Nullable
  public CreateOrderPayInfoViewModel getVm() {
    // Returns null until a model has been set, since mVm starts unset.
    return mVm;
  }

  @NonNull
  public static OaoActivityCreateOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityCreateOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
    // false, a non-null root still supplies the layout params.
    return ViewDataBinding.<OaoActivityCreateOrderPayInfoBinding>inflateInternal(inflater, R.layout.oao_activity_create_order_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static OaoActivityCreateOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoActivityCreateOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root view and must add it to a
    // container itself.
    return ViewDataBinding.<OaoActivityCreateOrderPayInfoBinding>inflateInternal(inflater, R.layout.oao_activity_create_order_pay_info, null, false, component);
  }

  public static OaoActivityCreateOrderPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OaoActivityCreateOrderPayInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from oao_activity_create_order_pay_info; the
    // binding found for it is cast to this type.
    return (OaoActivityCreateOrderPayInfoBinding)bind(component, view, R.layout.oao_activity_create_order_pay_info);
  }
}
