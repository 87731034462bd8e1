/*
 * Gives B2BUpdateLogisticsActivity its X5WebView and sends taps on tv_update_logistics to
 * onViewClicked, debounced and without the view. unbind nulls the web view field and removes the
 * click listener, and a second call throws.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

/**
 * ButterKnife binding for B2BUpdateLogisticsActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class B2BUpdateLogisticsActivity_ViewBinding implements Unbinder {
  private B2BUpdateLogisticsActivity target;

  private View viewTvUpdateLogistics;

  public B2BUpdateLogisticsActivity_ViewBinding(B2BUpdateLogisticsActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public B2BUpdateLogisticsActivity_ViewBinding(final B2BUpdateLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    // The button is only kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_update_logistics, "method 'onViewClicked'");
    viewTvUpdateLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    B2BUpdateLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Detaching the listener ends the listener's hold on the activity.
    viewTvUpdateLogistics.setOnClickListener(null);
    viewTvUpdateLogistics = null;
  }
}
