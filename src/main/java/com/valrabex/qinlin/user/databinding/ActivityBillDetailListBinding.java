/*
 * Holds typed references to the views of activity_bill_detail_list, plus common, the binding of a
 * nested layout. Static factories either inflate that layout or bind a view already inflated from
 * it, through ViewDataBinding helpers with the layout id fixed.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityBillDetailListBinding extends ViewDataBinding {
  /**
   * common is a binding object, not a view: its views are reached through its own fields, and the
   * subclass drives its pending work together with its own.
   */
  @NonNull
  public final CommonRefreshBinding common;

  @NonNull
  public final Spinner mSpinner;

  @NonNull
  public final AppCompatTextView tvAbdlName;

  @NonNull
  public final AppCompatTextView tvAbdlPointSum;

  @NonNull
  public final AppCompatTextView tvAbdlServiceFeeSum;

  /**
   * The subclass passes these arguments by position, so their order must match the order in which
   * it reads its bindings slots.
   */
  protected ActivityBillDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRefreshBinding common, Spinner mSpinner,
      AppCompatTextView tvAbdlName, AppCompatTextView tvAbdlPointSum,
      AppCompatTextView tvAbdlServiceFeeSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.mSpinner = mSpinner;
    this.tvAbdlName = tvAbdlName;
    this.tvAbdlPointSum = tvAbdlPointSum;
    this.tvAbdlServiceFeeSum = tvAbdlServiceFeeSum;
  }

  /**
   * With attachToRoot true the root view is added to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailListBinding>inflateInternal(inflater, R.layout.activity_bill_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailListBinding>inflateInternal(inflater, R.layout.activity_bill_detail_list, null, false, component);
  }

  public static ActivityBillDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument call resolves to ViewDataBinding's protected static helper, which is keyed
   * by this layout's id; the result is cast to this type.
   */
  @Deprecated
  public static ActivityBillDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillDetailListBinding)bind(component, view, R.layout.activity_bill_detail_list);
  }
}
