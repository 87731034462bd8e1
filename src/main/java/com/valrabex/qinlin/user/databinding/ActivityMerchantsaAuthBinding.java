/*
 * Binds the activity_merchantsa_auth layout to eighteen typed fields. The fields mix platform
 * widgets, AppCompat widgets, and RCImageView from me.winds.widget.rclayout. The concrete subclass
 * passes the views to the constructor, which stores each one as-is. Every inflate overload ends in
 * inflateInternal with this layout's id, and every bind overload ends in the inherited lookup with
 * that id. The overloads without a component supply DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityMerchantsaAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etBankTel;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as AppCompatEditText rather than EditText, so code that reads this field gets the
   * AppCompat type directly.
   */
  @NonNull
  public final AppCompatEditText etSubBranchName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final AppCompatImageView ivAmaBackClose;

  @NonNull
  public final AppCompatImageView ivAmaFrontClose;

  /**
   * ivBack and ivFront are RCImageView, while ivBankBack is a plain ImageView, so callers must not
   * treat the three as interchangeable.
   */
  @NonNull
  public final RCImageView ivBack;

  @NonNull
  public final ImageView ivBankBack;

  @NonNull
  public final RCImageView ivFront;

  @NonNull
  public final TextView tip;

  @NonNull
  public final AppCompatTextView tvAmaAuthExample;

  @NonNull
  public final TextView tvBankName;

  /**
   * Despite its tv prefix, this field is typed EditText, so it accepts input like the et fields.
   */
  @NonNull
  public final EditText tvBankNum;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSubBranchArea;

  /**
   * Eighteen positional parameters with many repeated types, such as five EditTexts and several
   * TextViews, are assigned by name below. The caller's order must match exactly, because a swap
   * like tvID and tvName would compile but bind the wrong widgets.
   */
  protected ActivityMerchantsaAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGetCode, EditText etBankTel, EditText etCode,
      AppCompatEditText etSubBranchName, EditText etTel, AppCompatImageView ivAmaBackClose,
      AppCompatImageView ivAmaFrontClose, RCImageView ivBack, ImageView ivBankBack,
      RCImageView ivFront, TextView tip, AppCompatTextView tvAmaAuthExample, TextView tvBankName,
      EditText tvBankNum, TextView tvGo, TextView tvID, TextView tvName,
      AppCompatTextView tvSubBranchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etBankTel = etBankTel;
    this.etCode = etCode;
    this.etSubBranchName = etSubBranchName;
    this.etTel = etTel;
    this.ivAmaBackClose = ivAmaBackClose;
    this.ivAmaFrontClose = ivAmaFrontClose;
    this.ivBack = ivBack;
    this.ivBankBack = ivBankBack;
    this.ivFront = ivFront;
    this.tip = tip;
    this.tvAmaAuthExample = tvAmaAuthExample;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvGo = tvGo;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvSubBranchArea = tvSubBranchArea;
  }

  @NonNull
  public static ActivityMerchantsaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflateInternal.
    return ViewDataBinding.<ActivityMerchantsaAuthBinding>inflateInternal(inflater, R.layout.activity_merchantsa_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsaAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityMerchantsaAuthBinding>inflateInternal(inflater, R.layout.activity_merchantsa_auth, null, false, component);
  }

  public static ActivityMerchantsaAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsaAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an inflated view; the cast fails unless the view
    // came from activity_merchantsa_auth.
    return (ActivityMerchantsaAuthBinding)bind(component, view, R.layout.activity_merchantsa_auth);
  }
}
