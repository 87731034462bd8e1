/*
 * Holds direct references to the views of the activity_settlement_stock layout: three LinearLayout
 * rows, the four TextViews shown with them and a RecyclerView. Callers get an instance in one of
 * two ways: an inflate overload builds the view tree from the layout, and bind wraps a tree that
 * is already inflated. Both paths end in the ViewDataBinding static helpers keyed by
 * R.layout.activity_settlement_stock. The class is abstract, so instances only come from those
 * helpers, and the final view fields never change once the constructor has run.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivitySettlementStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAssNeedSupplementSales;

  @NonNull
  public final LinearLayout llAssSurplusSales;

  @NonNull
  public final LinearLayout llAssUnfinishedSales;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAssNeedSupplementSales;

  @NonNull
  public final TextView tvAssSurplusSales;

  @NonNull
  public final TextView tvAssTitleRight;

  @NonNull
  public final TextView tvAssUnfinishedtSales;

  protected ActivitySettlementStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAssNeedSupplementSales, LinearLayout llAssSurplusSales,
      LinearLayout llAssUnfinishedSales, RecyclerView mRecyclerView,
      TextView tvAssNeedSupplementSales, TextView tvAssSurplusSales, TextView tvAssTitleRight,
      TextView tvAssUnfinishedtSales) {
    // The base constructor must run first to record the component, the root view and the count of
    // observed local fields; only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAssNeedSupplementSales = llAssNeedSupplementSales;
    this.llAssSurplusSales = llAssSurplusSales;
    this.llAssUnfinishedSales = llAssUnfinishedSales;
    this.mRecyclerView = mRecyclerView;
    this.tvAssNeedSupplementSales = tvAssNeedSupplementSales;
    this.tvAssSurplusSales = tvAssSurplusSales;
    this.tvAssTitleRight = tvAssTitleRight;
    this.tvAssUnfinishedtSales = tvAssUnfinishedtSales;
  }

  @NonNull
  public static ActivitySettlementStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless
    // setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and attachToRoot true also
    // adds the tree to root; with root null nothing is attached.
    return ViewDataBinding.<ActivitySettlementStockBinding>inflateInternal(inflater, R.layout.activity_settlement_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivitySettlementStockBinding>inflateInternal(inflater, R.layout.activity_settlement_stock, null, false, component);
  }

  public static ActivitySettlementStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettlementStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from activity_settlement_stock,
    // because the lookup is keyed by that layout id.
    return (ActivitySettlementStockBinding)bind(component, view, R.layout.activity_settlement_stock);
  }
}
