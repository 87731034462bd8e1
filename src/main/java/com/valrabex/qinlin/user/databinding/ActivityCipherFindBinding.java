/*
 * Gives typed access to the activity_cipher_find layout. It exposes two of the layout's own views,
 * a title RelativeLayout and an ImageView, plus two nested bindings for the included phone and SMS
 * code layouts from the com.vellalor.baseui package. The included parts are exposed as binding
 * objects rather than views, so callers reach their inner views through them. Instances come from
 * the static inflate and bind factories, which route through the data binding library to the
 * concrete subclass.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludePhoneLayoutBinding;
import com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding;

public abstract class ActivityCipherFindBinding extends ViewDataBinding {
  /**
   * includePhone and includeSmsCode are bindings in their own right; the concrete subclass
   * registers them as contained bindings and invalidates and executes them together with this one.
   */
  @NonNull
  public final IncludePhoneLayoutBinding includePhone;

  @NonNull
  public final IncludeSmsCodeLayoutBinding includeSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The two include bindings come first in the parameter list, ahead of the plain views, matching
   * field-name order.
   */
  protected ActivityCipherFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePhoneLayoutBinding includePhone, IncludeSmsCodeLayoutBinding includeSmsCode,
      ImageView ivBack, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePhone = includePhone;
    this.includeSmsCode = includeSmsCode;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityCipherFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCipherFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cipher_find, which in turn inflates both included layouts into their
    // nested bindings.
    return ViewDataBinding.<ActivityCipherFindBinding>inflateInternal(inflater, R.layout.activity_cipher_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCipherFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCipherFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCipherFindBinding>inflateInternal(inflater, R.layout.activity_cipher_find, null, false, component);
  }

  public static ActivityCipherFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCipherFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_cipher_find.
    return (ActivityCipherFindBinding)bind(component, view, R.layout.activity_cipher_find);
  }
}
