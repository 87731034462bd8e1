/*
 * Holds direct references to the views of the activity_share layout. These are three ImageViews,
 * two TextViews, a QR-code LinearLayout, a Space, an AutoRelativeLayout and four AutoLinearLayout
 * rows from the me.winds autolayout library. Instances come only from the static inflate and bind
 * overloads, which pass R.layout.activity_share to the ViewDataBinding helpers.
 * ActivityShareBindingImpl supplies the constructor arguments, taking each view from its slot in
 * the mapped bindings array.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.AutoRelativeLayout;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as the autolayout library's AutoLinearLayout rather than a plain LinearLayout, so the
   * layout must use that class at this id for the cast in ActivityShareBindingImpl to succeed.
   */
  @NonNull
  public final AutoLinearLayout llCircle;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final AutoLinearLayout llSave;

  @NonNull
  public final AutoLinearLayout llShare;

  @NonNull
  public final AutoLinearLayout llWx;

  /**
   * A Space view; it is kept as a field so code can reach it by reference, for example to change
   * its size.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final AutoRelativeLayout rlShare;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in ActivityShareBindingImpl's constructor, which
   * reads each view from a fixed bindings slot.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGood, ImageView ivQrCode, AutoLinearLayout llCircle,
      LinearLayout llQrCode, AutoLinearLayout llSave, AutoLinearLayout llShare,
      AutoLinearLayout llWx, Space mSpace, AutoRelativeLayout rlShare, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGood = ivGood;
    this.ivQrCode = ivQrCode;
    this.llCircle = llCircle;
    this.llQrCode = llQrCode;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llWx = llWx;
    this.mSpace = mSpace;
    this.rlShare = rlShare;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as well as
    // returned.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_share, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper finds the binding by R.layout.activity_share, so the cast only holds for views
    // from that layout.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
