/*
 * Declares non-null references to 24 views of the activity_refactor_apply_refund layout. Among
 * them are five EditTexts, a FrameLayout, three ImageViews, an RCImageView, two LinearLayouts, a
 * RecyclerView, an AppCompatTextView and ten TextViews. Static factories produce a binding for
 * that layout, each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_refactor_apply_refund. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract and keeps no state beyond the view
 * references its constructor stores.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityRefactorApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArarAmount;

  @NonNull
  public final EditText etArarBankAccount;

  @NonNull
  public final EditText etArarBankName;

  @NonNull
  public final EditText etArarBankNo;

  @NonNull
  public final EditText etArarContent;

  @NonNull
  public final FrameLayout flArarImg;

  @NonNull
  public final ImageView ivArarAdd;

  @NonNull
  public final ImageView ivArarIcon;

  /**
   * Typed as RCImageView, not ImageView; the subclass casts slot 3 to this class, so the layout
   * element must be of that type or the cast fails.
   */
  @NonNull
  public final RCImageView ivArarImg;

  @NonNull
  public final ImageView ivArarSub;

  @NonNull
  public final LinearLayout llArarAmount;

  @NonNull
  public final LinearLayout llArarBankInfo;

  /**
   * Its name comes from the view id mRecyclerView, which the subclass maps to slot 23.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvArarAmountTxt;

  @NonNull
  public final TextView tvArarCompensateHint;

  @NonNull
  public final AppCompatTextView tvArarDeductHint;

  @NonNull
  public final TextView tvArarName;

  @NonNull
  public final TextView tvArarNum;

  @NonNull
  public final TextView tvArarReason;

  @NonNull
  public final TextView tvArarSpec;

  @NonNull
  public final TextView tvArarSubmit;

  @NonNull
  public final TextView tvArarType;

  @NonNull
  public final TextView tvArarWordsNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 24 views arrive in field-name order. Many neighbours share a type, such as the five
   * EditTexts and the run of TextViews, so a swapped argument still compiles and only shows up as
   * the wrong view at run time.
   */
  protected ActivityRefactorApplyRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArarAmount, EditText etArarBankAccount,
      EditText etArarBankName, EditText etArarBankNo, EditText etArarContent, FrameLayout flArarImg,
      ImageView ivArarAdd, ImageView ivArarIcon, RCImageView ivArarImg, ImageView ivArarSub,
      LinearLayout llArarAmount, LinearLayout llArarBankInfo, RecyclerView mRecyclerView,
      TextView tvArarAmountTxt, TextView tvArarCompensateHint,
      AppCompatTextView tvArarDeductHint, TextView tvArarName, TextView tvArarNum,
      TextView tvArarReason, TextView tvArarSpec, TextView tvArarSubmit, TextView tvArarType,
      TextView tvArarWordsNum, TextView tvTitle) {
    // ViewDataBinding sizes its array of observers for observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArarAmount = etArarAmount;
    this.etArarBankAccount = etArarBankAccount;
    this.etArarBankName = etArarBankName;
    this.etArarBankNo = etArarBankNo;
    this.etArarContent = etArarContent;
    this.flArarImg = flArarImg;
    this.ivArarAdd = ivArarAdd;
    this.ivArarIcon = ivArarIcon;
    this.ivArarImg = ivArarImg;
    this.ivArarSub = ivArarSub;
    this.llArarAmount = llArarAmount;
    this.llArarBankInfo = llArarBankInfo;
    this.mRecyclerView = mRecyclerView;
    this.tvArarAmountTxt = tvArarAmountTxt;
    this.tvArarCompensateHint = tvArarCompensateHint;
    this.tvArarDeductHint = tvArarDeductHint;
    this.tvArarName = tvArarName;
    this.tvArarNum = tvArarNum;
    this.tvArarReason = tvArarReason;
    this.tvArarSpec = tvArarSpec;
    this.tvArarSubmit = tvArarSubmit;
    this.tvArarType = tvArarType;
    this.tvArarWordsNum = tvArarWordsNum;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached, with a non-null
   * root only providing layout parameters.
   */
  @NonNull
  public static ActivityRefactorApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refactor_apply_refund, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefactorApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefactorApplyRefundBinding>inflateInternal(inflater, R.layout.activity_refactor_apply_refund, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root and false, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ActivityRefactorApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refactor_apply_refund, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefactorApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefactorApplyRefundBinding>inflateInternal(inflater, R.layout.activity_refactor_apply_refund, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_refactor_apply_refund layout, because
   * that layout id is sent on with it.
   */
  public static ActivityRefactorApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefactorApplyRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRefactorApplyRefundBinding)bind(component, view, R.layout.activity_refactor_apply_refund);
  }
}
