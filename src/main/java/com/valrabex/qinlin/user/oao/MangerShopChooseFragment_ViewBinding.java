/*
 * Binds the indicator and pager fields of MangerShopChooseFragment to the views with matching IDs
 * under a root view, and clears them again on unbind.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MangerShopChooseFragment_ViewBinding implements Unbinder {
  private MangerShopChooseFragment target;

  public MangerShopChooseFragment_ViewBinding(MangerShopChooseFragment target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view has another type; the quoted field name appears in
    // the error.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    MangerShopChooseFragment target = this.target;
    // Unbinding works once only; a second call throws before touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
