/*
 * Fills ivBg from the view tree and nulls it in unbind; calling unbind a second time throws.
 */
package com.valrabex.qinlin.user.module.b2c.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds iv_bg for IntroduceActivity.
 */
public class IntroduceActivity_ViewBinding implements Unbinder {
    private IntroduceActivity target;

    public IntroduceActivity_ViewBinding(IntroduceActivity target) {
        // Searches the decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IntroduceActivity_ViewBinding(IntroduceActivity target, View source) {
        this.target = target;

        // Throws if iv_bg is missing or is not an ImageView.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        IntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
    }
}
