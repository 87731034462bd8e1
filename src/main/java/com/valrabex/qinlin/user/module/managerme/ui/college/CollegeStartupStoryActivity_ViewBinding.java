/*
 * Binds CollegeStartupStoryActivity's cssRecyclerView from the activity's view tree and clears it
 * on unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CollegeStartupStoryActivity_ViewBinding implements Unbinder {

    private CollegeStartupStoryActivity target;

    public CollegeStartupStoryActivity_ViewBinding(CollegeStartupStoryActivity target) {
        // With no root given, the activity window's decor view is used, so the lookup covers the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public CollegeStartupStoryActivity_ViewBinding(CollegeStartupStoryActivity target, View source) {
        this.target = target;
        target.cssRecyclerView = Utils.findRequiredViewAsType(source, R.id.cssRecyclerView, "field 'cssRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollegeStartupStoryActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cssRecyclerView = null;
    }
}
