/*
 * Connects CouponShareActivity to its layout. The constructor looks up each required view by id,
 * assigns the five view fields, and wires four clickable views to onViewClicked, which dispatches
 * on the view id. unbind reverses this by clearing the fields and detaching the listeners. It
 * works once; a second call throws.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CouponShareActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null means the bindings are already released.
   */
  private CouponShareActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View ivAcsBackView;
  private View tvAcsWechatFriendsView;
  private View tvAcsWechatMomentsView;
  private View tvAcsSaveImgView;

  public CouponShareActivity_ViewBinding(CouponShareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CouponShareActivity_ViewBinding(final CouponShareActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvAcsAmount = Utils.findRequiredViewAsType(source, R.id.tv_acs_amount, "field 'tvAcsAmount'", TextView.class);
    target.tvAcsPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_acs_period_validity, "field 'tvAcsPeriodValidity'", TextView.class);
    target.ivAcsQrCode = Utils.findRequiredViewAsType(source, R.id.iv_acs_qr_code, "field 'ivAcsQrCode'", ImageView.class);
    target.rlAcsShareView = Utils.findRequiredViewAsType(source, R.id.rl_acs_share_view, "field 'rlAcsShareView'", RelativeLayout.class);
    target.rlAcsView = Utils.findRequiredViewAsType(source, R.id.rl_acs_view, "field 'rlAcsView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_acs_back, "method 'onViewClicked'");
    ivAcsBackView = view;
    // Debouncing listeners suppress rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acs_wechat_friends, "method 'onViewClicked'");
    tvAcsWechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acs_wechat_moments, "method 'onViewClicked'");
    tvAcsWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAcsSaveImg, "method 'onViewClicked'");
    tvAcsSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponShareActivity target = this.target;
    // Guards against unbinding twice, since the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcsAmount = null;
    target.tvAcsPeriodValidity = null;
    target.ivAcsQrCode = null;
    target.rlAcsShareView = null;
    target.rlAcsView = null;

    // Detaching listeners drops their references to the activity so it is not kept alive by the
    // views.
    ivAcsBackView.setOnClickListener(null);
    ivAcsBackView = null;
    tvAcsWechatFriendsView.setOnClickListener(null);
    tvAcsWechatFriendsView = null;
    tvAcsWechatMomentsView.setOnClickListener(null);
    tvAcsWechatMomentsView = null;
    tvAcsSaveImgView.setOnClickListener(null);
    tvAcsSaveImgView = null;
  }
}
