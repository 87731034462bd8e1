/*
 * Binds the activity's views by resource id and routes clicks on the select icon and the submit
 * view to onViewClicked. It keeps the two clickable views so unbind can remove their listeners.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

public class GroupApplySignAgreementActivity_ViewBinding implements Unbinder {
    private GroupApplySignAgreementActivity target;

    public GroupApplySignAgreementActivity_ViewBinding(GroupApplySignAgreementActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public GroupApplySignAgreementActivity_ViewBinding(final GroupApplySignAgreementActivity target, View source) {
        this.target = target;

        target.ivAgasaImg = Utils.findRequiredViewAsType(source, R.id.iv_agasa_img, "field 'ivAgasaImg'", ImageView.class);
        View view;
        // A required lookup fails with an exception naming the field and method if the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_agasa_select, "field 'ivAgasaSelect' and method 'onViewClicked'");
        target.ivAgasaSelect = Utils.castView(view, R.id.iv_agasa_select, "field 'ivAgasaSelect'", ImageView.class);
        // Kept only so unbind can detach this listener later.
        ivAgasaSelectView = view;
        // The debouncing wrapper drops repeated taps that arrive together, so one tap triggers a
        // single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAgasaAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agasa_agreement, "field 'tvAgasaAgreement'", TextView.class);
        target.llAgasaAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agasa_agreement, "field 'llAgasaAgreement'", LinearLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'wv'", X5WebView.class);
        target.ivAgasaHint = Utils.findRequiredViewAsType(source, R.id.iv_agasa_hint, "field 'ivAgasaHint'", ImageView.class);
        // The submit view has no field on the activity; it is only wired to the click handler.
        view = Utils.findRequiredView(source, R.id.tv_agasa_submit, "method 'onViewClicked'");
        tvAgasaSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupApplySignAgreementActivity target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAgasaImg = null;
        target.ivAgasaSelect = null;
        target.tvAgasaAgreement = null;
        target.llAgasaAgreement = null;
        target.wv = null;
        target.ivAgasaHint = null;

        // Removing listeners stops the views from holding the activity through the anonymous click
        // handlers.
        ivAgasaSelectView.setOnClickListener(null);
        ivAgasaSelectView = null;
        tvAgasaSubmitView.setOnClickListener(null);
        tvAgasaSubmitView = null;
    }

    private View ivAgasaSelectView;
    private View tvAgasaSubmitView;
}
