/*
 * Binds MangerOrderFragment's two tab labels from its layout, failing if either id is absent, and
 * unbind sets both fields back to null. A second call to unbind throws because target was cleared
 * by the first.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MangerOrderFragment_ViewBinding implements Unbinder {
    private MangerOrderFragment target;

    public MangerOrderFragment_ViewBinding(MangerOrderFragment target, View source) {
        this.target = target;

        target.tv_choose_pay = Utils.findRequiredViewAsType(source, R.id.tv_ofmo_choose_pay, "field 'tv_choose_pay'", TextView.class);
        target.tv_site_pay = Utils.findRequiredViewAsType(source, R.id.tv_ofmo_site_pay, "field 'tv_site_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        MangerOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_choose_pay = null;
        target.tv_site_pay = null;
    }
}
