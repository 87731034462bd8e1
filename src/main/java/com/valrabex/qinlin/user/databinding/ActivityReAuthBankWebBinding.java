package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

/**
 * Binding for activity_re_auth_bank_web. Its only named view is the X5WebView with id wv.
 */
public abstract class ActivityReAuthBankWebBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView wv;

  /**
   * The web view is assigned once and stays final. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityReAuthBankWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static ActivityReAuthBankWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_re_auth_bank_web, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReAuthBankWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one the Impl maps, or the cast to this type fails at runtime.
    return ViewDataBinding.<ActivityReAuthBankWebBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReAuthBankWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the web view starts without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_re_auth_bank_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReAuthBankWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReAuthBankWebBinding>inflateInternal(inflater, R.layout.activity_re_auth_bank_web, null, false, component);
  }

  public static ActivityReAuthBankWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReAuthBankWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_re_auth_bank_web layout inflated through data
    // binding.
    return (ActivityReAuthBankWebBinding)bind(component, view, R.layout.activity_re_auth_bank_web);
  }
}
