/*
 * Typed view handle for the compliance pay success layout: an image and four text views, with no
 * bindable variable. The constructor stores each view it receives. Every inflate and bind factory
 * goes through ViewDataBinding for R.layout.activity_compliance_pay_suc. The overloads without a
 * component use DataBindingUtil's default, and those taking an Object component are deprecated.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityCompliancePaySucBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payIm;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView tvComplianceHint;

  @NonNull
  public final TextView tvCompliancePaySuc;

  @NonNull
  public final TextView tvComplianceToDetail;

  /**
   * Views are stored as given. The subclass decides which slot of the mapped array fills each
   * parameter.
   */
  protected ActivityCompliancePaySucBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView payIm, TextView payText, TextView tvComplianceHint,
      TextView tvCompliancePaySuc, TextView tvComplianceToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payIm = payIm;
    this.payText = payText;
    this.tvComplianceHint = tvComplianceHint;
    this.tvCompliancePaySuc = tvCompliancePaySuc;
    this.tvComplianceToDetail = tvComplianceToDetail;
  }

  @NonNull
  public static ActivityCompliancePaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityCompliancePaySucBinding>inflateInternal(inflater, R.layout.activity_compliance_pay_suc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompliancePaySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivityCompliancePaySucBinding>inflateInternal(inflater, R.layout.activity_compliance_pay_suc, null, false, component);
  }

  @NonNull
  public static ActivityCompliancePaySucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompliancePaySucBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_compliance_pay_suc tree and casts the result to this
    // type.
    return (ActivityCompliancePaySucBinding)bind(component, view, R.layout.activity_compliance_pay_suc);
  }
}
