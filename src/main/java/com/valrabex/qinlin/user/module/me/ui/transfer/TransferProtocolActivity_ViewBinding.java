/*
 * Binds the protocol screen's web view, check icon, apply button and protocol text to fields on
 * TransferProtocolActivity, and sends taps on the apply button and the check row to its
 * onViewClicked. unbind clears those fields and removes both listeners; it can run only once per
 * binding.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;

public class TransferProtocolActivity_ViewBinding implements Unbinder {
    private TransferProtocolActivity target;

    private View view7f09100f;
    private View view7f090829;

    public TransferProtocolActivity_ViewBinding(TransferProtocolActivity target) {
        // The window's decor view is the lookup root, so the layout has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TransferProtocolActivity_ViewBinding(final TransferProtocolActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ImageTextWebView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // tv_apply is both a bound field and a click source, so the view is kept for later
        // listener removal.
        view7f09100f = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onViewClicked'");
        target.tv_apply = Utils.castView(view7f09100f, R.id.tv_apply, "field 'tv_apply'", TextView.class);
        view7f09100f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        // ll_check gets a listener only and no field, so the activity can reach it only through
        // the clicked view's id.
        view7f090829 = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
        view7f090829.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        TransferProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.iv_check = null;
        target.tv_apply = null;
        target.tv_protocol = null;

        // Removing the listeners drops the references the anonymous classes hold to the activity.
        view7f09100f.setOnClickListener(null);
        view7f09100f = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
    }
}
