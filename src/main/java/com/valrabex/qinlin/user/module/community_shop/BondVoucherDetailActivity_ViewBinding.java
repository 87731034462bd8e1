/*
 * Looks up each annotated view of BondVoucherDetailActivity by id under a root view and assigns it
 * to the matching field. It also attaches a debounced click listener that calls onViewClicked.
 * unbind reverses this: it clears every field and the listener and drops the activity.
 * Construction must happen after the layout exists. unbind may run only once, because a second
 * call throws.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class BondVoucherDetailActivity_ViewBinding implements Unbinder {
  private BondVoucherDetailActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the target's fields have been
   * cleared.
   */
  private View tvBvdFuncView;

  public BondVoucherDetailActivity_ViewBinding(BondVoucherDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BondVoucherDetailActivity_ViewBinding(final BondVoucherDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error message.
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.tvDetailReviewHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_review_hint, "field 'tvDetailReviewHint'", TextView.class);
    target.tvDetailReviewReply = Utils.findRequiredViewAsType(source, R.id.tv_detail_review_reply, "field 'tvDetailReviewReply'", TextView.class);
    target.rvReviewImages = Utils.findRequiredViewAsType(source, R.id.rv_review_images, "field 'rvReviewImages'", RecyclerView.class);
    target.llDetailReviewReply = Utils.findRequiredViewAsType(source, R.id.ll_detail_review_reply, "field 'llDetailReviewReply'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first, so the same instance can be both cast into the field and
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_bvd_func, "field 'tvBvdFunc' and method 'onViewClicked'");
    target.tvBvdFunc = Utils.castView(view, R.id.tv_bvd_func, "field 'tvBvdFunc'", TextView.class);
    tvBvdFuncView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of clicks calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBvdBottomFunc = Utils.findRequiredViewAsType(source, R.id.ll_bvd_bottom_func, "field 'llBvdBottomFunc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BondVoucherDetailActivity target = this.target;
    // Nulling target below makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailStatus = null;
    target.tvDetailReviewHint = null;
    target.tvDetailReviewReply = null;
    target.rvReviewImages = null;
    target.llDetailReviewReply = null;
    target.mRecyclerView = null;
    target.tvBvdFunc = null;
    target.llBvdBottomFunc = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener.
    tvBvdFuncView.setOnClickListener(null);
    tvBvdFuncView = null;
  }
}
