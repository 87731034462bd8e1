/*
 * Binds the views found under a caller-supplied root to B2BWholesaleFragment's fields and sends
 * taps on four views to the fragment's onViewClicked handler. There is only the two-argument
 * constructor, so the fragment must pass its own inflated view as source. Each clickable view is
 * also stored here. That lets unbind, which may run only once, detach their listeners after
 * nulling all eighteen view fields.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.winds.widget.component.HeightViewPager;
import me.winds.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class B2BWholesaleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private B2BWholesaleFragment target;

  /**
   * These fields hold the views that received a click listener; ivFbwMoreClickView is the only
   * reference to iv_fbw_more, because the fragment has no field for it.
   */
  private View tvFbwLocalClickView;

  private View ivFbwBackClickView;

  private View tvFbwSearchClickView;

  private View ivFbwMoreClickView;

  /**
   * source must contain every id listed below; any missing id makes the required lookup throw, so
   * the layout and these ids must stay in step.
   */
  public B2BWholesaleFragment_ViewBinding(final B2BWholesaleFragment target, View source) {
    this.target = target;

    View view;
    // The layout ids are snake case and the fields are camel case; the description string names
    // the field only for the error message.
    view = Utils.findRequiredView(source, R.id.tv_fbw_local, "field 'tvFbwLocal' and method 'onViewClicked'");
    target.tvFbwLocal = Utils.castView(view, R.id.tv_fbw_local, "field 'tvFbwLocal'", TextView.class);
    tvFbwLocalClickView = view;
    // This is the shared debounced listener, so a tap is dropped while an earlier debounced tap is
    // still waiting for its re-enable on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFbwTitle = Utils.findRequiredViewAsType(source, R.id.tv_fbw_title, "field 'tvFbwTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.ivFbwAdvert = Utils.findRequiredViewAsType(source, R.id.iv_fbw_advert, "field 'ivFbwAdvert'", ImageView.class);
    // The three numbered advert images are cast to RCImageView, while ivFbwAdvert above is a plain
    // ImageView.
    target.ivFbwAdvert1 = Utils.findRequiredViewAsType(source, R.id.iv_fbw_advert1, "field 'ivFbwAdvert1'", RCImageView.class);
    target.ivFbwAdvert2 = Utils.findRequiredViewAsType(source, R.id.iv_fbw_advert2, "field 'ivFbwAdvert2'", RCImageView.class);
    target.ivFbwAdvert3 = Utils.findRequiredViewAsType(source, R.id.iv_fbw_advert3, "field 'ivFbwAdvert3'", RCImageView.class);
    target.rlFbwAdvert = Utils.findRequiredViewAsType(source, R.id.rl_fbw_advert, "field 'rlFbwAdvert'", RelativeLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fbw_back, "field 'ivFbwBack' and method 'onViewClicked'");
    target.ivFbwBack = Utils.castView(view, R.id.iv_fbw_back, "field 'ivFbwBack'", ImageView.class);
    ivFbwBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbw_search, "field 'tvFbwSearch' and method 'onViewClicked'");
    target.tvFbwSearch = Utils.castView(view, R.id.tv_fbw_search, "field 'tvFbwSearch'", TextView.class);
    tvFbwSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.funViewPager = Utils.findRequiredViewAsType(source, R.id.funViewPager, "field 'funViewPager'", HeightViewPager.class);
    target.llFbwFun = Utils.findRequiredViewAsType(source, R.id.ll_fbw_fun, "field 'llFbwFun'", LinearLayout.class);
    target.llFbwDot = Utils.findRequiredViewAsType(source, R.id.ll_fbw_dot, "field 'llFbwDot'", LinearLayout.class);
    // vFbwSlide is a plain View, so it needs no cast.
    target.vFbwSlide = Utils.findRequiredView(source, R.id.v_fbw_slide, "field 'vFbwSlide'");
    // Only a listener is bound for iv_fbw_more; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_fbw_more, "method 'onViewClicked'");
    ivFbwMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BWholesaleFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are nulled so the fragment no longer references the views that were
    // bound.
    target.tvFbwLocal = null;
    target.tvFbwTitle = null;
    target.mBanner = null;
    target.ivFbwAdvert = null;
    target.ivFbwAdvert1 = null;
    target.ivFbwAdvert2 = null;
    target.ivFbwAdvert3 = null;
    target.rlFbwAdvert = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.ivFbwBack = null;
    target.tvFbwSearch = null;
    target.funViewPager = null;
    target.llFbwFun = null;
    target.llFbwDot = null;
    target.vFbwSlide = null;

    // Each stored click view is detached and then dropped; none can be null here, because the
    // constructor assigned all four or threw.
    tvFbwLocalClickView.setOnClickListener(null);
    tvFbwLocalClickView = null;
    ivFbwBackClickView.setOnClickListener(null);
    ivFbwBackClickView = null;
    tvFbwSearchClickView.setOnClickListener(null);
    tvFbwSearchClickView = null;
    ivFbwMoreClickView.setOnClickListener(null);
    ivFbwMoreClickView = null;
  }
}
