/*
 * Gives typed access to the views of the activity_credit_data layout: a state block, three
 * sections that each hold a RecyclerView, and a resubmit text. It also keeps a slot for a
 * CreditDataViewModel. Instances come from the static inflate and bind methods, which resolve to
 * the layout's concrete subclass through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one. Views are set once in the constructor; the model is stored by the
 * subclass through setData and read back with getData.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditDataViewModel;

public abstract class ActivityCreditDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llProve;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final RecyclerView proveRecyclerView;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final TextView tvDataStaleDates;

  @NonNull
  public final TextView tvResubmit;

  @NonNull
  public final TextView tvStateDetail;

  @NonNull
  public final TextView tvStateName;

  @Bindable
  protected CreditDataViewModel mData;

  /**
   * Stores the views the subclass has already found; _localFieldCount is the number of observable
   * slots the base class keeps.
   */
  protected ActivityCreditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotes, LinearLayout llProve, LinearLayout llReport, LinearLayout llState,
      RecyclerView notesRecyclerView, RecyclerView proveRecyclerView,
      RecyclerView reportRecyclerView, TextView tvDataStaleDates, TextView tvResubmit,
      TextView tvStateDetail, TextView tvStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotes = llNotes;
    this.llProve = llProve;
    this.llReport = llReport;
    this.llState = llState;
    this.notesRecyclerView = notesRecyclerView;
    this.proveRecyclerView = proveRecyclerView;
    this.reportRecyclerView = reportRecyclerView;
    this.tvDataStaleDates = tvDataStaleDates;
    this.tvResubmit = tvResubmit;
    this.tvStateDetail = tvStateDetail;
    this.tvStateName = tvStateName;
  }

  /**
   * The subclass decides what setting the model does to the views, if anything.
   */
  public abstract void setData(@Nullable CreditDataViewModel Data);

  @Nullable
  public CreditDataViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCreditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to this binding type; the unchecked generic result depends on
    // that match.
    return ViewDataBinding.<ActivityCreditDataBinding>inflateInternal(inflater, R.layout.activity_credit_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  public static ActivityCreditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditDataBinding>inflateInternal(inflater, R.layout.activity_credit_data, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_credit_data rather than inflating a new one.
   */
  public static ActivityCreditDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreditDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_credit_data.
    return (ActivityCreditDataBinding)bind(component, view, R.layout.activity_credit_data);
  }
}
