/*
 * Binds the activity's views by id: it looks each required view up from a root view and assigns it
 * to the matching field. For the four clickable ids it attaches listeners that forward to
 * onViewClicked. unbind clears every field and listener, and a second call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CertificationBusinessLicenseThirdActivity_ViewBinding implements Unbinder {
  private CertificationBusinessLicenseThirdActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View ivCbltBankCardView;
  private View tvCbltBankNameView;
  private View tvCbltBankAddressView;
  private View tvCbltSubmitView;

  public CertificationBusinessLicenseThirdActivity_ViewBinding(
      CertificationBusinessLicenseThirdActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBusinessLicenseThirdActivity_ViewBinding(
      final CertificationBusinessLicenseThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message that names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_cblt_bank_card, "field 'ivCbltBankCard' and method 'onViewClicked'");
    target.ivCbltBankCard = Utils.castView(view, R.id.iv_cblt_bank_card, "field 'ivCbltBankCard'", ImageView.class);
    ivCbltBankCardView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCbltAccountName = Utils.findRequiredViewAsType(source, R.id.tv_cblt_account_name, "field 'tvCbltAccountName'", TextView.class);
    target.etCbltBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_cblt_bank_card_no, "field 'etCbltBankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cblt_bank_name, "field 'tvCbltBankName' and method 'onViewClicked'");
    target.tvCbltBankName = Utils.castView(view, R.id.tv_cblt_bank_name, "field 'tvCbltBankName'", TextView.class);
    tvCbltBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cblt_bank_address, "field 'tvCbltBankAddress' and method 'onViewClicked'");
    target.tvCbltBankAddress = Utils.castView(view, R.id.tv_cblt_bank_address, "field 'tvCbltBankAddress'", TextView.class);
    tvCbltBankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCbltSubBankName = Utils.findRequiredViewAsType(source, R.id.et_cblt_sub_bank_name, "field 'etCbltSubBankName'", EditText.class);
    target.etCbltBankPhone = Utils.findRequiredViewAsType(source, R.id.et_cblt_bank_phone, "field 'etCbltBankPhone'", EditText.class);
    target.etCbltBranchBranchNo = Utils.findRequiredViewAsType(source, R.id.et_cblt_branch_branch_no, "field 'etCbltBranchBranchNo'", EditText.class);
    // The submit view has no field and is held only for its listener.
    view = Utils.findRequiredView(source, R.id.tv_cblt_submit, "method 'onViewClicked'");
    tvCbltSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationBusinessLicenseThirdActivity target = this.target;
    // A cleared target marks that bindings were already removed, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCbltBankCard = null;
    target.tvCbltAccountName = null;
    target.etCbltBankCardNo = null;
    target.tvCbltBankName = null;
    target.tvCbltBankAddress = null;
    target.etCbltSubBankName = null;
    target.etCbltBankPhone = null;
    target.etCbltBranchBranchNo = null;

    // Removing the listeners drops their references to the activity.
    ivCbltBankCardView.setOnClickListener(null);
    ivCbltBankCardView = null;
    tvCbltBankNameView.setOnClickListener(null);
    tvCbltBankNameView = null;
    tvCbltBankAddressView.setOnClickListener(null);
    tvCbltBankAddressView = null;
    tvCbltSubmitView.setOnClickListener(null);
    tvCbltSubmitView = null;
  }
}
