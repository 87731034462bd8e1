/*
 * Binds the fragment's crRecyclerView field to the view with that id under a given root, and
 * clears the field again on unbind.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CollegeRepositoryFragment_ViewBinding implements Unbinder {

    private CollegeRepositoryFragment target;

    public CollegeRepositoryFragment_ViewBinding(CollegeRepositoryFragment target, View source) {
        this.target = target;
        target.crRecyclerView = Utils.findRequiredViewAsType(source, R.id.crRecyclerView, "field 'crRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollegeRepositoryFragment target = this.target;
        // unbind may run only once: a second call finds target already null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.crRecyclerView = null;
    }
}
