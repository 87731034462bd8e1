/*
 * Looks up the member meetings RecyclerView in the activity's window by id and stores it in its
 * field; unbind clears that field and throws if called a second time.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CollegeOfflineSalonForMineActivity_ViewBinding implements Unbinder {
  private CollegeOfflineSalonForMineActivity target;

  @UiThread
  public CollegeOfflineSalonForMineActivity_ViewBinding(
      CollegeOfflineSalonForMineActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOfflineSalonForMineActivity_ViewBinding(
      CollegeOfflineSalonForMineActivity target, View source) {
    this.target = target;

    target.cosfmRecyclerView = Utils.findRequiredViewAsType(source, R.id.cosfmRecyclerView, "field 'cosfmRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOfflineSalonForMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cosfmRecyclerView = null;
  }
}
