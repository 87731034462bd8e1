/*
 * Connects the fragment's list and refresh-layout fields to views under the given root view, and
 * nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollegeNewsHotListFragment_ViewBinding implements Unbinder {
    private CollegeNewsHotListFragment target;

    public CollegeNewsHotListFragment_ViewBinding(CollegeNewsHotListFragment target, View source) {
        this.target = target;

        // Both views are required: a missing id or a view of the wrong type throws, naming the
        // field.
        target.cnhlRecyclerView = Utils.findRequiredViewAsType(source, R.id.cnhlRecyclerView, "field 'cnhlRecyclerView'", RecyclerView.class);
        target.cnhlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cnhlRefreshLayout, "field 'cnhlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollegeNewsHotListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cnhlRecyclerView = null;
        target.cnhlRefreshLayout = null;
    }
}
