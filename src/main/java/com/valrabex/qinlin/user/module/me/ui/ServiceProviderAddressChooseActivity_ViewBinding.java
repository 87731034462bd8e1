/*
 * Fills the pager and tab layout of ServiceProviderAddressChooseActivity and routes the title's
 * left icon to onClick(); unbind() clears them once.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.valrabex.qinlin.user.R;

public class ServiceProviderAddressChooseActivity_ViewBinding implements Unbinder {
  private ServiceProviderAddressChooseActivity target;

  private View view_ivTitleLeft;

  /**
   * There is only this two-argument constructor, so the caller must pass the root view to search.
   */
  public ServiceProviderAddressChooseActivity_ViewBinding(final ServiceProviderAddressChooseActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTitleLeft, "method 'onClick'");
    // The clicked view is kept so unbind() can remove its listener; target.onClick() takes no
    // view.
    view_ivTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProviderAddressChooseActivity target = this.target;
    // Calling unbind() twice throws; the target is cleared before its fields so a repeat is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    view_ivTitleLeft.setOnClickListener(null);
    view_ivTitleLeft = null;
  }
}
