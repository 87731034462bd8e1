/*
 * Declares the view handles for the activity_compliance_cancel_result layout: a status image and
 * status text, a remark, a progress LinearLayout, a RecyclerView, two button rows and several
 * action TextViews. It also provides the inflate and bind entry points that produce the binding
 * for that layout. The overloads without a component use DataBindingUtil's default component. The
 * constructor is protected, so instances come only from these entry points through a subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityComplianceCancelResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccrImg;

  @NonNull
  public final LinearLayout llAccrBtn;

  @NonNull
  public final LinearLayout llAccrBtn2;

  @NonNull
  public final LinearLayout llAccrProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAccrCancelApply;

  @NonNull
  public final TextView tvAccrCancelApply2;

  @NonNull
  public final TextView tvAccrCancelApply3;

  @NonNull
  public final TextView tvAccrCancelPay;

  @NonNull
  public final TextView tvAccrRemark;

  @NonNull
  public final TextView tvAccrReturn;

  @NonNull
  public final TextView tvAccrStartAgain;

  @NonNull
  public final TextView tvAccrState;

  /**
   * Each view argument is stored unchanged in its matching final field, so callers must pass views
   * in the order of this parameter list.
   */
  protected ActivityComplianceCancelResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccrImg, LinearLayout llAccrBtn, LinearLayout llAccrBtn2,
      LinearLayout llAccrProgress, RecyclerView mRecyclerView, TextView tvAccrCancelApply,
      TextView tvAccrCancelApply2, TextView tvAccrCancelApply3, TextView tvAccrCancelPay,
      TextView tvAccrRemark, TextView tvAccrReturn, TextView tvAccrStartAgain,
      TextView tvAccrState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccrImg = ivAccrImg;
    this.llAccrBtn = llAccrBtn;
    this.llAccrBtn2 = llAccrBtn2;
    this.llAccrProgress = llAccrProgress;
    this.mRecyclerView = mRecyclerView;
    this.tvAccrCancelApply = tvAccrCancelApply;
    this.tvAccrCancelApply2 = tvAccrCancelApply2;
    this.tvAccrCancelApply3 = tvAccrCancelApply3;
    this.tvAccrCancelPay = tvAccrCancelPay;
    this.tvAccrRemark = tvAccrRemark;
    this.tvAccrReturn = tvAccrReturn;
    this.tvAccrStartAgain = tvAccrStartAgain;
    this.tvAccrState = tvAccrState;
  }

  @NonNull
  public static ActivityComplianceCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_compliance_cancel_result and returns the binding
    // DataBindingUtil creates for that layout id.
    return ViewDataBinding.<ActivityComplianceCancelResultBinding>inflateInternal(inflater, R.layout.activity_compliance_cancel_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplianceCancelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityComplianceCancelResultBinding>inflateInternal(inflater, R.layout.activity_compliance_cancel_result, null, false, component);
  }

  public static ActivityComplianceCancelResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_compliance_cancel_result instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplianceCancelResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create; the result is cast to this
    // type.
    return (ActivityComplianceCancelResultBinding)bind(component, view, R.layout.activity_compliance_cancel_result);
  }
}
