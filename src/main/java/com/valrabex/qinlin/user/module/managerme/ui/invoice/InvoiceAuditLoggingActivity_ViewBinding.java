/*
 * Looks up the list and its refresh layout under a root view, writes them into the activity's
 * fields and clears them in unbind. No click handlers are wired.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for InvoiceAuditLoggingActivity: sets its bound views.
 */
public class InvoiceAuditLoggingActivity_ViewBinding implements Unbinder {
  private InvoiceAuditLoggingActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run.
   */
  public InvoiceAuditLoggingActivity_ViewBinding(InvoiceAuditLoggingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAuditLoggingActivity_ViewBinding(InvoiceAuditLoggingActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceAuditLoggingActivity target = this.target;
    // unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
