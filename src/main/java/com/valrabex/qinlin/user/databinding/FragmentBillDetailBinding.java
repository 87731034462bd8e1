/*
 * Binding for the fragment_bill_detail layout. It exposes, as final fields, a content container,
 * an empty-state container, a load-more-end footer, a RecyclerView and a PieChart. It also exposes
 * five row containers (area, cooperation benefits, promotion amount, retail, sell), each with a
 * matching TextView. No variables are declared, so the binding serves only as typed access to
 * these views. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and DataBindingUtil's default component is used where none is
 * passed.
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
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCooperationBenefits;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoadMoreEnd;

  @NonNull
  public final LinearLayout llPromotionAmount;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCooperationBenefits;

  @NonNull
  public final TextView tvPromotionAmount;

  @NonNull
  public final TextView tvRetail;

  @NonNull
  public final TextView tvSell;

  /**
   * Takes views already found in the inflated layout; the superclass call must come first, then
   * each view is stored once in its public final field.
   */
  protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llArea, LinearLayout llContent, LinearLayout llCooperationBenefits,
      LinearLayout llEmpty, LinearLayout llLoadMoreEnd, LinearLayout llPromotionAmount,
      LinearLayout llRetail, LinearLayout llSell, RecyclerView mRecyclerView, PieChart pieChart,
      TextView tvArea, TextView tvCooperationBenefits, TextView tvPromotionAmount, TextView tvRetail,
      TextView tvSell) {
    // The local field count passed here is the number of observable fields the base class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llArea = llArea;
    this.llContent = llContent;
    this.llCooperationBenefits = llCooperationBenefits;
    this.llEmpty = llEmpty;
    this.llLoadMoreEnd = llLoadMoreEnd;
    this.llPromotionAmount = llPromotionAmount;
    this.llRetail = llRetail;
    this.llSell = llSell;
    this.mRecyclerView = mRecyclerView;
    this.pieChart = pieChart;
    this.tvArea = tvArea;
    this.tvCooperationBenefits = tvCooperationBenefits;
    this.tvPromotionAmount = tvPromotionAmount;
    this.tvRetail = tvRetail;
    this.tvSell = tvSell;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go to the inflater unchanged, so a null
    // root with false yields a view with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with the component typed as Object; the layout id fixed here is what
    // makes the cast result a FragmentBillDetailBinding.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that add the root view to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached and the caller must add
    // getRoot() where needed.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, null, false, component);
  }

  public static FragmentBillDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_bill_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_bill_detail to this type.
    return (FragmentBillDetailBinding)bind(component, view, R.layout.fragment_bill_detail);
  }
}
