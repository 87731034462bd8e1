/*
 * Butter Knife view binding for RefactorOrderChildFragment. The constructor finds each bound view
 * in the inflated layout and assigns it to the fragment's fields, failing when an id is missing or
 * has the wrong view type. It also installs debounced click listeners that route both the
 * sales-order row and the left title button to onViewClicked. The two clicked views are kept here
 * so unbind can remove their listeners after clearing the fragment's fields.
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

public class RefactorOrderChildFragment_ViewBinding implements Unbinder {
  private RefactorOrderChildFragment target;

  /**
   * These fields hold the views that received click listeners, so unbind can detach them. The left
   * title button has no field on the fragment, so this is its only reference.
   */
  private View view7f090abb;

  private View view7f090bea;

  public RefactorOrderChildFragment_ViewBinding(final RefactorOrderChildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_sales_order, "field 'mRlSalesOrder' and method 'onViewClicked'");
    target.mRlSalesOrder = Utils.castView(view, R.id.rl_sales_order, "field 'mRlSalesOrder'", RelativeLayout.class);
    view7f090abb = view;
    // Debouncing drops a tap that closely follows another, so a quick double tap toggles the arrow
    // and popup only once.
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
    // The left title button is looked up only to attach the click handler; it is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    view7f090bea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefactorOrderChildFragment target = this.target;
    // A second unbind is rejected, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSalesOrder = null;
    target.mTvOrderType = null;
    target.mMIndicator = null;
    target.mMViewPager = null;
    target.mIvOrderOpen = null;

    // Listeners are removed after the fragment's fields are nulled, using the views held here.
    view7f090abb.setOnClickListener(null);
    view7f090abb = null;
    view7f090bea.setOnClickListener(null);
    view7f090bea = null;
  }
}
