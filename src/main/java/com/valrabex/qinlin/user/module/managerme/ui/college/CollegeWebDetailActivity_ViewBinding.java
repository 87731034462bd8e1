/*
 * Binds the activity's view fields by id, either from its window's decor view or from a given root
 * view. It routes clicks on the sign-up button, back icon, share icon and title-bar right icon to
 * onViewClicked through debouncing listeners. The four clickable views are kept in fields so that
 * unbind can detach their listeners after clearing the target's view fields. unbind works only
 * once, because it clears the target reference that it checks first.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.X5WebView;

import me.winds.widget.autolayout.AutoFrameLayout;

public class CollegeWebDetailActivity_ViewBinding implements Unbinder {
  private CollegeWebDetailActivity target;

  /**
   * The sign-up button, kept so unbind can remove its listener; the next three fields hold the
   * back icon, share icon and title-bar right icon in the same way.
   */
  private View view7f0912da;

  private View view7f090600;

  private View view7f090601;

  private View view7f090beb;

  public CollegeWebDetailActivity_ViewBinding(CollegeWebDetailActivity target) {
    // The one-argument form binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeWebDetailActivity_ViewBinding(final CollegeWebDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the source tree, so every listed view
    // must exist there.
    target.cwdWebView = Utils.findRequiredViewAsType(source, R.id.cwdWebView, "field 'cwdWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_offline_salon_apply, "field 'tvOfflineSalonApply' and method 'onViewClicked'");
    target.tvOfflineSalonApply = Utils.castView(view, R.id.tv_offline_salon_apply, "field 'tvOfflineSalonApply'", TextView.class);
    view7f0912da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_offline_salon_back, "field 'ivOfflineSalonBack' and method 'onViewClicked'");
    target.ivOfflineSalonBack = Utils.castView(view, R.id.iv_offline_salon_back, "field 'ivOfflineSalonBack'", ImageView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_offline_salon_share, "field 'ivOfflineSalonShare' and method 'onViewClicked'");
    target.ivOfflineSalonShare = Utils.castView(view, R.id.iv_offline_salon_share, "field 'ivOfflineSalonShare'", ImageView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aflOfflineSalonTitle = Utils.findRequiredViewAsType(source, R.id.afl_offline_salon_title, "field 'aflOfflineSalonTitle'", AutoFrameLayout.class);
    // The title-bar right icon gets only a click listener and no field; the activity reaches it
    // through mTitleView instead.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onViewClicked'");
    view7f090beb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollegeWebDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cwdWebView = null;
    target.tvOfflineSalonApply = null;
    target.ivOfflineSalonBack = null;
    target.ivOfflineSalonShare = null;
    target.aflOfflineSalonTitle = null;

    view7f0912da.setOnClickListener(null);
    view7f0912da = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f090beb.setOnClickListener(null);
    view7f090beb = null;
  }
}
