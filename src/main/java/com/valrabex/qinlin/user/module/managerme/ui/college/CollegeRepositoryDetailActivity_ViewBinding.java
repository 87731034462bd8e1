/*
 * Looks up the title TextView, the MyWebView and the NestedScrollView by id and assigns them to
 * the activity's fields. The one-argument constructor searches the window's decor view. unbind
 * sets all three to null and may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

public class CollegeRepositoryDetailActivity_ViewBinding implements Unbinder {

  private CollegeRepositoryDetailActivity target;

  public CollegeRepositoryDetailActivity_ViewBinding(CollegeRepositoryDetailActivity target) {
    // Delegates to the two-argument form using the activity's decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeRepositoryDetailActivity_ViewBinding(CollegeRepositoryDetailActivity target,
      View source) {
    this.target = target;

    target.tvCrdTitle = Utils.findRequiredViewAsType(source, R.id.tv_crd_title, "field 'tvCrdTitle'", TextView.class);
    target.crdWebView = Utils.findRequiredViewAsType(source, R.id.crdWebView, "field 'crdWebView'", MyWebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CollegeRepositoryDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvCrdTitle = null;
    target.crdWebView = null;
    target.mScrollView = null;
  }
}
