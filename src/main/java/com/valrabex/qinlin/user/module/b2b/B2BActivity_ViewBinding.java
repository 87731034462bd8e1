/*
 * Connects B2BActivity's views to its fields and sends clicks on the reload button, the floating
 * button and the second right title icon to target.onViewClick. unbind reverses this. The view
 * references kept in fields exist so their listeners can be removed later.
 */
package com.valrabex.qinlin.user.module.b2b;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.DragFloatActionButton;

public class B2BActivity_ViewBinding implements Unbinder {
    private B2BActivity target;
    private View tvReloadView;
    private View dfBtnView;
    private View titleRight2View;

    /**
     * Uses the window's decor view as the root to search, so the activity's content must already
     * be set.
     */
    public B2BActivity_ViewBinding(B2BActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public B2BActivity_ViewBinding(final B2BActivity target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.wv = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'wv'", X5WebView.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.tv_reloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tv_reloading'", TextView.class);
        // The reload view is looked up once as a plain View. It is then both cast into
        // target.tv_reload and kept in tvReloadView for removing the listener.
        View reloadView = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'onViewClick'");
        target.tv_reload = Utils.castView(reloadView, R.id.tv_reload, "field 'tv_reload'", TextView.class);
        tvReloadView = reloadView;
        // The debouncing listener suppresses repeated clicks that come in quick succession before
        // it forwards to onViewClick.
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View dfBtn = Utils.findRequiredView(source, R.id.df_btn, "field 'df_btn' and method 'onViewClick'");
        target.df_btn = Utils.castView(dfBtn, R.id.df_btn, "field 'df_btn'", DragFloatActionButton.class);
        dfBtnView = dfBtn;
        dfBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.bitmapWebView = Utils.findRequiredViewAsType(source, R.id.bitmapWebView, "field 'bitmapWebView'", X5WebView.class);
        // The title icon has a click handler but no field in the activity, so this reference
        // exists only to clear its listener in unbind.
        titleRight2View = Utils.findRequiredView(source, R.id.title_iv_right2, "method 'onViewClick'");
        titleRight2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;
        target.ll_error = null;
        target.ll_bg = null;
        target.tv_reloading = null;
        target.tv_reload = null;
        target.df_btn = null;
        target.bitmapWebView = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;
        dfBtnView.setOnClickListener(null);
        dfBtnView = null;
        titleRight2View.setOnClickListener(null);
        titleRight2View = null;
    }
}
