/*
 * Declares the view handles for the activity_compliance_cancel layout, which are a reason EditText
 * and three TextViews. It also provides the static entry points that inflate that layout or bind
 * an existing view to it. The overloads without a component pass DataBindingUtil's default
 * component, and the layout id selects the concrete binding that is returned.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityComplianceCancelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccReason;

  @NonNull
  public final TextView tvAccNumeralsLimit;

  @NonNull
  public final TextView tvAccSubmit;

  @NonNull
  public final TextView tvAccType;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected ActivityComplianceCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccReason, TextView tvAccNumeralsLimit, TextView tvAccSubmit, TextView tvAccType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccReason = etAccReason;
    this.tvAccNumeralsLimit = tvAccNumeralsLimit;
    this.tvAccSubmit = tvAccSubmit;
    this.tvAccType = tvAccType;
  }

  @NonNull
  public static ActivityComplianceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_compliance_cancel and returns the binding DataBindingUtil
    // creates for that layout id.
    return ViewDataBinding.<ActivityComplianceCancelBinding>inflateInternal(inflater, R.layout.activity_compliance_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplianceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplianceCancelBinding>inflateInternal(inflater, R.layout.activity_compliance_cancel, null, false, component);
  }

  public static ActivityComplianceCancelBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_compliance_cancel rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplianceCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplianceCancelBinding)bind(component, view, R.layout.activity_compliance_cancel);
  }
}
