/*
 * Binds B2BShopEvaluateFragment's two text views and its list from the fragment's view. Both text
 * views share one handler, onViewClicked(View), which receives the tapped view and so must tell
 * them apart by id. unbind nulls the fields, removes both listeners, and throws if called twice.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BShopEvaluateFragment: sets its bound views and routes its click ids to onViewClicked.
 */
public class B2BShopEvaluateFragment_ViewBinding implements Unbinder {
  private B2BShopEvaluateFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View tvFbseAllView;
  private View tvFbsePicView;

  public B2BShopEvaluateFragment_ViewBinding(final B2BShopEvaluateFragment target, View source) {
    this.target = target;

    View view;
    // Found once and used both as the field and as the click source; castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_fbse_all, "field 'tvFbseAll' and method 'onViewClicked'");
    target.tvFbseAll = Utils.castView(view, R.id.tv_fbse_all, "field 'tvFbseAll'", TextView.class);
    tvFbseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbse_pic, "field 'tvFbsePic' and method 'onViewClicked'");
    target.tvFbsePic = Utils.castView(view, R.id.tv_fbse_pic, "field 'tvFbsePic'", TextView.class);
    tvFbsePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BShopEvaluateFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFbseAll = null;
    target.tvFbsePic = null;
    target.mRecyclerView = null;

    // Taking the listeners off leaves these views with no reference back to the fragment.
    tvFbseAllView.setOnClickListener(null);
    tvFbseAllView = null;
    tvFbsePicView.setOnClickListener(null);
    tvFbsePicView = null;
  }
}
