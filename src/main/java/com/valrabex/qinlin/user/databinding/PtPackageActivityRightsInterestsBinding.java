/*
 * Holds twenty views of pt_package_activity_rights_interests as final fields: two ImageViews, five
 * LinearLayout rows, the NestedScrollView and twelve TextViews. Ten of the TextViews belong to the
 * rows, each row having one plain text and one ending in Txt, and two stand alone. The static
 * inflate overloads all reach inflateInternal, and the bind overloads reach the superclass bind.
 * Both are keyed by R.layout.pt_package_activity_rights_interests, with the default component
 * filled in when the caller gives none. The fields are set only in the protected constructor, so a
 * binding keeps the same views for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Holds the views of pt_package_activity_rights_interests: one row per partner right with its
 * button, and the actions at the bottom.
 */
public abstract class PtPackageActivityRightsInterestsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPpariBack;

  @NonNull
  public final ImageView ivPpariGoodsImg;

  @NonNull
  public final LinearLayout llPpariBrandPartners;

  @NonNull
  public final LinearLayout llPpariCoupon;

  @NonNull
  public final LinearLayout llPpariServiceProvider;

  @NonNull
  public final LinearLayout llPpariSvip;

  @NonNull
  public final LinearLayout llPpariTeamLeader;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvPpariBrandPartners;

  @NonNull
  public final TextView tvPpariBrandPartnersTxt;

  @NonNull
  public final TextView tvPpariConsulting;

  @NonNull
  public final TextView tvPpariCoupon;

  @NonNull
  public final TextView tvPpariCouponTxt;

  @NonNull
  public final TextView tvPpariGoodsPackage;

  @NonNull
  public final TextView tvPpariServiceProvider;

  @NonNull
  public final TextView tvPpariServiceProviderTxt;

  @NonNull
  public final TextView tvPpariSvip;

  @NonNull
  public final TextView tvPpariSvipTxt;

  @NonNull
  public final TextView tvPpariTeamLeader;

  @NonNull
  public final TextView tvPpariTeamLeaderTxt;

  /**
   * Twenty view parameters follow _localFieldCount in field declaration order. Swapping two
   * parameters of the same type, such as two TextViews, still compiles but binds the wrong fields.
   * The subclass's argument list must therefore stay aligned with this signature.
   */
  protected PtPackageActivityRightsInterestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPpariBack, ImageView ivPpariGoodsImg,
      LinearLayout llPpariBrandPartners, LinearLayout llPpariCoupon,
      LinearLayout llPpariServiceProvider, LinearLayout llPpariSvip, LinearLayout llPpariTeamLeader,
      NestedScrollView mScrollView, TextView tvPpariBrandPartners, TextView tvPpariBrandPartnersTxt,
      TextView tvPpariConsulting, TextView tvPpariCoupon, TextView tvPpariCouponTxt,
      TextView tvPpariGoodsPackage, TextView tvPpariServiceProvider,
      TextView tvPpariServiceProviderTxt, TextView tvPpariSvip, TextView tvPpariSvipTxt,
      TextView tvPpariTeamLeader, TextView tvPpariTeamLeaderTxt) {
    // The superclass sizes its observer storage from _localFieldCount;
    // PtPackageActivityRightsInterestsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPpariBack = ivPpariBack;
    this.ivPpariGoodsImg = ivPpariGoodsImg;
    this.llPpariBrandPartners = llPpariBrandPartners;
    this.llPpariCoupon = llPpariCoupon;
    this.llPpariServiceProvider = llPpariServiceProvider;
    this.llPpariSvip = llPpariSvip;
    this.llPpariTeamLeader = llPpariTeamLeader;
    this.mScrollView = mScrollView;
    this.tvPpariBrandPartners = tvPpariBrandPartners;
    this.tvPpariBrandPartnersTxt = tvPpariBrandPartnersTxt;
    this.tvPpariConsulting = tvPpariConsulting;
    this.tvPpariCoupon = tvPpariCoupon;
    this.tvPpariCouponTxt = tvPpariCouponTxt;
    this.tvPpariGoodsPackage = tvPpariGoodsPackage;
    this.tvPpariServiceProvider = tvPpariServiceProvider;
    this.tvPpariServiceProviderTxt = tvPpariServiceProviderTxt;
    this.tvPpariSvip = tvPpariSvip;
    this.tvPpariSvipTxt = tvPpariSvipTxt;
    this.tvPpariTeamLeader = tvPpariTeamLeader;
    this.tvPpariTeamLeaderTxt = tvPpariTeamLeaderTxt;
  }

  @NonNull
  public static PtPackageActivityRightsInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent and defers to the four-argument overload. With
    // attachToRoot true, the inflated view is added to root as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pt_package_activity_rights_interests, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PtPackageActivityRightsInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<PtPackageActivityRightsInterestsBinding>inflateInternal(inflater, R.layout.pt_package_activity_rights_interests, root, attachToRoot, component);
  }

  @NonNull
  public static PtPackageActivityRightsInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false through the component overload, so the root's layout_
    // attributes are ignored until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pt_package_activity_rights_interests, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PtPackageActivityRightsInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PtPackageActivityRightsInterestsBinding>inflateInternal(inflater, R.layout.pt_package_activity_rights_interests, null, false, component);
  }

  public static PtPackageActivityRightsInterestsBinding bind(@NonNull View view) {
    // Wraps a view that already shows this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PtPackageActivityRightsInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, which is why the result can be cast to this class.
    return (PtPackageActivityRightsInterestsBinding)bind(component, view, R.layout.pt_package_activity_rights_interests);
  }
}
