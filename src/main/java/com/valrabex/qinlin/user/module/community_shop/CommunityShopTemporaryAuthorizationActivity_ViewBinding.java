/*
 * Looks up the nineteen view fields of CommunityShopTemporaryAuthorizationActivity from its view
 * tree. It attaches click listeners to four views: the three step sections and the skip text. Each
 * listener forwards the tapped view to onViewClicked, which branches on its id. unbind clears the
 * fields and listeners, and throws if called a second time.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CommunityShopTemporaryAuthorizationActivity_ViewBinding implements Unbinder {
  private CommunityShopTemporaryAuthorizationActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners. view7f09016c holds
   * the application section, which has a listener but no field in the activity.
   */
  private View view7f09016d;

  private View view7f09016c;

  private View view7f09016e;

  private View view7f091129;

  public CommunityShopTemporaryAuthorizationActivity_ViewBinding(
      CommunityShopTemporaryAuthorizationActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityShopTemporaryAuthorizationActivity_ViewBinding(
      final CommunityShopTemporaryAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the view tree, and names the field in
    // its message, so every id here must exist in the inflated layout.
    target.tvCstaStateOne = Utils.findRequiredViewAsType(source, R.id.tv_csta_state_one, "field 'tvCstaStateOne'", TextView.class);
    target.ivCstaPassedOne = Utils.findRequiredViewAsType(source, R.id.iv_csta_passed_one, "field 'ivCstaPassedOne'", ImageView.class);
    target.tvCstaStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_csta_state_two, "field 'tvCstaStateTwo'", TextView.class);
    target.ivCstaPassedTwo = Utils.findRequiredViewAsType(source, R.id.iv_csta_passed_two, "field 'ivCstaPassedTwo'", ImageView.class);
    target.tvCstaStateThird = Utils.findRequiredViewAsType(source, R.id.tv_csta_state_third, "field 'tvCstaStateThird'", TextView.class);
    target.ivCstaPassedThird = Utils.findRequiredViewAsType(source, R.id.iv_csta_passed_third, "field 'ivCstaPassedThird'", ImageView.class);
    // The bond section has both a field and a listener, so it is found once and then cast to
    // ConstraintLayout; a view of another type makes the cast report a mismatch using the field
    // description.
    view = Utils.findRequiredView(source, R.id.cl_csta_bond_payment_voucher, "field 'clCstaBondPaymentVoucher' and method 'onViewClicked'");
    target.clCstaBondPaymentVoucher = Utils.castView(view, R.id.cl_csta_bond_payment_voucher, "field 'clCstaBondPaymentVoucher'", ConstraintLayout.class);
    view7f09016d = view;
    // The debouncing listener filters repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_csta_provisional_authority, "field 'clCstaProvisionalAuthority' and method 'onViewClicked'");
    target.clCstaProvisionalAuthority = Utils.castView(view, R.id.cl_csta_provisional_authority, "field 'clCstaProvisionalAuthority'", ConstraintLayout.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCstaTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_csta_title_one, "field 'tvCstaTitleOne'", TextView.class);
    target.tvCstaTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_csta_title_two, "field 'tvCstaTitleTwo'", TextView.class);
    target.tvCstaTitleThird = Utils.findRequiredViewAsType(source, R.id.tv_csta_title_third, "field 'tvCstaTitleThird'", TextView.class);
    target.tvCstaHintOne = Utils.findRequiredViewAsType(source, R.id.tv_csta_hint_one, "field 'tvCstaHintOne'", TextView.class);
    target.tvCstaHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_csta_hint_two, "field 'tvCstaHintTwo'", TextView.class);
    target.tvCstaHintThird = Utils.findRequiredViewAsType(source, R.id.tv_csta_hint_third, "field 'tvCstaHintThird'", TextView.class);
    target.ivCstaIconOne = Utils.findRequiredViewAsType(source, R.id.iv_csta_icon_one, "field 'ivCstaIconOne'", ImageView.class);
    target.ivCstaIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_csta_icon_two, "field 'ivCstaIconTwo'", ImageView.class);
    target.ivCstaIconThird = Utils.findRequiredViewAsType(source, R.id.iv_csta_icon_third, "field 'ivCstaIconThird'", ImageView.class);
    target.tvCstaPassedHint = Utils.findRequiredViewAsType(source, R.id.tv_csta_passed_hint, "field 'tvCstaPassedHint'", TextView.class);
    // The skip text is bound while hidden, because setStatus shows it later and it must already
    // have its listener by then.
    view = Utils.findRequiredView(source, R.id.tv_csta_passed_skip, "field 'tvCstaPassedSkip' and method 'onViewClicked'");
    target.tvCstaPassedSkip = Utils.castView(view, R.id.tv_csta_passed_skip, "field 'tvCstaPassedSkip'", TextView.class);
    view7f091129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The application section is bound for clicks only, and the first case of onViewClicked
    // handles it.
    view = Utils.findRequiredView(source, R.id.cl_csta_application_for_temporary_authorization, "method 'onViewClicked'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityShopTemporaryAuthorizationActivity target = this.target;
    // Clearing target first makes a repeat unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCstaStateOne = null;
    target.ivCstaPassedOne = null;
    target.tvCstaStateTwo = null;
    target.ivCstaPassedTwo = null;
    target.tvCstaStateThird = null;
    target.ivCstaPassedThird = null;
    target.clCstaBondPaymentVoucher = null;
    target.clCstaProvisionalAuthority = null;
    target.tvCstaTitleOne = null;
    target.tvCstaTitleTwo = null;
    target.tvCstaTitleThird = null;
    target.tvCstaHintOne = null;
    target.tvCstaHintTwo = null;
    target.tvCstaHintThird = null;
    target.ivCstaIconOne = null;
    target.ivCstaIconTwo = null;
    target.ivCstaIconThird = null;
    target.tvCstaPassedHint = null;
    target.tvCstaPassedSkip = null;

    // Detaching the listeners drops the anonymous classes' references to the activity held by
    // these views.
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f091129.setOnClickListener(null);
    view7f091129 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
  }
}
