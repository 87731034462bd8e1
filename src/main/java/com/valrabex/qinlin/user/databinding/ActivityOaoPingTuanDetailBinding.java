/*
 * Declares the typed access point for the activity_oao_ping_tuan_detail layout: one final field
 * for each view with an id, plus the bindable view model mVm. The constructor only stores the
 * views a concrete subclass passes in, and leaves the rebind logic to that subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. A binding from them exposes its views at once, but getVm returns null until
 * setVm has stored a view model.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.viewmodel.OaoPingTuanDetailViewModel;
import com.youth.banner.Banner;

/**
 * Holds the views of activity_oao_ping_tuan_detail; mVm is the view model the layout reads.
 */
public abstract class ActivityOaoPingTuanDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor. Callers can keep references
   * to them for the life of the binding.
   */
  @NonNull
  public final ImageView ivAoptdAdd;

  @NonNull
  public final ImageView ivAoptdBack;

  @NonNull
  public final ImageView ivAoptdShare;

  @NonNull
  public final ImageView ivAoptdSub;

  @NonNull
  public final ImageView ivAoptdTime;

  @NonNull
  public final LinearLayout llAoptdUpdateNum;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ProgressBar pbAoptdCurrentOffers;

  @NonNull
  public final View t;

  @NonNull
  public final TextView tvAoptDdTxt;

  @NonNull
  public final TextView tvAoptdActTitle;

  @NonNull
  public final TextView tvAoptdCurrentOffersPrice;

  @NonNull
  public final TextView tvAoptdCurrentPrice;

  @NonNull
  public final TextView tvAoptdDd;

  @NonNull
  public final TextView tvAoptdDescribe;

  @NonNull
  public final TextView tvAoptdHh;

  @NonNull
  public final TextView tvAoptdHhTxt;

  @NonNull
  public final TextView tvAoptdMaxPrice;

  @NonNull
  public final TextView tvAoptdMinPrice;

  @NonNull
  public final TextView tvAoptdMm;

  @NonNull
  public final TextView tvAoptdMmTxt;

  @NonNull
  public final TextView tvAoptdMore;

  @NonNull
  public final TextView tvAoptdName;

  @NonNull
  public final TextView tvAoptdNumber;

  @NonNull
  public final TextView tvAoptdPay;

  @NonNull
  public final TextView tvAoptdPdj;

  @NonNull
  public final TextView tvAoptdSales;

  @NonNull
  public final TextView tvAoptdSs;

  @NonNull
  public final TextView tvAoptdStock;

  @NonNull
  public final TextView tvAoptdTurnPositioning;

  @Bindable
  protected OaoPingTuanDetailViewModel mVm;

  protected ActivityOaoPingTuanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAoptdAdd, ImageView ivAoptdBack, ImageView ivAoptdShare,
      ImageView ivAoptdSub, ImageView ivAoptdTime, LinearLayout llAoptdUpdateNum, Banner mBanner,
      ProgressBar pbAoptdCurrentOffers, View t, TextView tvAoptDdTxt, TextView tvAoptdActTitle,
      TextView tvAoptdCurrentOffersPrice, TextView tvAoptdCurrentPrice, TextView tvAoptdDd,
      TextView tvAoptdDescribe, TextView tvAoptdHh, TextView tvAoptdHhTxt, TextView tvAoptdMaxPrice,
      TextView tvAoptdMinPrice, TextView tvAoptdMm, TextView tvAoptdMmTxt, TextView tvAoptdMore,
      TextView tvAoptdName, TextView tvAoptdNumber, TextView tvAoptdPay, TextView tvAoptdPdj,
      TextView tvAoptdSales, TextView tvAoptdSs, TextView tvAoptdStock,
      TextView tvAoptdTurnPositioning) {
    // The local field count tells ViewDataBinding how many observable slots the subclass
    // registers. It has to be passed before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAoptdAdd = ivAoptdAdd;
    this.ivAoptdBack = ivAoptdBack;
    this.ivAoptdShare = ivAoptdShare;
    this.ivAoptdSub = ivAoptdSub;
    this.ivAoptdTime = ivAoptdTime;
    this.llAoptdUpdateNum = llAoptdUpdateNum;
    this.mBanner = mBanner;
    this.pbAoptdCurrentOffers = pbAoptdCurrentOffers;
    this.t = t;
    this.tvAoptDdTxt = tvAoptDdTxt;
    this.tvAoptdActTitle = tvAoptdActTitle;
    this.tvAoptdCurrentOffersPrice = tvAoptdCurrentOffersPrice;
    this.tvAoptdCurrentPrice = tvAoptdCurrentPrice;
    this.tvAoptdDd = tvAoptdDd;
    this.tvAoptdDescribe = tvAoptdDescribe;
    this.tvAoptdHh = tvAoptdHh;
    this.tvAoptdHhTxt = tvAoptdHhTxt;
    this.tvAoptdMaxPrice = tvAoptdMaxPrice;
    this.tvAoptdMinPrice = tvAoptdMinPrice;
    this.tvAoptdMm = tvAoptdMm;
    this.tvAoptdMmTxt = tvAoptdMmTxt;
    this.tvAoptdMore = tvAoptdMore;
    this.tvAoptdName = tvAoptdName;
    this.tvAoptdNumber = tvAoptdNumber;
    this.tvAoptdPay = tvAoptdPay;
    this.tvAoptdPdj = tvAoptdPdj;
    this.tvAoptdSales = tvAoptdSales;
    this.tvAoptdSs = tvAoptdSs;
    this.tvAoptdStock = tvAoptdStock;
    this.tvAoptdTurnPositioning = tvAoptdTurnPositioning;
  }

  /**
   * Abstract, so each concrete binding decides how to store the view model and schedule the rebind
   * that reads it.
   */
  public abstract void setVm(@Nullable OaoPingTuanDetailViewModel Vm);

  @Nullable
  public OaoPingTuanDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOaoPingTuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil. Passing attachToRoot false
    // returns a root that is not yet added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_oao_ping_tuan_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOaoPingTuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding. root only supplies layout params unless
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOaoPingTuanDetailBinding>inflateInternal(inflater, R.layout.activity_oao_ping_tuan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOaoPingTuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_oao_ping_tuan_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOaoPingTuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityOaoPingTuanDetailBinding>inflateInternal(inflater, R.layout.activity_oao_ping_tuan_detail, null, false, component);
  }

  public static ActivityOaoPingTuanDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOaoPingTuanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
    // type.
    return (ActivityOaoPingTuanDetailBinding)bind(component, view, R.layout.activity_oao_ping_tuan_detail);
  }
}
