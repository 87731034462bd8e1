/*
 * Connects PickupCouponActivity to its views. The constructor finds the title indicator, pager and
 * back button in the given root, fills the activity's fields and attaches the back click handler,
 * and unbind reverses all of this. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PickupCouponActivity_ViewBinding implements Unbinder {
  private PickupCouponActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f090514;

  @UiThread
  public PickupCouponActivity_ViewBinding(PickupCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickupCouponActivity_ViewBinding(final PickupCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleIndicator = Utils.findRequiredViewAsType(source, R.id.mTitleIndicator, "field 'mTitleIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f090514 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupCouponActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleIndicator = null;
    target.mViewPager = null;

    view7f090514.setOnClickListener(null);
    view7f090514 = null;
  }
}
