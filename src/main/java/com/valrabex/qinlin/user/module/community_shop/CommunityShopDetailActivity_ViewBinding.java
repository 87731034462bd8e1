/*
 * Binds CommunityShopDetailActivity's banner, shop text fields, tip-wall layout and phone text to
 * views by id, and sends clicks on the phone text to onViewClicked. Unbind runs once. It nulls all
 * six bound fields, then removes the phone listener through the private reference kept for it.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.youth.banner.Banner;

public class CommunityShopDetailActivity_ViewBinding implements Unbinder {
  private CommunityShopDetailActivity target;

  /**
   * Kept apart from target.tvPhone, so the listener can still be removed after that field is
   * nulled.
   */
  private View viewTvPhone;

  public CommunityShopDetailActivity_ViewBinding(CommunityShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityShopDetailActivity_ViewBinding(final CommunityShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llTipWalls = Utils.findRequiredViewAsType(source, R.id.ll_tip_walls, "field 'llTipWalls'", LinearLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the tvPhone field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped; only tv_phone is wired
        // to it here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.tvArea = null;
    target.llTipWalls = null;
    target.tvPhone = null;

    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }
}
