/*
 * Binds CommunityApplyActivity's mRecyclerView to the view with that id and nulls it again on
 * unbind. The one-argument constructor searches the activity's decor view. Unbind works once; a
 * second call throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CommunityApplyActivity_ViewBinding implements Unbinder {
  private CommunityApplyActivity target;

  public CommunityApplyActivity_ViewBinding(CommunityApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityApplyActivity_ViewBinding(final CommunityApplyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, and the message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
