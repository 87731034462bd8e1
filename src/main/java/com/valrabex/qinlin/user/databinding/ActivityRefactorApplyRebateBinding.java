/*
 * Declares non-null references to nine views of the activity_refactor_apply_rebate layout: three
 * EditTexts, a LinearLayout, a RecyclerView, an AppCompatTextView and three TextViews. It also
 * offers static factories that inflate or bind that layout. The inflate overloads differ only in
 * whether the result is attached to a parent. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(), so every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass supplies the views, and this class only
 * stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityRefactorApplyRebateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArarBankAccount;

  @NonNull
  public final EditText etArarBankName;

  @NonNull
  public final EditText etArarBankNo;

  @NonNull
  public final LinearLayout llArarBankInfo;

  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final AppCompatTextView tvArarDeduct;

  @NonNull
  public final TextView tvRebateAmount;

  @NonNull
  public final TextView tvRebateCause;

  @NonNull
  public final TextView tvRebateSubmit;

  /**
   * Parameters are in field-name order, and a subclass must pass each view at its matching
   * position. Neighbouring parameters share a type (three EditTexts, then three TextViews), so a
   * swap still compiles and only shows as the wrong view at run time.
   */
  protected ActivityRefactorApplyRebateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArarBankAccount, EditText etArarBankName,
      EditText etArarBankNo, LinearLayout llArarBankInfo, RecyclerView rvRebate,
      AppCompatTextView tvArarDeduct, TextView tvRebateAmount, TextView tvRebateCause,
      TextView tvRebateSubmit) {
    // ViewDataBinding sizes its array of observers for observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArarBankAccount = etArarBankAccount;
    this.etArarBankName = etArarBankName;
    this.etArarBankNo = etArarBankNo;
    this.llArarBankInfo = llArarBankInfo;
    this.rvRebate = rvRebate;
    this.tvArarDeduct = tvArarDeduct;
    this.tvRebateAmount = tvRebateAmount;
    this.tvRebateCause = tvRebateCause;
    this.tvRebateSubmit = tvRebateSubmit;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached, with a non-null
   * root only providing layout parameters.
   */
  @NonNull
  public static ActivityRefactorApplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refactor_apply_rebate, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefactorApplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefactorApplyRebateBinding>inflateInternal(inflater, R.layout.activity_refactor_apply_rebate, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root and false, so the result is detached and the caller adds getRoot()
   * to a parent.
   */
  @NonNull
  public static ActivityRefactorApplyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refactor_apply_rebate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefactorApplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefactorApplyRebateBinding>inflateInternal(inflater, R.layout.activity_refactor_apply_rebate, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_refactor_apply_rebate layout, since that
   * layout id travels with it.
   */
  public static ActivityRefactorApplyRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefactorApplyRebateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRefactorApplyRebateBinding)bind(component, view, R.layout.activity_refactor_apply_rebate);
  }
}
