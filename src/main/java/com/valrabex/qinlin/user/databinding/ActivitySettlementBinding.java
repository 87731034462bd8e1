/*
 * Gives typed, non-null access to ten views of the activity_settlement layout: four LinearLayouts,
 * four AppCompatTextViews, a MagicIndicator and a SolveViewPager. A caller gets an instance by
 * inflating the layout through an inflate overload or by wrapping an existing root with bind.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_settlement, and uses DataBindingUtil's default component when none is given.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so ViewDataBinding supplies the concrete instance for this layout while callers hold
 * this type.
 */
public abstract class ActivitySettlementBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so references read from the binding never
   * change afterwards.
   */
  @NonNull
  public final LinearLayout llAsBrandSalesTasks;

  @NonNull
  public final LinearLayout llAsCircle;

  @NonNull
  public final LinearLayout llAsStock;

  @NonNull
  public final LinearLayout llAsStore;

  /**
   * MagicIndicator is a third-party indicator widget, held here under its own type so callers can
   * configure it without casting.
   */
  @NonNull
  public final MagicIndicator mIndicator;

  /**
   * Typed as SolveViewPager, not the base pager class, so that type's own methods can be called
   * directly.
   */
  @NonNull
  public final SolveViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvAsBrandSalesTasks;

  @NonNull
  public final AppCompatTextView tvAsCircle;

  @NonNull
  public final AppCompatTextView tvAsStock;

  @NonNull
  public final AppCompatTextView tvAsStore;

  protected ActivitySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAsBrandSalesTasks, LinearLayout llAsCircle, LinearLayout llAsStock,
      LinearLayout llAsStore, MagicIndicator mIndicator, SolveViewPager mViewPager,
      AppCompatTextView tvAsBrandSalesTasks, AppCompatTextView tvAsCircle,
      AppCompatTextView tvAsStock, AppCompatTextView tvAsStore) {
    // Only the component, the root and the observed-field count go to the parent; the ten views
    // are stored in this class, in the constructor's parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAsBrandSalesTasks = llAsBrandSalesTasks;
    this.llAsCircle = llAsCircle;
    this.llAsStock = llAsStock;
    this.llAsStore = llAsStore;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.tvAsBrandSalesTasks = tvAsBrandSalesTasks;
    this.tvAsCircle = tvAsCircle;
    this.tvAsStock = tvAsStock;
    this.tvAsStore = tvAsStore;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its usual meaning: true adds the tree to root, while false uses root, if
    // there is one, only for layout parameters.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, null, false, component);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View view) {
    // Wraps an inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivitySettlementBinding holds because this layout id selects that binding
    // type.
    return (ActivitySettlementBinding)bind(component, view, R.layout.activity_settlement);
  }
}
