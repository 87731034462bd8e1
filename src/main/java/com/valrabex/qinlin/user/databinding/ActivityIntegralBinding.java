package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the nine views of activity_integral, including the title bar, the sum labels, the list
 * and its refresh container.
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAsgTitleBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final StatusBarView mStatusBarView;

  @NonNull
  public final AppCompatTextView tvAsgTitleName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvViFreezeSum;

  @NonNull
  public final AppCompatTextView tvViSum;

  /**
   * The parameter order is fixed. A subclass must pass views in exactly this order, since several
   * share the AppCompatTextView type and a swap would still compile.
   */
  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAsgTitleBg, ImageView ivBack, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, StatusBarView mStatusBarView,
      AppCompatTextView tvAsgTitleName, TextView tvTip, AppCompatTextView tvViFreezeSum,
      AppCompatTextView tvViSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAsgTitleBg = clAsgTitleBg;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mStatusBarView = mStatusBarView;
    this.tvAsgTitleName = tvAsgTitleName;
    this.tvTip = tvTip;
    this.tvViFreezeSum = tvViFreezeSum;
    this.tvViSum = tvViSum;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component. attachToRoot decides whether the new
    // view is added to root or only measured against its params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until it is added
    // somewhere.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_integral, or the cast does not hold.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
