/*
 * Binds the activity_merchants_refund_status layout to six typed view fields, including a
 * RecyclerView and two LinearLayouts. The concrete subclass passes the views to the constructor.
 * Every inflate and bind overload resolves to inflateInternal or the inherited bind lookup with
 * this layout's id. The overloads without a component use DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsRefundStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvState;

  /**
   * Fields are assigned positionally, so llProgress and llTop, which are both LinearLayout, must
   * not be swapped by a caller, because the compiler would not catch it.
   */
  protected ActivityMerchantsRefundStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGo, ImageView ivImg, LinearLayout llProgress,
      LinearLayout llTop, RecyclerView mRecyclerView, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.ivImg = ivImg;
    this.llProgress = llProgress;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityMerchantsRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attachment follows the caller's choice.
    return ViewDataBinding.<ActivityMerchantsRefundStatusBinding>inflateInternal(inflater, R.layout.activity_merchants_refund_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantsRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned tree is detached.
    return ViewDataBinding.<ActivityMerchantsRefundStatusBinding>inflateInternal(inflater, R.layout.activity_merchants_refund_status, null, false, component);
  }

  public static ActivityMerchantsRefundStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsRefundStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_merchants_refund_status.
    return (ActivityMerchantsRefundStatusBinding)bind(component, view, R.layout.activity_merchants_refund_status);
  }
}
