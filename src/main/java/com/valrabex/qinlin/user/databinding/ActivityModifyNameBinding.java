/*
 * Holds three views from the activity_modify_name layout: a confirm Button, a nickname EditText
 * and a delete ImageView. It has no bindable variables. The static inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.activity_modify_name, and the ones without a
 * component use DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityModifyNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The subclass passes in views it has already located, and they are stored unchanged.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etNick, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNick = etNick;
    this.ivDelete = ivDelete;
  }

  /**
   * root supplies the parent, and attachToRoot decides whether the inflated tree is added to it.
   * The default component is filled in.
   */
  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
  }

  /**
   * Binds to a view that is already inflated and expected to be the root of activity_modify_name.
   */
  public static ActivityModifyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding the library finds for the layout id is cast to this type.
    return (ActivityModifyNameBinding)bind(component, view, R.layout.activity_modify_name);
  }
}
