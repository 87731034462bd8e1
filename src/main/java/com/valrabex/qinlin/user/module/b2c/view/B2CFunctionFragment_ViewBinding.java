/*
 * ButterKnife binding for B2CFunctionFragment. It puts the RecyclerView found in the given view
 * into mRecyclerView, nulls it in unbind, and binds no clicks.
 */
package com.valrabex.qinlin.user.module.b2c.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2CFunctionFragment_ViewBinding implements Unbinder {
    private B2CFunctionFragment target;

    public B2CFunctionFragment_ViewBinding(B2CFunctionFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        B2CFunctionFragment target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
