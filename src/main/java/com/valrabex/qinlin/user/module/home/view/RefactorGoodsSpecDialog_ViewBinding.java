/*
 * Binds the views of RefactorGoodsSpecDialog's layout to the dialog's fields and sends clicks on
 * six of them to its single onViewClicked method. The constructor looks up each view by id,
 * failing fast through Utils if a required view is missing or has the wrong type. It also keeps
 * its own references to the clickable views. unbind may run only once after construction: it
 * clears the dialog's fields and then uses those stored references to detach the click listeners.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class RefactorGoodsSpecDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private RefactorGoodsSpecDialog target;

  /**
   * Kept only so that unbind can remove the listeners from these six views, because the dialog's
   * own fields are already nulled by then and cannot be used for that.
   */
  private View ivDrgsCloseView;
  private View ivArgdSubtractView;
  private View ivArgdAddView;
  private View tvDrgsConfirmView;
  private View llDrgsAddCartView;
  private View tvDrgsBuyView;

  /**
   * Convenience constructor that searches the dialog's whole window, starting from its decor view,
   * for the bound ids.
   */
  public RefactorGoodsSpecDialog_ViewBinding(RefactorGoodsSpecDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field from the quoted string if
   * the id is absent from source, so the layout must contain all nineteen ids.
   */
  public RefactorGoodsSpecDialog_ViewBinding(final RefactorGoodsSpecDialog target, View source) {
    this.target = target;

    target.ivDrgsImg = Utils.findRequiredViewAsType(source, R.id.iv_drgs_img, "field 'ivDrgsImg'", ImageView.class);
    target.tvDrgsName = Utils.findRequiredViewAsType(source, R.id.tv_drgs_name, "field 'tvDrgsName'", TextView.class);
    target.tvDrgsPrice = Utils.findRequiredViewAsType(source, R.id.tv_drgs_price, "field 'tvDrgsPrice'", TextView.class);
    // Reused for each clickable view: the view is found untyped first, so the same reference can
    // be cast into the field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_drgs_close, "field 'ivDrgsClose' and method 'onViewClicked'");
    target.ivDrgsClose = Utils.castView(view, R.id.iv_drgs_close, "field 'ivDrgsClose'", ImageView.class);
    ivDrgsCloseView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // double tap reaches onViewClicked once; all six listeners call the same method, which has to
    // tell the views apart by id.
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
    // The click is bound on the add-to-cart container layout, while tvDrgsAddCart inside it is
    // only looked up.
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
    target.llDrgsBuy = Utils.findRequiredViewAsType(source, R.id.ll_drgs_buy, "field 'llDrgsBuy'", LinearLayout.class);
    // For buying it is the other way round: the inner tvDrgsBuy gets the listener while llDrgsBuy
    // is only looked up.
    view = Utils.findRequiredView(source, R.id.tv_drgs_buy, "field 'tvDrgsBuy' and method 'onViewClicked'");
    target.tvDrgsBuy = Utils.castView(view, R.id.tv_drgs_buy, "field 'tvDrgsBuy'", TextView.class);
    tvDrgsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrgsSpec = Utils.findRequiredViewAsType(source, R.id.ll_drgs_spec, "field 'llDrgsSpec'", LinearLayout.class);
    target.tvDrgsHint = Utils.findRequiredViewAsType(source, R.id.tv_drgs_hint, "field 'tvDrgsHint'", TextView.class);
    target.llDrgsHint = Utils.findRequiredViewAsType(source, R.id.ll_drgs_hint, "field 'llDrgsHint'", LinearLayout.class);
    target.llArgdNum = Utils.findRequiredViewAsType(source, R.id.ll_argd_num, "field 'llArgdNum'", LinearLayout.class);
    target.tvDrgsAddCartAmount = Utils.findRequiredViewAsType(source, R.id.tv_drgs_add_cart_amount, "field 'tvDrgsAddCartAmount'", TextView.class);
    target.tvDrgsBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_drgs_buy_amount, "field 'tvDrgsBuyAmount'", TextView.class);
    target.tvDrgsGiveOne = Utils.findRequiredViewAsType(source, R.id.tvDrgsGiveOne, "field 'tvDrgsGiveOne'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw instead of
    // clearing the fields twice.
    RefactorGoodsSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the dialog's views be collected even while the dialog object
    // itself is still held.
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
    target.llDrgsBuy = null;
    target.tvDrgsBuy = null;
    target.llDrgsSpec = null;
    target.tvDrgsHint = null;
    target.llDrgsHint = null;
    target.llArgdNum = null;
    target.tvDrgsAddCartAmount = null;
    target.tvDrgsBuyAmount = null;
    target.tvDrgsGiveOne = null;

    // Removing the listeners breaks the link from each view back to the dialog, because every
    // anonymous listener captured target.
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
