/*
 * Binds three views of the indent fragment, an empty-state LinearLayout, the order RecyclerView
 * and a SmartRefreshLayout, and nulls all three on unbind.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

public class MangerIndentFragment_ViewBinding implements Unbinder {
  private MangerIndentFragment target;

  public MangerIndentFragment_ViewBinding(final MangerIndentFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    // The view under R.id.ll_refresh must be a SmartRefreshLayout, or this call throws
    // IllegalStateException.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MangerIndentFragment target = this.target;
    // The null check makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rv_order = null;
    target.ll_refresh = null;
  }
}
