/*
 * Connects CollegeFoodieActivity's two view fields to their views by id, and clears them again in
 * unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollegeFoodieActivity_ViewBinding implements Unbinder {
  private CollegeFoodieActivity target;

  /**
   * Searches the window's decor view, which covers the whole activity layout.
   */
  public CollegeFoodieActivity_ViewBinding(CollegeFoodieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if either id is missing from source.
   */
  public CollegeFoodieActivity_ViewBinding(CollegeFoodieActivity target, View source) {
    this.target = target;

    target.cfRecyclerView = Utils.findRequiredViewAsType(source, R.id.cfRecyclerView, "field 'cfRecyclerView'", RecyclerView.class);
    target.cfNestedRefresh = Utils.findRequiredViewAsType(source, R.id.cfNestedRefresh, "field 'cfNestedRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollegeFoodieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cfRecyclerView = null;
    target.cfNestedRefresh = null;
  }
}
