/*
 * Gives typed access to the views of the activity_credit_apply_bank layout and holds the
 * CreditApplyBankViewModel it displays. The static inflate and bind methods all end in
 * ViewDataBinding, which builds the concrete binding for this layout. The overloads without a
 * component pass DataBindingUtil's default one. Callers hand the model to setData, whose work
 * lives in the subclass, and read it back through getData; each view field is set once in the
 * constructor and never reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditApplyBankViewModel;

public abstract class ActivityCreditApplyBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReceivingReservedMobile;

  @NonNull
  public final EditText etRepaymentReservedMobile;

  @NonNull
  public final ImageView ivChooseBank;

  @NonNull
  public final ImageView ivChooseGetBank;

  @NonNull
  public final LinearLayout llChooseBankInfo;

  @NonNull
  public final LinearLayout llChoosePersonBank;

  @NonNull
  public final LinearLayout llRepaymentBankInfo;

  @NonNull
  public final TextView personTip;

  @NonNull
  public final TextView tvBorrowingBalance;

  @NonNull
  public final TextView tvChangeBank;

  @NonNull
  public final TextView tvCreditSubmit;

  @NonNull
  public final TextView tvReceivingBankAccount;

  @NonNull
  public final TextView tvReceivingBankCardNo;

  @NonNull
  public final TextView tvReceivingBankName;

  @NonNull
  public final TextView tvReceivingSubBranchName;

  @NonNull
  public final TextView tvRepaymentBankAccount;

  @NonNull
  public final TextView tvRepaymentBankCardNo;

  @NonNull
  public final TextView tvRepaymentBankName;

  @NonNull
  public final TextView tvRepaymentLineNo;

  @NonNull
  public final TextView tvRepaymentSubBranchName;

  @Bindable
  protected CreditApplyBankViewModel mData;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track, and each view argument is stored unchanged.
   */
  protected ActivityCreditApplyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReceivingReservedMobile, EditText etRepaymentReservedMobile, ImageView ivChooseBank,
      ImageView ivChooseGetBank, LinearLayout llChooseBankInfo, LinearLayout llChoosePersonBank,
      LinearLayout llRepaymentBankInfo, TextView personTip, TextView tvBorrowingBalance,
      TextView tvChangeBank, TextView tvCreditSubmit, TextView tvReceivingBankAccount,
      TextView tvReceivingBankCardNo, TextView tvReceivingBankName, TextView tvReceivingSubBranchName,
      TextView tvRepaymentBankAccount, TextView tvRepaymentBankCardNo, TextView tvRepaymentBankName,
      TextView tvRepaymentLineNo, TextView tvRepaymentSubBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceivingReservedMobile = etReceivingReservedMobile;
    this.etRepaymentReservedMobile = etRepaymentReservedMobile;
    this.ivChooseBank = ivChooseBank;
    this.ivChooseGetBank = ivChooseGetBank;
    this.llChooseBankInfo = llChooseBankInfo;
    this.llChoosePersonBank = llChoosePersonBank;
    this.llRepaymentBankInfo = llRepaymentBankInfo;
    this.personTip = personTip;
    this.tvBorrowingBalance = tvBorrowingBalance;
    this.tvChangeBank = tvChangeBank;
    this.tvCreditSubmit = tvCreditSubmit;
    this.tvReceivingBankAccount = tvReceivingBankAccount;
    this.tvReceivingBankCardNo = tvReceivingBankCardNo;
    this.tvReceivingBankName = tvReceivingBankName;
    this.tvReceivingSubBranchName = tvReceivingSubBranchName;
    this.tvRepaymentBankAccount = tvRepaymentBankAccount;
    this.tvRepaymentBankCardNo = tvRepaymentBankCardNo;
    this.tvRepaymentBankName = tvRepaymentBankName;
    this.tvRepaymentLineNo = tvRepaymentLineNo;
    this.tvRepaymentSubBranchName = tvRepaymentSubBranchName;
  }

  /**
   * The subclass decides which views refresh and when; null is accepted, and in the subclass shown
   * it leaves the bound text views empty.
   */
  public abstract void setData(@Nullable CreditApplyBankViewModel Data);

  @Nullable
  public CreditApplyBankViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new hierarchy is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreditApplyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditApplyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked generic result relies on R.layout.activity_credit_apply_bank being the layout
    // this class stands for; another layout id would yield a different binding type and fail when
    // the result is used as this type.
    return ViewDataBinding.<ActivityCreditApplyBankBinding>inflateInternal(inflater, R.layout.activity_credit_apply_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters until
   * it is added to a view group.
   */
  @NonNull
  public static ActivityCreditApplyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditApplyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditApplyBankBinding>inflateInternal(inflater, R.layout.activity_credit_apply_bank, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCreditApplyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreditApplyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_credit_apply_bank, the layout id handed to the
    // base bind.
    return (ActivityCreditApplyBankBinding)bind(component, view, R.layout.activity_credit_apply_bank);
  }
}
