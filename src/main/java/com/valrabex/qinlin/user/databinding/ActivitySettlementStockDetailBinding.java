/*
 * Holds direct references to the views of the activity_settlement_stock_detail layout. These views
 * are three LinearLayout sections, a RecyclerView, a CircularProgressView with a TextView and
 * eight more TextViews. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap a tree that already exists. The no-component overloads pass DataBindingUtil's
 * default component on to the deprecated Object-typed overloads, which call the ViewDataBinding
 * helpers. The class is abstract and its view fields are final, so each instance keeps the same
 * view references for its whole life.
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
import com.valrabex.qinlin.user.widget.CircularProgressView;

public abstract class ActivitySettlementStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStoreTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the app's own CircularProgressView, so the view at this id must be an instance of
   * that widget class.
   */
  @NonNull
  public final CircularProgressView proView;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvQDestine;

  /**
   * A separate view from tvQDestine with its own id; code that updates one of the pair does not
   * touch the other.
   */
  @NonNull
  public final TextView tvQDestine1;

  @NonNull
  public final TextView tvQSell;

  /**
   * A separate view from tvQSell, in the same way as the tvQDestine pair above.
   */
  @NonNull
  public final TextView tvQSell1;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleTop;

  protected ActivitySettlementStockDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, LinearLayout llStoreTitle, LinearLayout llTop,
      RecyclerView mRecyclerView, CircularProgressView proView, TextView tvPro, TextView tvQDestine,
      TextView tvQDestine1, TextView tvQSell, TextView tvQSell1, TextView tvTitleLeft,
      TextView tvTitleRight, TextView tvTitleTop) {
    // Records the component, root and observed field count in the base class before the view
    // references below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llStoreTitle = llStoreTitle;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.proView = proView;
    this.tvPro = tvPro;
    this.tvQDestine = tvQDestine;
    this.tvQDestine1 = tvQDestine1;
    this.tvQSell = tvQSell;
    this.tvQSell1 = tvQSell1;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public static ActivitySettlementStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout params unless attachToRoot is true, and in that case the new
    // tree is also added to it.
    return ViewDataBinding.<ActivitySettlementStockDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_stock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches anything, so the returned binding's root has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the layout's root keeps no parent-derived layout params.
    return ViewDataBinding.<ActivitySettlementStockDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_stock_detail, null, false, component);
  }

  public static ActivitySettlementStockDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_settlement_stock_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettlementStockDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast fails for a view inflated from any other
    // layout.
    return (ActivitySettlementStockDetailBinding)bind(component, view, R.layout.activity_settlement_stock_detail);
  }
}
