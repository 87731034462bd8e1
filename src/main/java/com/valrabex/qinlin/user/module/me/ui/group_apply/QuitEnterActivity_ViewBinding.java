/*
 * Wires QuitEnterActivity to its layout. The constructor looks up the reason field and the
 * counter, assigns them to the activity, and routes clicks on the submit view to onViewClicked
 * through a listener that suppresses rapid repeat clicks. unbind reverses this and may be called
 * only once.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class QuitEnterActivity_ViewBinding implements Unbinder {
    private QuitEnterActivity target;

    private View tvQuitSubmitView;

    public QuitEnterActivity_ViewBinding(QuitEnterActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public QuitEnterActivity_ViewBinding(final QuitEnterActivity target, View source) {
        this.target = target;

        target.etQuitFillReason = Utils.findRequiredViewAsType(source, R.id.et_quit_fill_reason, "field 'etQuitFillReason'", EditText.class);
        target.tvQuitWordLimit = Utils.findRequiredViewAsType(source, R.id.tv_quit_word_limit, "field 'tvQuitWordLimit'", TextView.class);
        // A required lookup, so a layout without this id fails here instead of at click time.
        tvQuitSubmitView = Utils.findRequiredView(source, R.id.tv_quit_submit, "method 'onViewClicked'");
        tvQuitSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuitEnterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etQuitFillReason = null;
        target.tvQuitWordLimit = null;

        tvQuitSubmitView.setOnClickListener(null);
        tvQuitSubmitView = null;
    }
}
