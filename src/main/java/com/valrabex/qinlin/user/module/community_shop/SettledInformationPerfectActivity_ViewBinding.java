/*
 * Binds the views of SettledInformationPerfectActivity's layout into that activity's fields and
 * wires eight views to its single onViewClicked handler. The constructor looks up each id under a
 * source view, casts it where a typed field is needed, and attaches a debouncing click listener
 * where a method binding exists. It keeps its own reference to every clickable view. unbind can
 * then clear the activity's fields and detach those listeners, and it works only once per binding.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public class SettledInformationPerfectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private SettledInformationPerfectActivity target;

  /**
   * Each of these eight View fields holds a view that got a click listener, so unbind can remove
   * it; only the three image ones are also stored in activity fields.
   */
  private View ivTipShopImgView;

  private View ivTipBusinessLicenseImgView;

  private View ivTipFoodBusinessLicenseImgView;

  private View ivTipEditOneView;

  private View ivTipEditTwoView;

  private View ivTipAddStaffView;

  private View ivTipEditThirdView;

  private View tvTipSubmitView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups below find nothing.
   */
  public SettledInformationPerfectActivity_ViewBinding(SettledInformationPerfectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Butter Knife lookup throws an IllegalStateException if the id is missing or the view has
   * the wrong type, and puts the quoted description in the message; a layout change therefore
   * fails here rather than later with a null field.
   */
  public SettledInformationPerfectActivity_ViewBinding(final SettledInformationPerfectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTipShopName = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_name, "field 'tvTipShopName'", TextView.class);
    target.tvTipShopArea = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_area, "field 'tvTipShopArea'", TextView.class);
    target.tvTipShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_phone, "field 'tvTipShopPhone'", TextView.class);
    target.tvTipShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_address, "field 'tvTipShopAddress'", TextView.class);
    // Finds the view and casts it in two steps because the uncast view is also kept for unbind and
    // given a listener; the cast checks that it is an RCImageView.
    view = Utils.findRequiredView(source, R.id.iv_tip_shop_img, "field 'ivTipShopImg' and method 'onViewClicked'");
    target.ivTipShopImg = Utils.castView(view, R.id.iv_tip_shop_img, "field 'ivTipShopImg'", RCImageView.class);
    ivTipShopImgView = view;
    // The debouncing listener drops rapid repeat taps; every listener here forwards to the same
    // onViewClicked, which must tell the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_business_license_img, "field 'ivTipBusinessLicenseImg' and method 'onViewClicked'");
    target.ivTipBusinessLicenseImg = Utils.castView(view, R.id.iv_tip_business_license_img, "field 'ivTipBusinessLicenseImg'", RCImageView.class);
    ivTipBusinessLicenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_food_business_license_img, "field 'ivTipFoodBusinessLicenseImg' and method 'onViewClicked'");
    target.ivTipFoodBusinessLicenseImg = Utils.castView(view, R.id.iv_tip_food_business_license_img, "field 'ivTipFoodBusinessLicenseImg'", RCImageView.class);
    ivTipFoodBusinessLicenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the bottom line, views are only stored in fields, with no click handling; each
    // lookup still fails hard if the id is absent.
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.llTipBusinessInformation = Utils.findRequiredViewAsType(source, R.id.ll_tip_business_information, "field 'llTipBusinessInformation'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTipWalls = Utils.findRequiredViewAsType(source, R.id.ll_tip_walls, "field 'llTipWalls'", LinearLayout.class);
    target.llTipCheckstand = Utils.findRequiredViewAsType(source, R.id.ll_tip_checkstand, "field 'llTipCheckstand'", LinearLayout.class);
    target.llTipColdEquipment = Utils.findRequiredViewAsType(source, R.id.ll_tip_cold_equipment, "field 'llTipColdEquipment'", LinearLayout.class);
    target.llTipStoreImg = Utils.findRequiredViewAsType(source, R.id.ll_tip_store_img, "field 'llTipStoreImg'", LinearLayout.class);
    target.llTipFireEquipment = Utils.findRequiredViewAsType(source, R.id.ll_tip_fire_equipment, "field 'llTipFireEquipment'", LinearLayout.class);
    target.llTipSafetySlogan = Utils.findRequiredViewAsType(source, R.id.ll_tip_safety_slogan, "field 'llTipSafetySlogan'", LinearLayout.class);
    target.llTipStockSaleItems = Utils.findRequiredViewAsType(source, R.id.ll_tip_stock_sale_items, "field 'llTipStockSaleItems'", LinearLayout.class);
    target.cl_shop = Utils.findRequiredViewAsType(source, R.id.cl_shop, "field 'cl_shop'", ConstraintLayout.class);
    target.ll_environment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'll_environment'", LinearLayout.class);
    target.tvTipWalls = Utils.findRequiredViewAsType(source, R.id.tv_tip_walls, "field 'tvTipWalls'", TextView.class);
    target.tvTipCheckstand = Utils.findRequiredViewAsType(source, R.id.tv_tip_checkstand, "field 'tvTipCheckstand'", TextView.class);
    target.tvTipColdEquipment = Utils.findRequiredViewAsType(source, R.id.tv_tip_cold_equipment, "field 'tvTipColdEquipment'", TextView.class);
    target.tvTipStoreImg = Utils.findRequiredViewAsType(source, R.id.tv_tip_store_img, "field 'tvTipStoreImg'", TextView.class);
    target.tvTipFireEquipment = Utils.findRequiredViewAsType(source, R.id.tv_tip_fire_equipment, "field 'tvTipFireEquipment'", TextView.class);
    target.tvTipSafetySlogan = Utils.findRequiredViewAsType(source, R.id.tv_tip_safety_slogan, "field 'tvTipSafetySlogan'", TextView.class);
    target.tvTipStockSaleItems = Utils.findRequiredViewAsType(source, R.id.tv_tip_stock_sale_items, "field 'tvTipStockSaleItems'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // These four image views and the submit text have no activity field; they exist only to
    // forward clicks, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_tip_edit_one, "method 'onViewClicked'");
    ivTipEditOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_edit_two, "method 'onViewClicked'");
    ivTipEditTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_add_staff, "method 'onViewClicked'");
    ivTipAddStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_edit_third, "method 'onViewClicked'");
    ivTipEditThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view follows the same pattern: kept here for unbind and forwarded to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_tip_submit, "method 'onViewClicked'");
    tvTipSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind call hits the
    // exception instead of clearing twice.
    SettledInformationPerfectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds the views once the binding is
    // released.
    target.tvTipShopName = null;
    target.tvTipShopArea = null;
    target.tvTipShopPhone = null;
    target.tvTipShopAddress = null;
    target.ivTipShopImg = null;
    target.ivTipBusinessLicenseImg = null;
    target.ivTipFoodBusinessLicenseImg = null;
    target.ll_agreement = null;
    target.llTipBusinessInformation = null;
    target.mRecyclerView = null;
    target.llTipWalls = null;
    target.llTipCheckstand = null;
    target.llTipColdEquipment = null;
    target.llTipStoreImg = null;
    target.llTipFireEquipment = null;
    target.llTipSafetySlogan = null;
    target.llTipStockSaleItems = null;
    target.cl_shop = null;
    target.ll_environment = null;
    target.tvTipWalls = null;
    target.tvTipCheckstand = null;
    target.tvTipColdEquipment = null;
    target.tvTipStoreImg = null;
    target.tvTipFireEquipment = null;
    target.tvTipSafetySlogan = null;
    target.tvTipStockSaleItems = null;
    target.viewBottomLine = null;

    // Detaching listeners stops these views from calling back into the activity after unbind; the
    // fields are never null here, because the constructor either assigns all eight or throws.
    ivTipShopImgView.setOnClickListener(null);
    ivTipShopImgView = null;
    ivTipBusinessLicenseImgView.setOnClickListener(null);
    ivTipBusinessLicenseImgView = null;
    ivTipFoodBusinessLicenseImgView.setOnClickListener(null);
    ivTipFoodBusinessLicenseImgView = null;
    ivTipEditOneView.setOnClickListener(null);
    ivTipEditOneView = null;
    ivTipEditTwoView.setOnClickListener(null);
    ivTipEditTwoView = null;
    ivTipAddStaffView.setOnClickListener(null);
    ivTipAddStaffView = null;
    ivTipEditThirdView.setOnClickListener(null);
    ivTipEditThirdView = null;
    tvTipSubmitView.setOnClickListener(null);
    tvTipSubmitView = null;
  }
}
