/*
 * Abstract binding for the dialog_pay_status layout, which exposes two AppCompatImageViews and
 * four AppCompatTextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * dialog_pay_status, and every bind overload ends in ViewDataBinding.bind with that same id.
 * Overloads without a component argument pass DataBindingUtil's default component. The protected
 * constructor stores the six views in final fields, so a binding instance always refers to the
 * same views.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayStatusBinding extends ViewDataBinding {

  /**
   * Image view with the close-related id. What clicking it does is set by the dialog code that
   * uses this binding.
   */
  public final AppCompatImageView ivDpsClose;

  /**
   * Image view paired with tvDpsStatus under the status id, so the status is shown as an image and
   * as text.
   */
  public final AppCompatImageView ivDpsStatus;

  public final AppCompatTextView tvDpsConfirm;

  public final AppCompatTextView tvDpsPayType;

  public final AppCompatTextView tvDpsPrice;

  public final AppCompatTextView tvDpsStatus;

  /**
   * There are four AppCompatTextView parameters in a row. A subclass must keep this order, because
   * a swap would compile and still show the wrong values.
   */
  protected DialogPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDpsClose, AppCompatImageView ivDpsStatus,
      AppCompatTextView tvDpsConfirm, AppCompatTextView tvDpsPayType, AppCompatTextView tvDpsPrice,
      AppCompatTextView tvDpsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDpsClose = ivDpsClose;
    this.ivDpsStatus = ivDpsStatus;
    this.tvDpsConfirm = tvDpsConfirm;
    this.tvDpsPayType = tvDpsPayType;
    this.tvDpsPrice = tvDpsPrice;
    this.tvDpsStatus = tvDpsStatus;
  }

  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root view by going through the component overload with a null parent.
    return DialogPayStatusBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent, used only for layout parameters unless attachToRoot is true.
    return DialogPayStatusBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here. Changing dialog_pay_status means also changing the bind
    // overload below.
    return (DialogPayStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.dialog_pay_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached, so the caller has to place the root view, for example as a
    // dialog's content.
    return (DialogPayStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.dialog_pay_status, null, false, component);
  }

  @NonNull
  public static DialogPayStatusBinding bind(@NonNull View view) {
    // Default-component entry point for a view that already exists.
    return DialogPayStatusBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the looked-up binding. This works when the view was inflated from dialog_pay_status.
    return (DialogPayStatusBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.dialog_pay_status);
  }
}
