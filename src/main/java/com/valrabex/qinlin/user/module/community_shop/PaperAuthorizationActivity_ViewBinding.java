/*
 * Binds PaperAuthorizationActivity's views and click handling. Three text views are assigned by
 * type only. The address card and the empty placeholder become both fields and click targets, and
 * the acquire button is a click target with no field. All three forward to onViewClicked. unbind
 * nulls the five fields and detaches the three listeners, and it can run once only.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class PaperAuthorizationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the target and the clicked views so that unbind can undo the binding.
     */
    private PaperAuthorizationActivity target;

    private View clPaperAddressClick;
    private View llPaperEmptyClick;
    private View tvPaperAcquireClick;

    public PaperAuthorizationActivity_ViewBinding(PaperAuthorizationActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public PaperAuthorizationActivity_ViewBinding(final PaperAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // Display-only text views with no listeners.
        target.tvPaperSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_paper_select_area, "field 'tvPaperSelectArea'", TextView.class);
        target.tvPaperConsignee = Utils.findRequiredViewAsType(source, R.id.tv_paper_consignee, "field 'tvPaperConsignee'", TextView.class);
        target.tvPaperPhone = Utils.findRequiredViewAsType(source, R.id.tv_paper_phone, "field 'tvPaperPhone'", TextView.class);
        // The description string appears only in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.cl_paper_address_info, "field 'clPaperAddressInfo' and method 'onViewClicked'");
        target.clPaperAddressInfo = Utils.castView(view, R.id.cl_paper_address_info, "field 'clPaperAddressInfo'", ConstraintLayout.class);
        clPaperAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_paper_empty, "field 'llPaperEmpty' and method 'onViewClicked'");
        target.llPaperEmpty = Utils.castView(view, R.id.ll_paper_empty, "field 'llPaperEmpty'", LinearLayout.class);
        llPaperEmptyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The acquire button has no field on the target; it is only looked up to attach the
        // listener, and it is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_paper_acquire, "method 'onViewClicked'");
        tvPaperAcquireClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PaperAuthorizationActivity target = this.target;
        // A second unbind fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaperSelectArea = null;
        target.tvPaperConsignee = null;
        target.tvPaperPhone = null;
        target.clPaperAddressInfo = null;
        target.llPaperEmpty = null;

        // Each saved view has its listener removed and its reference dropped.
        clPaperAddressClick.setOnClickListener(null);
        clPaperAddressClick = null;

        llPaperEmptyClick.setOnClickListener(null);
        llPaperEmptyClick = null;

        tvPaperAcquireClick.setOnClickListener(null);
        tvPaperAcquireClick = null;

    }
}
