/*
 * Typed holder for activity_re_auth_bank, exposing an EditText and four TextViews as final,
 * non-null fields. The inflate overloads read R.layout.activity_re_auth_bank, and bind wraps a
 * root that is already inflated. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that do the work.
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

public abstract class ActivityReAuthBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * The four TextView parameters follow alphabetical field order, so a subclass must keep that
   * exact order to wire each one correctly.
   */
  protected ActivityReAuthBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvCardName, TextView tvCardNo, TextView tvName, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityReAuthBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted, and the tree joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReAuthBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityReAuthBankBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReAuthBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReAuthBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReAuthBankBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank, null, false, component);
  }

  public static ActivityReAuthBankBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_re_auth_bank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReAuthBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created, and the cast relies on it being this class.
    return (ActivityReAuthBankBinding)bind(component, view, R.layout.activity_re_auth_bank);
  }
}
