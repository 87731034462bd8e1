/*
 * Fills the view fields of a GoodsOrderDetailsActivity from source and routes clicks on tv_state,
 * tv_order_bind_no and tv_copy to its click(View) method; unbind reverses all of it. The
 * constructor looks up every view once, and each lookup fails with a message naming the field when
 * the id is missing from source or the view has the wrong type. Between construction and unbind,
 * target is non-null. After unbind, the activity's view fields are null and the three views no
 * longer have click listeners.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class GoodsOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private GoodsOrderDetailsActivity target;

  /**
   * Kept only to remove its click listener in unbind; the view is also stored on the activity as
   * tv_state.
   */
  private View view7f0913d3;

  private View view7f0912f3;

  /**
   * tv_copy has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View view7f0910fb;

  public GoodsOrderDetailsActivity_ViewBinding(GoodsOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be in place
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderDetailsActivity_ViewBinding(final GoodsOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The string is used only in the failure message, to name the field whose view could not be
    // found or cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layout_fun = Utils.findRequiredViewAsType(source, R.id.layout_fun, "field 'layout_fun'", LinearLayout.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    // tv_state is both a field and a click target. It is found once as a View, cast to TextView
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'click'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    view7f0913d3 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap
    // triggers click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets call the same click(View) method and pass the clicked view, so
        // the activity has to tell them apart by that view.
        target.click(p0);
      }
    });
    target.tv_trans_type = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tv_trans_type'", TextView.class);
    target.tv_cus_info = Utils.findRequiredViewAsType(source, R.id.tv_cus_info, "field 'tv_cus_info'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.rl_q = Utils.findRequiredViewAsType(source, R.id.rl_q, "field 'rl_q'", RelativeLayout.class);
    target.tv_order_llss_money = Utils.findRequiredViewAsType(source, R.id.tv_order_llss_money, "field 'tv_order_llss_money'", TextView.class);
    target.tv_order_q_text = Utils.findRequiredViewAsType(source, R.id.tv_order_q_text, "field 'tv_order_q_text'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_trans_price = Utils.findRequiredViewAsType(source, R.id.tv_trans_price, "field 'tv_trans_price'", TextView.class);
    target.tv_privilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tv_privilege'", TextView.class);
    target.tv_actual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tv_actual'", TextView.class);
    target.tv_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_title'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.ll_order_bind_info = Utils.findRequiredViewAsType(source, R.id.ll_order_bind_info, "field 'll_order_bind_info'", LinearLayout.class);
    target.ll_order_bind_no = Utils.findRequiredViewAsType(source, R.id.ll_order_bind_no, "field 'll_order_bind_no'", LinearLayout.class);
    // Same lookup, cast and listener pattern as tv_state, so the field and the clickable view are
    // one object.
    view = Utils.findRequiredView(source, R.id.tv_order_bind_no, "field 'tv_order_bind_no' and method 'click'");
    target.tv_order_bind_no = Utils.castView(view, R.id.tv_order_bind_no, "field 'tv_order_bind_no'", TextView.class);
    view7f0912f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_order_own_code = Utils.findRequiredViewAsType(source, R.id.tv_order_own_code, "field 'tv_order_own_code'", TextView.class);
    target.tv_order_own_name = Utils.findRequiredViewAsType(source, R.id.tv_order_own_name, "field 'tv_order_own_name'", TextView.class);
    target.tv_trans_time = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tv_trans_time'", TextView.class);
    target.ll_trans_time = Utils.findRequiredViewAsType(source, R.id.ll_trans_time, "field 'll_trans_time'", LinearLayout.class);
    target.iv_vip_header = Utils.findRequiredViewAsType(source, R.id.iv_vip_header, "field 'iv_vip_header'", ImageView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'", TextView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    // Looked up only as a click target; the message names the method alone because no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'click'");
    view7f0910fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps a usable reference after this.target is nulled just below, so the
    // activity's fields can still be cleared.
    GoodsOrderDetailsActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity sees null, so code running after
    // unbind must not touch them.
    target.mRecyclerView = null;
    target.layout_fun = null;
    target.iv_state = null;
    target.tv_state = null;
    target.tv_trans_type = null;
    target.tv_cus_info = null;
    target.tv_details = null;
    target.tv_store_name = null;
    target.ll_mark = null;
    target.tv_mark = null;
    target.rl_q = null;
    target.tv_order_llss_money = null;
    target.tv_order_q_text = null;
    target.tv_amount = null;
    target.tv_trans_price = null;
    target.tv_privilege = null;
    target.tv_actual = null;
    target.tv_pay_title = null;
    target.tv_no = null;
    target.tv_creat_time = null;
    target.tv_pay_time = null;
    target.tv_pay_type = null;
    target.ll_order_bind_info = null;
    target.ll_order_bind_no = null;
    target.tv_order_bind_no = null;
    target.tv_order_own_code = null;
    target.tv_order_own_name = null;
    target.tv_trans_time = null;
    target.ll_trans_time = null;
    target.iv_vip_header = null;
    target.tv_send_time = null;
    target.tv_finish_time = null;
    target.iv_address = null;

    // Each anonymous listener holds the target activity. Clearing the listeners ensures the views
    // no longer reference it.
    view7f0913d3.setOnClickListener(null);
    view7f0913d3 = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
    view7f0910fb.setOnClickListener(null);
    view7f0910fb = null;
  }
}
