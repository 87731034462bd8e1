/*
 * Binds the search screen's views into the fields of CommunityShopSearchActivity and forwards
 * clicks on three views to its onViewClicked. The constructor looks up each view and attaches its
 * listener. unbind clears the fields and listeners, and may be called only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityShopSearchActivity_ViewBinding implements Unbinder {
  private CommunityShopSearchActivity target;

  /**
   * Holds the clear icon so unbind can detach its listener; the next two fields do the same for
   * the search icon and the confirm text.
   */
  private View view7f09062a;

  private View view7f090b2a;

  private View view7f090195;

  public CommunityShopSearchActivity_ViewBinding(CommunityShopSearchActivity target) {
    // The window's decor view is the root, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityShopSearchActivity_ViewBinding(final CommunityShopSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // This view is both stored in the activity and given a listener, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_search_emptied, "field 'iv_search_emptied' and method 'onViewClicked'");
    target.iv_search_emptied = Utils.castView(view, R.id.iv_search_emptied, "field 'iv_search_emptied'", ImageView.class);
    view7f09062a = view;
    // The debouncing listener filters repeated taps before forwarding the view to onViewClicked,
    // which tells the three views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_iv and confirm_tv get only a listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view7f090b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityShopSearchActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.search_et = null;
    target.iv_search_emptied = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer hold it.
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f090b2a.setOnClickListener(null);
    view7f090b2a = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
  }
}
