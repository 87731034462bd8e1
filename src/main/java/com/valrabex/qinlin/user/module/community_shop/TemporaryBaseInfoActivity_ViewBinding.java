/*
 * Connects TemporaryBaseInfoActivity's seven view fields to its layout and sends clicks on six
 * views to its single onViewClicked. The constructor finds each view under a root. Three views
 * (real name, mobile, ID number) are both fields and click targets, three (back, next, close) have
 * only a listener, and the three inputs and the mask layer are plain fields. Every click view is
 * kept in its own field so unbind can remove its listener. unbind clears the activity's fields and
 * may run only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryBaseInfoActivity_ViewBinding implements Unbinder {
  private TemporaryBaseInfoActivity target;

  private View tvTbiRealNameView;

  private View tvTbiRealMobileView;

  private View tvTbiIdNumberView;

  private View ivTitleBackView;

  private View tvTbiNextView;

  private View vTbiCloseView;

  public TemporaryBaseInfoActivity_ViewBinding(TemporaryBaseInfoActivity target) {
    // Uses the window's decor view as root, so views anywhere in the window, including
    // iv_title_back, are found.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryBaseInfoActivity_ViewBinding(final TemporaryBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A click target that is also a field is found untyped and then cast. The message shown if it
    // is missing names both its uses.
    view = Utils.findRequiredView(source, R.id.tv_tbi_real_name, "field 'tvTbiRealName' and method 'onViewClicked'");
    target.tvTbiRealName = Utils.castView(view, R.id.tv_tbi_real_name, "field 'tvTbiRealName'", TextView.class);
    tvTbiRealNameView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a double tap on
    // next cannot open the following screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Inputs only, with no listener; next() on the activity reads their text.
    target.etTbiPhone = Utils.findRequiredViewAsType(source, R.id.et_tbi_phone, "field 'etTbiPhone'", EditText.class);
    target.etTbiEMail = Utils.findRequiredViewAsType(source, R.id.et_tbi_e_mail, "field 'etTbiEMail'", EditText.class);
    target.etBtiWechatId = Utils.findRequiredViewAsType(source, R.id.et_bti_wechat_id, "field 'etBtiWechatId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tbi_real_mobile, "field 'tvTbiRealMobile' and method 'onViewClicked'");
    target.tvTbiRealMobile = Utils.castView(view, R.id.tv_tbi_real_mobile, "field 'tvTbiRealMobile'", TextView.class);
    tvTbiRealMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbi_id_number, "field 'tvTbiIdNumber' and method 'onViewClicked'");
    target.tvTbiIdNumber = Utils.castView(view, R.id.tv_tbi_id_number, "field 'tvTbiIdNumber'", TextView.class);
    tvTbiIdNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mask layer is a plain field; the activity hides it from initView or from a v_tbi_close
    // click.
    target.llTbiMaskLayer = Utils.findRequiredViewAsType(source, R.id.ll_tbi_mask_layer, "field 'llTbiMaskLayer'", LinearLayout.class);
    // Back, next and close have no activity field. Their views are kept here only so their
    // listeners can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbi_next, "method 'onViewClicked'");
    tvTbiNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tbi_close, "method 'onViewClicked'");
    vTbiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryBaseInfoActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTbiRealName = null;
    target.etTbiPhone = null;
    target.etTbiEMail = null;
    target.etBtiWechatId = null;
    target.tvTbiRealMobile = null;
    target.tvTbiIdNumber = null;
    target.llTbiMaskLayer = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable.
    tvTbiRealNameView.setOnClickListener(null);
    tvTbiRealNameView = null;
    tvTbiRealMobileView.setOnClickListener(null);
    tvTbiRealMobileView = null;
    tvTbiIdNumberView.setOnClickListener(null);
    tvTbiIdNumberView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTbiNextView.setOnClickListener(null);
    tvTbiNextView = null;
    vTbiCloseView.setOnClickListener(null);
    vTbiCloseView = null;
  }
}
