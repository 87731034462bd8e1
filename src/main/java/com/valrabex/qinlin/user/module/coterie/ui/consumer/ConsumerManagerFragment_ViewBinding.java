/*
 * Connects a ConsumerManagerFragment's three view fields to views found by id under a given root
 * view, and clears them again. The constructor fills the fields and fails if a required view is
 * absent or has the wrong type. unbind sets the fields to null and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.module.coterie.ui.consumer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsumerManagerFragment_ViewBinding implements Unbinder {
    private ConsumerManagerFragment target;

    public ConsumerManagerFragment_ViewBinding(ConsumerManagerFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.mTvConsumerNumber = Utils.findRequiredViewAsType(source, R.id.tv_consumer_number, "field 'mTvConsumerNumber'", TextView.class);
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConsumerManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvConsumerNumber = null;
        target.mMRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
