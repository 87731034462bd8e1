/*
 * Gives the in-review screen its type image and makes the tv_aair_know button call onViewClicked
 * with no argument, since that handler serves this one button. unbind clears the image field and
 * the listener.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds iv_aair_type_img and the tv_aair_know click (onViewClicked) for ApplyInReviewActivity.
 */
public class ApplyInReviewActivity_ViewBinding implements Unbinder {
    private ApplyInReviewActivity target;
    /**
     * Held so unbind can remove the listener; the button itself is not handed to the activity.
     */
    private View tvAairKnowView;

    public ApplyInReviewActivity_ViewBinding(ApplyInReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyInReviewActivity_ViewBinding(final ApplyInReviewActivity target, View source) {
        this.target = target;

        View view;
        target.ivAairTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_aair_type_img, "field 'ivAairTypeImg'", ImageView.class);
        // Throws if the layout lacks tv_aair_know, so a renamed id fails as soon as the screen
        // opens.
        view = Utils.findRequiredView(source, R.id.tv_aair_know, "method 'onViewClicked'");
        tvAairKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyInReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding spent before clearing, so a repeated call hits the check above.
        this.target = null;

        target.ivAairTypeImg = null;

        tvAairKnowView.setOnClickListener(null);
        tvAairKnowView = null;
    }
}
