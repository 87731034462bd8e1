/*
 * Binds X5WebViewActivity's web view, background and error containers, reloading and error texts,
 * draggable floating button and reload button to its fields. Only the reload button receives
 * clicks, which go through a debouncing listener to onViewClick with the tapped view. unbind
 * clears all seven fields, detaches that listener, and throws if called again.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.DragFloatActionButton;

public class X5WebViewActivity_ViewBinding implements Unbinder {
  private X5WebViewActivity target;

  private View tvReload;

  /**
   * Uses the decor view as the lookup root, so the bound views may sit anywhere in the window.
   */
  public X5WebViewActivity_ViewBinding(X5WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public X5WebViewActivity_ViewBinding(final X5WebViewActivity target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'wv'", X5WebView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.tv_reloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tv_reloading'", TextView.class);
    View view;
    // The reload view is both an activity field and a click target. It is found once as a View,
    // then cast to TextView for the field, and the same view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'onViewClick'");
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    tvReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.df_btn = Utils.findRequiredViewAsType(source, R.id.df_btn, "field 'df_btn'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    X5WebViewActivity target = this.target;
    // Clearing target before the fields makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.ll_bg = null;
    target.ll_error = null;
    target.tv_reloading = null;
    target.tv_reload = null;
    target.tv_error = null;
    target.df_btn = null;

    // Detaching the listener removes the reload view's path back to the activity.
    tvReload.setOnClickListener(null);
    tvReload = null;
  }
}
