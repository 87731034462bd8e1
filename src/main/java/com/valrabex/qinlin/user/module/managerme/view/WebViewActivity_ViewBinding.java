/*
 * Connects the tv_refresh, tv_back, tv_gohome and ly_error views to WebViewActivity.onClick
 * through debouncing listeners. It keeps each view so unbind can detach them, and unbind may run
 * only once.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View refreshView;

  private View backView;

  private View goHomeView;

  private View lyErrorView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so all four views must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found. The text names the bound method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gohome, "method 'onClick'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_error, "method 'onClick'");
    lyErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    refreshView.setOnClickListener(null);
    refreshView = null;
    backView.setOnClickListener(null);
    backView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
    lyErrorView.setOnClickListener(null);
    lyErrorView = null;
  }
}
