/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields; unbind sets both back to null. findRequiredViewAsType fails if
 * either id is absent or has the wrong view type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollegeRecommendedCourseFragment_ViewBinding implements Unbinder {

  private CollegeRecommendedCourseFragment target;

  public CollegeRecommendedCourseFragment_ViewBinding(
      CollegeRecommendedCourseFragment target, View source) {
    this.target = target;

    target.crcRecyclerView = Utils.findRequiredViewAsType(source, R.id.crcRecyclerView, "field 'crcRecyclerView'", RecyclerView.class);
    target.crcNestedRefresh = Utils.findRequiredViewAsType(source, R.id.crcNestedRefresh, "field 'crcNestedRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollegeRecommendedCourseFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.crcRecyclerView = null;
    target.crcNestedRefresh = null;
  }
}
