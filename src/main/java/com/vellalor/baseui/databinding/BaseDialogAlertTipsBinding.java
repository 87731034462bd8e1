/*
 * Holds typed references to the five views of the base_dialog_alert_tips layout: title, content
 * text, image, confirm and cancel. It also offers static factories that inflate that layout or
 * attach to a view already built from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, and that
 * overload hands the layout resource to ViewDataBinding.
 */
package com.vellalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.baseui.R;

public abstract class BaseDialogAlertTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each reference is stored in a final field, so a binding keeps the same view objects for its
   * whole life; the component, root and local field count go to ViewDataBinding unchanged.
   */
  protected BaseDialogAlertTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView ivImage, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static BaseDialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_alert_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned as this type without a
    // cast.
    return ViewDataBinding.<BaseDialogAlertTipsBinding>inflateInternal(inflater, R.layout.base_dialog_alert_tips, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_alert_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogAlertTipsBinding>inflateInternal(inflater, R.layout.base_dialog_alert_tips, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new copy.
   */
  public static BaseDialogAlertTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseDialogAlertTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from base_dialog_alert_tips, whose layout
    // id is passed so ViewDataBinding can choose the matching binding.
    return (BaseDialogAlertTipsBinding)bind(component, view, R.layout.base_dialog_alert_tips);
  }
}
