/*
 * Wraps the activity_refactor_sell_order_detail layout in a typed object: nine final fields hold
 * views that the subclass locates, and mData holds the RefactorSellOrderDetailViewModel that the
 * layout's expressions read. The subclass implements setData, which stores the model and schedules
 * a rebind, while getData just returns the stored reference. The static inflate and bind overloads
 * come in pairs: the ones without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout resource id to ViewDataBinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.order.viewModel.RefactorSellOrderDetailViewModel;
import com.valrabex.qinlin.user.widget.StatusBarView;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityRefactorSellOrderDetailBinding extends ViewDataBinding {
  public final RCImageView ivArsodAvatar;

  public final ImageView ivArsodBlack;

  public final ImageView ivArsodBlack2;

  public final LinearLayout llArsodRoot;

  public final RecyclerView mRecyclerView;

  public final NestedScrollView mScrollView;

  public final StatusBarView mStatusBarView;

  public final RelativeLayout rlArsodTitle;

  public final TextView tvArsodStatus;

  @Bindable
  protected RefactorSellOrderDetailViewModel mData;

  /**
   * Receives views that the subclass has already cast from its bindings array, in the fixed
   * parameter order shown here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRefactorSellOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView ivArsodAvatar, ImageView ivArsodBlack,
      ImageView ivArsodBlack2, LinearLayout llArsodRoot, RecyclerView mRecyclerView,
      NestedScrollView mScrollView, StatusBarView mStatusBarView, RelativeLayout rlArsodTitle,
      TextView tvArsodStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArsodAvatar = ivArsodAvatar;
    this.ivArsodBlack = ivArsodBlack;
    this.ivArsodBlack2 = ivArsodBlack2;
    this.llArsodRoot = llArsodRoot;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mStatusBarView = mStatusBarView;
    this.rlArsodTitle = rlArsodTitle;
    this.tvArsodStatus = tvArsodStatus;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the next binding pass
   * re-reads it; null is accepted.
   */
  public abstract void setData(@Nullable RefactorSellOrderDetailViewModel data);

  @Nullable
  public RefactorSellOrderDetailViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRefactorSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true root also
    // becomes its parent.
    return ViewDataBinding.<ActivityRefactorSellOrderDetailBinding>inflateInternal(inflater, R.layout.activity_refactor_sell_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefactorSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactorSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters from this
    // call.
    return ViewDataBinding.<ActivityRefactorSellOrderDetailBinding>inflateInternal(inflater, R.layout.activity_refactor_sell_order_detail, null, false, component);
  }

  public static ActivityRefactorSellOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefactorSellOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_refactor_sell_order_detail layout for the base
    // bind to produce this binding type.
    return (ActivityRefactorSellOrderDetailBinding)bind(component, view, R.layout.activity_refactor_sell_order_detail);
  }
}
