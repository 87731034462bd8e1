/*
 * Looks up the activity's MagicIndicator and SolveViewPager by id and assigns them to its fields;
 * unbind sets both to null and throws if the binding was already cleared.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeRepositoryActivity_ViewBinding implements Unbinder {

  private CollegeRepositoryActivity target;

  public CollegeRepositoryActivity_ViewBinding(CollegeRepositoryActivity target) {
    // With no view given, views are searched across the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeRepositoryActivity_ViewBinding(CollegeRepositoryActivity target, View source) {
    this.target = target;

    target.crIndicator = Utils.findRequiredViewAsType(source, R.id.crIndicator, "field 'crIndicator'", MagicIndicator.class);
    target.crViewPager = Utils.findRequiredViewAsType(source, R.id.crViewPager, "field 'crViewPager'", SolveViewPager.class);
  }

  @Override
  public void unbind() {
    CollegeRepositoryActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.crIndicator = null;
    target.crViewPager = null;
  }
}
