/*
 * Holds typed references to ten views of the activity_merchants_change_bank layout, with static
 * factories that inflate the layout or wrap a root that is already inflated through
 * ViewDataBinding's inflateInternal or bind. The fields mix editable and display views, and a
 * field's prefix does not always match its type. Code touching a field should go by its declared
 * class.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsChangeBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * The editable fields are etBankTel, etSubBranchName and tvBankNum. The last is an EditText
   * despite its tv prefix, so its text can be edited.
   */
  @NonNull
  public final EditText etBankTel;

  /**
   * etSubBranchName and tvSubBranchArea use the AppCompat variants, so the views with these ids
   * must be of those classes or their subclasses.
   */
  @NonNull
  public final AppCompatEditText etSubBranchName;

  @NonNull
  public final ImageView ivBankBack;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final EditText tvBankNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSubBranchAddress;

  @NonNull
  public final AppCompatTextView tvSubBranchArea;

  /**
   * etBankTel and tvBankNum are both EditText, and four parameters are plain TextView. Argument
   * order is the only thing keeping each of those views in its own field.
   */
  protected ActivityMerchantsChangeBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etBankTel,
      AppCompatEditText etSubBranchName, ImageView ivBankBack, TextView tvBankName,
      EditText tvBankNum, TextView tvName, TextView tvNo, TextView tvSubBranchAddress,
      AppCompatTextView tvSubBranchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBankTel = etBankTel;
    this.etSubBranchName = etSubBranchName;
    this.ivBankBack = ivBankBack;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSubBranchAddress = tvSubBranchAddress;
    this.tvSubBranchArea = tvSubBranchArea;
  }

  @NonNull
  public static ActivityMerchantsChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the parent only shapes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component on unchanged; it stays null when no default component has been set.
    return ViewDataBinding.<ActivityMerchantsChangeBankBinding>inflateInternal(inflater, R.layout.activity_merchants_change_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsChangeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the root free to be added elsewhere.
    return ViewDataBinding.<ActivityMerchantsChangeBankBinding>inflateInternal(inflater, R.layout.activity_merchants_change_bank, null, false, component);
  }

  public static ActivityMerchantsChangeBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsChangeBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for R.layout.activity_merchants_change_bank, so the view
    // must be that layout's root.
    return (ActivityMerchantsChangeBankBinding)bind(component, view, R.layout.activity_merchants_change_bank);
  }
}
