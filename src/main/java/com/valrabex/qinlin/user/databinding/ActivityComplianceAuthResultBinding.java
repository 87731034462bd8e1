/*
 * Binds the activity_compliance_auth_result layout. It exposes its sixteen views as final fields:
 * a renew container, a business licence image, two rows and twelve text views. It also carries one
 * bindable ComplianceAuthResultViewModel under the name data. The abstract setData is left to the
 * concrete subclass, which stores the model in mData for getData to return and for the layout's
 * expressions to read. Static inflate and bind factories resolve the default binding component and
 * create the binding for R.layout.activity_compliance_auth_result through ViewDataBinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.compliance.ComplianceAuthResultViewModel;

public abstract class ActivityComplianceAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAcarRenew;

  @NonNull
  public final ImageView ivAcarBusinessLicense;

  @NonNull
  public final LinearLayout llAcarDeadlineRenew;

  @NonNull
  public final LinearLayout llAcarRefunded;

  @NonNull
  public final TextView tvAcarBankCardNo;

  @NonNull
  public final TextView tvAcarCompanyName;

  @NonNull
  public final TextView tvAcarDeadline;

  @NonNull
  public final TextView tvAcarDeadlineRenew;

  @NonNull
  public final TextView tvAcarEnter;

  @NonNull
  public final TextView tvAcarLookProgress;

  @NonNull
  public final TextView tvAcarQuit;

  @NonNull
  public final TextView tvAcarRefunded;

  @NonNull
  public final TextView tvAcarRenew;

  @NonNull
  public final TextView tvAcarRenew2;

  @NonNull
  public final TextView tvAcarState;

  @NonNull
  public final TextView tvAcarUscc;

  /**
   * The model behind the layout's data variable; it is null until setData is called and is read
   * back by getData.
   */
  @Bindable
  protected ComplianceAuthResultViewModel mData;

  protected ActivityComplianceAuthResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAcarRenew, ImageView ivAcarBusinessLicense,
      LinearLayout llAcarDeadlineRenew, LinearLayout llAcarRefunded, TextView tvAcarBankCardNo,
      TextView tvAcarCompanyName, TextView tvAcarDeadline, TextView tvAcarDeadlineRenew,
      TextView tvAcarEnter, TextView tvAcarLookProgress, TextView tvAcarQuit, TextView tvAcarRefunded,
      TextView tvAcarRenew, TextView tvAcarRenew2, TextView tvAcarState, TextView tvAcarUscc) {
    // The observed-field count goes to ViewDataBinding; the sixteen view references are then
    // stored and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAcarRenew = clAcarRenew;
    this.ivAcarBusinessLicense = ivAcarBusinessLicense;
    this.llAcarDeadlineRenew = llAcarDeadlineRenew;
    this.llAcarRefunded = llAcarRefunded;
    this.tvAcarBankCardNo = tvAcarBankCardNo;
    this.tvAcarCompanyName = tvAcarCompanyName;
    this.tvAcarDeadline = tvAcarDeadline;
    this.tvAcarDeadlineRenew = tvAcarDeadlineRenew;
    this.tvAcarEnter = tvAcarEnter;
    this.tvAcarLookProgress = tvAcarLookProgress;
    this.tvAcarQuit = tvAcarQuit;
    this.tvAcarRefunded = tvAcarRefunded;
    this.tvAcarRenew = tvAcarRenew;
    this.tvAcarRenew2 = tvAcarRenew2;
    this.tvAcarState = tvAcarState;
    this.tvAcarUscc = tvAcarUscc;
  }

  /**
   * The concrete subclass stores data in mData; a null value is accepted, as the annotation
   * allows.
   */
  public abstract void setData(@Nullable ComplianceAuthResultViewModel data);

  @Nullable
  public ComplianceAuthResultViewModel getData() {
    // Returns the model last stored in mData, or null if none has been set.
    return mData;
  }

  @NonNull
  public static ActivityComplianceAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates; root only gives layout
    // parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_compliance_auth_result under the given parent and returns
    // the binding cast to this type.
    return ViewDataBinding.<ActivityComplianceAuthResultBinding>inflateInternal(inflater, R.layout.activity_compliance_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplianceAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityComplianceAuthResultBinding>inflateInternal(inflater, R.layout.activity_compliance_auth_result, null, false, component);
  }

  public static ActivityComplianceAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplianceAuthResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for activity_compliance_auth_result; the cast requires
    // view to have been inflated from that layout.
    return (ActivityComplianceAuthResultBinding)bind(component, view, R.layout.activity_compliance_auth_result);
  }
}
