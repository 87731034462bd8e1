/*
 * Exposes the six views of the include_sms_code_layout layout: a code entry field, a get-code
 * text, a confirm button, two tip texts and the LinearLayout that holds the code row. Static
 * factories inflate the layout or bind an already inflated view. Overloads without a component add
 * DataBindingUtil's default component and call the component-taking overload, which passes the
 * layout id to ViewDataBinding. The views are assigned once in the protected constructor and never
 * change afterwards.
 */
package com.vellalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.baseui.R;

public abstract class IncludeSmsCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Three views share the TextView type, so the order of tvContentTip, tvGetCode and tvTopTip must
   * match the caller's order, or the fields would silently point at the wrong views.
   */
  protected IncludeSmsCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etCode, LinearLayout llCode,
      TextView tvContentTip, TextView tvGetCode, TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvContentTip = tvContentTip;
    this.tvGetCode = tvGetCode;
    this.tvTopTip = tvTopTip;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and may be null; when true, the
   * new views become root's children.
   */
  @NonNull
  public static IncludeSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_sms_code_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the include_sms_code_layout hierarchy and returns its binding typed
    // as this class.
    return ViewDataBinding.<IncludeSmsCodeLayoutBinding>inflateInternal(inflater, R.layout.include_sms_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached hierarchy; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_sms_code_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSmsCodeLayoutBinding>inflateInternal(inflater, R.layout.include_sms_code_layout, null, false, component);
  }

  /**
   * Binds a view already built from this layout without inflating it again.
   */
  public static IncludeSmsCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeSmsCodeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from include_sms_code_layout, the layout id
    // handed along here.
    return (IncludeSmsCodeLayoutBinding)bind(component, view, R.layout.include_sms_code_layout);
  }
}
