/*
 * Connects a ProfitsSharingActivity's three view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root and fails if a required view is absent or has the wrong
 * type. unbind sets the fields and the target to null, so calling it twice throws
 * IllegalStateException.
 */
package com.valrabex.qinlin.user.module.coterie.ui.profits;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitsSharingActivity_ViewBinding implements Unbinder {
    private ProfitsSharingActivity target;

    public ProfitsSharingActivity_ViewBinding(ProfitsSharingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfitsSharingActivity_ViewBinding(ProfitsSharingActivity target, View source) {
        this.target = target;

        target.mTvProfitsNumber = Utils.findRequiredViewAsType(source, R.id.tv_profits_number, "field 'mTvProfitsNumber'", TextView.class);
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProfitsSharingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProfitsNumber = null;
        target.mMRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
