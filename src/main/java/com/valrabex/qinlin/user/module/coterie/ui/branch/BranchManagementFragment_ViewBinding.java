/*
 * Connects the three @BindView fields of BranchManagementFragment to views in its layout and
 * clears them again. The constructor finds each id in source and casts it to the field type. It
 * fails with the quoted field name if a view is missing or has another type.
 */
package com.valrabex.qinlin.user.module.coterie.ui.branch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BranchManagementFragment_ViewBinding implements Unbinder {
    private BranchManagementFragment target;

    public BranchManagementFragment_ViewBinding(BranchManagementFragment target, View source) {
        this.target = target;

        target.mTvBranchNumber = Utils.findRequiredViewAsType(source, R.id.tv_branch_number, "field 'mTvBranchNumber'", TextView.class);
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BranchManagementFragment target = this.target;
        // unbind can clear the fields only once; a second call throws, because target was set to
        // null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBranchNumber = null;
        target.mMRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
