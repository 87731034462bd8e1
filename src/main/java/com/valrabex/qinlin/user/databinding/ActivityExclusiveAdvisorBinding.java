/*
 * Gives typed access to the four views of the activity_exclusive_advisor layout: an AppCompat
 * image view, a LinearLayout and two AppCompat text views. The class declares no binding variable,
 * so callers fill the views themselves through the public fields. The static inflate and bind
 * methods produce the layout's concrete binding through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityExclusiveAdvisorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAeaQrCode;

  @NonNull
  public final LinearLayout llAeaView;

  @NonNull
  public final AppCompatTextView tvAeaName;

  @NonNull
  public final AppCompatTextView tvAeaSave;

  /**
   * Stores the views passed by the subclass unchanged; _localFieldCount goes to the base class.
   */
  protected ActivityExclusiveAdvisorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAeaQrCode, LinearLayout llAeaView,
      AppCompatTextView tvAeaName, AppCompatTextView tvAeaSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAeaQrCode = ivAeaQrCode;
    this.llAeaView = llAeaView;
    this.tvAeaName = tvAeaName;
    this.tvAeaSave = tvAeaSave;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the hierarchy stays
   * detached.
   */
  @NonNull
  public static ActivityExclusiveAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExclusiveAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds; the result is used as this
    // type only if that id matches.
    return ViewDataBinding.<ActivityExclusiveAdvisorBinding>inflateInternal(inflater, R.layout.activity_exclusive_advisor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ActivityExclusiveAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExclusiveAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveAdvisorBinding>inflateInternal(inflater, R.layout.activity_exclusive_advisor, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityExclusiveAdvisorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExclusiveAdvisorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_exclusive_advisor.
    return (ActivityExclusiveAdvisorBinding)bind(component, view, R.layout.activity_exclusive_advisor);
  }
}
