/*
 * Gives typed access to the views of the activity_binding_promote_code layout through nine final
 * view references, which the protected constructor sets once. Static factories either inflate that
 * layout or attach to a view that already holds it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. A subclass
 * supplies the concrete views through the constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityBindingPromoteCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAbpcConfirm;

  @NonNull
  public final EditText etAbpcCode;

  @NonNull
  public final ImageView ivAbpcBack;

  @NonNull
  public final ImageView ivAbpcDelete;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAbpcJump;

  @NonNull
  public final TextView tvAbpcTitle;

  @NonNull
  public final AppCompatTextView tvAbpcValidName;

  /**
   * Views arrive in alphabetical parameter order, not layout order, so a subclass must match each
   * argument to its parameter type. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ActivityBindingPromoteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAbpcConfirm, EditText etAbpcCode, ImageView ivAbpcBack,
      ImageView ivAbpcDelete, ImageView ivScan, LinearLayout llAdd, TextView tvAbpcJump,
      TextView tvAbpcTitle, AppCompatTextView tvAbpcValidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbpcConfirm = btnAbpcConfirm;
    this.etAbpcCode = etAbpcCode;
    this.ivAbpcBack = ivAbpcBack;
    this.ivAbpcDelete = ivAbpcDelete;
    this.ivScan = ivScan;
    this.llAdd = llAdd;
    this.tvAbpcJump = tvAbpcJump;
    this.tvAbpcTitle = tvAbpcTitle;
    this.tvAbpcValidName = tvAbpcValidName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view. When it is
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityBindingPromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component. The three-argument inflate above reaches here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPromoteCodeBinding>inflateInternal(inflater, R.layout.activity_binding_promote_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPromoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached, and layout parameters declared on the
    // layout's root element are not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPromoteCodeBinding>inflateInternal(inflater, R.layout.activity_binding_promote_code, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_binding_promote_code hierarchy instead
   * of inflating a second copy.
   */
  public static ActivityBindingPromoteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPromoteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityBindingPromoteCodeBinding)bind(component, view, R.layout.activity_binding_promote_code);
  }
}
