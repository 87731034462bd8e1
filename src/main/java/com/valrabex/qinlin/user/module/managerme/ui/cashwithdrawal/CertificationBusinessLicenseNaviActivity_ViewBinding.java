/*
 * Binds the two clickable views of CertificationBusinessLicenseNaviActivity, start apply and back,
 * to onViewClicked and passes in the tapped view so the activity can switch on its id. Both views
 * are kept in fields of this binding only so unbind can remove their listeners, and no view is
 * stored on the activity. unbind may run once; a second call throws.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CertificationBusinessLicenseNaviActivity_ViewBinding implements Unbinder {
  private CertificationBusinessLicenseNaviActivity target;

  private View view2131300528;

  private View view2131297580;

  public CertificationBusinessLicenseNaviActivity_ViewBinding(CertificationBusinessLicenseNaviActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBusinessLicenseNaviActivity_ViewBinding(final CertificationBusinessLicenseNaviActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the message names onViewClicked as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cbln_start_apply, "method 'onViewClicked'");
    view2131300528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can read its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cbln_back, "method 'onViewClicked'");
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationBusinessLicenseNaviActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the null check.
    this.target = null;

    // Removing both listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131300528.setOnClickListener(null);
    view2131300528 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
  }
}
