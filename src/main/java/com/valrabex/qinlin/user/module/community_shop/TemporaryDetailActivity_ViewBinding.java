/*
 * Connects TemporaryDetailActivity's view fields and its bottom-bar click handler to the inflated
 * layout, and undoes both in unbind. The constructor looks up each id under source and assigns it
 * to the matching field; Utils fails if a required view is missing or has the wrong type. The
 * bottom bar view is also kept in this class so its listener can be removed later. unbind can run
 * only once: it clears target first, and a second call throws.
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

public class TemporaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind and acts as the flag that the bindings are already cleared.
   */
  private TemporaryDetailActivity target;

  /**
   * The view is kept here because unbind nulls target.llDetailBottomFunc and then still needs the
   * view to remove its listener.
   */
  private View llDetailBottomFuncView;

  public TemporaryDetailActivity_ViewBinding(TemporaryDetailActivity target) {
    // The window's decor view is used as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryDetailActivity_ViewBinding(final TemporaryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected class; the quoted
    // description names the field in that error.
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.llDetailReviewReply = Utils.findRequiredViewAsType(source, R.id.ll_detail_review_reply, "field 'llDetailReviewReply'", LinearLayout.class);
    target.tvDetailReviewHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_review_hint, "field 'tvDetailReviewHint'", TextView.class);
    target.tvDetailReviewReply = Utils.findRequiredViewAsType(source, R.id.tv_detail_review_reply, "field 'tvDetailReviewReply'", TextView.class);
    target.rvReviewImages = Utils.findRequiredViewAsType(source, R.id.rv_review_images, "field 'rvReviewImages'", RecyclerView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_id_number, "field 'tvDetailIdNumber'", TextView.class);
    target.tvDetailMobile = Utils.findRequiredViewAsType(source, R.id.tv_detail_mobile, "field 'tvDetailMobile'", TextView.class);
    target.tvDetailWechat = Utils.findRequiredViewAsType(source, R.id.tv_detail_wechat, "field 'tvDetailWechat'", TextView.class);
    target.tvDetailEmail = Utils.findRequiredViewAsType(source, R.id.tv_detail_email, "field 'tvDetailEmail'", TextView.class);
    target.tvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_phone, "field 'tvDetailPhone'", TextView.class);
    target.tvDetailEducationBackground = Utils.findRequiredViewAsType(source, R.id.tv_detail_education_background, "field 'tvDetailEducationBackground'", TextView.class);
    target.tvDetailMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_marital_status, "field 'tvDetailMaritalStatus'", TextView.class);
    target.tvDetailHousingSituation = Utils.findRequiredViewAsType(source, R.id.tv_detail_housing_situation, "field 'tvDetailHousingSituation'", TextView.class);
    target.tvDetailSourceOfIncome = Utils.findRequiredViewAsType(source, R.id.tv_detail_source_of_income, "field 'tvDetailSourceOfIncome'", TextView.class);
    target.tvDetailFixedIncome = Utils.findRequiredViewAsType(source, R.id.tv_detail_fixed_income, "field 'tvDetailFixedIncome'", TextView.class);
    target.tvDetailDisposalFunds = Utils.findRequiredViewAsType(source, R.id.tv_detail_disposal_funds, "field 'tvDetailDisposalFunds'", TextView.class);
    target.tvDetailAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_detail_annual_income, "field 'tvDetailAnnualIncome'", TextView.class);
    target.tvDetailWorkingExperience = Utils.findRequiredViewAsType(source, R.id.tv_detail_working_experience, "field 'tvDetailWorkingExperience'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDetailSubmit = Utils.findRequiredViewAsType(source, R.id.tv_detail_submit, "field 'tvDetailSubmit'", TextView.class);
    // This one view is both a bound field and a click target, so the error description names both
    // the field and the method.
    View view = Utils.findRequiredView(source, R.id.ll_detail_bottom_func, "field 'llDetailBottomFunc' and method 'onViewClicked'");
    target.llDetailBottomFunc = Utils.castView(view, R.id.ll_detail_bottom_func, "field 'llDetailBottomFunc'", LinearLayout.class);
    llDetailBottomFuncView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the flag is already set if anything below fails.
    this.target = null;

    target.tvDetailStatus = null;
    target.llDetailReviewReply = null;
    target.tvDetailReviewHint = null;
    target.tvDetailReviewReply = null;
    target.rvReviewImages = null;
    target.tvDetailName = null;
    target.tvDetailIdNumber = null;
    target.tvDetailMobile = null;
    target.tvDetailWechat = null;
    target.tvDetailEmail = null;
    target.tvDetailPhone = null;
    target.tvDetailEducationBackground = null;
    target.tvDetailMaritalStatus = null;
    target.tvDetailHousingSituation = null;
    target.tvDetailSourceOfIncome = null;
    target.tvDetailFixedIncome = null;
    target.tvDetailDisposalFunds = null;
    target.tvDetailAnnualIncome = null;
    target.tvDetailWorkingExperience = null;
    target.mRecyclerView = null;
    target.tvDetailSubmit = null;
    target.llDetailBottomFunc = null;

    // The anonymous click listener captures target. Removing it stops the view from keeping the
    // activity reachable after unbind.
    llDetailBottomFuncView.setOnClickListener(null);
    llDetailBottomFuncView = null;
  }
}
