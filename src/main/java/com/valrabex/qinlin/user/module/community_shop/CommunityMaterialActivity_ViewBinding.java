/*
 * Binds CommunityMaterialActivity's share row, text fields and image to their views. Clicks on the
 * share row and on the next button both go to one onViewClicked(View). The two clickable views are
 * kept in private fields, so unbind can detach their listeners after nulling the activity's
 * fields. Lookups run in the order written, and a missing id or a wrong view type stops binding
 * with an exception.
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

public class CommunityMaterialActivity_ViewBinding implements Unbinder {
  private CommunityMaterialActivity target;

  /**
   * Kept apart from target.llShare, so the listener can still be removed after that field is
   * nulled.
   */
  private View viewLlShare;

  /**
   * The activity has no field for tv_next, so this is the only reference to it held here.
   */
  private View viewTvNext;

  public CommunityMaterialActivity_ViewBinding(CommunityMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityMaterialActivity_ViewBinding(final CommunityMaterialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    // The debouncing listener ignores further clicks on any debounced view until clicks are
    // re-enabled on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvWordName = Utils.findRequiredViewAsType(source, R.id.tv_word_name, "field 'tvWordName'", TextView.class);
    target.ivWord = Utils.findRequiredViewAsType(source, R.id.iv_word, "field 'ivWord'", ImageView.class);
    target.tvWordContent = Utils.findRequiredViewAsType(source, R.id.tv_word_content, "field 'tvWordContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The view is passed to the handler, so onViewClicked can tell tv_next from ll_share by its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;
    target.tvInfo = null;
    target.tvWordName = null;
    target.ivWord = null;
    target.tvWordContent = null;
    target.tvCount = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
