/*
 * Holds typed, final references to the views of the activity_b2c_goods_spec layout and offers
 * static ways to get an instance, either by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper from the data
 * binding library, with the layout id fixed. The concrete subclass finds the views and passes them
 * in through the protected constructor. Fields are set once during construction, so callers can
 * read them as soon as inflate or bind returns.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

/**
 * Abstract because finding each view and tracking pending bindings is left to the subclass;
 * callers get instances through the static factories below.
 */
public abstract class ActivityB2cGoodsSpecBinding extends ViewDataBinding {
  /**
   * The non-null marks on these fields depend on the subclass passing a real view for every
   * constructor argument; this class does not check them itself.
   */
  @NonNull
  public final ConstraintLayout clAbgsExistAddress;

  @NonNull
  public final AppCompatEditText etAbgsRemark;

  @NonNull
  public final FrameLayout flAbgsGuarantee;

  @NonNull
  public final AppCompatImageView ivAbgsAdd;

  /**
   * Like ivAbgsKuaiJie and ivAbgsWechat, ivAbgsAliPay is a CheckBox rather than an image view, so
   * code reads and sets its checked state through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox ivAbgsAliPay;

  @NonNull
  public final AppCompatImageView ivAbgsClose;

  @NonNull
  public final AppCompatImageView ivAbgsGoodsCombination;

  /**
   * RCImageView comes from the imported me.winds rclayout widget library, not from the platform or
   * AppCompat.
   */
  @NonNull
  public final RCImageView ivAbgsImg;

  @NonNull
  public final CheckBox ivAbgsKuaiJie;

  @NonNull
  public final AppCompatImageView ivAbgsSubtract;

  @NonNull
  public final CheckBox ivAbgsWechat;

  @NonNull
  public final AppCompatImageView ivVipImg;

  @NonNull
  public final LinearLayout llAbgsAddBank;

  @NonNull
  public final LinearLayout llAbgsAliPay;

  @NonNull
  public final LinearLayout llAbgsBankList;

  @NonNull
  public final LinearLayout llAbgsConfirmInfo;

  @NonNull
  public final LinearLayout llAbgsCoupon;

  @NonNull
  public final LinearLayout llAbgsIntegral;

  @NonNull
  public final LinearLayout llAbgsKuaiJie;

  @NonNull
  public final LinearLayout llAbgsNum;

  @NonNull
  public final LinearLayout llAbgsPayType;

  @NonNull
  public final LinearLayout llAbgsVellaLor;

  @NonNull
  public final LinearLayout llAbgsRemark;

  @NonNull
  public final LinearLayout llAbgsServiceFee;

  @NonNull
  public final LinearLayout llAbgsSpec;

  @NonNull
  public final LinearLayout llAbgsWechat;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final AppCompatTextView tvAbgsAddCart;

  @NonNull
  public final AppCompatTextView tvAbgsAddress;

  @NonNull
  public final AppCompatTextView tvAbgsBuy;

  @NonNull
  public final AppCompatTextView tvAbgsCannotAddress;

  @NonNull
  public final AppCompatTextView tvAbgsCheckBuy;

  @NonNull
  public final AppCompatTextView tvAbgsCoupon;

  @NonNull
  public final AppCompatTextView tvAbgsEmptyAddress;

  @NonNull
  public final AppCompatTextView tvAbgsFreight;

  @NonNull
  public final AppCompatTextView tvAbgsGiveOne;

  @NonNull
  public final AppCompatTextView tvAbgsGuarantee;

  /**
   * tvAbgsIntegral is typed as a plain TextView, while the other text fields are
   * AppCompatTextView, so AppCompat-only methods are not available on it without a cast.
   */
  @NonNull
  public final TextView tvAbgsIntegral;

  @NonNull
  public final AppCompatTextView tvAbgsNamePhone;

  @NonNull
  public final AppCompatTextView tvAbgsNum;

  @NonNull
  public final AppCompatTextView tvAbgsOriginalPrice;

  @NonNull
  public final AppCompatTextView tvAbgsPrice;

  @NonNull
  public final AppCompatTextView tvAbgsServiceFee;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  /**
   * Parameter order is a contract with the subclass, which passes its views by position; swapping
   * two arguments of the same type would still compile but would store the wrong view in a field.
   */
  protected ActivityB2cGoodsSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbgsExistAddress, AppCompatEditText etAbgsRemark,
      FrameLayout flAbgsGuarantee, AppCompatImageView ivAbgsAdd, CheckBox ivAbgsAliPay,
      AppCompatImageView ivAbgsClose, AppCompatImageView ivAbgsGoodsCombination,
      RCImageView ivAbgsImg, CheckBox ivAbgsKuaiJie, AppCompatImageView ivAbgsSubtract,
      CheckBox ivAbgsWechat, AppCompatImageView ivVipImg, LinearLayout llAbgsAddBank,
      LinearLayout llAbgsAliPay, LinearLayout llAbgsBankList, LinearLayout llAbgsConfirmInfo,
      LinearLayout llAbgsCoupon, LinearLayout llAbgsIntegral, LinearLayout llAbgsKuaiJie,
      LinearLayout llAbgsNum, LinearLayout llAbgsPayType, LinearLayout llAbgsVellaLor,
      LinearLayout llAbgsRemark, LinearLayout llAbgsServiceFee, LinearLayout llAbgsSpec,
      LinearLayout llAbgsWechat, NestedScrollView mScrollView, View placeHolder,
      AppCompatTextView tvAbgsAddCart, AppCompatTextView tvAbgsAddress, AppCompatTextView tvAbgsBuy,
      AppCompatTextView tvAbgsCannotAddress, AppCompatTextView tvAbgsCheckBuy,
      AppCompatTextView tvAbgsCoupon, AppCompatTextView tvAbgsEmptyAddress,
      AppCompatTextView tvAbgsFreight, AppCompatTextView tvAbgsGiveOne,
      AppCompatTextView tvAbgsGuarantee, TextView tvAbgsIntegral, AppCompatTextView tvAbgsNamePhone,
      AppCompatTextView tvAbgsNum, AppCompatTextView tvAbgsOriginalPrice,
      AppCompatTextView tvAbgsPrice, AppCompatTextView tvAbgsServiceFee,
      AppCompatTextView tvVipPrice) {
    // Hands the binding component, root view and number of observed local fields to
    // ViewDataBinding; Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbgsExistAddress = clAbgsExistAddress;
    this.etAbgsRemark = etAbgsRemark;
    this.flAbgsGuarantee = flAbgsGuarantee;
    this.ivAbgsAdd = ivAbgsAdd;
    this.ivAbgsAliPay = ivAbgsAliPay;
    this.ivAbgsClose = ivAbgsClose;
    this.ivAbgsGoodsCombination = ivAbgsGoodsCombination;
    this.ivAbgsImg = ivAbgsImg;
    this.ivAbgsKuaiJie = ivAbgsKuaiJie;
    this.ivAbgsSubtract = ivAbgsSubtract;
    this.ivAbgsWechat = ivAbgsWechat;
    this.ivVipImg = ivVipImg;
    this.llAbgsAddBank = llAbgsAddBank;
    this.llAbgsAliPay = llAbgsAliPay;
    this.llAbgsBankList = llAbgsBankList;
    this.llAbgsConfirmInfo = llAbgsConfirmInfo;
    this.llAbgsCoupon = llAbgsCoupon;
    this.llAbgsIntegral = llAbgsIntegral;
    this.llAbgsKuaiJie = llAbgsKuaiJie;
    this.llAbgsNum = llAbgsNum;
    this.llAbgsPayType = llAbgsPayType;
    this.llAbgsVellaLor = llAbgsVellaLor;
    this.llAbgsRemark = llAbgsRemark;
    this.llAbgsServiceFee = llAbgsServiceFee;
    this.llAbgsSpec = llAbgsSpec;
    this.llAbgsWechat = llAbgsWechat;
    this.mScrollView = mScrollView;
    this.placeHolder = placeHolder;
    this.tvAbgsAddCart = tvAbgsAddCart;
    this.tvAbgsAddress = tvAbgsAddress;
    this.tvAbgsBuy = tvAbgsBuy;
    this.tvAbgsCannotAddress = tvAbgsCannotAddress;
    this.tvAbgsCheckBuy = tvAbgsCheckBuy;
    this.tvAbgsCoupon = tvAbgsCoupon;
    this.tvAbgsEmptyAddress = tvAbgsEmptyAddress;
    this.tvAbgsFreight = tvAbgsFreight;
    this.tvAbgsGiveOne = tvAbgsGiveOne;
    this.tvAbgsGuarantee = tvAbgsGuarantee;
    this.tvAbgsIntegral = tvAbgsIntegral;
    this.tvAbgsNamePhone = tvAbgsNamePhone;
    this.tvAbgsNum = tvAbgsNum;
    this.tvAbgsOriginalPrice = tvAbgsOriginalPrice;
    this.tvAbgsPrice = tvAbgsPrice;
    this.tvAbgsServiceFee = tvAbgsServiceFee;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the new root view is added to
   * root; with a non-null root and false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityB2cGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the two-argument deprecated overload below; the
   * caller's component goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityB2cGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityB2cGoodsSpecBinding>inflateInternal(inflater, R.layout.activity_b2c_goods_spec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityB2cGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2cGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityB2cGoodsSpecBinding>inflateInternal(inflater, R.layout.activity_b2c_goods_spec, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_b2c_goods_spec, since the layout
   * id passed down is fixed.
   */
  public static ActivityB2cGoodsSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2cGoodsSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this call resolves to ViewDataBinding's protected static bind helper,
    // not to this class's own overloads; the base-typed result is cast to this class.
    return (ActivityB2cGoodsSpecBinding)bind(component, view, R.layout.activity_b2c_goods_spec);
  }
}
