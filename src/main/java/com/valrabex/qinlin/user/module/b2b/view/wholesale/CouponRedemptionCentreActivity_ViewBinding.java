/*
 * Binds CouponRedemptionCentreActivity's indicator and pager fields, taking the views either from
 * the window's decor view or from a given root, and nulls both fields again on unbind.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponRedemptionCentreActivity_ViewBinding implements Unbinder {
  private CouponRedemptionCentreActivity target;

  public CouponRedemptionCentreActivity_ViewBinding(CouponRedemptionCentreActivity target) {
    // The decor view works as a root only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponRedemptionCentreActivity_ViewBinding(CouponRedemptionCentreActivity target,
      View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
  }

  @Override
  public void unbind() {
    CouponRedemptionCentreActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
