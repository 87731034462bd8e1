/*
 * Binds the activity's web view and root frame layout fields to the views with ids x5WebView and
 * fl_root, failing if either is missing or of the wrong type. unbind clears both fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.valrabex.qinlin.user.widget.pdf;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class PdfWebViewActivity_ViewBinding implements Unbinder {
  private PdfWebViewActivity target;

  public PdfWebViewActivity_ViewBinding(PdfWebViewActivity target) {
    // With no explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PdfWebViewActivity_ViewBinding(PdfWebViewActivity target, View source) {
    this.target = target;

    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'rlRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PdfWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;
    target.rlRoot = null;
  }
}
