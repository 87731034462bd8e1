/*
 * Binds SearchActivity's seven annotated views to its fields and sends clicks on confirm_tv,
 * iv_search_emptied and search_iv to its onViewClicked. The constructor fails through Utils if a
 * required id is missing or has the wrong type, and keeps references to the three clickable views.
 * unbind may run once: it nulls the activity fields and removes those listeners.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.widget.DrawableClickableTextView;

import me.winds.widget.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View confirmTvView;
  private View ivSearchEmptiedView;
  private View searchIvView;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    // Debouncing drops taps that arrive before the listener re-enables itself, so a double tap on
    // confirm adds one history entry and starts one goods list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", DrawableClickableTextView.class);
    target.historyLay = Utils.findRequiredViewAsType(source, R.id.history_lay, "field 'historyLay'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_emptied, "field 'ivSearchEmptied' and method 'onViewClicked'");
    target.ivSearchEmptied = Utils.castView(view, R.id.iv_search_emptied, "field 'ivSearchEmptied'", ImageView.class);
    ivSearchEmptiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_iv has no field in the activity, so only the reference kept here lets unbind remove
    // its listener.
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
    SearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.confirmTv = null;
    target.tv_hot = null;
    target.flowLayout = null;
    target.historyTv = null;
    target.historyLay = null;
    target.ivSearchEmptied = null;

    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    ivSearchEmptiedView.setOnClickListener(null);
    ivSearchEmptiedView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
