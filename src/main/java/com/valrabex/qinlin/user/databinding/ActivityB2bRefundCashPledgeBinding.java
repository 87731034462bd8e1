/*
 * Gives typed access to the views of the activity_b2b_refund_cash_pledge layout, which include
 * three EditTexts and an RCImageView, and holds one bindable AfterSaleResultViewModel. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it, which inflate or bind this layout's id. A concrete subclass supplies the located
 * views to the protected constructor and implements setData. getData returns whatever mData holds.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityB2bRefundCashPledgeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAbrcpBankAccount;

  @NonNull
  public final EditText etAbrcpBankName;

  @NonNull
  public final EditText etAbrcpBankNo;

  @NonNull
  public final RCImageView ivAbrcpGoodsImg;

  @NonNull
  public final LinearLayout llAasrProgress;

  @NonNull
  public final LinearLayout llAbrcpBankInfo;

  @NonNull
  public final TextView tvAasrStatus;

  @NonNull
  public final TextView tvAbrcpGoodsSpec;

  @NonNull
  public final TextView tvAbrcpSubmit;

  @NonNull
  public final TextView tvAbrcpTxt1;

  @NonNull
  public final TextView tvAbrcpTxt2;

  @NonNull
  public final TextView tvAbrcpTxt3;

  @NonNull
  public final TextView tvAbrcpTxt4;

  @Bindable
  protected AfterSaleResultViewModel mData;

  /**
   * Receives thirteen views in a fixed order and copies each into its field of the same name.
   * Seven are TextViews and three are EditTexts, so swapping two arguments of one type compiles
   * but wires the wrong view.
   */
  protected ActivityB2bRefundCashPledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAbrcpBankAccount, EditText etAbrcpBankName,
      EditText etAbrcpBankNo, RCImageView ivAbrcpGoodsImg, LinearLayout llAasrProgress,
      LinearLayout llAbrcpBankInfo, TextView tvAasrStatus, TextView tvAbrcpGoodsSpec,
      TextView tvAbrcpSubmit, TextView tvAbrcpTxt1, TextView tvAbrcpTxt2, TextView tvAbrcpTxt3,
      TextView tvAbrcpTxt4) {
    // _localFieldCount goes to ViewDataBinding together with the root and component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAbrcpBankAccount = etAbrcpBankAccount;
    this.etAbrcpBankName = etAbrcpBankName;
    this.etAbrcpBankNo = etAbrcpBankNo;
    this.ivAbrcpGoodsImg = ivAbrcpGoodsImg;
    this.llAasrProgress = llAasrProgress;
    this.llAbrcpBankInfo = llAbrcpBankInfo;
    this.tvAasrStatus = tvAasrStatus;
    this.tvAbrcpGoodsSpec = tvAbrcpGoodsSpec;
    this.tvAbrcpSubmit = tvAbrcpSubmit;
    this.tvAbrcpTxt1 = tvAbrcpTxt1;
    this.tvAbrcpTxt2 = tvAbrcpTxt2;
    this.tvAbrcpTxt3 = tvAbrcpTxt3;
    this.tvAbrcpTxt4 = tvAbrcpTxt4;
  }

  public abstract void setData(@Nullable AfterSaleResultViewModel data);

  /**
   * Returns mData as it is, so the result can be null.
   */
  @Nullable
  public AfterSaleResultViewModel getData() {
    return mData;
  }

  /**
   * Inflates under an optional parent using the default component; LayoutInflater ignores
   * attachToRoot when root is null.
   */
  @NonNull
  public static ActivityB2bRefundCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityB2bRefundCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the result typed as this class, for this
    // layout's id.
    return ViewDataBinding.<ActivityB2bRefundCashPledgeBinding>inflateInternal(inflater, R.layout.activity_b2b_refund_cash_pledge, root, attachToRoot, component);
  }

  /**
   * Parentless form with the default component: root is null and attachToRoot is false, so the
   * view stays detached.
   */
  @NonNull
  public static ActivityB2bRefundCashPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityB2bRefundCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false, and the component is passed through
    // unchanged.
    return ViewDataBinding.<ActivityB2bRefundCashPledgeBinding>inflateInternal(inflater, R.layout.activity_b2b_refund_cash_pledge, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityB2bRefundCashPledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bRefundCashPledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's bind result to this class, so the view must come from
    // activity_b2b_refund_cash_pledge.
    return (ActivityB2bRefundCashPledgeBinding)bind(component, view, R.layout.activity_b2b_refund_cash_pledge);
  }
}
