/*
 * Binds the views of the activity_oao_supplier_detail layout: four image views and four text
 * views, held in final fields. The two inflate paths call ViewDataBinding.inflateInternal with
 * this layout id, and the bind path resolves an existing view through ViewDataBinding.bind. The
 * short overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component. The constructor is protected and takes every view as a separate argument, so a
 * subclass must locate the views first and pass them in this parameter order.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityOaoSupplierDetailBinding extends ViewDataBinding {
  /**
   * The image views and text views are all non-null final references, fixed at construction and
   * never reassigned, so callers may cache them.
   */
  @NonNull
  public final AppCompatImageView ivAosdBusinessLicense;

  @NonNull
  public final AppCompatImageView ivAosdEnterpriseAuthorizationLetter1;

  @NonNull
  public final AppCompatImageView ivAosdEnterpriseAuthorizationLetter2;

  @NonNull
  public final AppCompatImageView ivAosdFoodBusinessLicense;

  @NonNull
  public final AppCompatTextView tvAosdCompanyAddress;

  @NonNull
  public final AppCompatTextView tvAosdCreationTime;

  @NonNull
  public final AppCompatTextView tvAosdSupplierName;

  @NonNull
  public final AppCompatTextView tvAosdUnifiedSocialCreditIdentifier;

  /**
   * The argument order here is the contract a subclass relies on when it passes views
   * positionally. It runs four image views, then the address, creation time, name and credit
   * identifier text views. Swapping two arguments of the same type would still compile but would
   * mix up the fields.
   */
  protected ActivityOaoSupplierDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAosdBusinessLicense,
      AppCompatImageView ivAosdEnterpriseAuthorizationLetter1,
      AppCompatImageView ivAosdEnterpriseAuthorizationLetter2,
      AppCompatImageView ivAosdFoodBusinessLicense, AppCompatTextView tvAosdCompanyAddress,
      AppCompatTextView tvAosdCreationTime, AppCompatTextView tvAosdSupplierName,
      AppCompatTextView tvAosdUnifiedSocialCreditIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAosdBusinessLicense = ivAosdBusinessLicense;
    this.ivAosdEnterpriseAuthorizationLetter1 = ivAosdEnterpriseAuthorizationLetter1;
    this.ivAosdEnterpriseAuthorizationLetter2 = ivAosdEnterpriseAuthorizationLetter2;
    this.ivAosdFoodBusinessLicense = ivAosdFoodBusinessLicense;
    this.tvAosdCompanyAddress = tvAosdCompanyAddress;
    this.tvAosdCreationTime = tvAosdCreationTime;
    this.tvAosdSupplierName = tvAosdSupplierName;
    this.tvAosdUnifiedSocialCreditIdentifier = tvAosdUnifiedSocialCreditIdentifier;
  }

  @NonNull
  public static ActivityOaoSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOaoSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library rather than plain LayoutInflater, so
    // the result comes back already wrapped in its binding. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityOaoSupplierDetailBinding>inflateInternal(inflater, R.layout.activity_oao_supplier_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOaoSupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOaoSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned view has no parent until the
    // caller places it.
    return ViewDataBinding.<ActivityOaoSupplierDetailBinding>inflateInternal(inflater, R.layout.activity_oao_supplier_detail, null, false, component);
  }

  public static ActivityOaoSupplierDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOaoSupplierDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_oao_supplier_detail layout, since
    // the layout id chooses which binding class the library produces.
    return (ActivityOaoSupplierDetailBinding)bind(component, view, R.layout.activity_oao_supplier_detail);
  }
}
