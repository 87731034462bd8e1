/*
 * Gives typed access to the views of the activity_b2b_pay layout. Unlike bindings that carry a
 * model, it declares no bindable variable, so callers set screen content by working on the views
 * through its public final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that do, which inflate or bind
 * R.layout.activity_b2b_pay. ActivityB2bPayBindingImpl extends it and supplies the located views
 * to the constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityB2bPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAbpAlipay;

  @NonNull
  public final ImageView ivAbpHuiFu;

  @NonNull
  public final ImageView ivAbpOffline;

  @NonNull
  public final ImageView ivAbpWechat;

  @NonNull
  public final LinearLayout llAbpAlipay;

  @NonNull
  public final LinearLayout llAbpHuiFu;

  @NonNull
  public final LinearLayout llAbpOfflineMoney;

  @NonNull
  public final LinearLayout llAbpOnlinePayment;

  @NonNull
  public final LinearLayout llAbpWechat;

  @NonNull
  public final TextView tvAbpAccount;

  @NonNull
  public final TextView tvAbpBankDeposit;

  @NonNull
  public final TextView tvAbpCopyAccount;

  @NonNull
  public final TextView tvAbpCopyUsername;

  @NonNull
  public final TextView tvAbpPay;

  @NonNull
  public final TextView tvAbpPrice;

  @NonNull
  public final TextView tvAbpUsername;

  /**
   * Takes the sixteen views in a fixed order: four ImageViews, then five LinearLayouts, then seven
   * TextViews. It stores each one in the field of the same name. Callers must keep this order,
   * because arguments of the same type can be swapped without a compile error.
   */
  protected ActivityB2bPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbpAlipay, ImageView ivAbpHuiFu, ImageView ivAbpOffline, ImageView ivAbpWechat,
      LinearLayout llAbpAlipay, LinearLayout llAbpHuiFu, LinearLayout llAbpOfflineMoney,
      LinearLayout llAbpOnlinePayment, LinearLayout llAbpWechat, TextView tvAbpAccount,
      TextView tvAbpBankDeposit, TextView tvAbpCopyAccount, TextView tvAbpCopyUsername,
      TextView tvAbpPay, TextView tvAbpPrice, TextView tvAbpUsername) {
    // The component, the root view and the observable-field count go to ViewDataBinding before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbpAlipay = ivAbpAlipay;
    this.ivAbpHuiFu = ivAbpHuiFu;
    this.ivAbpOffline = ivAbpOffline;
    this.ivAbpWechat = ivAbpWechat;
    this.llAbpAlipay = llAbpAlipay;
    this.llAbpHuiFu = llAbpHuiFu;
    this.llAbpOfflineMoney = llAbpOfflineMoney;
    this.llAbpOnlinePayment = llAbpOnlinePayment;
    this.llAbpWechat = llAbpWechat;
    this.tvAbpAccount = tvAbpAccount;
    this.tvAbpBankDeposit = tvAbpBankDeposit;
    this.tvAbpCopyAccount = tvAbpCopyAccount;
    this.tvAbpCopyUsername = tvAbpCopyUsername;
    this.tvAbpPay = tvAbpPay;
    this.tvAbpPrice = tvAbpPrice;
    this.tvAbpUsername = tvAbpUsername;
  }

  /**
   * Inflates under an optional parent with the default component by delegating to the
   * four-argument form; a null root makes LayoutInflater ignore attachToRoot.
   */
  @NonNull
  public static ActivityB2bPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityB2bPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding already typed as this class.
    return ViewDataBinding.<ActivityB2bPayBinding>inflateInternal(inflater, R.layout.activity_b2b_pay, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component; it is equivalent to root null and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityB2bPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityB2bPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityB2bPayBinding>inflateInternal(inflater, R.layout.activity_b2b_pay, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_b2b_pay, using the default component.
   */
  public static ActivityB2bPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result to this class, so the view has to belong to this layout.
    return (ActivityB2bPayBinding)bind(component, view, R.layout.activity_b2b_pay);
  }
}
