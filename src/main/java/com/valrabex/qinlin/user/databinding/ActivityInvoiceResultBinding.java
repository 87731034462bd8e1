/*
 * Exposes the invoice-result layout, R.layout.activity_invoice_result, as a typed holder. The
 * static inflate and bind methods build an instance, and seven public TextView fields give callers
 * direct access to the views that carry ids. The view model is kept in mData and passed in through
 * the abstract setData, which the subclass turns into view updates. Callers inflate or bind first,
 * then call setData so the screen can render.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.order.InvoiceResultViewModel;

public abstract class ActivityInvoiceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAirAnewSubmit;

  @NonNull
  public final TextView tvAirFailTxt;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvAirNo;

  @NonNull
  public final TextView tvAirNoType;

  @NonNull
  public final TextView tvAirStatus;

  @NonNull
  public final TextView tvAirTitleType;

  /**
   * Read by getData and written by the subclass's setData. The Bindable mark lets changes to this
   * property be announced through notifyPropertyChanged.
   */
  @Bindable
  protected InvoiceResultViewModel mData;

  /**
   * The views arrive already found in the inflated hierarchy, in field order. _localFieldCount
   * goes to the base class unchanged, and the base class sizes its table of observed fields from
   * it.
   */
  protected ActivityInvoiceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAirAnewSubmit, TextView tvAirFailTxt, TextView tvAirHint, TextView tvAirNo,
      TextView tvAirNoType, TextView tvAirStatus, TextView tvAirTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAirAnewSubmit = tvAirAnewSubmit;
    this.tvAirFailTxt = tvAirFailTxt;
    this.tvAirHint = tvAirHint;
    this.tvAirNo = tvAirNo;
    this.tvAirNoType = tvAirNoType;
    this.tvAirStatus = tvAirStatus;
    this.tvAirTitleType = tvAirTitleType;
  }

  public abstract void setData(@Nullable InvoiceResultViewModel data);

  @Nullable
  public InvoiceResultViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no component of their own
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityInvoiceResultBinding>inflateInternal(inflater, R.layout.activity_invoice_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityInvoiceResultBinding>inflateInternal(inflater, R.layout.activity_invoice_result, null, false, component);
  }

  public static ActivityInvoiceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a hierarchy inflated from this layout for the cast to hold.
    return (ActivityInvoiceResultBinding)bind(component, view, R.layout.activity_invoice_result);
  }
}
