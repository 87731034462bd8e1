/*
 * Connects SettlementFragment to its inflated view. The constructor looks up six TextViews by id
 * and stores them in the fragment's fields. It then attaches a debouncing click listener to each
 * of six row views, and every listener forwards to onViewClicked. The row views are kept in fields
 * so that unbind can detach their listeners. unbind clears all of these and works once; a second
 * call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SettlementFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettlementFragment target;

  /**
   * Row views are held only so unbind can remove their click listeners.
   */
  private View rlSellView;
  private View rlAreaView;
  private View rlManageView;
  private View rlPayManageView;
  private View rlCreditView;
  private View rlShopView;

  public SettlementFragment_ViewBinding(final SettlementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.tv_sell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tv_sell'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    target.tv_pay_manage = Utils.findRequiredViewAsType(source, R.id.tv_pay_manage, "field 'tv_pay_manage'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_sell, "method 'onViewClicked'");
    rlSellView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start a
    // detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row uses the same pattern. All six forward to the one onViewClicked, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manage, "method 'onViewClicked'");
    rlManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_manage, "method 'onViewClicked'");
    rlPayManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credit, "method 'onViewClicked'");
    rlCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-cleared row
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding on to the destroyed view hierarchy.
    target.tv_sell = null;
    target.tv_area = null;
    target.tv_manage = null;
    target.tv_pay_manage = null;
    target.tv_credit = null;
    target.tv_shop = null;

    // Detaching each listener releases the anonymous class that captures target.
    rlSellView.setOnClickListener(null);
    rlSellView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlManageView.setOnClickListener(null);
    rlManageView = null;
    rlPayManageView.setOnClickListener(null);
    rlPayManageView = null;
    rlCreditView.setOnClickListener(null);
    rlCreditView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
