/*
 * Connects CitySelectActivity's view fields to views found under a root view and routes taps on
 * the cancel-search text to onViewClicked. The constructor fills every field; unbind nulls them
 * again and detaches the click listener, so the fields hold views only between these two calls.
 */
package com.valrabex.qinlin.user.module.baidu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.baidu.view.SideIndexBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
    private CitySelectActivity target;

    private View tvAcsCancelSearchView;

    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public CitySelectActivity_ViewBinding(CitySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type.
        target.etAcsSearch = Utils.findRequiredViewAsType(source, R.id.et_acs_search, "field 'etAcsSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_acs_cancel_search, "field 'tvAcsCancelSearch' and method 'onViewClicked'");
        target.tvAcsCancelSearch = Utils.castView(view, R.id.tv_acs_cancel_search, "field 'tvAcsCancelSearch'", TextView.class);
        // Kept so that unbind can remove the listener after the field itself is cleared.
        tvAcsCancelSearchView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.mIndexBar, "field 'mIndexBar'", SideIndexBar.class);
        target.clAcsEmpty = Utils.findRequiredViewAsType(source, R.id.cl_acs_empty, "field 'clAcsEmpty'", ConstraintLayout.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CitySelectActivity target = this.target;
        // Nulling target right after this check makes a second unbind fail here instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAcsSearch = null;
        target.tvAcsCancelSearch = null;
        target.mRecyclerView = null;
        target.tvSideBarHint = null;
        target.mIndexBar = null;
        target.clAcsEmpty = null;
        target.searchRecyclerView = null;

        tvAcsCancelSearchView.setOnClickListener(null);
        tvAcsCancelSearchView = null;
    }
}
