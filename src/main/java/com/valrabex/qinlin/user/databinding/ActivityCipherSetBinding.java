/*
 * Gives typed access to seven views of the activity_cipher_set layout: a confirm button, two text
 * inputs, a back image, a title RelativeLayout and two text views. Static factories inflate the
 * layout or bind an existing view through the data binding library. The library creates the
 * concrete subclass, which passes the located views into the protected constructor. Callers then
 * work with the public final fields directly, since this class adds no behaviour of its own.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityCipherSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * etCipher and etCipherAgain share a type, so the constructor's parameter order alone decides
   * which input lands in which field.
   */
  @NonNull
  public final EditText etCipher;

  @NonNull
  public final EditText etCipherAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  protected ActivityCipherSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etCipher, EditText etCipherAgain, ImageView ivBack,
      RelativeLayout rlTitle, TextView tvJump, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCipher = etCipher;
    this.etCipherAgain = etCipherAgain;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCipherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCipherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCipherSetBinding>inflateInternal(inflater, R.layout.activity_cipher_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCipherSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCipherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must attach, for example as
    // the activity's content view.
    return ViewDataBinding.<ActivityCipherSetBinding>inflateInternal(inflater, R.layout.activity_cipher_set, null, false, component);
  }

  public static ActivityCipherSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCipherSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cipher_set.
    return (ActivityCipherSetBinding)bind(component, view, R.layout.activity_cipher_set);
  }
}
