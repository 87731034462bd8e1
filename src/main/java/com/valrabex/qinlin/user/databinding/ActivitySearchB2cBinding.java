/*
 * Gives typed, non-null access to the nineteen views of the activity_search_b2c layout. These are
 * a search EditText, back and clear ImageViews, several sort and action TextViews, two
 * TagFlowLayouts, a SmartRefreshLayout holding a RecyclerView, a mask View and the layouts that
 * group them. A caller inflates the layout through an inflate overload, or wraps an inflated root
 * with bind. Both routes pass R.layout.activity_search_b2c to ViewDataBinding, together with
 * DataBindingUtil's default component when none is given.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.widget.DrawableClickableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.winds.widget.flowlayout.TagFlowLayout;

/**
 * Abstract: the concrete instance is made by ViewDataBinding for this layout, and view code reads
 * the public fields instead of calling findViewById.
 */
public abstract class ActivitySearchB2cBinding extends ViewDataBinding {
  /**
   * Each field below is final and set once from the constructor arguments, so a reference taken
   * from the binding stays valid for as long as the binding does.
   */
  @NonNull
  public final ConstraintLayout clAsbCart;

  @NonNull
  public final DrawableClickableTextView dctvAsbHistory;

  @NonNull
  public final EditText etAsbSearch;

  @NonNull
  public final ImageView ivAsbBack;

  @NonNull
  public final ImageView ivAsbSearchEmptied;

  @NonNull
  public final LinearLayout llAsbPopular;

  @NonNull
  public final LinearLayout llAsbSearchHead;

  /**
   * Has the m prefix like a member field, but it is still a public view reference set through the
   * constructor.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout rlSearch;

  /**
   * TagFlowLayout comes from the me.winds flow-layout widget package, unlike the platform views
   * around it.
   */
  @NonNull
  public final TagFlowLayout tflAsbHistoryLay;

  @NonNull
  public final TagFlowLayout tflAsbLayout;

  @NonNull
  public final TextView tvAsbCart;

  @NonNull
  public final TextView tvAsbConfirm;

  @NonNull
  public final TextView tvAsbDef;

  @NonNull
  public final TextView tvAsbHot;

  @NonNull
  public final TextView tvAsbPrice;

  @NonNull
  public final TextView tvAsbSales;

  /**
   * Held as a plain View because the binding needs only the base type for this one.
   */
  @NonNull
  public final View vAsbMask;

  protected ActivitySearchB2cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAsbCart, DrawableClickableTextView dctvAsbHistory, EditText etAsbSearch,
      ImageView ivAsbBack, ImageView ivAsbSearchEmptied, LinearLayout llAsbPopular,
      LinearLayout llAsbSearchHead, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, LinearLayout rlSearch, TagFlowLayout tflAsbHistoryLay,
      TagFlowLayout tflAsbLayout, TextView tvAsbCart, TextView tvAsbConfirm, TextView tvAsbDef,
      TextView tvAsbHot, TextView tvAsbPrice, TextView tvAsbSales, View vAsbMask) {
    // The parameters follow the alphabetical order of the fields, not the order of the views in
    // the layout, so whoever builds this object must keep to the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAsbCart = clAsbCart;
    this.dctvAsbHistory = dctvAsbHistory;
    this.etAsbSearch = etAsbSearch;
    this.ivAsbBack = ivAsbBack;
    this.ivAsbSearchEmptied = ivAsbSearchEmptied;
    this.llAsbPopular = llAsbPopular;
    this.llAsbSearchHead = llAsbSearchHead;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.rlSearch = rlSearch;
    this.tflAsbHistoryLay = tflAsbHistoryLay;
    this.tflAsbLayout = tflAsbLayout;
    this.tvAsbCart = tvAsbCart;
    this.tvAsbConfirm = tvAsbConfirm;
    this.tvAsbDef = tvAsbDef;
    this.tvAsbHot = tvAsbHot;
    this.tvAsbPrice = tvAsbPrice;
    this.tvAsbSales = tvAsbSales;
    this.vAsbMask = vAsbMask;
  }

  @NonNull
  public static ActivitySearchB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the rest to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and its binding is built in one step; attachToRoot keeps its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivitySearchB2cBinding>inflateInternal(inflater, R.layout.activity_search_b2c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchB2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached, so the caller has to
    // add binding.getRoot() to a view tree.
    return ViewDataBinding.<ActivitySearchB2cBinding>inflateInternal(inflater, R.layout.activity_search_b2c, null, false, component);
  }

  @NonNull
  public static ActivitySearchB2cBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchB2cBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id here chooses this binding type.
    return (ActivitySearchB2cBinding)bind(component, view, R.layout.activity_search_b2c);
  }
}
