/*
 * Looks up each view the settled-result screen uses from a root view, casts it to its expected
 * type and stores it in the activity's fields. It also routes clicks on three image views and on
 * the submit text to the activity's single onViewClicked method. The constructor does all of this
 * binding at once, and unbind reverses it a single time: it nulls the activity's fields, detaches
 * the four click listeners and drops the views this class holds. This class keeps its own
 * references to the clickable views only so that unbind can remove their listeners later.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

/**
 * Pairs one activity instance with its views for the span between construction and unbind.
 */
public class SettledResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is the state unbind
   * checks to reject a second call.
   */
  private SettledResultActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view; the same view is also
   * stored in target.ivTipShopImg.
   */
  private View ivTipShopImgView;

  private View ivTipBusinessLicenseImgView;

  private View ivTipFoodBusinessLicenseImgView;

  /**
   * The activity has no field for the submit view, so this reference exists purely to detach its
   * click listener in unbind.
   */
  private View tvDetailSubmitView;

  /**
   * Searches the whole window content through the decor view, so it must run after the activity's
   * layout has been set; otherwise each required lookup fails with an exception.
   */
  public SettledResultActivity_ViewBinding(SettledResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettledResultActivity_ViewBinding(final SettledResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not the
    // given class; the quoted text only names the field in that error message.
    target.tvMyShop = Utils.findRequiredViewAsType(source, R.id.tv_my_shop, "field 'tvMyShop'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.rvFail = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'rvFail'", RecyclerView.class);
    target.ivTipEditOne = Utils.findRequiredViewAsType(source, R.id.iv_tip_edit_one, "field 'ivTipEditOne'", ImageView.class);
    target.tvTipShopName = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_name, "field 'tvTipShopName'", TextView.class);
    target.tvTipShopArea = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_area, "field 'tvTipShopArea'", TextView.class);
    target.tvTipShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_phone, "field 'tvTipShopPhone'", TextView.class);
    target.tvTipShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_tip_shop_address, "field 'tvTipShopAddress'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast separately
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_tip_shop_img, "field 'ivTipShopImg' and method 'onViewClicked'");
    target.ivTipShopImg = Utils.castView(view, R.id.iv_tip_shop_img, "field 'ivTipShopImg'", RCImageView.class);
    ivTipShopImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so rapid
    // taps reach onViewClicked once. All four listeners call the same method, which tells the
    // views apart by the one passed in.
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
    target.llDetailBottomFunc = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom_func, "field 'llDetailBottomFunc'", LinearLayout.class);
    // Only a click target, so the view is found but never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_detail_submit, "method 'onViewClicked'");
    tvDetailSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettledResultActivity target = this.target;
    // Calling unbind twice fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the remaining steps, so any later call hits the guard even if a
    // step below throws.
    this.target = null;

    // Nulling each field lets the activity stop referencing views from a layout that is being torn
    // down.
    target.tvMyShop = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.tvStatusContent = null;
    target.llFail = null;
    target.tvFail = null;
    target.rvFail = null;
    target.ivTipEditOne = null;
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
    target.llDetailBottomFunc = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which itself
    // references the activity.
    ivTipShopImgView.setOnClickListener(null);
    ivTipShopImgView = null;
    ivTipBusinessLicenseImgView.setOnClickListener(null);
    ivTipBusinessLicenseImgView = null;
    ivTipFoodBusinessLicenseImgView.setOnClickListener(null);
    ivTipFoodBusinessLicenseImgView = null;
    tvDetailSubmitView.setOnClickListener(null);
    tvDetailSubmitView = null;
  }
}
