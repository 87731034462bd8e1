/*
 * Gives final, non-null references to the views of the activity_transfer_review layout: one text
 * input, section containers, one list and many display text views. Inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The fields are set
 * only through the protected constructor, whose parameters run in alphabetical order of the field
 * names.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityTransferReviewBinding extends ViewDataBinding {
  /**
   * etReason is the only EditText in this binding; tvReason further down is a separate TextView.
   */
  @NonNull
  public final EditText etReason;

  /**
   * These LinearLayouts wrap groups of views, and this class never changes their visibility.
   */
  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llAgreementImages;

  @NonNull
  public final LinearLayout llGuarantor;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llTop;

  /**
   * mRecyclerView is the only list here, and this class attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * tvFail and tvSuccess are separate views; this class writes no text or state to either of them.
   */
  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * tvNameReceive and tvNameReceive2 are two distinct views, not one view exposed twice.
   */
  @NonNull
  public final TextView tvNameReceive;

  @NonNull
  public final TextView tvNameReceive2;

  @NonNull
  public final TextView tvOwnerCode;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReason;

  /**
   * tvRemarkAdmin and tvRemarkGuarantor share name parts with llAdmin and llGuarantor, but the
   * binding keeps no link between a container and a text view.
   */
  @NonNull
  public final TextView tvRemarkAdmin;

  @NonNull
  public final TextView tvRemarkGuarantor;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccess;

  /**
   * tvTel and tvTelReceive are separate from tvMobile; each holds its own view reference.
   */
  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelReceive;

  /**
   * Views arrive by position, from etReason to tvTelReceive in alphabetical order. A subclass must
   * keep this order, since two TextView arguments can be swapped without a compile error.
   */
  protected ActivityTransferReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, LinearLayout llAdmin,
      LinearLayout llAgreementImages, LinearLayout llGuarantor, LinearLayout llRemark,
      LinearLayout llReview, LinearLayout llTop, RecyclerView mRecyclerView, TextView tvFail,
      TextView tvMobile, TextView tvName, TextView tvNameReceive, TextView tvNameReceive2,
      TextView tvOwnerCode, TextView tvOwnerName, TextView tvReason, TextView tvRemarkAdmin,
      TextView tvRemarkGuarantor, TextView tvShopCode, TextView tvShopName, TextView tvStatus,
      TextView tvSuccess, TextView tvTel, TextView tvTelReceive) {
    // The base class records the component, the root view and the local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.llAdmin = llAdmin;
    this.llAgreementImages = llAgreementImages;
    this.llGuarantor = llGuarantor;
    this.llRemark = llRemark;
    this.llReview = llReview;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.tvFail = tvFail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameReceive = tvNameReceive;
    this.tvNameReceive2 = tvNameReceive2;
    this.tvOwnerCode = tvOwnerCode;
    this.tvOwnerName = tvOwnerName;
    this.tvReason = tvReason;
    this.tvRemarkAdmin = tvRemarkAdmin;
    this.tvRemarkGuarantor = tvRemarkGuarantor;
    this.tvShopCode = tvShopCode;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSuccess = tvSuccess;
    this.tvTel = tvTel;
    this.tvTelReceive = tvTelReceive;
  }

  @NonNull
  public static ActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the overload it calls uses a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class that inflateInternal builds; the generic argument
    // only types the result.
    return ViewDataBinding.<ActivityTransferReviewBinding>inflateInternal(inflater, R.layout.activity_transfer_review, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached path, but the given parent and attach choice are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is also added to root as a child.
    return ViewDataBinding.<ActivityTransferReviewBinding>inflateInternal(inflater, R.layout.activity_transfer_review, root, attachToRoot, bindingComponent);
  }

  public static ActivityTransferReviewBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTransferReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of activity_transfer_review, the layout whose id is
    // passed here.
    return (ActivityTransferReviewBinding)bind(bindingComponent, view, R.layout.activity_transfer_review);
  }
}
