/*
 * Describes the binding for the activity_my_bank_card layout. Its only public member is the
 * binding of an included common_refresh layout, so callers reach those views through
 * mCommonRefresh. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.activity_my_bank_card, and the shorter overloads supply the default component.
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

public abstract class ActivityMyBankCardBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included layout, not a view. Its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final CommonRefreshBinding mCommonRefresh;

  /**
   * The subclass passes in the child binding it has already created, along with the number of
   * observed local fields.
   */
  protected ActivityMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRefreshBinding mCommonRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCommonRefresh = mCommonRefresh;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root. The default component is used.
   */
  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, component);
  }

  /**
   * Binds to an inflated root view of activity_my_bank_card using the default component.
   */
  public static ActivityMyBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyBankCardBinding)bind(component, view, R.layout.activity_my_bank_card);
  }
}
