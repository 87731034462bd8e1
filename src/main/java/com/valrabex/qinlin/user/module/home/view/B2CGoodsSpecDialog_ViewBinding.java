/*
 * Binds the spec dialog's views to its fields and routes six of them to one click handler, the
 * ButterKnife way. The constructor looks up each view by id, checks its type and stores it on the
 * dialog; the clickable ones also get a listener that calls the dialog's onViewClicked with the
 * tapped view, so that method tells the buttons apart by id. The binding keeps its own references
 * to those clickable views so unbind can detach their listeners. unbind must be called at most
 * once per binding.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2CGoodsSpecDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private B2CGoodsSpecDialog target;

  /**
   * The six clickable views, held only so unbind can clear their listeners after the dialog's
   * fields are nulled.
   */
  private View ivDrgsCloseView;
  private View ivArgdSubtractView;
  private View ivArgdAddView;
  private View tvDrgsConfirmView;
  private View llDrgsAddCartView;
  private View tvDrgsBuyView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set when this runs, or the required-view lookups throw.
   */
  public B2CGoodsSpecDialog_ViewBinding(B2CGoodsSpecDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2CGoodsSpecDialog_ViewBinding(final B2CGoodsSpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type; the quoted text names the field in that message.
    target.ivDrgsImg = Utils.findRequiredViewAsType(source, R.id.iv_drgs_img, "field 'ivDrgsImg'", ImageView.class);
    target.tvDrgsName = Utils.findRequiredViewAsType(source, R.id.tv_drgs_name, "field 'tvDrgsName'", TextView.class);
    target.tvDrgsPrice = Utils.findRequiredViewAsType(source, R.id.tv_drgs_price, "field 'tvDrgsPrice'", TextView.class);
    // Clickable views take three steps: find the raw view, cast it into the field, and keep the
    // raw view for unbind before attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_drgs_close, "field 'ivDrgsClose' and method 'onViewClicked'");
    target.ivDrgsClose = Utils.castView(view, R.id.iv_drgs_close, "field 'ivDrgsClose'", ImageView.class);
    ivDrgsCloseView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_argd_subtract, "field 'ivArgdSubtract' and method 'onViewClicked'");
    target.ivArgdSubtract = Utils.castView(view, R.id.iv_argd_subtract, "field 'ivArgdSubtract'", ImageView.class);
    ivArgdSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArgdNum = Utils.findRequiredViewAsType(source, R.id.tv_argd_num, "field 'tvArgdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_argd_add, "field 'ivArgdAdd' and method 'onViewClicked'");
    target.ivArgdAdd = Utils.castView(view, R.id.iv_argd_add, "field 'ivArgdAdd'", ImageView.class);
    ivArgdAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drgs_confirm, "field 'tvDrgsConfirm' and method 'onViewClicked'");
    target.tvDrgsConfirm = Utils.castView(view, R.id.tv_drgs_confirm, "field 'tvDrgsConfirm'", TextView.class);
    tvDrgsConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-cart click is taken on this LinearLayout; tvDrgsAddCart, bound below, has no
    // listener of its own. For buying it is the reverse: tvDrgsBuy is clickable and llDrgsBuy is
    // not.
    view = Utils.findRequiredView(source, R.id.ll_drgs_add_cart, "field 'llDrgsAddCart' and method 'onViewClicked'");
    target.llDrgsAddCart = Utils.castView(view, R.id.ll_drgs_add_cart, "field 'llDrgsAddCart'", LinearLayout.class);
    llDrgsAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrgsAddCart = Utils.findRequiredViewAsType(source, R.id.tv_drgs_add_cart, "field 'tvDrgsAddCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_drgs_buy, "field 'tvDrgsBuy' and method 'onViewClicked'");
    target.tvDrgsBuy = Utils.castView(view, R.id.tv_drgs_buy, "field 'tvDrgsBuy'", TextView.class);
    tvDrgsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrgsBuy = Utils.findRequiredViewAsType(source, R.id.ll_drgs_buy, "field 'llDrgsBuy'", LinearLayout.class);
    target.llDrgsSpec = Utils.findRequiredViewAsType(source, R.id.ll_drgs_spec, "field 'llDrgsSpec'", LinearLayout.class);
    target.tvDrgsHint = Utils.findRequiredViewAsType(source, R.id.tv_drgs_hint, "field 'tvDrgsHint'", TextView.class);
    target.llDrgsHint = Utils.findRequiredViewAsType(source, R.id.ll_drgs_hint, "field 'llDrgsHint'", LinearLayout.class);
    target.llArgdNum = Utils.findRequiredViewAsType(source, R.id.ll_argd_num, "field 'llArgdNum'", LinearLayout.class);
    target.tvDrgsAddCartAmount = Utils.findRequiredViewAsType(source, R.id.tv_drgs_add_cart_amount, "field 'tvDrgsAddCartAmount'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tvVipPrice, "field 'tvVipPrice'", TextView.class);
    // The last three ids use a different naming style, and two are bound as AppCompat types, so
    // the cast check expects those exact classes.
    target.ivVipImg = Utils.findRequiredViewAsType(source, R.id.ivVipImg, "field 'ivVipImg'", AppCompatImageView.class);
    target.tvDrgsGiveOne = Utils.findRequiredViewAsType(source, R.id.tvDrgsGiveOne, "field 'tvDrgsGiveOne'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    B2CGoodsSpecDialog target = this.target;
    // A second call finds target already null and fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a second unbind fails at the check above, even if the
    // code below throws.
    this.target = null;

    target.ivDrgsImg = null;
    target.tvDrgsName = null;
    target.tvDrgsPrice = null;
    target.ivDrgsClose = null;
    target.ivArgdSubtract = null;
    target.tvArgdNum = null;
    target.ivArgdAdd = null;
    target.tvDrgsConfirm = null;
    target.llDrgsAddCart = null;
    target.tvDrgsAddCart = null;
    target.tvDrgsBuy = null;
    target.llDrgsBuy = null;
    target.llDrgsSpec = null;
    target.tvDrgsHint = null;
    target.llDrgsHint = null;
    target.llArgdNum = null;
    target.tvDrgsAddCartAmount = null;
    target.tvVipPrice = null;
    target.ivVipImg = null;
    target.tvDrgsGiveOne = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the dialog; the field is then nulled so the view itself is released.
    ivDrgsCloseView.setOnClickListener(null);
    ivDrgsCloseView = null;
    ivArgdSubtractView.setOnClickListener(null);
    ivArgdSubtractView = null;
    ivArgdAddView.setOnClickListener(null);
    ivArgdAddView = null;
    tvDrgsConfirmView.setOnClickListener(null);
    tvDrgsConfirmView = null;
    llDrgsAddCartView.setOnClickListener(null);
    llDrgsAddCartView = null;
    tvDrgsBuyView.setOnClickListener(null);
    tvDrgsBuyView = null;
  }
}
