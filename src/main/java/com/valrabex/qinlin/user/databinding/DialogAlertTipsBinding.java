/*
 * Abstract binding for the dialog_alert_tips layout, which exposes a title, a content text, an
 * image and two text buttons. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a tree
 * that already exists. The overloads that take no component fall back on DataBindingUtil's default
 * component. The five view references are final: they are fixed by the protected constructor and
 * are the only way this binding reaches the dialog's views.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlertTipsBinding extends ViewDataBinding {

  /**
   * Declared as a TextView, so a click listener attached to it treats it as a plain text view.
   */
  public final TextView btnCancel;

  public final ImageView ivImage;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * The subclass passes the views in the order given here. Swapping two arguments of the same
   * type, such as tvConfirm and tvContent, would compile but bind the wrong views.
   */
  protected DialogAlertTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView ivImage, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Usual form for a dialog: the view is built with no parent, and the dialog then sets it as
    // its content.
    return DialogAlertTipsBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag together with the default component.
    return DialogAlertTipsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added under root.
    return (DialogAlertTipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.dialog_alert_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is always detached.
    return (DialogAlertTipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.dialog_alert_tips, null, false, component);
  }

  @NonNull
  public static DialogAlertTipsBinding bind(@NonNull View view) {
    return DialogAlertTipsBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view needs to belong to dialog_alert_tips for the cast to this type to hold.
    return (DialogAlertTipsBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.dialog_alert_tips);
  }
}
