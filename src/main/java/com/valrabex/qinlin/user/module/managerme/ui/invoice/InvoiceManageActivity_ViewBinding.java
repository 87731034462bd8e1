/*
 * Assigns the tab strip and pager fields of InvoiceManageActivity from the layout, and clears them
 * again on unbind, which throws if called a second time.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
    private InvoiceManageActivity target;

    public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or its view is not of the field's type.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    }

    @Override
    public void unbind() {
        InvoiceManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIndicator = null;
        target.mViewPager = null;
    }
}
