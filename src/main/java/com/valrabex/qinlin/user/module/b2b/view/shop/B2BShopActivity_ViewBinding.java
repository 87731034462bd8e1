/*
 * Connects B2BShopActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, stores the ones that have fields onto the activity, and
 * gives every clickable view a listener that forwards to the activity's single onViewClicked.
 * unbind reverses this: it clears the activity's fields, then removes each listener and drops the
 * stored view. It may run only once per binding.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.SViewPager;
import me.winds.widget.rclayout.RCImageView;

public class B2BShopActivity_ViewBinding implements Unbinder {
  private B2BShopActivity target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener, whether or not the
   * activity also has a field for it.
   */
  private View tvAbsAllGoodsView;
  private View tvAbsAllCommentView;
  private View ivAbsMoreView;
  private View ivAbsExitView;
  private View tvAbsSearchView;
  private View ivAbsShareView;
  private View llAbsIntroduceView;

  public B2BShopActivity_ViewBinding(B2BShopActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public B2BShopActivity_ViewBinding(final B2BShopActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing or has the wrong type, and they quote
    // the description string in the message.
    target.ivAbsImg = Utils.findRequiredViewAsType(source, R.id.ivAbsImg, "field 'ivAbsImg'", RCImageView.class);
    target.tvAbsName = Utils.findRequiredViewAsType(source, R.id.tvAbsName, "field 'tvAbsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAbsAllGoods, "field 'tvAbsAllGoods' and method 'onViewClicked'");
    target.tvAbsAllGoods = Utils.castView(view, R.id.tvAbsAllGoods, "field 'tvAbsAllGoods'", TextView.class);
    tvAbsAllGoodsView = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id. The
    // debouncing base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbsAllComment, "field 'tvAbsAllComment' and method 'onViewClicked'");
    target.tvAbsAllComment = Utils.castView(view, R.id.tvAbsAllComment, "field 'tvAbsAllComment'", TextView.class);
    tvAbsAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivAbsMore, "field 'ivAbsMore' and method 'onViewClicked'");
    target.ivAbsMore = Utils.castView(view, R.id.ivAbsMore, "field 'ivAbsMore'", ImageView.class);
    ivAbsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAbsExit, tvAbsSearch, ivAbsShare and llAbsIntroduce get only a click listener and no field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.ivAbsExit, "method 'onViewClicked'");
    ivAbsExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbsSearch, "method 'onViewClicked'");
    tvAbsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAbsShare, "method 'onViewClicked'");
    ivAbsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbsIntroduce, "method 'onViewClicked'");
    llAbsIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BShopActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAbsImg = null;
    target.tvAbsName = null;
    target.tvAbsAllGoods = null;
    target.tvAbsAllComment = null;
    target.mViewPager = null;
    target.ivAbsMore = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvAbsAllGoodsView.setOnClickListener(null);
    tvAbsAllGoodsView = null;
    tvAbsAllCommentView.setOnClickListener(null);
    tvAbsAllCommentView = null;
    ivAbsMoreView.setOnClickListener(null);
    ivAbsMoreView = null;
    ivAbsExitView.setOnClickListener(null);
    ivAbsExitView = null;
    tvAbsSearchView.setOnClickListener(null);
    tvAbsSearchView = null;
    ivAbsShareView.setOnClickListener(null);
    ivAbsShareView = null;
    llAbsIntroduceView.setOnClickListener(null);
    llAbsIntroduceView = null;
  }
}
