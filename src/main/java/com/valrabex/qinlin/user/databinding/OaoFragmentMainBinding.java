/*
 * Binds R.layout.oao_fragment_main to typed view fields and to one OAOMainFragment.OnClickHandler
 * variable. An instance comes from an inflate overload, which builds a new tree from the layout,
 * or from bind, which wraps an already inflated tree. Both end in ViewDataBinding helpers, and the
 * concrete subclass those helpers create fills each field through the protected constructor. setVm
 * and getVm then share the handler through mVm.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.OAOMainFragment;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.winds.widget.component.HeightViewPager;

/**
 * Abstract because setVm is supplied by the concrete subclass. Fields include library views such
 * as SmartRefreshLayout, Banner and HeightViewPager alongside framework ones.
 */
public abstract class OaoFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assortShopRcView;

  @NonNull
  public final FrameLayout flMainLine;

  @NonNull
  public final HeightViewPager funViewPager;

  @NonNull
  public final ImageView ivMainTitle;

  @NonNull
  public final ImageView ivOfmMore;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOfmPingTuan;

  @NonNull
  public final LinearLayout llOfmTop;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final View mainLine;

  @NonNull
  public final Banner oaoMainBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOfmPopularOrder;

  @NonNull
  public final StatusBarView sbView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvOaoMainSearch;

  @NonNull
  public final TextView tvOfmSeeAllFightOrder;

  @NonNull
  public final AppCompatTextView tvOfmSeeMore;

  @NonNull
  public final TextView tvOpenGps;

  @Bindable
  protected OAOMainFragment.OnClickHandler mVm;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable tracking. The views, found
   * beforehand in _root, are assigned one to one to the fields in declaration order.
   */
  protected OaoFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assortShopRcView, FrameLayout flMainLine, HeightViewPager funViewPager,
      ImageView ivMainTitle, ImageView ivOfmMore, LinearLayout llEmpty, LinearLayout llOfmPingTuan,
      LinearLayout llOfmTop, ConstraintLayout llTitle, ImageView mainBack, View mainLine,
      Banner oaoMainBanner, SmartRefreshLayout refreshLayout, RecyclerView rvOfmPopularOrder,
      StatusBarView sbView, TextView tvAddress, TextView tvFail, TextView tvOaoMainSearch,
      TextView tvOfmSeeAllFightOrder, AppCompatTextView tvOfmSeeMore, TextView tvOpenGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assortShopRcView = assortShopRcView;
    this.flMainLine = flMainLine;
    this.funViewPager = funViewPager;
    this.ivMainTitle = ivMainTitle;
    this.ivOfmMore = ivOfmMore;
    this.llEmpty = llEmpty;
    this.llOfmPingTuan = llOfmPingTuan;
    this.llOfmTop = llOfmTop;
    this.llTitle = llTitle;
    this.mainBack = mainBack;
    this.mainLine = mainLine;
    this.oaoMainBanner = oaoMainBanner;
    this.refreshLayout = refreshLayout;
    this.rvOfmPopularOrder = rvOfmPopularOrder;
    this.sbView = sbView;
    this.tvAddress = tvAddress;
    this.tvFail = tvFail;
    this.tvOaoMainSearch = tvOaoMainSearch;
    this.tvOfmSeeAllFightOrder = tvOfmSeeAllFightOrder;
    this.tvOfmSeeMore = tvOfmSeeMore;
    this.tvOpenGps = tvOpenGps;
  }

  /**
   * Implemented by the concrete subclass. getVm returns whatever that implementation places in
   * mVm, including null.
   */
  public abstract void setVm(@Nullable OAOMainFragment.OnClickHandler vm);

  @Nullable
  public OAOMainFragment.OnClickHandler getVm() {
    return mVm;
  }

  @NonNull
  public static OaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. attachToRoot true adds the tree to root. False uses root only for
    // layout parameters, and a null root does neither.
    return ViewDataBinding.<OaoFragmentMainBinding>inflateInternal(inflater, R.layout.oao_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static OaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached. A fragment would typically return
    // it from its view-creation callback.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OaoFragmentMainBinding>inflateInternal(inflater, R.layout.oao_fragment_main, null, false, component);
  }

  public static OaoFragmentMainBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which must have been inflated from R.layout.oao_fragment_main,
    // or the binding lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OaoFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result. The layout id makes the helper build this layout's
    // concrete binding.
    return (OaoFragmentMainBinding)bind(component, view, R.layout.oao_fragment_main);
  }
}
