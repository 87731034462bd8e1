/*
 * Connects TemporaryAuthorizationDetailActivity's view fields to its layout and routes clicks on
 * two views to its onViewClicked. The constructor looks up each view under a root, assigns the
 * typed fields and keeps both clickable views so unbind can detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryAuthorizationDetailActivity_ViewBinding implements Unbinder {
  private TemporaryAuthorizationDetailActivity target;

  private View tvAuthorizationLookView;

  private View titleTvRightView;

  public TemporaryAuthorizationDetailActivity_ViewBinding(
      TemporaryAuthorizationDetailActivity target) {
    // With no root given, the window's decor view is searched, so title_tv_right is found along
    // with the content views.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryAuthorizationDetailActivity_ViewBinding(final TemporaryAuthorizationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under the root or the view is not of the
    // given type, naming the field in the message.
    target.ivAuthorizationImg = Utils.findRequiredViewAsType(source, R.id.iv_authorization_img, "field 'ivAuthorizationImg'", ImageView.class);
    target.tvAuthorizationStatus = Utils.findRequiredViewAsType(source, R.id.tv_authorization_status, "field 'tvAuthorizationStatus'", TextView.class);
    target.tvAuthorizationAlert = Utils.findRequiredViewAsType(source, R.id.tv_authorization_alert, "field 'tvAuthorizationAlert'", TextView.class);
    target.tvAuthorizationAlertTwo = Utils.findRequiredViewAsType(source, R.id.tv_authorization_alert_two, "field 'tvAuthorizationAlertTwo'", TextView.class);
    // tv_authorization_look is both a field and a click target, so it is found untyped first, then
    // cast, and its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_authorization_look, "field 'tvAuthorizationLook' and method 'onViewClicked'");
    target.tvAuthorizationLook = Utils.castView(view, R.id.tv_authorization_look, "field 'tvAuthorizationLook'", TextView.class);
    tvAuthorizationLookView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthorizationHint = Utils.findRequiredViewAsType(source, R.id.tv_authorization_hint, "field 'tvAuthorizationHint'", TextView.class);
    // title_tv_right has no field on the activity. Only its listener is set, and the view is kept.
    view = Utils.findRequiredView(source, R.id.title_tv_right, "method 'onViewClicked'");
    titleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryAuthorizationDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthorizationImg = null;
    target.tvAuthorizationStatus = null;
    target.tvAuthorizationAlert = null;
    target.tvAuthorizationAlertTwo = null;
    target.tvAuthorizationLook = null;
    target.tvAuthorizationHint = null;

    // Each listener is an anonymous class holding the activity, so removing it stops these views
    // from keeping the activity reachable.
    tvAuthorizationLookView.setOnClickListener(null);
    tvAuthorizationLookView = null;
    titleTvRightView.setOnClickListener(null);
    titleTvRightView = null;
  }
}
