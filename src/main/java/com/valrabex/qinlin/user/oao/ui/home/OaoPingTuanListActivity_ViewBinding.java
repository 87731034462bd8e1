/*
 * Connects OaoPingTuanListActivity to its layout. The constructor stores the key input, the
 * address text and the list in the activity's fields. It also routes taps on the address, back and
 * search views to the activity's single onViewClicked, which tells them apart by the view passed
 * in. unbind clears the fields and detaches every listener it set, and it may run only once.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class OaoPingTuanListActivity_ViewBinding implements Unbinder {
  private OaoPingTuanListActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewTvAoptAddress;

  private View viewIvAoptBack;

  private View viewTvAoptSearch;

  public OaoPingTuanListActivity_ViewBinding(OaoPingTuanListActivity target) {
    // With no root view given, ids are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OaoPingTuanListActivity_ViewBinding(final OaoPingTuanListActivity target, View source) {
    this.target = target;

    View view;
    target.etAoptKey = Utils.findRequiredViewAsType(source, R.id.et_aopt_key, "field 'etAoptKey'", EditText.class);
    // The address view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_aopt_address, "field 'tvAoptAddress' and method 'onViewClicked'");
    target.tvAoptAddress = Utils.castView(view, R.id.tv_aopt_address, "field 'tvAoptAddress'", TextView.class);
    viewTvAoptAddress = view;
    // A debouncing listener drops further taps until the main thread has run again after the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_aopt_back, "method 'onViewClicked'");
    viewIvAoptBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aopt_search, "method 'onViewClicked'");
    viewTvAoptSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OaoPingTuanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAoptKey = null;
    target.tvAoptAddress = null;
    target.mRecyclerView = null;

    // Each listener holds the activity through target, so removing them lets the views outlive the
    // activity without keeping it.
    viewTvAoptAddress.setOnClickListener(null);
    viewTvAoptAddress = null;
    viewIvAoptBack.setOnClickListener(null);
    viewIvAoptBack = null;
    viewTvAoptSearch.setOnClickListener(null);
    viewTvAoptSearch = null;
  }
}
