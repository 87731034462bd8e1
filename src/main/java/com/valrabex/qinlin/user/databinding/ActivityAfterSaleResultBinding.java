/*
 * Holds typed references to the views of the after-sale result layout and the
 * AfterSaleResultViewModel bound to it. Callers get an instance from one of the static inflate or
 * bind methods. Each resolves R.layout.activity_after_sale_result and returns a concrete subclass
 * whose constructor fills every view field. Callers then pass a model to setData so the layout
 * expressions can read it, and can read it back through getData.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;

import me.winds.widget.autolayout.AutoLinearLayout;

/**
 * The class is abstract because setData has no body here, so the objects handed out by inflate and
 * bind are always instances of a concrete subclass. Code outside depends only on this type.
 */
public abstract class ActivityAfterSaleResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each is assigned exactly once in the
   * constructor, and callers may use it right after inflate or bind without a null check.
   */
  @NonNull
  public final EditText etAasrLogisticsCompany;

  @NonNull
  public final EditText etAasrLogisticsInfo;

  @NonNull
  public final EditText etAasrLogisticsNo;

  @NonNull
  public final LinearLayout llAasrAdminAuditRemark;

  @NonNull
  public final LinearLayout llAasrAuditRemark;

  @NonNull
  public final LinearLayout llAasrDescribe;

  @NonNull
  public final LinearLayout llAasrExchangeGoods;

  /**
   * Unlike the other section containers, this one is an AutoLinearLayout. Code that needs its type
   * must use that class, not plain LinearLayout.
   */
  @NonNull
  public final AutoLinearLayout llAasrFun;

  @NonNull
  public final LinearLayout llAasrImgs;

  @NonNull
  public final LinearLayout llAasrLogisticsInfo;

  @NonNull
  public final LinearLayout llAasrPrice;

  @NonNull
  public final LinearLayout llAasrProgress;

  @NonNull
  public final LinearLayout llAasrReturnAddress;

  @NonNull
  public final LinearLayout llAasrSalesReturnWay;

  /**
   * The binding only exposes this list view. A layout manager and adapter must still be set on it
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAasrAddressCopy;

  @NonNull
  public final TextView tvAasrAdminAuditRemark;

  @NonNull
  public final TextView tvAasrAdminAuditRemarkContent;

  @NonNull
  public final TextView tvAasrArbitrateHint;

  @NonNull
  public final TextView tvAasrAuditRemark;

  @NonNull
  public final TextView tvAasrAuditRemarkContent;

  @NonNull
  public final TextView tvAasrCancel;

  @NonNull
  public final TextView tvAasrClose;

  @NonNull
  public final TextView tvAasrConfirmReceipt;

  @NonNull
  public final TextView tvAasrCopy;

  @NonNull
  public final TextView tvAasrDelivery;

  @NonNull
  public final TextView tvAasrExpress;

  @NonNull
  public final TextView tvAasrFilingAward;

  @NonNull
  public final TextView tvAasrLogistics;

  @NonNull
  public final TextView tvAasrLogisticsCompanyTxt;

  @NonNull
  public final TextView tvAasrLogisticsNoTxt;

  @NonNull
  public final TextView tvAasrLookLogistics;

  @NonNull
  public final TextView tvAasrMerchantRefundProof;

  @NonNull
  public final TextView tvAasrNegotiationHistory;

  @NonNull
  public final TextView tvAasrOrderCopy;

  /**
   * This view is an AppCompatTextView rather than a plain TextView. Its field type and constructor
   * parameter must stay in step with the view declared in the layout.
   */
  @NonNull
  public final AppCompatTextView tvAasrPointsAndMargin;

  @NonNull
  public final TextView tvAasrPrice;

  /**
   * The five progress labels are separate fields rather than an array. Code that walks through the
   * steps must name each one, and a sixth step needs a new view, field and constructor parameter.
   */
  @NonNull
  public final TextView tvAasrProgress1;

  @NonNull
  public final TextView tvAasrProgress2;

  @NonNull
  public final TextView tvAasrProgress3;

  @NonNull
  public final TextView tvAasrProgress4;

  @NonNull
  public final TextView tvAasrProgress5;

  @NonNull
  public final TextView tvAasrReturnLogistics;

  @NonNull
  public final TextView tvAasrStatus;

  @NonNull
  public final TextView tvAasrUpdate;

  @NonNull
  public final View vAasrLine1;

  @NonNull
  public final View vAasrLine2;

  @NonNull
  public final View vAasrLogisticsCompany;

  @Bindable
  protected AfterSaleResultViewModel mData;

  /**
   * The concrete binding calls this constructor with views it has already looked up from the
   * inflated root, in this exact parameter order. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityAfterSaleResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAasrLogisticsCompany, EditText etAasrLogisticsInfo,
      EditText etAasrLogisticsNo, LinearLayout llAasrAdminAuditRemark,
      LinearLayout llAasrAuditRemark, LinearLayout llAasrDescribe, LinearLayout llAasrExchangeGoods,
      AutoLinearLayout llAasrFun, LinearLayout llAasrImgs, LinearLayout llAasrLogisticsInfo,
      LinearLayout llAasrPrice, LinearLayout llAasrProgress, LinearLayout llAasrReturnAddress,
      LinearLayout llAasrSalesReturnWay, RecyclerView mRecyclerView, TextView tvAasrAddressCopy,
      TextView tvAasrAdminAuditRemark, TextView tvAasrAdminAuditRemarkContent,
      TextView tvAasrArbitrateHint, TextView tvAasrAuditRemark, TextView tvAasrAuditRemarkContent,
      TextView tvAasrCancel, TextView tvAasrClose, TextView tvAasrConfirmReceipt,
      TextView tvAasrCopy, TextView tvAasrDelivery, TextView tvAasrExpress,
      TextView tvAasrFilingAward, TextView tvAasrLogistics, TextView tvAasrLogisticsCompanyTxt,
      TextView tvAasrLogisticsNoTxt, TextView tvAasrLookLogistics,
      TextView tvAasrMerchantRefundProof, TextView tvAasrNegotiationHistory,
      TextView tvAasrOrderCopy, AppCompatTextView tvAasrPointsAndMargin, TextView tvAasrPrice,
      TextView tvAasrProgress1, TextView tvAasrProgress2, TextView tvAasrProgress3,
      TextView tvAasrProgress4, TextView tvAasrProgress5, TextView tvAasrReturnLogistics,
      TextView tvAasrStatus, TextView tvAasrUpdate, View vAasrLine1, View vAasrLine2,
      View vAasrLogisticsCompany) {
    // The base class must be set up first, because it records the root view and the binding
    // component that the later data binding machinery relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAasrLogisticsCompany = etAasrLogisticsCompany;
    this.etAasrLogisticsInfo = etAasrLogisticsInfo;
    this.etAasrLogisticsNo = etAasrLogisticsNo;
    this.llAasrAdminAuditRemark = llAasrAdminAuditRemark;
    this.llAasrAuditRemark = llAasrAuditRemark;
    this.llAasrDescribe = llAasrDescribe;
    this.llAasrExchangeGoods = llAasrExchangeGoods;
    this.llAasrFun = llAasrFun;
    this.llAasrImgs = llAasrImgs;
    this.llAasrLogisticsInfo = llAasrLogisticsInfo;
    this.llAasrPrice = llAasrPrice;
    this.llAasrProgress = llAasrProgress;
    this.llAasrReturnAddress = llAasrReturnAddress;
    this.llAasrSalesReturnWay = llAasrSalesReturnWay;
    this.mRecyclerView = mRecyclerView;
    this.tvAasrAddressCopy = tvAasrAddressCopy;
    this.tvAasrAdminAuditRemark = tvAasrAdminAuditRemark;
    this.tvAasrAdminAuditRemarkContent = tvAasrAdminAuditRemarkContent;
    this.tvAasrArbitrateHint = tvAasrArbitrateHint;
    this.tvAasrAuditRemark = tvAasrAuditRemark;
    this.tvAasrAuditRemarkContent = tvAasrAuditRemarkContent;
    this.tvAasrCancel = tvAasrCancel;
    this.tvAasrClose = tvAasrClose;
    this.tvAasrConfirmReceipt = tvAasrConfirmReceipt;
    this.tvAasrCopy = tvAasrCopy;
    this.tvAasrDelivery = tvAasrDelivery;
    this.tvAasrExpress = tvAasrExpress;
    this.tvAasrFilingAward = tvAasrFilingAward;
    this.tvAasrLogistics = tvAasrLogistics;
    this.tvAasrLogisticsCompanyTxt = tvAasrLogisticsCompanyTxt;
    this.tvAasrLogisticsNoTxt = tvAasrLogisticsNoTxt;
    this.tvAasrLookLogistics = tvAasrLookLogistics;
    this.tvAasrMerchantRefundProof = tvAasrMerchantRefundProof;
    this.tvAasrNegotiationHistory = tvAasrNegotiationHistory;
    this.tvAasrOrderCopy = tvAasrOrderCopy;
    this.tvAasrPointsAndMargin = tvAasrPointsAndMargin;
    this.tvAasrPrice = tvAasrPrice;
    this.tvAasrProgress1 = tvAasrProgress1;
    this.tvAasrProgress2 = tvAasrProgress2;
    this.tvAasrProgress3 = tvAasrProgress3;
    this.tvAasrProgress4 = tvAasrProgress4;
    this.tvAasrProgress5 = tvAasrProgress5;
    this.tvAasrReturnLogistics = tvAasrReturnLogistics;
    this.tvAasrStatus = tvAasrStatus;
    this.tvAasrUpdate = tvAasrUpdate;
    this.vAasrLine1 = vAasrLine1;
    this.vAasrLine2 = vAasrLine2;
    this.vAasrLogisticsCompany = vAasrLogisticsCompany;
  }

  /**
   * The concrete binding implements this. It stores the model in mData and schedules the layout
   * expressions to re-run; passing null clears what they read.
   */
  public abstract void setData(@Nullable AfterSaleResultViewModel data);

  @Nullable
  public AfterSaleResultViewModel getData() {
    // Returns the last model given to setData, or null before the first call. No copy is made.
    return mData;
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must attach the root itself, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAfterSaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own binding component instead of the default set
   * through DataBindingUtil. With a null parent, no parent layout params are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleResultBinding>inflateInternal(inflater, R.layout.activity_after_sale_result, null, false, component);
  }

  /**
   * Use this overload when the root view must take its layout params from a parent, such as a
   * container ViewGroup.
   */
  @NonNull
  public static ActivityAfterSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant. inflateInternal inflates the
   * layout resource and builds the concrete binding over the result.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleResultBinding>inflateInternal(inflater, R.layout.activity_after_sale_result, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of the activity_after_sale_result layout.
   */
  public static ActivityAfterSaleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method is keyed by the layout id. The cast holds only because that id selects
    // this layout's binding class.
    return (ActivityAfterSaleResultBinding)bind(component, view, R.layout.activity_after_sale_result);
  }
}
