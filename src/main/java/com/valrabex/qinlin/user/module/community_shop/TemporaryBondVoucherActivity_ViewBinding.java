/*
 * Binds the activity's views from a root view and sends clicks on five views to onViewClicked
 * through debouncing listeners. The clickable views are kept as fields so that unbind can detach
 * their listeners. unbind also nulls the activity's bound fields. A second unbind throws, because
 * the target reference is cleared on the first call.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.github.chrisbanes.photoview.PhotoView;

public class TemporaryBondVoucherActivity_ViewBinding implements Unbinder {

    private TemporaryBondVoucherActivity target;

    private View ivTbvExpressView;
    private View tvTbvSubmitView;
    private View tvTbvDeleteView;
    private View ivTbvBackView;
    private View llTbvTitleView;

    /**
     * Uses the window's decor view as the root, so every view id is looked up in the activity's
     * whole hierarchy.
     */
    public TemporaryBondVoucherActivity_ViewBinding(TemporaryBondVoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryBondVoucherActivity_ViewBinding(final TemporaryBondVoucherActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The express icon is both stored in a field and given a click listener, so it is looked
        // up once and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_tbv_express, "field 'ivTbvExpress' and method 'onViewClicked'");
        target.ivTbvExpress = Utils.castView(view, R.id.iv_tbv_express, "field 'ivTbvExpress'", ImageView.class);
        ivTbvExpressView = view;
        // Each click listener forwards to the same onViewClicked method, which branches on the
        // view id. DebouncingOnClickListener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llTbvEnlargement = Utils.findRequiredViewAsType(source, R.id.ll_tbv_enlargement, "field 'llTbvEnlargement'", LinearLayout.class);
        target.ivTbvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_tbv_photo, "field 'ivTbvPhoto'", PhotoView.class);
        view = Utils.findRequiredView(source, R.id.tv_tbv_submit, "method 'onViewClicked'");
        tvTbvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tbv_delete, "method 'onViewClicked'");
        tvTbvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_tbv_back, "method 'onViewClicked'");
        ivTbvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tbv_title, "method 'onViewClicked'");
        llTbvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        TemporaryBondVoucherActivity target = this.target;
        // Clearing target first makes any later unbind call fail at this check instead of running
        // on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        target.ivTbvExpress = null;
        target.llTbvEnlargement = null;
        target.ivTbvPhoto = null;

        // Listeners are detached from the stored views so they no longer hold a reference to the
        // activity.
        ivTbvExpressView.setOnClickListener(null);
        ivTbvExpressView = null;

        tvTbvSubmitView.setOnClickListener(null);
        tvTbvSubmitView = null;

        tvTbvDeleteView.setOnClickListener(null);
        tvTbvDeleteView = null;

        ivTbvBackView.setOnClickListener(null);
        ivTbvBackView = null;

        llTbvTitleView.setOnClickListener(null);
        llTbvTitleView = null;

    }

}
