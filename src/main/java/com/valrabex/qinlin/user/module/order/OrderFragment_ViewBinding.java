/*
 * Connects OrderFragment's annotated view fields and click handlers to an inflated layout, and
 * clears them again. The constructor looks up each view by id, assigns it to the fragment and
 * attaches click listeners that call onViewClicked. unbind reverses this, leaving the fragment's
 * view fields null.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View rlSalesOrderView;

  private View titleIvLeftView;

  /**
   * Each lookup is a required one, so a layout lacking one of these ids fails here instead of
   * leaving a field null.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // The header row is looked up once and used both for the field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_sales_order, "field 'mRlSalesOrder' and method 'onViewClicked'");
    target.mRlSalesOrder = Utils.castView(view, R.id.rl_sales_order, "field 'mRlSalesOrder'", RelativeLayout.class);
    rlSalesOrderView = view;
    // The debouncing listener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mMIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicators, "field 'mMIndicator'", MagicIndicator.class);
    target.mMViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagers, "field 'mMViewPager'", SolveViewPager.class);
    target.mIvOrderOpen = Utils.findRequiredViewAsType(source, R.id.iv_order_open, "field 'mIvOrderOpen'", ImageView.class);
    // The back icon is bound only for clicks; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSalesOrder = null;
    target.mTvOrderType = null;
    target.mMIndicator = null;
    target.mMViewPager = null;
    target.mIvOrderOpen = null;

    // Removing the listeners lets the views stop holding the fragment through their click
    // callbacks.
    rlSalesOrderView.setOnClickListener(null);
    rlSalesOrderView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
