/*
 * Connects B2BInventoryActivity to its layout. The constructor fills the activity's two list
 * fields from required views and sends clicks on both title buttons to target.onClick through
 * debouncing listeners. It keeps those button views so unbind can detach the listeners and clear
 * the fields.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class B2BInventoryActivity_ViewBinding implements Unbinder {
    private B2BInventoryActivity target;

    private View view7f090beb;
    private View view7f090bec;

    public B2BInventoryActivity_ViewBinding(B2BInventoryActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public B2BInventoryActivity_ViewBinding(final B2BInventoryActivity target, View source) {
        this.target = target;

        target.inventoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.inventoryRecyclerView, "field 'inventoryRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onClick'");
        view7f090beb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_iv_right2, "method 'onClick'");
        view7f090bec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BInventoryActivity target = this.target;
        // Calling unbind a second time throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inventoryRecyclerView = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their hold on the activity.
        view7f090beb.setOnClickListener(null);
        view7f090beb = null;
        view7f090bec.setOnClickListener(null);
        view7f090bec = null;
    }
}
