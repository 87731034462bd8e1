/*
 * Connects GoodsSpecDialog's @BindView fields to the views with matching ids and routes clicks on
 * the minus, plus and close views to its onCancel method. The constructor looks up each view in
 * the given source, or in the dialog window's decor view, and wraps every click in a
 * DebouncingOnClickListener. unbind may be called only once; it clears the fields and the
 * listeners.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public class GoodsSpecDialog_ViewBinding implements Unbinder {
  private GoodsSpecDialog target;

  /**
   * view7f090a68, view7f0903a2 and view7f090211 keep the three clickable views so unbind can
   * detach their listeners.
   */
  private View view7f090a68;

  private View view7f0903a2;

  private View view7f090211;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's layout must already be in
   * place when this runs.
   */
  public GoodsSpecDialog_ViewBinding(GoodsSpecDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSpecDialog_ViewBinding(final GoodsSpecDialog target, View source) {
    this.target = target;

    View view;
    target.specPriceTv = Utils.findRequiredViewAsType(source, R.id.spec_price_tv, "field 'specPriceTv'", TextView.class);
    target.specNameTv = Utils.findRequiredViewAsType(source, R.id.spec_name_tv, "field 'specNameTv'", TextView.class);
    target.spacLay = Utils.findRequiredViewAsType(source, R.id.spac_lay, "field 'spacLay'", LinearLayout.class);
    // findRequiredView fails when the id is missing, and the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onCancel'");
    target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
    view7f090a68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    target.goodNumEt = Utils.findRequiredViewAsType(source, R.id.good_num_et, "field 'goodNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.increase_iv, "field 'increaseIv' and method 'onCancel'");
    target.increaseIv = Utils.castView(view, R.id.increase_iv, "field 'increaseIv'", ImageView.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    target.editRel = Utils.findRequiredViewAsType(source, R.id.edit_rel, "field 'editRel'", LinearLayout.class);
    target.laySpec = Utils.findRequiredViewAsType(source, R.id.lay_spec, "field 'laySpec'", LinearLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.tvSpecShopCart = Utils.findRequiredViewAsType(source, R.id.tv_spec_shop_cart, "field 'tvSpecShopCart'", TextView.class);
    target.tvSpecBuy = Utils.findRequiredViewAsType(source, R.id.tv_spec_buy, "field 'tvSpecBuy'", TextView.class);
    target.specGoodIv = Utils.findRequiredViewAsType(source, R.id.spec_good_iv, "field 'specGoodIv'", RCImageView.class);
    // The close view has no field, only a click route to onCancel.
    view = Utils.findRequiredView(source, R.id.dismiss_iv, "method 'onCancel'");
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSpecDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specPriceTv = null;
    target.specNameTv = null;
    target.spacLay = null;
    target.reduceIv = null;
    target.goodNumEt = null;
    target.increaseIv = null;
    target.editRel = null;
    target.laySpec = null;
    target.confirmTv = null;
    target.tvSpecShopCart = null;
    target.tvSpecBuy = null;
    target.specGoodIv = null;

    // Removing the listeners drops their references to the dialog.
    view7f090a68.setOnClickListener(null);
    view7f090a68 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
  }
}
