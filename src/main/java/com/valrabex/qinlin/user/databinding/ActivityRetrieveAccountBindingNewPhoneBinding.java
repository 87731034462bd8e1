/*
 * Wraps the activity_retrieve_account_binding_new_phone layout in a typed object whose final
 * fields expose two AppCompatEditText inputs and two AppCompatTextView actions. The inflate and
 * bind overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource id to ViewDataBinding. No
 * variable setters are declared, so these four fields are everything callers get from the binding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityRetrieveAccountBindingNewPhoneBinding extends ViewDataBinding {
  public final AppCompatEditText etArabnpCode;

  public final AppCompatEditText etArabnpMobile;

  public final AppCompatTextView tvArabnpGetCode;

  public final AppCompatTextView tvArabnpSubmit;

  /**
   * The subclass casts each view from its bindings slot before calling this; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected ActivityRetrieveAccountBindingNewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etArabnpCode, AppCompatEditText etArabnpMobile,
      AppCompatTextView tvArabnpGetCode, AppCompatTextView tvArabnpSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArabnpCode = etArabnpCode;
    this.etArabnpMobile = etArabnpMobile;
    this.tvArabnpGetCode = tvArabnpGetCode;
    this.tvArabnpSubmit = tvArabnpSubmit;
  }

  @NonNull
  public static ActivityRetrieveAccountBindingNewPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveAccountBindingNewPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true root
    // also becomes its parent.
    return ViewDataBinding.<ActivityRetrieveAccountBindingNewPhoneBinding>inflateInternal(inflater, R.layout.activity_retrieve_account_binding_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveAccountBindingNewPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveAccountBindingNewPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityRetrieveAccountBindingNewPhoneBinding>inflateInternal(inflater, R.layout.activity_retrieve_account_binding_new_phone, null, false, component);
  }

  public static ActivityRetrieveAccountBindingNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveAccountBindingNewPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_retrieve_account_binding_new_phone layout; the
    // base result is cast to this type.
    return (ActivityRetrieveAccountBindingNewPhoneBinding)bind(component, view, R.layout.activity_retrieve_account_binding_new_phone);
  }
}
