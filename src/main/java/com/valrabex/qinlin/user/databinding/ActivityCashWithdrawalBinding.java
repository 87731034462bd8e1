/*
 * Exposes the activity_cash_withdrawal layout's views as public final fields, so screen code can
 * reach them without lookups. Static factories inflate that layout or bind to an existing view of
 * it. The protected constructor receives every view from a subclass and stores it, and nothing
 * reassigns the fields afterward. Inflation goes through ViewDataBinding.inflateInternal and
 * binding goes through ViewDataBinding.bind, both keyed by R.layout.activity_cash_withdrawal. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityCashWithdrawalBinding extends ViewDataBinding {
  /**
   * This is the only ConstraintLayout field; the sectioned groups below are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout clAcwPaperAddress;

  /**
   * This is a plain EditText, while etAcwShipmentNumber is the AppCompat variant. Code that casts
   * or styles them must respect each declared type.
   */
  @NonNull
  public final EditText etAcwCashWithdrawalMoney;

  @NonNull
  public final AppCompatEditText etAcwShipmentNumber;

  @NonNull
  public final ImageView ivAcwCashWithdrawal;

  @NonNull
  public final ImageView ivAcwCashWithdrawalEnableIcon;

  /**
   * This is the only image field typed as AppCompatImageView; the other two are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivAcwInvoiceFile;

  /**
   * There are six LinearLayout fields in all, from llAcwBillingTime to llAcwTaxID, each declared
   * with the plain LinearLayout type.
   */
  @NonNull
  public final LinearLayout llAcwBillingTime;

  @NonNull
  public final LinearLayout llAcwCashWithdrawal;

  @NonNull
  public final LinearLayout llAcwExtInfo;

  @NonNull
  public final LinearLayout llAcwInvoiceExample;

  @NonNull
  public final LinearLayout llAcwMailingInformation;

  @NonNull
  public final LinearLayout llAcwTaxID;

  @NonNull
  public final AppCompatTextView tvAcwAddress;

  @NonNull
  public final TextView tvAcwAllCashWithdrawal;

  @NonNull
  public final TextView tvAcwAllMoney;

  @NonNull
  public final AppCompatTextView tvAcwBillingInstructions;

  @NonNull
  public final AppCompatTextView tvAcwBillingTime;

  @NonNull
  public final TextView tvAcwCashWithdrawalBankName;

  @NonNull
  public final TextView tvAcwCashWithdrawalBankNumber;

  @NonNull
  public final TextView tvAcwCommitCash;

  @NonNull
  public final AppCompatTextView tvAcwCopy;

  @NonNull
  public final TextView tvAcwDanwei;

  @NonNull
  public final AppCompatTextView tvAcwInvoiceAmount;

  @NonNull
  public final AppCompatTextView tvAcwInvoiceExample;

  @NonNull
  public final AppCompatTextView tvAcwInvoiceHint;

  @NonNull
  public final AppCompatTextView tvAcwInvoiceTitle;

  @NonNull
  public final AppCompatTextView tvAcwInvoiceType;

  @NonNull
  public final AppCompatTextView tvAcwLogisticsCompany;

  @NonNull
  public final AppCompatTextView tvAcwNamePhone;

  /**
   * This is typed AppCompatEditText despite its tv prefix, so it accepts text input like the other
   * edit fields, not just display.
   */
  @NonNull
  public final AppCompatEditText tvAcwRemark;

  @NonNull
  public final AppCompatTextView tvAcwTaxID;

  @NonNull
  public final TextView tvAcwTxt;

  @NonNull
  public final AppCompatTextView tvAcwWithdraw;

  /**
   * Thirty-three views arrive in alphabetical parameter order, and the order and types must match
   * what a subclass passes. A swapped pair of same-typed views, such as two TextViews, would
   * compile but wire each field to the wrong widget.
   */
  protected ActivityCashWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAcwPaperAddress, EditText etAcwCashWithdrawalMoney,
      AppCompatEditText etAcwShipmentNumber, ImageView ivAcwCashWithdrawal,
      ImageView ivAcwCashWithdrawalEnableIcon, AppCompatImageView ivAcwInvoiceFile,
      LinearLayout llAcwBillingTime, LinearLayout llAcwCashWithdrawal, LinearLayout llAcwExtInfo,
      LinearLayout llAcwInvoiceExample, LinearLayout llAcwMailingInformation,
      LinearLayout llAcwTaxID, AppCompatTextView tvAcwAddress, TextView tvAcwAllCashWithdrawal,
      TextView tvAcwAllMoney, AppCompatTextView tvAcwBillingInstructions,
      AppCompatTextView tvAcwBillingTime, TextView tvAcwCashWithdrawalBankName,
      TextView tvAcwCashWithdrawalBankNumber, TextView tvAcwCommitCash, AppCompatTextView tvAcwCopy,
      TextView tvAcwDanwei, AppCompatTextView tvAcwInvoiceAmount,
      AppCompatTextView tvAcwInvoiceExample, AppCompatTextView tvAcwInvoiceHint,
      AppCompatTextView tvAcwInvoiceTitle, AppCompatTextView tvAcwInvoiceType,
      AppCompatTextView tvAcwLogisticsCompany, AppCompatTextView tvAcwNamePhone,
      AppCompatEditText tvAcwRemark, AppCompatTextView tvAcwTaxID, TextView tvAcwTxt,
      AppCompatTextView tvAcwWithdraw) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAcwPaperAddress = clAcwPaperAddress;
    this.etAcwCashWithdrawalMoney = etAcwCashWithdrawalMoney;
    this.etAcwShipmentNumber = etAcwShipmentNumber;
    this.ivAcwCashWithdrawal = ivAcwCashWithdrawal;
    this.ivAcwCashWithdrawalEnableIcon = ivAcwCashWithdrawalEnableIcon;
    this.ivAcwInvoiceFile = ivAcwInvoiceFile;
    this.llAcwBillingTime = llAcwBillingTime;
    this.llAcwCashWithdrawal = llAcwCashWithdrawal;
    this.llAcwExtInfo = llAcwExtInfo;
    this.llAcwInvoiceExample = llAcwInvoiceExample;
    this.llAcwMailingInformation = llAcwMailingInformation;
    this.llAcwTaxID = llAcwTaxID;
    this.tvAcwAddress = tvAcwAddress;
    this.tvAcwAllCashWithdrawal = tvAcwAllCashWithdrawal;
    this.tvAcwAllMoney = tvAcwAllMoney;
    this.tvAcwBillingInstructions = tvAcwBillingInstructions;
    this.tvAcwBillingTime = tvAcwBillingTime;
    this.tvAcwCashWithdrawalBankName = tvAcwCashWithdrawalBankName;
    this.tvAcwCashWithdrawalBankNumber = tvAcwCashWithdrawalBankNumber;
    this.tvAcwCommitCash = tvAcwCommitCash;
    this.tvAcwCopy = tvAcwCopy;
    this.tvAcwDanwei = tvAcwDanwei;
    this.tvAcwInvoiceAmount = tvAcwInvoiceAmount;
    this.tvAcwInvoiceExample = tvAcwInvoiceExample;
    this.tvAcwInvoiceHint = tvAcwInvoiceHint;
    this.tvAcwInvoiceTitle = tvAcwInvoiceTitle;
    this.tvAcwInvoiceType = tvAcwInvoiceType;
    this.tvAcwLogisticsCompany = tvAcwLogisticsCompany;
    this.tvAcwNamePhone = tvAcwNamePhone;
    this.tvAcwRemark = tvAcwRemark;
    this.tvAcwTaxID = tvAcwTaxID;
    this.tvAcwTxt = tvAcwTxt;
    this.tvAcwWithdraw = tvAcwWithdraw;
  }

  /**
   * Passing attachToRoot false with a non-null root gives the view root's layout parameters
   * without adding it. Passing true also adds it to root.
   */
  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. The three-argument inflate forwards here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, root, attachToRoot, component);
  }

  /**
   * Behaves like inflating with no parent and attachToRoot false, so layout parameters on the
   * layout's root element are dropped until the view is added to a parent.
   */
  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the one-argument inflate detached from any parent.
    return ViewDataBinding.<ActivityCashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, null, false, component);
  }

  /**
   * Wraps an existing activity_cash_withdrawal hierarchy instead of inflating a second copy.
   */
  public static ActivityCashWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this layout's type.
    return (ActivityCashWithdrawalBinding)bind(component, view, R.layout.activity_cash_withdrawal);
  }
}
