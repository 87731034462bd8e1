/*
 * Declares an abstract binding for the activity_b2b_confirm_order layout. It keeps a final
 * reference to each view of that layout and a bindable view model variable. The static inflate
 * overloads delegate to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads delegate to the base bind lookup. The two-argument and four-argument inflate
 * overloads, and the one-argument bind, fill in the default component from DataBindingUtil. A
 * subclass receives the view instances in its constructor call and implements setData.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BConfirmOrderViewModel;

public abstract class ActivityB2bConfirmOrderBinding extends ViewDataBinding {

    /**
     * Each public field is a view from the layout. It is final and assigned once in the
     * constructor, so it cannot be replaced after binding.
     */
    public final ImageView ivAbcoBack;

    public final ImageView ivAbcoQHint;

    public final LinearLayout llAbcoCoupon;

    public final LinearLayout llAbcoDepositHint;

    public final LinearLayout llAbcoIntegral;

    public final LinearLayout llAbcoLogisticsType;

    public final LinearLayout llAbcoMeLogistics;

    public final LinearLayout llAbcoMerchantLogistics;

    public final LinearLayout llAbcoSecurityDeposit;

    public final LinearLayout llAbcoSelfExtraction;

    public final LinearLayout llAbcoTitle;

    public final LinearLayout llView;

    public final RecyclerView mRecyclerView;

    public final NestedScrollView mScrollView;

    public final RelativeLayout rlAbcoAddress;

    public final TextView tvAbcoActuallyAmount;

    public final TextView tvAbcoAddress;

    public final TextView tvAbcoCoupon;

    public final TextView tvAbcoFreightAmount;

    public final TextView tvAbcoFreightReferral;

    public final TextView tvAbcoIntegral;

    public final TextView tvAbcoMeLogistics;

    public final TextView tvAbcoMerchantLogistics;

    public final TextView tvAbcoNameMobile;

    public final TextView tvAbcoPay;

    public final TextView tvAbcoPayWay;

    public final TextView tvAbcoQ;

    public final TextView tvAbcoSecurityDeposit;

    public final TextView tvAbcoSelfExtractionAddress;

    public final TextView tvAbcoSelfExtractionNameMobile;

    public final TextView tvAbcoTotalAmount;

    public final TextView tvAbcoTotalTxt;

  /**
   * Holds the layout variable; getData returns it as is, so it reads null until a subclass assigns
   * it.
   */
  @Bindable
  protected B2BConfirmOrderViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the public field of the same name.
   */
  protected ActivityB2bConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbcoBack, ImageView ivAbcoQHint, LinearLayout llAbcoCoupon,
      LinearLayout llAbcoDepositHint, LinearLayout llAbcoIntegral, LinearLayout llAbcoLogisticsType,
      LinearLayout llAbcoMeLogistics, LinearLayout llAbcoMerchantLogistics,
      LinearLayout llAbcoSecurityDeposit, LinearLayout llAbcoSelfExtraction,
      LinearLayout llAbcoTitle, LinearLayout llView, RecyclerView mRecyclerView,
      NestedScrollView mScrollView, RelativeLayout rlAbcoAddress, TextView tvAbcoActuallyAmount,
      TextView tvAbcoAddress, TextView tvAbcoCoupon, TextView tvAbcoFreightAmount,
      TextView tvAbcoFreightReferral, TextView tvAbcoIntegral, TextView tvAbcoMeLogistics,
      TextView tvAbcoMerchantLogistics, TextView tvAbcoNameMobile, TextView tvAbcoPay,
      TextView tvAbcoPayWay, TextView tvAbcoQ, TextView tvAbcoSecurityDeposit,
      TextView tvAbcoSelfExtractionAddress, TextView tvAbcoSelfExtractionNameMobile,
      TextView tvAbcoTotalAmount, TextView tvAbcoTotalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbcoBack = ivAbcoBack;
    this.ivAbcoQHint = ivAbcoQHint;
    this.llAbcoCoupon = llAbcoCoupon;
    this.llAbcoDepositHint = llAbcoDepositHint;
    this.llAbcoIntegral = llAbcoIntegral;
    this.llAbcoLogisticsType = llAbcoLogisticsType;
    this.llAbcoMeLogistics = llAbcoMeLogistics;
    this.llAbcoMerchantLogistics = llAbcoMerchantLogistics;
    this.llAbcoSecurityDeposit = llAbcoSecurityDeposit;
    this.llAbcoSelfExtraction = llAbcoSelfExtraction;
    this.llAbcoTitle = llAbcoTitle;
    this.llView = llView;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.rlAbcoAddress = rlAbcoAddress;
    this.tvAbcoActuallyAmount = tvAbcoActuallyAmount;
    this.tvAbcoAddress = tvAbcoAddress;
    this.tvAbcoCoupon = tvAbcoCoupon;
    this.tvAbcoFreightAmount = tvAbcoFreightAmount;
    this.tvAbcoFreightReferral = tvAbcoFreightReferral;
    this.tvAbcoIntegral = tvAbcoIntegral;
    this.tvAbcoMeLogistics = tvAbcoMeLogistics;
    this.tvAbcoMerchantLogistics = tvAbcoMerchantLogistics;
    this.tvAbcoNameMobile = tvAbcoNameMobile;
    this.tvAbcoPay = tvAbcoPay;
    this.tvAbcoPayWay = tvAbcoPayWay;
    this.tvAbcoQ = tvAbcoQ;
    this.tvAbcoSecurityDeposit = tvAbcoSecurityDeposit;
    this.tvAbcoSelfExtractionAddress = tvAbcoSelfExtractionAddress;
    this.tvAbcoSelfExtractionNameMobile = tvAbcoSelfExtractionNameMobile;
    this.tvAbcoTotalAmount = tvAbcoTotalAmount;
    this.tvAbcoTotalTxt = tvAbcoTotalTxt;
  }

  /**
   * Left to the subclass. Because getData only reads mData, a subclass that does not assign the
   * field leaves getData returning null.
   */
  public abstract void setData(@Nullable B2BConfirmOrderViewModel Data);

  @Nullable
  public B2BConfirmOrderViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityB2bConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_b2b_confirm_order against root and returns its binding.
    // Following LayoutInflater rules, the view is added to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ActivityB2bConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_b2b_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityB2bConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so, as with LayoutInflater and a null root, the layout root's
    // layout params are not resolved against any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2bConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned view is detached, and the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivityB2bConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_b2b_confirm_order, null, false, component);
  }

  public static ActivityB2bConfirmOrderBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the base class finds for this layout id is of this type.
    return (ActivityB2bConfirmOrderBinding)bind(component, view, R.layout.activity_b2b_confirm_order);
  }
}
