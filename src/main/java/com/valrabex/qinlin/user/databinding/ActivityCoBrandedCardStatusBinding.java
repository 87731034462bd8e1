/*
 * Holds typed references to the views of activity_co_branded_card_status and a slot for its view
 * model, and leaves applying that model to a concrete class through the abstract setData. The
 * static inflate methods build the view tree and the binding together through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that
 * take one. The constructor is protected, so callers obtain instances only through these
 * factories.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardStatusViewModel;

/**
 * Holds the views of activity_co_branded_card_status; mData is the view model the layout reads.
 */
public abstract class ActivityCoBrandedCardStatusBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned exactly once in the constructor.
   */
  @NonNull
  public final ImageView ivAacbcHint;

  @NonNull
  public final LinearLayout llAcbcsLogisticsInformation;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final TextView tvAacbcExpressName;

  @NonNull
  public final TextView tvAcbcsApplyForRedo;

  @NonNull
  public final TextView tvAcbcsCancel;

  @NonNull
  public final TextView tvAcbcsLookLogistics;

  @NonNull
  public final TextView tvAcbcsPay;

  @NonNull
  public final TextView tvAcbcsRecipient;

  @NonNull
  public final TextView tvAcbcsStatus;

  @NonNull
  public final TextView tvAcbcsStatusHint;

  @NonNull
  public final TextView tvPost;

  @Bindable
  protected CoBrandedCardStatusViewModel mData;

  /**
   * _localFieldCount is how many observable slots the concrete class tracks. The view arguments
   * are views already found in the inflated layout and are stored unchanged.
   */
  protected ActivityCoBrandedCardStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAacbcHint, LinearLayout llAcbcsLogisticsInformation,
      LinearLayout llExpress, TextView tvAacbcExpressName, TextView tvAcbcsApplyForRedo,
      TextView tvAcbcsCancel, TextView tvAcbcsLookLogistics, TextView tvAcbcsPay,
      TextView tvAcbcsRecipient, TextView tvAcbcsStatus, TextView tvAcbcsStatusHint,
      TextView tvPost) {
    // The base class must be set up first, because it keeps the root and the storage for the
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAacbcHint = ivAacbcHint;
    this.llAcbcsLogisticsInformation = llAcbcsLogisticsInformation;
    this.llExpress = llExpress;
    this.tvAacbcExpressName = tvAacbcExpressName;
    this.tvAcbcsApplyForRedo = tvAcbcsApplyForRedo;
    this.tvAcbcsCancel = tvAcbcsCancel;
    this.tvAcbcsLookLogistics = tvAcbcsLookLogistics;
    this.tvAcbcsPay = tvAcbcsPay;
    this.tvAcbcsRecipient = tvAcbcsRecipient;
    this.tvAcbcsStatus = tvAcbcsStatus;
    this.tvAcbcsStatusHint = tvAcbcsStatusHint;
    this.tvPost = tvPost;
  }

  /**
   * Abstract: how the model is stored and pushed into the views is decided by the implementing
   * class.
   */
  public abstract void setData(@Nullable CoBrandedCardStatusViewModel Data);

  @Nullable
  public CoBrandedCardStatusViewModel getData() {
    // Returns whatever was last stored in mData, which is null if no model was ever set.
    return mData;
  }

  @NonNull
  public static ActivityCoBrandedCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params for the new tree, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_co_branded_card_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoBrandedCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for its root. The component is passed
    // along for custom binding adapters.
    return ViewDataBinding.<ActivityCoBrandedCardStatusBinding>inflateInternal(inflater, R.layout.activity_co_branded_card_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoBrandedCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_co_branded_card_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoBrandedCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCoBrandedCardStatusBinding>inflateInternal(inflater, R.layout.activity_co_branded_card_status, null, false, component);
  }

  public static ActivityCoBrandedCardStatusBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCoBrandedCardStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding for this layout. The cast assumes the view
    // really is the root of activity_co_branded_card_status.
    return (ActivityCoBrandedCardStatusBinding)bind(component, view, R.layout.activity_co_branded_card_status);
  }
}
