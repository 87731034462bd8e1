/*
 * Connects ShopEnterActivity's annotated view fields to the views in its layout by id. It also
 * routes taps on the licence image and the next button to onViewClicked. The constructor does all
 * the lookups and listener wiring. unbind undoes both: it nulls the fields and removes the two
 * listeners it kept references to.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ShopEnterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ShopEnterActivity target;

  /**
   * Licence image view, kept so that unbind can detach its click listener.
   */
  private View view7f090509;

  /**
   * Next-button view, kept for the same reason.
   */
  private View view7f09104a;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public ShopEnterActivity_ViewBinding(ShopEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterActivity_ViewBinding(final ShopEnterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing or the view has the wrong
    // type, so layout and fields must stay in step.
    target.tvAseName = Utils.findRequiredViewAsType(source, R.id.tv_ase_name, "field 'tvAseName'", TextView.class);
    target.tvAseCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_ase_card_number, "field 'tvAseCardNumber'", TextView.class);
    target.tvAseAuthType = Utils.findRequiredViewAsType(source, R.id.tv_ase_auth_type, "field 'tvAseAuthType'", TextView.class);
    target.tvAseShopName = Utils.findRequiredViewAsType(source, R.id.tv_ase_shop_name, "field 'tvAseShopName'", TextView.class);
    target.tvAseCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_ase_credit_code, "field 'tvAseCreditCode'", TextView.class);
    target.tvAseIndustry = Utils.findRequiredViewAsType(source, R.id.tv_ase_industry, "field 'tvAseIndustry'", TextView.class);
    target.tvAseBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_ase_business_scope, "field 'tvAseBusinessScope'", TextView.class);
    // The view is looked up once, then cast for the field, stored for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_ase_business_license, "field 'ivAseBusinessLicense' and method 'onViewClicked'");
    target.ivAseBusinessLicense = Utils.castView(view, R.id.iv_ase_business_license, "field 'ivAseBusinessLicense'", ImageView.class);
    view7f090509 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAseCertificateValidity = Utils.findRequiredViewAsType(source, R.id.tv_ase_certificate_validity, "field 'tvAseCertificateValidity'", TextView.class);
    target.tvAseBankNo = Utils.findRequiredViewAsType(source, R.id.tv_ase_bank_no, "field 'tvAseBankNo'", TextView.class);
    target.tvAseBankName = Utils.findRequiredViewAsType(source, R.id.tv_ase_bank_name, "field 'tvAseBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ase_next, "field 'tvAseNext' and method 'onViewClicked'");
    target.tvAseNext = Utils.castView(view, R.id.tv_ase_next, "field 'tvAseNext'", TextView.class);
    view7f09104a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAseCertificateValidity = Utils.findRequiredViewAsType(source, R.id.ll_ase_certificate_validity, "field 'llAseCertificateValidity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopEnterActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAseName = null;
    target.tvAseCardNumber = null;
    target.tvAseAuthType = null;
    target.tvAseShopName = null;
    target.tvAseCreditCode = null;
    target.tvAseIndustry = null;
    target.tvAseBusinessScope = null;
    target.ivAseBusinessLicense = null;
    target.tvAseCertificateValidity = null;
    target.tvAseBankNo = null;
    target.tvAseBankName = null;
    target.tvAseNext = null;
    target.llAseCertificateValidity = null;

    // Detaching the listeners drops their references to the activity held by these views.
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f09104a.setOnClickListener(null);
    view7f09104a = null;
  }
}
