/*
 * Binding for the fragment_bill layout. It exposes the task-load row, the stock and
 * brand-sales-task containers, their text views, a title, a page indicator and a SolveViewPager.
 * It also holds one bindable variable, click, a handler for the clickable parts of the screen.
 * Every static inflate or bind overload reaches ViewDataBinding.inflateInternal or bind with this
 * layout's id, using DataBindingUtil's default component when none is passed. The concrete
 * subclass supplies the views through the protected constructor and implements setClick, whose
 * stored handler receives the stock, stock-info and brand-sales-task taps.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBillBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clFbTaskLoad;

  @NonNull
  public final ConstraintLayout llFbBrandSalesTasks;

  @NonNull
  public final ConstraintLayout llFbStock;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final SolveViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvFbBrandSalesTasks;

  @NonNull
  public final AppCompatTextView tvFbStock;

  @NonNull
  public final AppCompatTextView tvFbStockInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass each time a bound view is tapped; while null, those taps are ignored.
   */
  @Bindable
  protected BillFragment.OnClickHandler mClick;

  /**
   * Arguments are views already found in the inflated layout, assigned once to the public final
   * fields for direct access.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFbTaskLoad, ConstraintLayout llFbBrandSalesTasks,
      ConstraintLayout llFbStock, MagicIndicator mIndicator, SolveViewPager mViewPager,
      AppCompatTextView tvFbBrandSalesTasks, AppCompatTextView tvFbStock,
      AppCompatTextView tvFbStockInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFbTaskLoad = clFbTaskLoad;
    this.llFbBrandSalesTasks = llFbBrandSalesTasks;
    this.llFbStock = llFbStock;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.tvFbBrandSalesTasks = tvFbBrandSalesTasks;
    this.tvFbStock = tvFbStock;
    this.tvFbStockInfo = tvFbStockInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks the binding dirty and notifies
   * observers of the property.
   */
  public abstract void setClick(@Nullable BillFragment.OnClickHandler click);

  @Nullable
  public BillFragment.OnClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking the component as Object; the fixed layout id decides that the
    // result is a FragmentBillBinding.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_bill, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_bill is this type.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
