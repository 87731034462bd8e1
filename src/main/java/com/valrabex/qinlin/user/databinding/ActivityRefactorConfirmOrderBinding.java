/*
 * Gives typed access to the views of the confirm-order layout and holds the
 * RefactorConfirmOrderViewModel bound to it. The inflate and bind overloads create or attach a
 * binding for that one layout, filling in the default component when the caller gives none. A
 * concrete subclass, ActivityRefactorConfirmOrderBindingImpl, implements setData and fills the
 * view fields through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.viewmodel.RefactorConfirmOrderViewModel;

/**
 * Abstract, so every instance comes from a subclass, which passes each view to the constructor
 * once. All view fields are final and annotated non-null, so callers can use them without null
 * checks.
 */
public abstract class ActivityRefactorConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArcoExistAddress;

  @NonNull
  public final ConstraintLayout clArcoNoAddress;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final ImageView ivArcoArrowRight;

  @NonNull
  public final ImageView ivArcoArrowRightNo;

  @NonNull
  public final ImageView ivArcoEditAddress;

  @NonNull
  public final LinearLayout llArcoIntegral;

  @NonNull
  public final LinearLayout llArcoSecurityDeposit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvArcoAddress;

  @NonNull
  public final TextView tvArcoCoupon;

  @NonNull
  public final TextView tvArcoEditAddress;

  @NonNull
  public final TextView tvArcoFreight;

  @NonNull
  public final TextView tvArcoIntegral;

  @NonNull
  public final TextView tvArcoNameAndMobile;

  @NonNull
  public final TextView tvArcoSecurityDeposit;

  @NonNull
  public final TextView tvArcoSubmit;

  @Bindable
  protected RefactorConfirmOrderViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2, one
   * for each LiveData it watches.
   */
  protected ActivityRefactorConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArcoExistAddress, ConstraintLayout clArcoNoAddress,
      EditText etPromotionCode, ImageView ivArcoArrowRight, ImageView ivArcoArrowRightNo,
      ImageView ivArcoEditAddress, LinearLayout llArcoIntegral, LinearLayout llArcoSecurityDeposit,
      RecyclerView mRecyclerView, TextView tvArcoAddress, TextView tvArcoCoupon,
      TextView tvArcoEditAddress, TextView tvArcoFreight, TextView tvArcoIntegral,
      TextView tvArcoNameAndMobile, TextView tvArcoSecurityDeposit, TextView tvArcoSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArcoExistAddress = clArcoExistAddress;
    this.clArcoNoAddress = clArcoNoAddress;
    this.etPromotionCode = etPromotionCode;
    this.ivArcoArrowRight = ivArcoArrowRight;
    this.ivArcoArrowRightNo = ivArcoArrowRightNo;
    this.ivArcoEditAddress = ivArcoEditAddress;
    this.llArcoIntegral = llArcoIntegral;
    this.llArcoSecurityDeposit = llArcoSecurityDeposit;
    this.mRecyclerView = mRecyclerView;
    this.tvArcoAddress = tvArcoAddress;
    this.tvArcoCoupon = tvArcoCoupon;
    this.tvArcoEditAddress = tvArcoEditAddress;
    this.tvArcoFreight = tvArcoFreight;
    this.tvArcoIntegral = tvArcoIntegral;
    this.tvArcoNameAndMobile = tvArcoNameAndMobile;
    this.tvArcoSecurityDeposit = tvArcoSecurityDeposit;
    this.tvArcoSubmit = tvArcoSubmit;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable RefactorConfirmOrderViewModel data);

  @Nullable
  public RefactorConfirmOrderViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRefactorConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, which inflates the
    // layout into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefactorConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_refactor_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefactorConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached; the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityRefactorConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_refactor_confirm_order, null, false, component);
  }

  public static ActivityRefactorConfirmOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefactorConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_refactor_confirm_order; the layout id
    // is passed so the matching binding class is chosen.
    return (ActivityRefactorConfirmOrderBinding)bind(component, view, R.layout.activity_refactor_confirm_order);
  }
}
