/*
 * Binds a TemporaryOpenShopAddressActivity to its layout. It looks up the activity's RecyclerView
 * field and four clickable views, and sends each of those clicks to the activity's single
 * onViewClicked handler. It keeps the view references so unbind can detach the listeners later.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryOpenShopAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TemporaryOpenShopAddressActivity target;

  private View titleIvLeft;

  private View titleTvRight;

  private View ivTosaAddShop;

  private View tvTosaSubmit;

  public TemporaryOpenShopAddressActivity_ViewBinding(TemporaryOpenShopAddressActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryOpenShopAddressActivity_ViewBinding(final TemporaryOpenShopAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from source,
    // instead of leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeft = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv_right, "method 'onViewClicked'");
    titleTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tosa_add_shop, "method 'onViewClicked'");
    ivTosaAddShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tosa_submit, "method 'onViewClicked'");
    tvTosaSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryOpenShopAddressActivity target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed so that, after unbinding, the views no longer reach the activity
    // through the anonymous listener classes.
    titleIvLeft.setOnClickListener(null);
    titleIvLeft = null;
    titleTvRight.setOnClickListener(null);
    titleTvRight = null;
    ivTosaAddShop.setOnClickListener(null);
    ivTosaAddShop = null;
    tvTosaSubmit.setOnClickListener(null);
    tvTosaSubmit = null;
  }
}
