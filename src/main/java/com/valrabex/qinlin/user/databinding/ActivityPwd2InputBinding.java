/*
 * Typed holder for activity_pwd2_input, exposing a button, a PwdInputView from the baseui module
 * and two text views as final, non-null fields. Instances come from the inflate overloads, which
 * read R.layout.activity_pwd2_input, or from bind on a root that is already inflated. Overloads
 * without a component pass DataBindingUtil's default one to the deprecated versions that do the
 * work.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.PwdInputView;

public abstract class ActivityPwd2InputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PwdInputView etPwd;

  @NonNull
  public final TextView tip;

  @NonNull
  public final AppCompatTextView tvApiError;

  /**
   * Parameters follow the alphabetical field order. Because tip and tvApiError are both text
   * views, passing them swapped would still compile.
   */
  protected ActivityPwd2InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, PwdInputView etPwd, TextView tip, AppCompatTextView tvApiError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.tip = tip;
    this.tvApiError = tvApiError;
  }

  @NonNull
  public static ActivityPwd2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted, and the tree is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwd2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityPwd2InputBinding>inflateInternal(inflater, R.layout.activity_pwd2_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwd2InputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwd2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwd2InputBinding>inflateInternal(inflater, R.layout.activity_pwd2_input, null, false, component);
  }

  public static ActivityPwd2InputBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_pwd2_input.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwd2InputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is created, and the cast relies on it matching this
    // class.
    return (ActivityPwd2InputBinding)bind(component, view, R.layout.activity_pwd2_input);
  }
}
