/*
 * Binds the views of B2BSearchActivity's layout to the activity's fields and sends taps on seven
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under the given root and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debounced listener. unbind may run only once after
 * binding: it nulls the activity's view fields, detaches every stored listener and drops its own
 * references, so the activity stops holding the old view tree.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.widget.DrawableClickableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.winds.widget.flowlayout.TagFlowLayout;

public class B2BSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks this binding as released.
   */
  private B2BSearchActivity target;

  /**
   * Each ...ClickView field keeps a view that got a click listener, so unbind can detach it later,
   * including the search icon, which has no field on the activity.
   */
  private View confirmTvClickView;

  private View ivSearchEmptiedClickView;

  private View etViewClickView;

  private View tvAllClickView;

  private View tvSalesClickView;

  private View tvPriceClickView;

  private View searchIvClickView;

  public B2BSearchActivity_ViewBinding(B2BSearchActivity target) {
    // Uses the window's decor view as the root so that any id in the activity's content can be
    // found; the content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public B2BSearchActivity_ViewBinding(final B2BSearchActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing under source or the view is not of the
    // expected class; the description string is only used in that error message.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    View view;
    // Clickable views are found once as a plain View and then cast, so the same instance receives
    // both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onViewClicked'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvClickView = view;
    // Butter Knife's debouncing listener drops a click until a re-enable it posts to the main
    // thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click targets call the same handler, so the activity can tell them apart only
        // through the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", DrawableClickableTextView.class);
    target.history_lay = Utils.findRequiredViewAsType(source, R.id.history_lay, "field 'history_lay'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_emptied, "field 'iv_search_emptied' and method 'onViewClicked'");
    target.iv_search_emptied = Utils.castView(view, R.id.iv_search_emptied, "field 'iv_search_emptied'", ImageView.class);
    ivSearchEmptiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_search_head = Utils.findRequiredViewAsType(source, R.id.ll_search_head, "field 'll_search_head'", LinearLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_view, "field 'et_view' and method 'onViewClicked'");
    // et_view is stored as a plain View, so no cast is applied.
    target.et_view = view;
    etViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tv_sales' and method 'onViewClicked'");
    target.tv_sales = Utils.castView(view, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    tvSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_iv has no activity field; only its listener is bound, and searchIvClickView is the
    // sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    searchIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BSearchActivity target = this.target;
    // A second call fails fast here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so that it no longer references the views that were bound.
    target.search_et = null;
    target.confirm_tv = null;
    target.tv_hot = null;
    target.flow_layout = null;
    target.history_tv = null;
    target.history_lay = null;
    target.iv_search_emptied = null;
    target.ll_search_head = null;
    target.ll_view = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.et_view = null;
    target.tv_all = null;
    target.tv_sales = null;
    target.tv_price = null;

    // Listeners are removed before the references are dropped; every stored view is non-null here,
    // because the constructor either assigned it or threw.
    confirmTvClickView.setOnClickListener(null);
    confirmTvClickView = null;
    ivSearchEmptiedClickView.setOnClickListener(null);
    ivSearchEmptiedClickView = null;
    etViewClickView.setOnClickListener(null);
    etViewClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvSalesClickView.setOnClickListener(null);
    tvSalesClickView = null;
    tvPriceClickView.setOnClickListener(null);
    tvPriceClickView = null;
    searchIvClickView.setOnClickListener(null);
    searchIvClickView = null;
  }
}
