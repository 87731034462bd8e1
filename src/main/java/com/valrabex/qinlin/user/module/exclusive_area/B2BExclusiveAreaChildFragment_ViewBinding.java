/*
 * Binds B2BExclusiveAreaChildFragment's refresh layout and list to views found under the given
 * root, and nulls both on unbind. Only the two-argument constructor exists, so the fragment must
 * pass its own view as source.
 */
package com.valrabex.qinlin.user.module.exclusive_area;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class B2BExclusiveAreaChildFragment_ViewBinding implements Unbinder {
    private B2BExclusiveAreaChildFragment target;

    public B2BExclusiveAreaChildFragment_ViewBinding(B2BExclusiveAreaChildFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        B2BExclusiveAreaChildFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
