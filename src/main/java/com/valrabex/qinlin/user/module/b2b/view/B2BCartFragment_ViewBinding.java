/*
 * Connects five views in the cart fragment's layout to the fragment's single onViewClicked
 * handler, and disconnects them again. The constructor finds each required view in source, keeps a
 * reference to it, and installs a debouncing listener that passes the clicked view to the target.
 * unbind clears the target, then removes each listener and drops each view reference. It may run
 * only once per instance.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class B2BCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose handler receives clicks; becoming null is what marks the bindings as
   * cleared.
   */
  private B2BCartFragment target;

  private View view7f090066;

  private View view7f090417;

  private View view7f090415;

  private View view7f09013a;

  private View view7f090416;

  public B2BCartFragment_ViewBinding(final B2BCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout without this view
    // fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.ivFbcBack, "method 'onViewClicked'");
    view7f090066 = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFbcDelete, "method 'onViewClicked'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFbcDeleteLose, "method 'onViewClicked'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFbcAll, "method 'onViewClicked'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFbcSettlement, "method 'onViewClicked'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener, which holds a reference to the
    // fragment through target.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
  }
}
