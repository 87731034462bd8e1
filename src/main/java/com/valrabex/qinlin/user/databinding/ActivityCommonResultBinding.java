/*
 * Holds typed references to the four views of the activity_common_result layout: an icon, a button
 * label, a content text and a main text. Static inflate and bind methods build an instance for
 * that layout. The shorter overloads pass the default binding component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_common_result.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityCommonResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAcrIcon;

  @NonNull
  public final AppCompatTextView tvAcrBtn;

  @NonNull
  public final AppCompatTextView tvAcrContent;

  @NonNull
  public final AppCompatTextView tvAcrMain;

  protected ActivityCommonResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAcrIcon, AppCompatTextView tvAcrBtn, AppCompatTextView tvAcrContent,
      AppCompatTextView tvAcrMain) {
    // The four view fields are final and set once here, so they point at the same views for the
    // whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAcrIcon = ivAcrIcon;
    this.tvAcrBtn = tvAcrBtn;
    this.tvAcrContent = tvAcrContent;
    this.tvAcrMain = tvAcrMain;
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used whenever the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonResultBinding>inflateInternal(inflater, R.layout.activity_common_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityCommonResultBinding>inflateInternal(inflater, R.layout.activity_common_result, null, false, component);
  }

  public static ActivityCommonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for activity_common_result; the cast expects view to come
    // from that layout.
    return (ActivityCommonResultBinding)bind(component, view, R.layout.activity_common_result);
  }
}
