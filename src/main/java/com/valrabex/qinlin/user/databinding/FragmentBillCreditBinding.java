/*
 * Binding for the fragment_bill_credit layout. It exposes a content container, an empty-state
 * container, a PieChart and three credit-related text views as final fields. The layout declares
 * no variables, so the binding only gives typed access to the views. Each static inflate or bind
 * overload reaches ViewDataBinding.inflateInternal or bind with this layout's id, and uses
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBillCreditBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final AppCompatTextView tvFbcTotalCredit;

  @NonNull
  public final TextView tvReduceLimit;

  /**
   * Receives views already located in the inflated layout and stores them once in the public final
   * fields.
   */
  protected FragmentBillCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llEmpty, PieChart pieChart, TextView tvCredit,
      AppCompatTextView tvFbcTotalCredit, TextView tvReduceLimit) {
    // The local field count passed here is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.pieChart = pieChart;
    this.tvCredit = tvCredit;
    this.tvFbcTotalCredit = tvFbcTotalCredit;
    this.tvReduceLimit = tvReduceLimit;
  }

  @NonNull
  public static FragmentBillCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are handed to the inflater as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts the component as Object; the fixed layout id makes the
    // result a FragmentBillCreditBinding.
    return ViewDataBinding.<FragmentBillCreditBinding>inflateInternal(inflater, R.layout.fragment_bill_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentBillCreditBinding>inflateInternal(inflater, R.layout.fragment_bill_credit, null, false, component);
  }

  public static FragmentBillCreditBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from fragment_bill_credit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_bill_credit being this type.
    return (FragmentBillCreditBinding)bind(component, view, R.layout.fragment_bill_credit);
  }
}
