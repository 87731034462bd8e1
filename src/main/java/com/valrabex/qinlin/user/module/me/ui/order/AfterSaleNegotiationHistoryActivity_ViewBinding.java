/*
 * Binds the negotiation history's list, the leave-message frame and its label into the activity.
 * The label is both a field and the click source for onClick.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrabex.qinlin.user.R;

/**
 * unbind must be called once, after which the activity holds none of these views.
 */
public class AfterSaleNegotiationHistoryActivity_ViewBinding implements Unbinder {
  private AfterSaleNegotiationHistoryActivity target;

  private View view_tv_aasnh_leave_message;

  public AfterSaleNegotiationHistoryActivity_ViewBinding(final AfterSaleNegotiationHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.flAasnhLeaveMessage = Utils.findRequiredViewAsType(source, R.id.flAasnhLeaveMessage, "field 'flAasnhLeaveMessage'", FrameLayout.class);
    // One lookup serves both roles, so the message names the field and the method and a missing id
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.tv_aasnh_leave_message, "field 'tvAasnhLeaveMessage' and method 'onClick'");
    // castView throws if the view is not a TextView, so swapping the widget type in the layout
    // fails at bind time.
    target.tvAasnhLeaveMessage = Utils.castView(view, R.id.tv_aasnh_leave_message, "field 'tvAasnhLeaveMessage'", TextView.class);
    view_tv_aasnh_leave_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleNegotiationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.flAasnhLeaveMessage = null;
    target.tvAasnhLeaveMessage = null;

    // Detaching the listener stops a late tap from calling onClick on an unbound activity.
    view_tv_aasnh_leave_message.setOnClickListener(null);
    view_tv_aasnh_leave_message = null;
  }
}
