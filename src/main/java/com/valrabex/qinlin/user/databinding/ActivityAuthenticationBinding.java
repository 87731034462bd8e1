/*
 * Exposes the views of the authentication layout as final fields: two RCImageView images, each
 * paired with an AppCompatImageView, and six text views. Static factories inflate or bind
 * R.layout.activity_authentication through ViewDataBinding. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

/**
 * A subclass passes the found views to the constructor, and callers read them from these fields.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivNationalEmblem;

  @NonNull
  public final AppCompatImageView ivNationalEmblemDel;

  @NonNull
  public final RCImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivPortraitDel;

  @NonNull
  public final TextView tvAaDueDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertificationNext;

  @NonNull
  public final TextView tvDateOfIssue;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view as given; _localFieldCount is passed on so the base class can size its
   * observable slots.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivNationalEmblem, AppCompatImageView ivNationalEmblemDel, RCImageView ivPortrait,
      AppCompatImageView ivPortraitDel, TextView tvAaDueDate, TextView tvAddress,
      TextView tvCertificationNext, TextView tvDateOfIssue, TextView tvID, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivNationalEmblemDel = ivNationalEmblemDel;
    this.ivPortrait = ivPortrait;
    this.ivPortraitDel = ivPortraitDel;
    this.tvAaDueDate = tvAaDueDate;
    this.tvAddress = tvAddress;
    this.tvCertificationNext = tvCertificationNext;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvID = tvID;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; with attachToRoot true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_authentication and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, and the result is cast to this type.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
