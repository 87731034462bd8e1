/*
 * Holds the views of the activity_compliance_apply layout: an info container, four numbered text
 * views, an apply button label and a cancel hint. They are exposed as final fields so callers can
 * fill them directly. Static inflate and bind factories create the binding for
 * R.layout.activity_compliance_apply. The component-less overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityComplianceApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAcaInfo;

  @NonNull
  public final TextView tvAca1;

  @NonNull
  public final TextView tvAca2;

  @NonNull
  public final TextView tvAca3;

  @NonNull
  public final TextView tvAca4;

  @NonNull
  public final TextView tvAcaApply;

  @NonNull
  public final TextView tvAcaCancelHint;

  protected ActivityComplianceApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAcaInfo, TextView tvAca1, TextView tvAca2,
      TextView tvAca3, TextView tvAca4, TextView tvAcaApply, TextView tvAcaCancelHint) {
    // The base class keeps the root view and the observed-field count; every view field is then
    // assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAcaInfo = llAcaInfo;
    this.tvAca1 = tvAca1;
    this.tvAca2 = tvAca2;
    this.tvAca3 = tvAca3;
    this.tvAca4 = tvAca4;
    this.tvAcaApply = tvAcaApply;
    this.tvAcaCancelHint = tvAcaCancelHint;
  }

  @NonNull
  public static ActivityComplianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root gives layout parameters only
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_compliance_apply and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<ActivityComplianceApplyBinding>inflateInternal(inflater, R.layout.activity_compliance_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplianceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityComplianceApplyBinding>inflateInternal(inflater, R.layout.activity_compliance_apply, null, false, component);
  }

  public static ActivityComplianceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplianceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_compliance_apply, because the result is cast to
    // this binding type.
    return (ActivityComplianceApplyBinding)bind(component, view, R.layout.activity_compliance_apply);
  }
}
