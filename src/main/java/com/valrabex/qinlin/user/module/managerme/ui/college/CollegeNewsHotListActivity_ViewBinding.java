/*
 * Connects the activity's two @BindView fields to views in its layout and clears them again on
 * unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeNewsHotListActivity_ViewBinding implements Unbinder {
    private CollegeNewsHotListActivity target;

    public CollegeNewsHotListActivity_ViewBinding(CollegeNewsHotListActivity target) {
        // This form looks the views up under the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CollegeNewsHotListActivity_ViewBinding(CollegeNewsHotListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // names the field in the message.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.svpViewPager = Utils.findRequiredViewAsType(source, R.id.svpViewPager, "field 'svpViewPager'", SolveViewPager.class);
    }

    @Override
    public void unbind() {
        CollegeNewsHotListActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.svpViewPager = null;
    }
}
