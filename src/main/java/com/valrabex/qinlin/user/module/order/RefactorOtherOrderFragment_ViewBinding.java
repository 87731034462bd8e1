/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to the views with matching ids
 * in the inflated layout, and clears them again on unbind.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefactorOtherOrderFragment_ViewBinding implements Unbinder {
    private RefactorOtherOrderFragment target;

    public RefactorOtherOrderFragment_ViewBinding(RefactorOtherOrderFragment target, View source) {
        this.target = target;

        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RefactorOtherOrderFragment target = this.target;
        // A second unbind throws, because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to its views after release.
        target.mMRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
