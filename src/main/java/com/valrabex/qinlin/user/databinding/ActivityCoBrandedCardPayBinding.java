/*
 * Declares typed handles for the five views of activity_co_branded_card_pay, a bindable slot for
 * its view model, and static factories. The factories either inflate the layout or bind a view
 * that has already been inflated. Every overload without a component forwards to one that takes
 * DataBindingUtil's default component. That overload calls inflateInternal, or the base bind, with
 * this layout's id. The constructor stores the views it is given, and getData returns mData as it
 * is.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardPayViewModel;

/**
 * Holds the views of activity_co_branded_card_pay; mData is the view model whose amount the layout
 * shows.
 */
public abstract class ActivityCoBrandedCardPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAcbcpAli;

  @NonNull
  public final ImageView ivAcbcpWechat;

  @NonNull
  public final LinearLayout llAcbcpAli;

  @NonNull
  public final LinearLayout llAcbcpWechat;

  @NonNull
  public final TextView tvAcbcpSubmit;

  @Bindable
  protected CoBrandedCardPayViewModel mData;

  protected ActivityCoBrandedCardPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAcbcpAli, ImageView ivAcbcpWechat, LinearLayout llAcbcpAli,
      LinearLayout llAcbcpWechat, TextView tvAcbcpSubmit) {
    // _localFieldCount tells the base class how many observable fields will be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAcbcpAli = ivAcbcpAli;
    this.ivAcbcpWechat = ivAcbcpWechat;
    this.llAcbcpAli = llAcbcpAli;
    this.llAcbcpWechat = llAcbcpWechat;
    this.tvAcbcpSubmit = tvAcbcpSubmit;
  }

  /**
   * Abstract, so subclasses decide how storing a model marks the views for rebinding.
   */
  public abstract void setData(@Nullable CoBrandedCardPayViewModel Data);

  @Nullable
  public CoBrandedCardPayViewModel getData() {
    // Returns mData without copying or checking it.
    return mData;
  }

  @NonNull
  public static ActivityCoBrandedCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_co_branded_card_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoBrandedCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityCoBrandedCardPayBinding>inflateInternal(inflater, R.layout.activity_co_branded_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoBrandedCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_co_branded_card_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoBrandedCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCoBrandedCardPayBinding>inflateInternal(inflater, R.layout.activity_co_branded_card_pay, null, false, component);
  }

  public static ActivityCoBrandedCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCoBrandedCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library, which produces the binding for that layout; the cast
    // relies on that id.
    return (ActivityCoBrandedCardPayBinding)bind(component, view, R.layout.activity_co_branded_card_pay);
  }
}
