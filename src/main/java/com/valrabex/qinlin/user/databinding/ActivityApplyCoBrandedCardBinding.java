/*
 * Declares the binding type for the co-branded card application layout. Its named view fields are
 * fixed at construction, and the view model lives in the bindable mData. The static inflate and
 * bind methods all resolve to ViewDataBinding with this layout's resource, using the default
 * component when none is given.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel;

public abstract class ActivityApplyCoBrandedCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAacbcReceiveAddress;

  @NonNull
  public final ImageView ivAacbcBack;

  @NonNull
  public final ImageView ivAacbcBg;

  @NonNull
  public final ImageView ivApcbcLookMore;

  @NonNull
  public final TextView tvAacbcEndTime;

  @NonNull
  public final TextView tvAacbcReceiveName;

  @NonNull
  public final TextView tvAacbcStartTime;

  @NonNull
  public final TextView tvAacbcSubmit;

  /**
   * Bindable so that changes to it raise property notifications; a subclass assigns it in setData.
   */
  @Bindable
  protected ApplyCoBrandedCardViewModel mData;

  /**
   * Called with views already resolved from the layout; _localFieldCount sets how many observables
   * the subclass can track.
   */
  protected ActivityApplyCoBrandedCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAacbcReceiveAddress, ImageView ivAacbcBack,
      ImageView ivAacbcBg, ImageView ivApcbcLookMore, TextView tvAacbcEndTime,
      TextView tvAacbcReceiveName, TextView tvAacbcStartTime, TextView tvAacbcSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAacbcReceiveAddress = clAacbcReceiveAddress;
    this.ivAacbcBack = ivAacbcBack;
    this.ivAacbcBg = ivAacbcBg;
    this.ivApcbcLookMore = ivApcbcLookMore;
    this.tvAacbcEndTime = tvAacbcEndTime;
    this.tvAacbcReceiveName = tvAacbcReceiveName;
    this.tvAacbcStartTime = tvAacbcStartTime;
    this.tvAacbcSubmit = tvAacbcSubmit;
  }

  /**
   * Implemented by the concrete subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setData(@Nullable ApplyCoBrandedCardViewModel data);

  @Nullable
  public ApplyCoBrandedCardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityApplyCoBrandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCoBrandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the view is not added
    // to root.
    return ViewDataBinding.<ActivityApplyCoBrandedCardBinding>inflateInternal(inflater, R.layout.activity_apply_co_branded_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyCoBrandedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCoBrandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout params come from no container.
    return ViewDataBinding.<ActivityApplyCoBrandedCardBinding>inflateInternal(inflater, R.layout.activity_apply_co_branded_card, null, false, component);
  }

  public static ActivityApplyCoBrandedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyCoBrandedCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the view came from another
    // layout.
    return (ActivityApplyCoBrandedCardBinding)bind(component, view, R.layout.activity_apply_co_branded_card);
  }
}
