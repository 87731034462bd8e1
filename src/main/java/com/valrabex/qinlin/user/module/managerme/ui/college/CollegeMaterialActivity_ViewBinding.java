/*
 * Binds the activity's MagicIndicator and SolveViewPager fields to their views, and clears those
 * fields again in unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeMaterialActivity_ViewBinding implements Unbinder {
  private CollegeMaterialActivity target;

  public CollegeMaterialActivity_ViewBinding(CollegeMaterialActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeMaterialActivity_ViewBinding(CollegeMaterialActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.svpViewPager = Utils.findRequiredViewAsType(source, R.id.svpViewPager, "field 'svpViewPager'", SolveViewPager.class);
  }

  @Override
  public void unbind() {
    CollegeMaterialActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.svpViewPager = null;
  }
}
