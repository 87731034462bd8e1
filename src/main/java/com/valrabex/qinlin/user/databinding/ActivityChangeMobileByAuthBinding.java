/*
 * Gives typed access to the views of the activity_change_mobile_by_auth layout: a button, two text
 * inputs and a text view. Callers get an instance from one of the static inflate or bind
 * factories. These hand the layout id to the data binding library, which builds the concrete
 * subclass. That subclass passes the located views into the protected constructor, and callers
 * then read them through the public final fields.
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

public abstract class ActivityChangeMobileByAuthBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use it
   * without null checks once inflate or bind has returned.
   */
  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTip;

  protected ActivityChangeMobileByAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBind, EditText etId, EditText etName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etId = etId;
    this.etName = etName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityChangeMobileByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // end in the same inflateInternal call with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMobileByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMobileByAuthBinding>inflateInternal(inflater, R.layout.activity_change_mobile_by_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobileByAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMobileByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root is not attached to any container, and
    // no parent layout params are applied during inflation.
    return ViewDataBinding.<ActivityChangeMobileByAuthBinding>inflateInternal(inflater, R.layout.activity_change_mobile_by_auth, null, false, component);
  }

  public static ActivityChangeMobileByAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMobileByAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id when given a
    // view inflated from it.
    return (ActivityChangeMobileByAuthBinding)bind(component, view, R.layout.activity_change_mobile_by_auth);
  }
}
