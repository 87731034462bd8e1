/*
 * Looks up the recycler view and the refresh layout by id in the inflated view and assigns them to
 * the fragment's bound fields, failing if either is missing; unbind sets those fields back to
 * null.
 */
package com.valrabex.qinlin.user.module.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderShopFragment_ViewBinding implements Unbinder {
    private OrderShopFragment target;

    public OrderShopFragment_ViewBinding(OrderShopFragment target, View source) {
        this.target = target;

        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderShopFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
