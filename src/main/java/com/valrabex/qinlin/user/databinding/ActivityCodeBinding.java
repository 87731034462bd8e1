/*
 * Declares the binding type for the activity_code layout, whose one exposed view is an included
 * SMS code layout held as its own binding. The static inflate and bind methods create or attach
 * that binding through ViewDataBinding. Overloads without a component take the default one from
 * DataBindingUtil.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding;

public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSmsCodeLayoutBinding includeSmsCode;

  /**
   * The local field count comes from the concrete subclass; the included binding is stored as
   * given.
   */
  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSmsCodeLayoutBinding includeSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSmsCode = includeSmsCode;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // itself.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_code layout.
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
