/*
 * Finds the activity's tab strip and pager in its view tree by id and assigns them to its fields,
 * failing at once if either is missing or of the wrong type. unbind clears both fields and works
 * only once. A second call throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeRecommendedCourseActivity_ViewBinding implements Unbinder {
  private CollegeRecommendedCourseActivity target;

  public CollegeRecommendedCourseActivity_ViewBinding(CollegeRecommendedCourseActivity target) {
    // Uses the window's decor view as the search root, so both views must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeRecommendedCourseActivity_ViewBinding(CollegeRecommendedCourseActivity target,
      View source) {
    this.target = target;

    target.crcIndicator = Utils.findRequiredViewAsType(source, R.id.crcIndicator, "field 'crcIndicator'", MagicIndicator.class);
    target.crcViewPager = Utils.findRequiredViewAsType(source, R.id.crcViewPager, "field 'crcViewPager'", SolveViewPager.class);
  }

  @Override
  public void unbind() {
    CollegeRecommendedCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.crcIndicator = null;
    target.crcViewPager = null;
  }
}
