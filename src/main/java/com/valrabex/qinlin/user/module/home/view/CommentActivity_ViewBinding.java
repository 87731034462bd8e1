/*
 * Binds the review activity's views to its fields and sends taps on its two filter tabs to
 * onViewClicked. The binding keeps those two tab views so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept only so unbind can detach the tab listeners.
   */
  private View tvCommentAllView;
  private View tvCommentPicView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both tabs share one handler, which tells them apart by view id; the debouncing listener
    // ignores a second tap that comes too quickly.
    view = Utils.findRequiredView(source, R.id.tv_comment_all, "field 'tvCommentAll' and method 'onViewClicked'");
    target.tvCommentAll = Utils.castView(view, R.id.tv_comment_all, "field 'tvCommentAll'", TextView.class);
    tvCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_pic, "field 'tvCommentPic' and method 'onViewClicked'");
    target.tvCommentPic = Utils.castView(view, R.id.tv_comment_pic, "field 'tvCommentPic'", TextView.class);
    tvCommentPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentGoodrate = Utils.findRequiredViewAsType(source, R.id.tv_comment_goodRate, "field 'tvCommentGoodrate'", TextView.class);
    target.llCommentStatistics = Utils.findRequiredViewAsType(source, R.id.ll_comment_statistics, "field 'llCommentStatistics'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Guards against a second unbind, which would otherwise meet fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvCommentNumber = null;
    target.recyclerView = null;
    target.tvCommentAll = null;
    target.tvCommentPic = null;
    target.tvCommentGoodrate = null;
    target.llCommentStatistics = null;

    // Detaching the listeners drops the views' references back to the activity.
    tvCommentAllView.setOnClickListener(null);
    tvCommentAllView = null;
    tvCommentPicView.setOnClickListener(null);
    tvCommentPicView = null;
  }
}
