/*
 * Binds AgentSuccessActivity's view fields to views in its layout and routes clicks on the detail
 * and main buttons to onViewClicked and onMainClicked. The constructor looks up each required id
 * in the source view and fails if a view is missing or has the wrong type. It keeps the two button
 * views so that unbind can later detach their listeners. unbind clears every bound field and may
 * be called only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.agent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class AgentSuccessActivity_ViewBinding implements Unbinder {
    private AgentSuccessActivity target;
    private View btnDetailView;
    private View btnMainView;

    public AgentSuccessActivity_ViewBinding(AgentSuccessActivity target) {
        // Uses the window's decor view, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AgentSuccessActivity_ViewBinding(final AgentSuccessActivity target, View source) {
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The view is fetched once, then cast for the field and reused to attach the listener.
        View view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
        target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", Button.class);
        btnDetailView = view;
        // A debouncing listener ignores rapid repeat taps, so a double tap does not start
        // MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main, "field 'btnMain' and method 'onMainClicked'");
        target.btnMain = Utils.castView(view, R.id.btn_main, "field 'btnMain'", Button.class);
        btnMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMainClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgentSuccessActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvDesc = null;
        target.btnDetail = null;
        target.btnMain = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        btnDetailView.setOnClickListener(null);
        btnDetailView = null;
        btnMainView.setOnClickListener(null);
        btnMainView = null;
    }
}
