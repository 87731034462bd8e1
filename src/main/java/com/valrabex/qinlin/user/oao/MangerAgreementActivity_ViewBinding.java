/*
 * Looks up the web view inside the given root view and assigns it to the activity's awvContent
 * field; unbind clears that field again.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.just.agentweb.AgentWebView;

public class MangerAgreementActivity_ViewBinding implements Unbinder {
    private MangerAgreementActivity target;

    public MangerAgreementActivity_ViewBinding(MangerAgreementActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MangerAgreementActivity_ViewBinding(MangerAgreementActivity target, View source) {
        this.target = target;

        target.awvContent = Utils.findRequiredViewAsType(source, R.id.awv_content, "field 'awvContent'", AgentWebView.class);
    }

    @Override
    public void unbind() {
        MangerAgreementActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here, because target is set to null by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.awvContent = null;
    }
}
