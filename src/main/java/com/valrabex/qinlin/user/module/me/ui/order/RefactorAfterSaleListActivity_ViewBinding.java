/*
 * Binds the activity's two view fields by id and clears them again on unbind.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RefactorAfterSaleListActivity_ViewBinding implements Unbinder {
    private RefactorAfterSaleListActivity target;

    public RefactorAfterSaleListActivity_ViewBinding(RefactorAfterSaleListActivity target) {
        // The activity form looks views up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefactorAfterSaleListActivity_ViewBinding(RefactorAfterSaleListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    }

    @Override
    public void unbind() {
        RefactorAfterSaleListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.mViewPager = null;
    }
}
