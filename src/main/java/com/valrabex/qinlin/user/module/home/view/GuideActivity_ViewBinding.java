/*
 * Binds GuideActivity's guide ViewPager and image button from a view tree, and sends debounced
 * clicks on the button to the activity's click method. unbind clears those fields and the
 * listener, and may run only once per binding.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;
    private View view7f09051c;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_btn, "field 'iv_btn' and method 'click'");
        target.iv_btn = Utils.castView(view, R.id.iv_btn, "field 'iv_btn'", ImageView.class);
        // Kept so unbind can detach the click listener.
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_guide = null;
        target.iv_btn = null;

        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
    }
}
