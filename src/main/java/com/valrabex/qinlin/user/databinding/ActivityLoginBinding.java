/*
 * Holds typed references to the views of the activity_login layout and offers static factories
 * that either inflate that layout or wrap a root that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_login, and the binding returned
 * there has its views passed into the protected constructor. Callers then reach each view through
 * a final field instead of a lookup by id. The class keeps no state of its own beyond those view
 * references.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each field is final, set once in the constructor and marked non-null, so code using a binding
   * it got from inflate or bind may read the fields without null checks.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCipher;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatCheckBox ivCheck;

  @NonNull
  public final ImageView ivCipherVisible;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwdLogin;

  @NonNull
  public final RelativeLayout rlReferrerCode;

  @NonNull
  public final RelativeLayout rlSmsLogin;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAlUnReceiveCode;

  @NonNull
  public final TextView tvFindCipher;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvReferrerCode;

  @NonNull
  public final TextView tvReferrerTip;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in exactly this parameter order. Several parameters share a type, such as
   * the three EditTexts etAccount, etCipher and etCode, so swapping two of them would compile yet
   * store a view in the wrong field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etAccount, EditText etCipher, EditText etCode, ImageView ivBack,
      AppCompatCheckBox ivCheck, ImageView ivCipherVisible, ImageView ivDelete,
      ImageView ivLoginWx, LinearLayout llCode, LinearLayout llGetCode, LinearLayout llPwd,
      LinearLayout llPwdLogin, RelativeLayout rlReferrerCode, RelativeLayout rlSmsLogin,
      AppCompatTextView tvAgreement, AppCompatTextView tvAlUnReceiveCode, TextView tvFindCipher,
      TextView tvGetCode, TextView tvPwdLogin, TextView tvReferrerCode, TextView tvReferrerTip,
      TextView tvSmsLogin, TextView tvTitle) {
    // The superclass receives the component, the root view and the number of observed local fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etCipher = etCipher;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivCipherVisible = ivCipherVisible;
    this.ivDelete = ivDelete;
    this.ivLoginWx = ivLoginWx;
    this.llCode = llCode;
    this.llGetCode = llGetCode;
    this.llPwd = llPwd;
    this.llPwdLogin = llPwdLogin;
    this.rlReferrerCode = rlReferrerCode;
    this.rlSmsLogin = rlSmsLogin;
    this.tvAgreement = tvAgreement;
    this.tvAlUnReceiveCode = tvAlUnReceiveCode;
    this.tvFindCipher = tvFindCipher;
    this.tvGetCode = tvGetCode;
    this.tvPwdLogin = tvPwdLogin;
    this.tvReferrerCode = tvReferrerCode;
    this.tvReferrerTip = tvReferrerTip;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default component from DataBindingUtil. When attachToRoot is false, the parent
   * only provides layout parameters and the returned root stays detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component on unchanged; it stays null when no default component has been set.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent layout parameters
   * until it is added to a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false is what sets this overload apart from the
    // four-argument one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated layout instead of inflating a new one. The view
   * has to be the root of activity_login for the cast in the overload below to hold.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding for whatever
    // layout id it is given.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
