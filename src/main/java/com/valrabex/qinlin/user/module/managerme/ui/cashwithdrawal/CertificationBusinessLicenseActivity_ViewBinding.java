/*
 * Binds the views of the CertificationBusinessLicenseActivity layout to that activity's fields,
 * routes the submit button's clicks to onViewClick, and undoes all of this in unbind. The
 * constructor looks up each view by id under a root view and casts it to the field's declared
 * type. A missing id or a wrong type stops binding with an exception whose message includes the
 * quoted field description. The submit view is also kept in a field of this binding so unbind can
 * detach its listener after the activity's fields are cleared. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;

public class CertificationBusinessLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects that the
   * bindings were already released.
   */
  private CertificationBusinessLicenseActivity target;

  /**
   * Keeps its own reference to the submit view because unbind nulls the activity's field before it
   * removes this view's click listener.
   */
  private View view2131300394;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The activity's content view must already be set, or the first required lookup
   * finds nothing and throws.
   */
  public CertificationBusinessLicenseActivity_ViewBinding(CertificationBusinessLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBusinessLicenseActivity_ViewBinding(final CertificationBusinessLicenseActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under source, so one missing
    // view in the layout makes the whole binding fail here.
    target.tvCertificationCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_certification_credit_code, "field 'tvCertificationCreditCode'", TextView.class);
    target.ivCertificationAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_certification_add_photo, "field 'ivCertificationAddPhoto'", ImageView.class);
    target.tvCblFirmName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_firm_name, "field 'tvCblFirmName'", TextView.class);
    target.tvCblRegisterAre = Utils.findRequiredViewAsType(source, R.id.tv_cbl_register_are, "field 'tvCblRegisterAre'", TextView.class);
    target.arlCblState = Utils.findRequiredViewAsType(source, R.id.arl_cbl_state, "field 'arlCblState'", LinearLayout.class);
    target.iv_cbl_state = Utils.findRequiredViewAsType(source, R.id.iv_cbl_state, "field 'iv_cbl_state'", ImageView.class);
    target.tvCblState = Utils.findRequiredViewAsType(source, R.id.tv_cbl_state, "field 'tvCblState'", TextView.class);
    target.tvCblDefeatReason = Utils.findRequiredViewAsType(source, R.id.tv_cbl_defeat_reason, "field 'tvCblDefeatReason'", TextView.class);
    // The submit view is looked up once for both the field and the click listener, and the
    // description names both uses so an error message shows each of them.
    view2131300394 = Utils.findRequiredView(source, R.id.tv_certification_submit, "field 'tvCertificationSubmit' and method 'onViewClick'");
    target.tvCertificationSubmit = Utils.castView(view2131300394, R.id.tv_certification_submit, "field 'tvCertificationSubmit'", TextView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable posted by the first click, so a quick double tap on submit calls
    // onViewClick only once.
    view2131300394.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick takes no argument, so the clicked view is not passed on.
        target.onViewClick();
      }
    });
    target.tvAuthMethod = Utils.findRequiredViewAsType(source, R.id.tv_auth_method, "field 'tvAuthMethod'", TextView.class);
    // This container is typed as AutoLinearLayout, while the other layouts are bound as plain
    // LinearLayout, so the field type on the activity must match it.
    target.allLetterOfAuthorization = Utils.findRequiredViewAsType(source, R.id.all_letter_of_authorization, "field 'allLetterOfAuthorization'", AutoLinearLayout.class);
    target.ivLetterOfAuthorization = Utils.findRequiredViewAsType(source, R.id.iv_letter_of_authorization, "field 'ivLetterOfAuthorization'", ImageView.class);
    target.tvCblAccountName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_account_name, "field 'tvCblAccountName'", TextView.class);
    target.tvCblBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cbl_bank_card_no, "field 'tvCblBankCardNo'", TextView.class);
    target.tvCblBankName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_bank_name, "field 'tvCblBankName'", TextView.class);
    target.tvCblBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_cbl_bank_address, "field 'tvCblBankAddress'", TextView.class);
    target.tvCblSubBankName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_sub_bank_name, "field 'tvCblSubBankName'", TextView.class);
    target.ivCblBankCard = Utils.findRequiredViewAsType(source, R.id.iv_cbl_bank_card, "field 'ivCblBankCard'", ImageView.class);
    target.tvCblCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_cbl_company_address, "field 'tvCblCompanyAddress'", TextView.class);
    target.tvCblBankPhone = Utils.findRequiredViewAsType(source, R.id.tv_cbl_bank_phone, "field 'tvCblBankPhone'", TextView.class);
    target.tvCblBranchBranchNo = Utils.findRequiredViewAsType(source, R.id.tv_cbl_branch_branch_no, "field 'tvCblBranchBranchNo'", TextView.class);
    target.tvCblBusiness = Utils.findRequiredViewAsType(source, R.id.tv_cbl_business, "field 'tvCblBusiness'", TextView.class);
    target.tvCblBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_cbl_business_scope, "field 'tvCblBusinessScope'", TextView.class);
    target.llCblCompanyIdentity = Utils.findRequiredViewAsType(source, R.id.ll_cbl_company_identity, "field 'llCblCompanyIdentity'", LinearLayout.class);
    target.tvCblCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_company_name, "field 'tvCblCompanyName'", TextView.class);
    target.tvCblCompanyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_cbl_company_phone_number, "field 'tvCblCompanyPhoneNumber'", TextView.class);
    target.llCblPersonIdentity = Utils.findRequiredViewAsType(source, R.id.ll_cbl_person_identity, "field 'llCblPersonIdentity'", LinearLayout.class);
    target.tvCblPersonName = Utils.findRequiredViewAsType(source, R.id.tv_cbl_person_name, "field 'tvCblPersonName'", TextView.class);
    target.tvCblSex = Utils.findRequiredViewAsType(source, R.id.tv_cbl_sex, "field 'tvCblSex'", TextView.class);
    target.tvCblPersonPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_cbl_person_phone_number, "field 'tvCblPersonPhoneNumber'", TextView.class);
    target.tvCblArea = Utils.findRequiredViewAsType(source, R.id.tv_cbl_area, "field 'tvCblArea'", TextView.class);
    target.tvCertificationStartTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_start_time, "field 'tvCertificationStartTime'", TextView.class);
    target.tvCertificationEndTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_end_time, "field 'tvCertificationEndTime'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvCblIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_cbl_id_number, "field 'tvCblIdNumber'", TextView.class);
    target.tvCblStartTime = Utils.findRequiredViewAsType(source, R.id.tv_cbl_start_time, "field 'tvCblStartTime'", TextView.class);
    target.tvCblEndTime = Utils.findRequiredViewAsType(source, R.id.tv_cbl_end_time, "field 'tvCblEndTime'", TextView.class);
    target.ivCblFront = Utils.findRequiredViewAsType(source, R.id.iv_cbl_front, "field 'ivCblFront'", ImageView.class);
    target.ivCblContrary = Utils.findRequiredViewAsType(source, R.id.iv_cbl_contrary, "field 'ivCblContrary'", ImageView.class);
    target.ll_job = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'll_job'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // unbind fails the null check and throws instead of running again.
    CertificationBusinessLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds references to the
    // views after unbind.
    target.tvCertificationCreditCode = null;
    target.ivCertificationAddPhoto = null;
    target.tvCblFirmName = null;
    target.tvCblRegisterAre = null;
    target.arlCblState = null;
    target.iv_cbl_state = null;
    target.tvCblState = null;
    target.tvCblDefeatReason = null;
    target.tvCertificationSubmit = null;
    target.tvAuthMethod = null;
    target.allLetterOfAuthorization = null;
    target.ivLetterOfAuthorization = null;
    target.tvCblAccountName = null;
    target.tvCblBankCardNo = null;
    target.tvCblBankName = null;
    target.tvCblBankAddress = null;
    target.tvCblSubBankName = null;
    target.ivCblBankCard = null;
    target.tvCblCompanyAddress = null;
    target.tvCblBankPhone = null;
    target.tvCblBranchBranchNo = null;
    target.tvCblBusiness = null;
    target.tvCblBusinessScope = null;
    target.llCblCompanyIdentity = null;
    target.tvCblCompanyName = null;
    target.tvCblCompanyPhoneNumber = null;
    target.llCblPersonIdentity = null;
    target.tvCblPersonName = null;
    target.tvCblSex = null;
    target.tvCblPersonPhoneNumber = null;
    target.tvCblArea = null;
    target.tvCertificationStartTime = null;
    target.tvCertificationEndTime = null;
    target.tvJob = null;
    target.tvCblIdNumber = null;
    target.tvCblStartTime = null;
    target.tvCblEndTime = null;
    target.ivCblFront = null;
    target.ivCblContrary = null;
    target.ll_job = null;

    // The listener is removed before the reference is dropped; otherwise the view keeps the
    // anonymous listener, which captures the activity as target.
    view2131300394.setOnClickListener(null);
    view2131300394 = null;
  }
}
