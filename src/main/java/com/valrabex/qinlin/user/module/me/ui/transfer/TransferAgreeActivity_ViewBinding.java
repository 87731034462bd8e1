/*
 * Attaches the list and pull-to-refresh layout of the transfer-agree screen to the activity and
 * clears them on unbind.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds mRecyclerView and mRefreshLayout for TransferAgreeActivity.
 */
public class TransferAgreeActivity_ViewBinding implements Unbinder {
    private TransferAgreeActivity target;

    public TransferAgreeActivity_ViewBinding(TransferAgreeActivity target) {
        // Defaults the root to the decor view, which works once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public TransferAgreeActivity_ViewBinding(TransferAgreeActivity target, View source) {
        this.target = target;

        // The lookups throw on a missing id or a wrong class, so layout mistakes show up when the
        // screen opens.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransferAgreeActivity target = this.target;
        // Guards against unbinding twice; the local copy is still used below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
