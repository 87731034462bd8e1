/*
 * Declares the typed view holder for the cash withdrawal detail screen, with one public final
 * reference per view that has an id in that layout, and no bindable variables. The static inflate
 * and bind methods all end in ViewDataBinding with the layout id
 * R.layout.withdraw_activity_cash_withdrawal_detail. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The abstract
 * class only stores the views it is given; the concrete subclass finds them in the inflated tree
 * and passes them to the constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class WithdrawActivityCashWithdrawalDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWacwdInvoiceInfo;

  @NonNull
  public final LinearLayout llWacwdLogisticsCompany;

  @NonNull
  public final LinearLayout llWacwdRemark;

  /**
   * This is not the binding's root view. The subclass maps the root, slot 0, to a NestedScrollView
   * and puts this layout in slot 1.
   */
  @NonNull
  public final LinearLayout llWacwdRoot;

  @NonNull
  public final LinearLayout llWacwdShipmentNumber;

  @NonNull
  public final LinearLayout llWacwdTaxID;

  @NonNull
  public final AppCompatTextView tvWacwdBillingTime;

  @NonNull
  public final AppCompatTextView tvWacwdHint;

  @NonNull
  public final AppCompatTextView tvWacwdIdentityType;

  @NonNull
  public final AppCompatTextView tvWacwdInvoiceAmount;

  @NonNull
  public final AppCompatTextView tvWacwdInvoiceDocument;

  @NonNull
  public final AppCompatTextView tvWacwdInvoiceName;

  @NonNull
  public final AppCompatTextView tvWacwdInvoiceType;

  @NonNull
  public final AppCompatTextView tvWacwdLogisticsCompany;

  @NonNull
  public final AppCompatTextView tvWacwdRemark;

  @NonNull
  public final AppCompatTextView tvWacwdShipmentNumber;

  @NonNull
  public final AppCompatTextView tvWacwdStatus;

  @NonNull
  public final AppCompatTextView tvWacwdTaxID;

  @NonNull
  public final AppCompatTextView tvWacwdWithdrawAmount;

  @NonNull
  public final AppCompatTextView tvWacwdWithdrawAmountTxt;

  @NonNull
  public final AppCompatTextView tvWacwdWithdrawInfo;

  @NonNull
  public final AppCompatTextView tvWacwdWithdrawInfoTitle;

  @NonNull
  public final AppCompatTextView tvWacwdWithdrawInfoTxt;

  /**
   * The parameter order must match the argument order in the subclass constructor exactly.
   * Swapping two parameters of the same type would still compile, but each field would then point
   * at the wrong view. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * the binding tracks.
   */
  protected WithdrawActivityCashWithdrawalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWacwdInvoiceInfo, LinearLayout llWacwdLogisticsCompany,
      LinearLayout llWacwdRemark, LinearLayout llWacwdRoot, LinearLayout llWacwdShipmentNumber,
      LinearLayout llWacwdTaxID, AppCompatTextView tvWacwdBillingTime, AppCompatTextView tvWacwdHint,
      AppCompatTextView tvWacwdIdentityType, AppCompatTextView tvWacwdInvoiceAmount,
      AppCompatTextView tvWacwdInvoiceDocument, AppCompatTextView tvWacwdInvoiceName,
      AppCompatTextView tvWacwdInvoiceType, AppCompatTextView tvWacwdLogisticsCompany,
      AppCompatTextView tvWacwdRemark, AppCompatTextView tvWacwdShipmentNumber,
      AppCompatTextView tvWacwdStatus, AppCompatTextView tvWacwdTaxID,
      AppCompatTextView tvWacwdWithdrawAmount, AppCompatTextView tvWacwdWithdrawAmountTxt,
      AppCompatTextView tvWacwdWithdrawInfo, AppCompatTextView tvWacwdWithdrawInfoTitle,
      AppCompatTextView tvWacwdWithdrawInfoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWacwdInvoiceInfo = llWacwdInvoiceInfo;
    this.llWacwdLogisticsCompany = llWacwdLogisticsCompany;
    this.llWacwdRemark = llWacwdRemark;
    this.llWacwdRoot = llWacwdRoot;
    this.llWacwdShipmentNumber = llWacwdShipmentNumber;
    this.llWacwdTaxID = llWacwdTaxID;
    this.tvWacwdBillingTime = tvWacwdBillingTime;
    this.tvWacwdHint = tvWacwdHint;
    this.tvWacwdIdentityType = tvWacwdIdentityType;
    this.tvWacwdInvoiceAmount = tvWacwdInvoiceAmount;
    this.tvWacwdInvoiceDocument = tvWacwdInvoiceDocument;
    this.tvWacwdInvoiceName = tvWacwdInvoiceName;
    this.tvWacwdInvoiceType = tvWacwdInvoiceType;
    this.tvWacwdLogisticsCompany = tvWacwdLogisticsCompany;
    this.tvWacwdRemark = tvWacwdRemark;
    this.tvWacwdShipmentNumber = tvWacwdShipmentNumber;
    this.tvWacwdStatus = tvWacwdStatus;
    this.tvWacwdTaxID = tvWacwdTaxID;
    this.tvWacwdWithdrawAmount = tvWacwdWithdrawAmount;
    this.tvWacwdWithdrawAmountTxt = tvWacwdWithdrawAmountTxt;
    this.tvWacwdWithdrawInfo = tvWacwdWithdrawInfo;
    this.tvWacwdWithdrawInfoTitle = tvWacwdWithdrawInfoTitle;
    this.tvWacwdWithdrawInfoTxt = tvWacwdWithdrawInfoTxt;
  }

  /**
   * Inflates the layout and returns its binding. As with LayoutInflater, a non-null root supplies
   * layout params, and attachToRoot true also adds the inflated views to root.
   */
  @NonNull
  public static WithdrawActivityCashWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityCashWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the component-aware path and returns the binding
    // created for that layout id, typed as this class.
    return ViewDataBinding.<WithdrawActivityCashWithdrawalDetailBinding>inflateInternal(inflater, R.layout.withdraw_activity_cash_withdrawal_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params in the XML are not applied
   * until a caller adds the view somewhere.
   */
  @NonNull
  public static WithdrawActivityCashWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityCashWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated tree detached. The caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<WithdrawActivityCashWithdrawalDetailBinding>inflateInternal(inflater, R.layout.withdraw_activity_cash_withdrawal_detail, null, false, component);
  }

  /**
   * Binds a view that already exists and was inflated from this layout, using the default
   * component, instead of inflating a new one.
   */
  public static WithdrawActivityCashWithdrawalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawActivityCashWithdrawalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id and view. The result is
    // narrowed to this type, so the view must come from this layout.
    return (WithdrawActivityCashWithdrawalDetailBinding)bind(component, view, R.layout.withdraw_activity_cash_withdrawal_detail);
  }
}
