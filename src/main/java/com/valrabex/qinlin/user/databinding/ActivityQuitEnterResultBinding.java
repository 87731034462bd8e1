/*
 * Typed holder for activity_quit_enter_result, exposing one image view and five text views as
 * final, non-null fields. The inflate overloads build the tree from
 * R.layout.activity_quit_enter_result, and bind wraps a tree that is already inflated. Each
 * overload without a component forwards DataBindingUtil's default component to a deprecated
 * overload that performs the inflation or binding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityQuitEnterResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuitIcon;

  @NonNull
  public final TextView tvQuitAnew;

  @NonNull
  public final TextView tvQuitCancel;

  @NonNull
  public final TextView tvQuitFinish;

  @NonNull
  public final TextView tvQuitHint;

  @NonNull
  public final TextView tvQuitStatusTxt;

  /**
   * Five of the six view parameters are TextViews in alphabetical order, so a subclass passing
   * them in a different order would compile and still wire the wrong views.
   */
  protected ActivityQuitEnterResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuitIcon, TextView tvQuitAnew, TextView tvQuitCancel,
      TextView tvQuitFinish, TextView tvQuitHint, TextView tvQuitStatusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuitIcon = ivQuitIcon;
    this.tvQuitAnew = tvQuitAnew;
    this.tvQuitCancel = tvQuitCancel;
    this.tvQuitFinish = tvQuitFinish;
    this.tvQuitHint = tvQuitHint;
    this.tvQuitStatusTxt = tvQuitStatusTxt;
  }

  @NonNull
  public static ActivityQuitEnterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted, and attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuitEnterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed as this class.
    return ViewDataBinding.<ActivityQuitEnterResultBinding>inflateInternal(inflater, R.layout.activity_quit_enter_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuitEnterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuitEnterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout parameters until the caller places it.
    return ViewDataBinding.<ActivityQuitEnterResultBinding>inflateInternal(inflater, R.layout.activity_quit_enter_result, null, false, component);
  }

  public static ActivityQuitEnterResultBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_quit_enter_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuitEnterResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast assumes the view came from this layout.
    return (ActivityQuitEnterResultBinding)bind(component, view, R.layout.activity_quit_enter_result);
  }
}
