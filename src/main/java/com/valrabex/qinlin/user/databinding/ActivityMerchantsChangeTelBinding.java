/*
 * Holds the five views of the phone-change layout as public final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each short overload
 * passes the default binding component to a longer one, and every path ends in a framework call
 * naming activity_merchants_change_tel.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsChangeTelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewTel;

  @NonNull
  public final TextView tvOldTel;

  /**
   * Views arrive already typed from the subclass constructor; _localFieldCount, the number of
   * observable fields that subclass tracks, goes straight to the base class.
   */
  protected ActivityMerchantsChangeTelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView btnGetCode, EditText etCode,
      EditText etNewTel, TextView tvOldTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etNewTel = etNewTel;
    this.tvOldTel = tvOldTel;
  }

  @NonNull
  public static ActivityMerchantsChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<ActivityMerchantsChangeTelBinding>inflateInternal(inflater, R.layout.activity_merchants_change_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout params until the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityMerchantsChangeTelBinding>inflateInternal(inflater, R.layout.activity_merchants_change_tel, null, false, component);
  }

  public static ActivityMerchantsChangeTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsChangeTelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return (ActivityMerchantsChangeTelBinding)bind(component, view, R.layout.activity_merchants_change_tel);
  }
}
