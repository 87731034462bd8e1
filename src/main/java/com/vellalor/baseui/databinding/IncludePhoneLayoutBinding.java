/*
 * Gives typed access to the seven views of the include_phone_layout layout: a mobile-number field,
 * a title, a next button, and a referrer-code row with its own text and tip. Static factories
 * either inflate the layout or bind a view already built from it. Every overload lacking a
 * component argument supplies DataBindingUtil's default component and delegates, so only the
 * component-taking variants reach ViewDataBinding with the layout id. The view references arrive
 * through the protected constructor and stay fixed afterwards.
 */
package com.vellalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.baseui.R;

public abstract class IncludePhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlReferrerCode;

  @NonNull
  public final TextView tvReferrerCode;

  @NonNull
  public final TextView tvReferrerTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order used by the subclass, because all seven views
   * are distinct positional arguments and four of them share the TextView type, so a swap would
   * still compile.
   */
  protected IncludePhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etMobile, LinearLayout llPhone, RelativeLayout rlReferrerCode,
      TextView tvReferrerCode, TextView tvReferrerTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.llPhone = llPhone;
    this.rlReferrerCode = rlReferrerCode;
    this.tvReferrerCode = tvReferrerCode;
    this.tvReferrerTip = tvReferrerTip;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated views under root; false uses root only for layout
   * parameters, and a null root is accepted.
   */
  @NonNull
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_phone_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_phone_layout and returns its binding typed through the explicit type
    // argument.
    return ViewDataBinding.<IncludePhoneLayoutBinding>inflateInternal(inflater, R.layout.include_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it must be attached to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_phone_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePhoneLayoutBinding>inflateInternal(inflater, R.layout.include_phone_layout, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating, which suits a layout already placed by an
   * include.
   */
  public static IncludePhoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludePhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_phone_layout, the layout id handed to
    // ViewDataBinding here.
    return (IncludePhoneLayoutBinding)bind(component, view, R.layout.include_phone_layout);
  }
}
