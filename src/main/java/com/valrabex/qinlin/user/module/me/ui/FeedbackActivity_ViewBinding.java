/*
 * Connects FeedbackActivity to its views: the constructor fills et_content and hooks the submit
 * row to click(), and unbind() undoes both, once only.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Binds et_content and the rl_submit click (click()) for FeedbackActivity.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    private View rlSubmitView;

    /**
     * Uses the window's decor view as the root, so the activity's content must be set before this
     * runs.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_submit, "method 'click'");
        rlSubmitView = view;
        // The debouncing listener drops a second tap that comes before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind() throws rather than acting on a target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;

        rlSubmitView.setOnClickListener(null);
        rlSubmitView = null;
    }
}
