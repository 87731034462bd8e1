/*
 * Abstract binding for the fragment_b2b_cart layout. It exposes three RecyclerViews, a
 * SmartRefreshLayout, a ConstraintLayout, a LinearLayout, two ImageViews and four TextViews, and
 * it also holds a bindable B2BCartViewModel. The static factories inflate or bind the
 * fragment_b2b_cart layout through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. The views are fixed by the protected constructor. The view
 * model is read through getData and can only be changed through the abstract setData, which the
 * concrete subclass implements, so expressions in the layout see each new model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BCartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentB2bCartBinding extends ViewDataBinding {

  /**
   * The ConstraintLayout grouping the views that sit next to loseRecyclerView and tvFbcDeleteLose.
   */
  @NonNull
  public final ConstraintLayout clFbcLose;

  @NonNull
  public final ImageView ivFbcAll;

  @NonNull
  public final ImageView ivFbcBack;

  /**
   * One of the three list views. Each needs its own adapter and layout manager, set by the code
   * that owns this binding.
   */
  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final LinearLayout llFbcInfo;

  @NonNull
  public final RecyclerView loseRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refresh container from the layout. Refresh and load-more callbacks are attached by the user of
   * the binding.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvFbcDelete;

  @NonNull
  public final TextView tvFbcDeleteLose;

  /**
   * TextView under the settlement id. Its text and clicks are handled outside this class.
   */
  @NonNull
  public final TextView tvFbcSettlement;

  @NonNull
  public final TextView tvFbcSum;

  @Bindable
  protected B2BCartViewModel mData;

  /**
   * Twelve view parameters. Several share a type, such as the three RecyclerViews and the four
   * TextViews, so a wrong order would compile but mix up the views.
   */
  protected FragmentB2bCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clFbcLose, @NonNull ImageView ivFbcAll, @NonNull ImageView ivFbcBack,
      @NonNull RecyclerView likeRecyclerView, @NonNull LinearLayout llFbcInfo,
      @NonNull RecyclerView loseRecyclerView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView tvFbcDelete,
      @NonNull TextView tvFbcDeleteLose, @NonNull TextView tvFbcSettlement,
      @NonNull TextView tvFbcSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFbcLose = clFbcLose;
    this.ivFbcAll = ivFbcAll;
    this.ivFbcBack = ivFbcBack;
    this.likeRecyclerView = likeRecyclerView;
    this.llFbcInfo = llFbcInfo;
    this.loseRecyclerView = loseRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvFbcDelete = tvFbcDelete;
    this.tvFbcDeleteLose = tvFbcDeleteLose;
    this.tvFbcSettlement = tvFbcSettlement;
    this.tvFbcSum = tvFbcSum;
  }

  /**
   * Implemented by the concrete subclass. Passing null is allowed, and the layout's expressions
   * are then evaluated without a model.
   */
  public abstract void setData(@Nullable B2BCartViewModel data);

  @Nullable
  public B2BCartViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentB2bCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, going through the component overload that
    // passes a null parent.
    return FragmentB2bCartBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentB2bCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return FragmentB2bCartBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the other binding classes, this one refers to the layout through the imported R
    // rather than a fully qualified name.
    return (FragmentB2bCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_b2b_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentB2bCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the fragment must return or attach it itself.
    return (FragmentB2bCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_b2b_cart, null, false, component);
  }

  @NonNull
  public static FragmentB2bCartBinding bind(@NonNull View view) {
    // Binds an existing view, such as the one given to a fragment's onViewCreated, with the
    // default component.
    return FragmentB2bCartBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2bCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_b2b_cart. Any view model must then
    // be provided through setData.
    return (FragmentB2bCartBinding)bind(component, view, R.layout.fragment_b2b_cart);
  }
}
