/*
 * Connects OAOFunctionFragment to its layout: the constructor stores the list found in the given
 * root view in the fragment, and unbind clears it.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class OAOFunctionFragment_ViewBinding implements Unbinder {
  private OAOFunctionFragment target;

  public OAOFunctionFragment_ViewBinding(final OAOFunctionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OAOFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target lets a repeated unbind fail loudly.
    this.target = null;

    target.mRecyclerView = null;
  }
}
