/*
 * Connects CommunityDocumentActivity's view fields to the views in its layout by ID and routes
 * taps on the select icon and the next button to its onViewClicked. unbind undoes this by nulling
 * every field and click listener, and may run only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

public class CommunityDocumentActivity_ViewBinding implements Unbinder {
  private CommunityDocumentActivity target;

  private View ivSelectView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the root, so IDs are looked up across the whole activity
   * layout.
   */
  public CommunityDocumentActivity_ViewBinding(CommunityDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityDocumentActivity_ViewBinding(final CommunityDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ID fails with the quoted field name in the message, so renaming a field or ID
    // means updating these strings too.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // The raw view is kept so unbind can remove its listener later.
    ivSelectView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not advance
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadAndPass = Utils.findRequiredViewAsType(source, R.id.tv_read_and_pass, "field 'tvReadAndPass'", TextView.class);
    target.ivLapse = Utils.findRequiredViewAsType(source, R.id.iv_lapse, "field 'ivLapse'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityDocumentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ivSelect = null;
    target.llSelect = null;
    target.tvNext = null;
    target.tvReadAndPass = null;
    target.ivLapse = null;

    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
