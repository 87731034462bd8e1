/*
 * Binds SelectPageActivity's mRecyclerView to the view with that id and nulls it on unbind. Given
 * only the activity, it searches the window's decor view. A second unbind throws
 * IllegalStateException.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SelectPageActivity_ViewBinding implements Unbinder {
  private SelectPageActivity target;

  public SelectPageActivity_ViewBinding(SelectPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPageActivity_ViewBinding(final SelectPageActivity target, View source) {
    this.target = target;

    // Fails with an exception that names the field if the layout lacks this id or the view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
