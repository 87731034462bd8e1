/*
 * Holds non-null references to the four views of the activity_re_auth_bank_status layout and
 * offers static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_re_auth_bank_status, and every bind
 * overload ends in ViewDataBinding.bind with that same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract and keeps no state beyond the views
 * its constructor stores.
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

public abstract class ActivityReAuthBankStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores views a subclass has already found; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its observer slots for observable fields.
   */
  protected ActivityReAuthBankStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView messageTv, ImageView resultIv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.messageTv = messageTv;
    this.resultIv = resultIv;
    this.statusTv = statusTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false it stays detached, and a
   * non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityReAuthBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_re_auth_bank_status, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReAuthBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReAuthBankStatusBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank_status, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityReAuthBankStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_re_auth_bank_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReAuthBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReAuthBankStatusBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank_status, null, false, component);
  }

  /**
   * Pass the root view of an already inflated activity_re_auth_bank_status layout, because that
   * layout id is sent on with it.
   */
  public static ActivityReAuthBankStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReAuthBankStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReAuthBankStatusBinding)bind(component, view, R.layout.activity_re_auth_bank_status);
  }
}
