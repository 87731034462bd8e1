/*
 * Declares the view fields of the apply-invoice layout and the static factories that create or
 * attach its binding. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_apply_invoice. The forms that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * protected constructor, which stores each one in a final field so callers reach the edit fields,
 * labels and images without lookups.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

/**
 * This type fixes which views are exposed and their types; a subclass decides how they are found.
 */
public abstract class ActivityApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAaiBankAccount;

  @NonNull
  public final EditText etAaiBusinessAddress;

  @NonNull
  public final EditText etAaiDepositBank;

  @NonNull
  public final EditText etAaiEmail;

  @NonNull
  public final EditText etAaiEnterprisePhone;

  @NonNull
  public final EditText etAaiNo;

  @NonNull
  public final EditText etAaiRemark;

  @NonNull
  public final EditText etAaiTitle;

  @NonNull
  public final ImageView ivAaiDefault;

  @NonNull
  public final RCImageView ivAaiOrderGoodsImg;

  @NonNull
  public final LinearLayout llAaiSpecialTicketContent;

  @NonNull
  public final TextView tvAaiDetail;

  @NonNull
  public final TextView tvAaiEnterprise;

  @NonNull
  public final TextView tvAaiInvoiceContent;

  @NonNull
  public final TextView tvAaiNo;

  @NonNull
  public final TextView tvAaiOrderNo;

  @NonNull
  public final TextView tvAaiOrderPrice;

  @NonNull
  public final TextView tvAaiPersonage;

  @NonNull
  public final TextView tvAaiPrice;

  @NonNull
  public final TextView tvAaiSubmit;

  @NonNull
  public final TextView tvAaiType;

  /**
   * Parameters arrive in the same order as the fields. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAaiBankAccount, EditText etAaiBusinessAddress, EditText etAaiDepositBank,
      EditText etAaiEmail, EditText etAaiEnterprisePhone, EditText etAaiNo, EditText etAaiRemark,
      EditText etAaiTitle, ImageView ivAaiDefault, RCImageView ivAaiOrderGoodsImg,
      LinearLayout llAaiSpecialTicketContent, TextView tvAaiDetail, TextView tvAaiEnterprise,
      TextView tvAaiInvoiceContent, TextView tvAaiNo, TextView tvAaiOrderNo,
      TextView tvAaiOrderPrice, TextView tvAaiPersonage, TextView tvAaiPrice, TextView tvAaiSubmit,
      TextView tvAaiType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAaiBankAccount = etAaiBankAccount;
    this.etAaiBusinessAddress = etAaiBusinessAddress;
    this.etAaiDepositBank = etAaiDepositBank;
    this.etAaiEmail = etAaiEmail;
    this.etAaiEnterprisePhone = etAaiEnterprisePhone;
    this.etAaiNo = etAaiNo;
    this.etAaiRemark = etAaiRemark;
    this.etAaiTitle = etAaiTitle;
    this.ivAaiDefault = ivAaiDefault;
    this.ivAaiOrderGoodsImg = ivAaiOrderGoodsImg;
    this.llAaiSpecialTicketContent = llAaiSpecialTicketContent;
    this.tvAaiDetail = tvAaiDetail;
    this.tvAaiEnterprise = tvAaiEnterprise;
    this.tvAaiInvoiceContent = tvAaiInvoiceContent;
    this.tvAaiNo = tvAaiNo;
    this.tvAaiOrderNo = tvAaiOrderNo;
    this.tvAaiOrderPrice = tvAaiOrderPrice;
    this.tvAaiPersonage = tvAaiPersonage;
    this.tvAaiPrice = tvAaiPrice;
    this.tvAaiSubmit = tvAaiSubmit;
    this.tvAaiType = tvAaiType;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through; with attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout stays detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, null, false, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id; the result is cast to this type.
    return (ActivityApplyInvoiceBinding)bind(component, view, R.layout.activity_apply_invoice);
  }
}
