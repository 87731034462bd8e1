/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor finds
 * each view by id in source, casts it to the field's type and stores it in target. The seven
 * clickable views are also kept in fields here, each with a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses this by nulling every target field and removing each
 * listener, and it may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CertificationBusinessLicenseOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to tell whether the bindings are
   * still live.
   */
  private CertificationBusinessLicenseOneActivity target;

  /**
   * This field and the six below keep each clickable view, so unbind can detach its listener after
   * the target fields are cleared.
   */
  private View view7f0910b4;

  private View view7f0910b1;

  private View view7f090534;

  private View view7f090535;

  private View view7f0910b3;

  private View view7f0910b5;

  private View view7f0910b2;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set when
   * this runs.
   */
  public CertificationBusinessLicenseOneActivity_ViewBinding(
      CertificationBusinessLicenseOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBusinessLicenseOneActivity_ViewBinding(
      final CertificationBusinessLicenseOneActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source, naming the field and method
    // in the message. Views that carry both a field and a click handler go through
    // findRequiredView and then castView, so the same view object can also receive the listener.
    View view;
    target.tvCbloWay = Utils.findRequiredViewAsType(source, R.id.tv_cblo_way, "field 'tvCbloWay'", TextView.class);
    target.etCbloFirmName = Utils.findRequiredViewAsType(source, R.id.et_cblo_firm_name, "field 'etCbloFirmName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cblo_register_are, "field 'tvCbloRegisterAre' and method 'onViewClicked'");
    target.tvCbloRegisterAre = Utils.castView(view, R.id.tv_cblo_register_are, "field 'tvCbloRegisterAre'", TextView.class);
    view7f0910b4 = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a rapid double
    // tap does not run onViewClicked twice for one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCbloCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_cblo_company_address, "field 'etCbloCompanyAddress'", EditText.class);
    target.etCertificationCreditCode = Utils.findRequiredViewAsType(source, R.id.et_certification_credit_code, "field 'etCertificationCreditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cblo_business, "field 'tvCbloBusiness' and method 'onViewClicked'");
    target.tvCbloBusiness = Utils.castView(view, R.id.tv_cblo_business, "field 'tvCbloBusiness'", TextView.class);
    view7f0910b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCbloBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_cblo_business_scope, "field 'etCbloBusinessScope'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cblo_certification_add_photo, "field 'ivCbloCertificationAddPhoto' and method 'onViewClicked'");
    target.ivCbloCertificationAddPhoto = Utils.castView(view, R.id.iv_cblo_certification_add_photo, "field 'ivCbloCertificationAddPhoto'", ImageView.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cblo_letter_of_authorization, "field 'ivCbloLetterOfAuthorization' and method 'onViewClicked'");
    target.ivCbloLetterOfAuthorization = Utils.castView(view, R.id.iv_cblo_letter_of_authorization, "field 'ivCbloLetterOfAuthorization'", ImageView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCbloLetterOfAuthorization = Utils.findRequiredViewAsType(source, R.id.all_cblo_letter_of_authorization, "field 'allCbloLetterOfAuthorization'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cblo_next, "field 'tvCbloNext' and method 'onViewClicked'");
    target.tvCbloNext = Utils.castView(view, R.id.tv_cblo_next, "field 'tvCbloNext'", TextView.class);
    view7f0910b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cblo_start_time, "field 'tvCbloStartTime' and method 'onViewClicked'");
    target.tvCbloStartTime = Utils.castView(view, R.id.tv_cblo_start_time, "field 'tvCbloStartTime'", TextView.class);
    view7f0910b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cblo_end_time, "field 'tvCbloEndTime' and method 'onViewClicked'");
    target.tvCbloEndTime = Utils.castView(view, R.id.tv_cblo_end_time, "field 'tvCbloEndTime'", TextView.class);
    view7f0910b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of working on views that are already cleared.
    CertificationBusinessLicenseOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCbloWay = null;
    target.etCbloFirmName = null;
    target.tvCbloRegisterAre = null;
    target.etCbloCompanyAddress = null;
    target.etCertificationCreditCode = null;
    target.tvCbloBusiness = null;
    target.etCbloBusinessScope = null;
    target.ivCbloCertificationAddPhoto = null;
    target.ivCbloLetterOfAuthorization = null;
    target.allCbloLetterOfAuthorization = null;
    target.tvCbloNext = null;
    target.tvCbloStartTime = null;
    target.tvCbloEndTime = null;

    // Each listener is removed from its kept view so the view no longer references the activity,
    // and then the kept field is cleared.
    view7f0910b4.setOnClickListener(null);
    view7f0910b4 = null;
    view7f0910b1.setOnClickListener(null);
    view7f0910b1 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f0910b3.setOnClickListener(null);
    view7f0910b3 = null;
    view7f0910b5.setOnClickListener(null);
    view7f0910b5 = null;
    view7f0910b2.setOnClickListener(null);
    view7f0910b2 = null;
  }
}
