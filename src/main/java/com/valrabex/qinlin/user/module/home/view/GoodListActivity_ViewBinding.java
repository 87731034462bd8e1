/*
 * Connects a GoodListActivity to views found under a root view. It looks up each required view by
 * id, assigns it to the activity's matching field, and sends clicks on seven of them to the
 * activity's single onViewClicked method. The constructor must run once the activity's layout is
 * in place, since each lookup fails if its id is absent. It keeps its own references to the
 * clickable views so unbind can detach their listeners. unbind then clears those references and
 * the activity's fields, and may be called only once.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodListActivity target;

  /**
   * Views that were given click listeners, kept so unbind can remove them; for confirm_tv and
   * search_iv these references are the only handle, since the activity has no field for them.
   */
  private View defaultTvView;

  private View priceTvView;

  private View optionsTvView;

  private View tvSalesView;

  private View ivSearchEmptiedView;

  private View confirmTvView;

  private View searchIvView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public GoodListActivity_ViewBinding(GoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view is not of the given class.
    target.linearOption = Utils.findRequiredViewAsType(source, R.id.linear_option, "field 'linearOption'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Reused for each clickable view: the view is found once, cast into its field, stored for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'defaultTv' and method 'onViewClicked'");
    target.defaultTv = Utils.castView(view, R.id.default_tv, "field 'defaultTv'", TextView.class);
    defaultTvView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then passes the clicked view to onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'priceTv' and method 'onViewClicked'");
    target.priceTv = Utils.castView(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    priceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceRel = Utils.findRequiredViewAsType(source, R.id.price_rel, "field 'priceRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.options_tv, "field 'optionsTv' and method 'onViewClicked'");
    target.optionsTv = Utils.castView(view, R.id.options_tv, "field 'optionsTv'", TextView.class);
    optionsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_sales = Utils.findRequiredViewAsType(source, R.id.rl_sales, "field 'rl_sales'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tv_sales' and method 'onViewClicked'");
    target.tv_sales = Utils.castView(view, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_emptied, "field 'ivSearchEmptied' and method 'onViewClicked'");
    target.ivSearchEmptied = Utils.castView(view, R.id.iv_search_emptied, "field 'ivSearchEmptied'", ImageView.class);
    ivSearchEmptiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the activity gets no field for this view or for
    // search_iv.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target first, so a repeated call hits the null check and throws instead of
    // touching released views.
    GoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearOption = null;
    target.mRefreshLayout = null;
    target.rlSearch = null;
    target.searchEt = null;
    target.defaultTv = null;
    target.priceTv = null;
    target.priceRel = null;
    target.optionsTv = null;
    target.rl_sales = null;
    target.tv_sales = null;
    target.mRecyclerView = null;
    target.ivSearchEmptied = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, before the reference itself is dropped.
    defaultTvView.setOnClickListener(null);
    defaultTvView = null;
    priceTvView.setOnClickListener(null);
    priceTvView = null;
    optionsTvView.setOnClickListener(null);
    optionsTvView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    ivSearchEmptiedView.setOnClickListener(null);
    ivSearchEmptiedView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
