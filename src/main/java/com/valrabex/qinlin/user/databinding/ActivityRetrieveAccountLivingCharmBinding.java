/*
 * Wraps the activity_retrieve_account_living_charm layout in a typed object whose only field is a
 * confirm AppCompatTextView. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads, which give the
 * layout resource id to ViewDataBinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityRetrieveAccountLivingCharmBinding extends ViewDataBinding {
  public final AppCompatTextView tvAralcConfirm;

  /**
   * The subclass casts the view before calling this; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityRetrieveAccountLivingCharmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAralcConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAralcConfirm = tvAralcConfirm;
  }

  @NonNull
  public static ActivityRetrieveAccountLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveAccountLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true root
    // becomes its parent as well.
    return ViewDataBinding.<ActivityRetrieveAccountLivingCharmBinding>inflateInternal(inflater, R.layout.activity_retrieve_account_living_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveAccountLivingCharmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveAccountLivingCharmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityRetrieveAccountLivingCharmBinding>inflateInternal(inflater, R.layout.activity_retrieve_account_living_charm, null, false, component);
  }

  public static ActivityRetrieveAccountLivingCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveAccountLivingCharmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_retrieve_account_living_charm
    // layout; the base result is cast to this type.
    return (ActivityRetrieveAccountLivingCharmBinding)bind(component, view, R.layout.activity_retrieve_account_living_charm);
  }
}
