/*
 * Typed holder for activity_phone_and_code. Besides a back image view and a title layout, it
 * exposes two nested bindings from the baseui module, one for each included layout, and callers
 * reach the views inside those layouts through includePhone and includeSmsCode. Overloads without
 * a component pass DataBindingUtil's default one on. bind wraps a tree already inflated from this
 * layout, and the subclass further down fills the four fields.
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

public abstract class ActivityPhoneAndCodeBinding extends ViewDataBinding {
  @NonNull
  public final IncludePhoneLayoutBinding includePhone;

  @NonNull
  public final IncludeSmsCodeLayoutBinding includeSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The included layouts arrive as binding objects, not views. Parameter order is alphabetical and
   * must match what the subclass passes.
   */
  protected ActivityPhoneAndCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePhoneLayoutBinding includePhone, IncludeSmsCodeLayoutBinding includeSmsCode,
      ImageView ivBack, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePhone = includePhone;
    this.includeSmsCode = includeSmsCode;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityPhoneAndCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted, and the tree is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneAndCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_phone_and_code; the included layouts are inflated
    // along with it as part of that resource.
    return ViewDataBinding.<ActivityPhoneAndCodeBinding>inflateInternal(inflater, R.layout.activity_phone_and_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAndCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneAndCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneAndCodeBinding>inflateInternal(inflater, R.layout.activity_phone_and_code, null, false, component);
  }

  public static ActivityPhoneAndCodeBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_phone_and_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAndCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create, and the cast relies on the view coming from
    // this layout.
    return (ActivityPhoneAndCodeBinding)bind(component, view, R.layout.activity_phone_and_code);
  }
}
