/*
 * Connects OrderDetailsActivity's view fields and back-button handler to the views of a layout,
 * and later undoes that. The constructor looks up each field by id and throws if a view is missing
 * or of the wrong class. unbind nulls those same fields and detaches the click listener, and it
 * may run only once per binding.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null here marks the bindings as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View ivBack;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view is absent or not a
    // TextView.
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_d_number = Utils.findRequiredViewAsType(source, R.id.tv_order_d_number, "field 'tv_order_d_number'", TextView.class);
    target.tv_order_d_state = Utils.findRequiredViewAsType(source, R.id.tv_order_d_state, "field 'tv_order_d_state'", TextView.class);
    target.iv_store = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'iv_store'", RCImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_order_d_money = Utils.findRequiredViewAsType(source, R.id.tv_order_d_money, "field 'tv_order_d_money'", TextView.class);
    target.tv_order_d_freight = Utils.findRequiredViewAsType(source, R.id.tv_order_d_freight, "field 'tv_order_d_freight'", TextView.class);
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
    target.tv_order_d_cope_with = Utils.findRequiredViewAsType(source, R.id.tv_order_d_cope_with, "field 'tv_order_d_cope_with'", TextView.class);
    target.tv_order_d_place_the_order_of_time = Utils.findRequiredViewAsType(source, R.id.tv_order_d_place_the_order_of_time, "field 'tv_order_d_place_the_order_of_time'", TextView.class);
    target.tv_order_llss_money = Utils.findRequiredViewAsType(source, R.id.tv_order_llss_money, "field 'tv_order_llss_money'", TextView.class);
    target.tv_order_q_text = Utils.findRequiredViewAsType(source, R.id.tv_order_q_text, "field 'tv_order_q_text'", TextView.class);
    target.tv_ship_address = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tv_ship_address'", TextView.class);
    target.tv_order_d_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_order_d_pay_time, "field 'tv_order_d_pay_time'", TextView.class);
    View view;
    // The back view is needed only for its click, so it is looked up untyped.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBack = view;
    // The debouncing listener lets a rapid double tap reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws here instead of nulling fields on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its hold on the activity even as it clears
    // the views.
    this.target = null;

    target.tv_order_name = null;
    target.tv_order_d_number = null;
    target.tv_order_d_state = null;
    target.iv_store = null;
    target.tv_user_name = null;
    target.tv_user_type = null;
    target.mRecyclerView = null;
    target.tv_message = null;
    target.tv_order_d_money = null;
    target.tv_order_d_freight = null;
    target.tv_pay_name = null;
    target.tv_order_d_cope_with = null;
    target.tv_order_d_place_the_order_of_time = null;
    target.tv_order_llss_money = null;
    target.tv_order_q_text = null;
    target.tv_ship_address = null;
    target.tv_order_d_pay_time = null;

    // Removing the listener releases the anonymous class's reference to target, so the back view
    // no longer keeps the activity reachable.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
