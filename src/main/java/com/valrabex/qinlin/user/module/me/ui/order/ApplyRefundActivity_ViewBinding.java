/*
 * Connects ApplyRefundActivity's view fields to views looked up by id in a source view, and sends
 * taps on the reason field and the submit button to its click method. unbind reverses this by
 * clearing each field and detaching both tap listeners, so the activity keeps no references to the
 * views afterwards.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View tvRefundCauseView;

  private View btnSubmitView;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if its id is missing from the
    // layout or has the wrong type.
    target.tv_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tv_refund_tip'", TextView.class);
    target.tv_can_refund = Utils.findRequiredViewAsType(source, R.id.tv_can_refund, "field 'tv_can_refund'", TextView.class);
    target.rb_refund_0 = Utils.findRequiredViewAsType(source, R.id.rb_refund_0, "field 'rb_refund_0'", RadioButton.class);
    target.rb_refund_1 = Utils.findRequiredViewAsType(source, R.id.rb_refund_1, "field 'rb_refund_1'", RadioButton.class);
    target.rb_refund_2 = Utils.findRequiredViewAsType(source, R.id.rb_refund_2, "field 'rb_refund_2'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.layout_refund = Utils.findRequiredView(source, R.id.layout_refund, "field 'layout_refund'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_cause, "field 'tvRefundCause' and method 'click'");
    target.tvRefundCause = Utils.castView(view, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    // Keeps the view so unbind can detach its listener.
    tvRefundCauseView = view;
    // The debouncing listener ignores rapid repeated taps before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRefundCauseTxt = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause_txt, "field 'tvRefundCauseTxt'", TextView.class);
    target.tvArRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_ar_refund_explain, "field 'tvArRefundExplain'", TextView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'click'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_refund_tip = null;
    target.tv_can_refund = null;
    target.rb_refund_0 = null;
    target.rb_refund_1 = null;
    target.rb_refund_2 = null;
    target.mRadioGroup = null;
    target.et_content = null;
    target.tv_refund_num = null;
    target.layout_refund = null;
    target.mRecyclerView = null;
    target.tvRefundCause = null;
    target.tvRefundCauseTxt = null;
    target.tvArRefundExplain = null;
    target.goodsRecyclerView = null;

    tvRefundCauseView.setOnClickListener(null);
    tvRefundCauseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
