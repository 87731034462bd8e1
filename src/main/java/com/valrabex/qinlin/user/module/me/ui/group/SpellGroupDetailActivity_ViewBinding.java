/*
 * Binds the detail activity's views by id from source into its fields, among them a Banner, an
 * ImageTextWebView and separate date, hour, minute and second text views. Three views get click
 * listeners, and all of them go to target.onViewClicked. Two of those, the back button and the
 * more row, have no field and are reached only through their listeners. unbind clears each field
 * and listener and throws if called a second time.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.youth.banner.Banner;

import me.winds.widget.autolayout.AutoLinearLayout;

public class SpellGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private SpellGroupDetailActivity target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View submitView;
  private View backView;
  private View moreView;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content.
   */
  public SpellGroupDetailActivity_ViewBinding(SpellGroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupDetailActivity_ViewBinding(final SpellGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; Banner and
    // ImageTextWebView are checked the same way as the standard widgets.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.tvSgdGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_sgd_goods_name, "field 'tvSgdGoodsName'", TextView.class);
    target.tvSgdGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sgd_goods_price, "field 'tvSgdGoodsPrice'", TextView.class);
    target.tvSgdGoodsReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_sgd_goods_reference_price, "field 'tvSgdGoodsReferencePrice'", TextView.class);
    target.tvSgdRule = Utils.findRequiredViewAsType(source, R.id.tv_sgd_rule, "field 'tvSgdRule'", TextView.class);
    target.tvSgdGoodsFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_sgd_goods_finish_num, "field 'tvSgdGoodsFinishNum'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ImageTextWebView.class);
    // The submit view is both a field and a click source, and fetching it once as View lets both
    // uses share the object.
    view = Utils.findRequiredView(source, R.id.tv_sgd_submit, "field 'tvSgdSubmit' and method 'onViewClicked'");
    target.tvSgdSubmit = Utils.castView(view, R.id.tv_sgd_submit, "field 'tvSgdSubmit'", TextView.class);
    submitView = view;
    // Debouncing blocks repeat clicks on any bound view until the main thread moves on, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sold_out = Utils.findRequiredViewAsType(source, R.id.ll_sold_out, "field 'll_sold_out'", LinearLayout.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.tv_history_count = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tv_history_count'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // fill_view stays a plain View, so no type cast is checked for it.
    target.fill_view = Utils.findRequiredView(source, R.id.fill_view, "field 'fill_view'");
    target.allSgdFwjz = Utils.findRequiredViewAsType(source, R.id.all_sgd_fwjz, "field 'allSgdFwjz'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sgd_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more row is bound only for its click, like the back button.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before clearing this.target, and the copy is then used to null the fields
    // below.
    SpellGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvSgdGoodsName = null;
    target.tvSgdGoodsPrice = null;
    target.tvSgdGoodsReferencePrice = null;
    target.tvSgdRule = null;
    target.tvSgdGoodsFinishNum = null;
    target.mWebView = null;
    target.tvSgdSubmit = null;
    target.ll_sold_out = null;
    target.tv_step = null;
    target.ll_history = null;
    target.tv_history_count = null;
    target.mRecyclerView = null;
    target.ll_date = null;
    target.tv_date = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_num = null;
    target.fill_view = null;
    target.allSgdFwjz = null;

    // Removes the listeners so the held views stop referencing the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
