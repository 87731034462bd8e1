/*
 * Sends clicks on the back button and the three share-card buttons of a GoodShareActivity to its
 * onViewClicked, which switches on the view id. Each view must exist under the source root or
 * construction fails. The references are kept so unbind can detach the listeners, and unbind may
 * run only once.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class GoodShareActivity_ViewBinding implements Unbinder {
  private GoodShareActivity target;

  private View ivBackView;

  private View llCircleView;

  private View llWxView;

  private View llSaveView;

  /**
   * Searches the whole window through its decor view.
   */
  public GoodShareActivity_ViewBinding(GoodShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodShareActivity_ViewBinding(final GoodShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener passes the clicked view on, ignoring a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw; no activity fields are bound here, so
    // only the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
