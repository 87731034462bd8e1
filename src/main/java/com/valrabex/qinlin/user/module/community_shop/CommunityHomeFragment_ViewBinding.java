/*
 * Connects the fragment's bound fields and its click handler to views in an inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment. It also gives five
 * views debounced click listeners that all call onViewClicked, which switches on the view id.
 * unbind reverses this by nulling every field and detaching each listener, and it may run only
 * once per binding.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.youth.banner.Banner;

public class CommunityHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommunityHomeFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still detach their
   * listeners after nulling the fragment's fields.
   */
  private View rlShopStarView;

  private View rlMakeView;

  private View rlShopNewsView;

  private View shopPhoneView;

  private View ivBackView;

  public CommunityHomeFragment_ViewBinding(final CommunityHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_bg_2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_2, "field 'iv_bg_2'", ImageView.class);
    target.iv_bg_3 = Utils.findRequiredViewAsType(source, R.id.iv_bg_3, "field 'iv_bg_3'", ImageView.class);
    target.iv_bg_4 = Utils.findRequiredViewAsType(source, R.id.iv_bg_4, "field 'iv_bg_4'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_shop_star, "field 'rl_shop_star' and method 'onViewClicked'");
    target.rl_shop_star = Utils.castView(view, R.id.rl_shop_star, "field 'rl_shop_star'", RelativeLayout.class);
    rlShopStarView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_make, "field 'rl_make' and method 'onViewClicked'");
    target.rl_make = Utils.castView(view, R.id.rl_make, "field 'rl_make'", RelativeLayout.class);
    rlMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_news, "field 'rl_shop_news' and method 'onViewClicked'");
    target.rl_shop_news = Utils.castView(view, R.id.rl_shop_news, "field 'rl_shop_news'", RelativeLayout.class);
    rlShopNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_make_title = Utils.findRequiredViewAsType(source, R.id.tv_make_title, "field 'tv_make_title'", TextView.class);
    target.tv_make_content = Utils.findRequiredViewAsType(source, R.id.tv_make_content, "field 'tv_make_content'", TextView.class);
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_content = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", TextView.class);
    target.tv_news_date = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tv_news_date'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.shop_area = Utils.findRequiredViewAsType(source, R.id.shop_area, "field 'shop_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_phone, "field 'shop_phone' and method 'onViewClicked'");
    target.shop_phone = Utils.castView(view, R.id.shop_phone, "field 'shop_phone'", TextView.class);
    shopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back only carries a click handler and has no fragment field, so ivBackView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityHomeFragment target = this.target;
    // A second unbind throws here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.iv_bg = null;
    target.iv_bg_2 = null;
    target.iv_bg_3 = null;
    target.iv_bg_4 = null;
    target.rl_shop_star = null;
    target.rl_make = null;
    target.rl_shop_news = null;
    target.tv_make_title = null;
    target.tv_make_content = null;
    target.tv_news_title = null;
    target.tv_news_content = null;
    target.tv_news_date = null;
    target.shop_name = null;
    target.shop_address = null;
    target.shop_area = null;
    target.shop_phone = null;

    // Detaching each listener removes the reference from the view back to the fragment.
    rlShopStarView.setOnClickListener(null);
    rlShopStarView = null;
    rlMakeView.setOnClickListener(null);
    rlMakeView = null;
    rlShopNewsView.setOnClickListener(null);
    rlShopNewsView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
