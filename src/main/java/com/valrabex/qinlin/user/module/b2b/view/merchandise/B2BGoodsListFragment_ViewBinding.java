/*
 * Sets B2BGoodsListFragment's RecyclerView from the fragment's root view. unbind nulls the field
 * again and throws if called twice.
 */
package com.valrabex.qinlin.user.module.b2b.view.merchandise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BGoodsListFragment: sets its bound views.
 */
public class B2BGoodsListFragment_ViewBinding implements Unbinder {
  private B2BGoodsListFragment target;

  public B2BGoodsListFragment_ViewBinding(B2BGoodsListFragment target, View source) {
    this.target = target;

    // Throws when the root view has no mRecyclerView or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
